/*
 * Connects VipXiaoFeiActivity to its layout. bind looks up each view by id, stores eleven of them
 * in the activity's fields, and attaches click listeners that forward to selectDate, onClick or
 * onBack. unbind clears those field references. bind must run after the activity's content view is
 * set, because each lookup searches the view tree given as source.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * The type parameter lets the same binder serve VipXiaoFeiActivity and any subclass, so target can
 * be used without casting.
 */
public class VipXiaoFeiActivity$$ViewBinder<T extends VipXiaoFeiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each click listener is attached to whatever view
    // it holds at that moment, so the order of lookup then setOnClickListener matters.
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent
    // from the layout. A missing view is reported at bind time rather than as a null later.
    view = finder.findRequiredView(source, R.id.tv_zuori, "field 'tv_zuori'");
    target.tv_zuori = finder.castView(view, R.id.tv_zuori, "field 'tv_zuori'");
    view = finder.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri'");
    target.tv_jinri = finder.castView(view, R.id.tv_jinri, "field 'tv_jinri'");
    view = finder.findRequiredView(source, R.id.tv_qinqiri, "field 'tv_qinqiri'");
    target.tv_qinqiri = finder.castView(view, R.id.tv_qinqiri, "field 'tv_qinqiri'");
    view = finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue'");
    target.tv_benyue = finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'");
    view = finder.findRequiredView(source, R.id.ly_date_all, "field 'ly_date_all'");
    target.ly_date_all = finder.castView(view, R.id.ly_date_all, "field 'ly_date_all'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // img_right is both stored in a field and given a click handler, so one lookup serves both.
    // The description string names both uses for the error message.
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'selectDate'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // so a double tap does not open the drawer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The eight views bound to onClick share one handler. The activity tells them apart with
    // view.getId(), so each id here must also appear in that method's switch.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jintian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuotian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.benyue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jinqitian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onBack takes no argument, so the clicked view is dropped.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.tv_zuori = null;
    target.tv_jinri = null;
    target.tv_qinqiri = null;
    target.tv_benyue = null;
    target.ly_date_all = null;
    target.viewPager = null;
    target.img_right = null;
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
    target.time = null;
  }
}
