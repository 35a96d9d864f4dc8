/*
 * Connects the remark-group screen's layout views to the activity's fields and sends clicks on the
 * add text and the back icon to the activity's handlers. bind must run before any of those fields
 * are read. unbind clears the fields afterwards so the activity stops referring to the views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemarkManageActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.RemarkManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not in the layout, findRequiredView fails, and the quoted description names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = (NoscrollSwipeRecycleview) finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = (TextView) finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onAddRemark'");
    target.tv_right_txt = (TextView) finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a fast double tap opens one add dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onAddRemark();
      }
    });
    // The back icon is bound only for its click and no field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four fields are cleared; the click listeners stay attached to their views.
    target.rvData = null;
    target.refreshLayout = null;
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
