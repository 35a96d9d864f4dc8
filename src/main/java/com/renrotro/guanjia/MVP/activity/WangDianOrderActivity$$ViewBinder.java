/*
 * Connects WangDianOrderActivity to its layout. bind looks up three views by id and stores them in
 * the activity's fields. It sets click listeners that call onBack and onChooseTime.
 * findRequiredView throws if an id is missing, using the text given for the field or method.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class WangDianOrderActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.WangDianOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.startll, "field 'startll'");
    target.startll = finder.castView(view, R.id.startll, "field 'startll'");
    view = finder.findRequiredView(source, R.id.tabBar, "field 'tabBar'");
    target.tabBar = finder.castView(view, R.id.tabBar, "field 'tabBar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // ButterKnife's debouncing listener lets one of several quick taps through to doClick.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "method 'onChooseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseTime();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.startll = null;
    target.tabBar = null;
    target.viewPager = null;
  }
}
