/*
 * Connects CheckTimeActivity's toolbar, start and end time texts, type text and type row to its
 * fields. It also sends taps on six views to target.click through debouncing listeners: ll_type,
 * img_back, ll_starttime, ll_endtime, tv_right_clear and tv_right_txt. Only ll_type among the
 * clickable views is also stored in a field; the other five are looked up only to attach a
 * listener. unbind clears the five stored fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;

public class CheckTimeActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.CheckTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused for each view that gets a listener, and it is reassigned
    // before every use.
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvStarttime = finder.castView(finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'"), R.id.tv_starttime, "field 'tvStarttime'");
    target.tvEndtime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'"), R.id.tv_endtime, "field 'tvEndtime'");
    target.tvTypeStr = finder.castView(finder.findRequiredView(source, R.id.tv_type_str, "field 'tvTypeStr'"), R.id.tv_type_str, "field 'tvTypeStr'");
    // ll_type is both a field and a click source, so one lookup serves the cast and the listener.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'click'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views hold no field, yet they are still required: bind fails if the layout lacks any
    // of them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_clear, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_txt, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; the listeners set in bind stay on their views.
    target.toolbar = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvTypeStr = null;
    target.ll_type = null;
  }
}
