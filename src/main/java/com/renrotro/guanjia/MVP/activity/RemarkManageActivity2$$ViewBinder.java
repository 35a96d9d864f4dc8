/*
 * Sets up a RemarkManageActivity2 after its layout is in place. bind looks up the list, the
 * refresh layout and the title by id, and hooks a debounced click on the back icon to onBack.
 * unbind nulls the three view fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class RemarkManageActivity2$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.RemarkManageActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and castView converts the view to the field's
    // type; the quoted text names the field in that error.
    target.rvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.title_name = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  /**
   * Only the field references are cleared here; the back icon keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.rvData = null;
    target.refreshLayout = null;
    target.title_name = null;
  }
}
