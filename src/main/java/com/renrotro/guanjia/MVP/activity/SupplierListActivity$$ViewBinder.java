/*
 * Assigns SupplierListActivity's rvData, refreshLayout and title_name fields from views found by
 * id. It also makes a click on img_back call onBack through a debouncing listener. unbind nulls
 * the three fields; img_back is kept in no field, so there is nothing to clear for it.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class SupplierListActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.SupplierListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.tv_title_name, "field 'title_name'");
    // img_back is still required: binding fails with the method description if the layout lacks
    // it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.refreshLayout = null;
    target.title_name = null;
  }
}
