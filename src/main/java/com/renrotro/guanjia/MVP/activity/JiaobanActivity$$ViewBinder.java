package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bumptech.glide.R;

public class JiaobanActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.JiaobanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so every bound view must exist in
    // activity_jiaoban.
    view = finder.findRequiredView(source, 2131296463, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, 2131296463, "field 'drawerLayout'");
    view = finder.findRequiredView(source, 2131296914, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131296914, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131297240, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, 2131297240, "field 'tv_starttime'");
    view = finder.findRequiredView(source, 2131297154, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, 2131297154, "field 'tv_endtime'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, 2131296907, "field 'recycle'");
    target.recycle = finder.castView(view, 2131296907, "field 'recycle'");
    // The four preset buttons are both stored as fields and routed to onClickk.
    view = finder.findRequiredView(source, 2131296662, "field 'jintian' and method 'onClickk'");
    target.jintian = finder.castView(view, 2131296662, "field 'jintian'");
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one's
    // reset is posted. A double tap therefore calls onClickk only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297388, "field 'zuotian' and method 'onClickk'");
    target.zuotian = finder.castView(view, 2131297388, "field 'zuotian'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296661, "field 'jinqitian' and method 'onClickk'");
    target.jinqitian = finder.castView(view, 2131296661, "field 'jinqitian'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296338, "field 'benyue' and method 'onClickk'");
    target.benyue = finder.castView(view, 2131296338, "field 'benyue'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    // Click-only views. They are given a listener but no field.
    view = finder.findRequiredView(source, 2131296729, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296706, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297217, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, com.renrotro.guanjia.R.id.img_backk, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296612, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296629, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
  }

  /**
   * Clears only the field references. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.refreshLayout = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.time = null;
    target.recycle = null;
    target.jintian = null;
    target.zuotian = null;
    target.jinqitian = null;
    target.benyue = null;
  }
}
