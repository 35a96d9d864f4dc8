/*
 * Binds MainActivity's annotated fields to the views with matching ids in a given source. It also
 * routes clicks on the three tab containers to the activity's click method. bind() fills the
 * fields and attaches the listeners, and unbind() clears the fields again.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class MainActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id makes binding fail with the quoted field
   * description in the error. Each view is found, then cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpr_main, "field 'vprMain'");
    target.vprMain = finder.castView(view, R.id.vpr_main, "field 'vprMain'");
    view = finder.findRequiredView(source, R.id.img_home, "field 'imgHome'");
    target.imgHome = finder.castView(view, R.id.img_home, "field 'imgHome'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'click'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. All three tabs call the same target.click, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_datareport, "field 'imgDatareport'");
    target.imgDatareport = finder.castView(view, R.id.img_datareport, "field 'imgDatareport'");
    view = finder.findRequiredView(source, R.id.tv_datareport, "field 'tvDatareport'");
    target.tvDatareport = finder.castView(view, R.id.tv_datareport, "field 'tvDatareport'");
    view = finder.findRequiredView(source, R.id.ll_datareport, "field 'llDatareport' and method 'click'");
    target.llDatareport = finder.castView(view, R.id.ll_datareport, "field 'llDatareport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mine, "field 'imgMine'");
    target.imgMine = finder.castView(view, R.id.img_mine, "field 'imgMine'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'click'");
    target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.vprMain = null;
    target.imgHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.imgDatareport = null;
    target.tvDatareport = null;
    target.llDatareport = null;
    target.imgMine = null;
    target.tvMine = null;
    target.llMine = null;
    target.llBottom = null;
  }
}
