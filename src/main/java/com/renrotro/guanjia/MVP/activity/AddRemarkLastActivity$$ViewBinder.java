/*
 * Binds the remark screen's views and click handlers by resource id. bind looks up each required
 * view, casts it, and stores it in the target's field. It attaches debouncing click listeners that
 * forward to onAddRemark and onBack. unbind clears the stored fields again.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddRemarkLastActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.AddRemarkLastActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every id looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.<NoscrollSwipeRecycleview>castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.<TextView>castView(view, R.id.title_name, "field 'title_name'");
    // The same view both fills the field and receives the click listener, so the description names
    // both uses.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onAddRemark'");
    target.tv_right_txt = finder.<TextView>castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one add dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onAddRemark();
      }
    });
    // The back button is looked up only to attach the listener and is stored in no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onBack();
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.refreshLayout = null;
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
