/*
 * Connects a Main2Activity instance to its inflated views: bind looks up three views by id and
 * stores them in the activity's fields. It then attaches a listener to eight more views that
 * forwards every click to the activity's single onClick method, where the clicked view's id picks
 * the action. unbind clears only the stored fields.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class Main2Activity$$ViewBinder<T extends Main2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // each listed view must exist in the layout, and castView casts the result to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
    // One view variable is reused for every lookup, and DebouncingOnClickListener ignores rapid
    // repeat clicks until the current one has been dispatched.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_txt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jintian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zuotian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.benyue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jinqitian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the three view fields are cleared here; the click listeners set in bind stay on their
   * views and keep a reference to the target.
   */
  @Override public void unbind(T target) {
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
  }
}
