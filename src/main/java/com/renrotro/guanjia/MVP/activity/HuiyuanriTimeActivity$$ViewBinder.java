/*
 * Connects the member-day time picker's six views to its fields and two click handlers. bind looks
 * each view up by id and casts it into its field. The back arrow is routed to onclick and the save
 * text to click, each through a debouncing listener. unbind clears the six fields again.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class HuiyuanriTimeActivity$$ViewBinder<T extends HuiyuanriTimeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // imgBack is both stored and wired, so one lookup serves the field and the back handler.
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onclick'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // Taps on the right-hand save text go to click, which returns the selected days to the caller.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lbv_attribute, "field 'lbvAttribute'");
    target.lbvAttribute = finder.castView(view, R.id.lbv_attribute, "field 'lbvAttribute'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners added in bind remain on the views.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.lbvAttribute = null;
    target.text = null;
  }
}
