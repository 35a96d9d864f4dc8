/*
 * Binds the transfer-application list screen's views into the activity's fields and routes its
 * clicks. bind finds each required view by id in the source, casts it to the field's type and
 * stores it on the target. The back image and the filter text both get debounced click listeners
 * that forward the clicked view to target.click. unbind nulls the five view fields but leaves the
 * listeners on the views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferApplicationListActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.TransferApplicationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view serves as both the imgBack field and a click source, so its description names both
    // uses.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.lvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'lvData'"), R.id.rv_data, "field 'lvData'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    // The filter view is never stored in a field. Only its click listener is attached, so unbind
    // has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.tv_filter, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.toolbar = null;
    target.lvData = null;
    target.refreshLayout = null;
  }
}
