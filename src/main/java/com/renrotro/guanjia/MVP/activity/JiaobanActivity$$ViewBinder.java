/*
 * Binds the activity's views for ButterKnife and routes their clicks. bind looks up each view by
 * id in source and stores ten of them in the target's fields. Every clickable view gets a listener
 * that calls the target's single onClickk(View), and onClickk tells the views apart by id. unbind
 * clears the stored fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class JiaobanActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.JiaobanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view local is reused for every lookup. Each block first fills the field, then attaches the
   * listener to that same view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is missing from source, and the quoted
    // description goes into the error text. castView then casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recyclerView, "field 'recycle'");
    // The four preset range buttons are stored as fields and also get a click listener. Both come
    // from the one lookup.
    view = finder.findRequiredView(source, R.id.jintian, "field 'jintian' and method 'onClickk'");
    target.jintian = finder.castView(view, R.id.jintian, "field 'jintian'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled. Rapid double taps therefore do not run onClickk
    // twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuotian, "field 'zuotian' and method 'onClickk'");
    target.zuotian = finder.castView(view, R.id.zuotian, "field 'zuotian'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jinqitian, "field 'jinqitian' and method 'onClickk'");
    target.jinqitian = finder.castView(view, R.id.jinqitian, "field 'jinqitian'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.benyue, "field 'benyue' and method 'onClickk'");
    target.benyue = finder.castView(view, R.id.benyue, "field 'benyue'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    // These views get a click listener but no field. Code can only reach them through the view
    // passed to onClickk, whose id picks the switch case.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_txt, "method 'onClickk'");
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
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "method 'onClickk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickk(p0);
      }
    });
  }

  /**
   * Only the ten fields are set to null. The click listeners stay on the views, so they still hold
   * the target and still call onClickk if clicked.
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
