/*
 * Wires KuaidiActivity to its layout. Ten TextViews are looked up by id, stored in the activity's
 * fields and each given a click listener; the back view gets a listener but no field. All eleven
 * listeners call the same onclick(View) and pass it the clicked view, so the activity tells them
 * apart by id. unbind clears the ten fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * Generic on T so that the binder can set fields on KuaidiActivity or on a subclass of it.
 */
public class KuaidiActivity$$ViewBinder<T extends KuaidiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object views are searched in; with ButterKnife.bind(activity) it is the activity
   * itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at bind time, with a message built from this description. castView then
    // checks that the view is a TextView before storing it.
    view = finder.findRequiredView(source, R.id.shunfei, "field 'shunfei' and method 'onclick'");
    target.shunfei = finder.castView(view, R.id.shunfei, "field 'shunfei'");
    // The listener is debounced: a click that arrives before the main thread has handled the
    // previous one is ignored, so a double tap sends only one result back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // Passes the clicked view rather than the field, so onclick reads that view's id to choose
        // its branch.
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.yuantong, "field 'yuantong' and method 'onclick'");
    target.yuantong = finder.castView(view, R.id.yuantong, "field 'yuantong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.shengtong, "field 'shengtong' and method 'onclick'");
    target.shengtong = finder.castView(view, R.id.shengtong, "field 'shengtong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.zhongtong, "field 'zhongtong' and method 'onclick'");
    target.zhongtong = finder.castView(view, R.id.zhongtong, "field 'zhongtong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.yunda, "field 'yunda' and method 'onclick'");
    target.yunda = finder.castView(view, R.id.yunda, "field 'yunda'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ems, "field 'ems' and method 'onclick'");
    target.ems = finder.castView(view, R.id.ems, "field 'ems'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.huitong, "field 'huitong' and method 'onclick'");
    target.huitong = finder.castView(view, R.id.huitong, "field 'huitong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.youzheng, "field 'youzheng' and method 'onclick'");
    target.youzheng = finder.castView(view, R.id.youzheng, "field 'youzheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.jingdong, "field 'jingdong' and method 'onclick'");
    target.jingdong = finder.castView(view, R.id.jingdong, "field 'jingdong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // jjj is handled exactly like the other nine options: stored, listened to and routed to
    // onclick.
    view = finder.findRequiredView(source, R.id.jjj, "field 'jjj' and method 'onclick'");
    target.jjj = finder.castView(view, R.id.jjj, "field 'jjj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // back only needs a click handler, so it is neither cast nor stored.
    view = finder.findRequiredView(source, R.id.back, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  /**
   * Clears the ten stored fields. back was never stored, so there is nothing of it to clear.
   */
  @Override public void unbind(T target) {
    target.shunfei = null;
    target.yuantong = null;
    target.shengtong = null;
    target.zhongtong = null;
    target.yunda = null;
    target.ems = null;
    target.huitong = null;
    target.youzheng = null;
    target.jingdong = null;
    target.jjj = null;
  }
}
