/*
 * Connects the views of ShangpingxiaoshuomingxiActivity's layout to the activity's fields and
 * click handlers. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on target. It then attaches a debouncing listener that forwards the
 * click to target.onClick or target.onClickk. Views that only receive clicks are looked up but not
 * stored. unbind clears the stored fields again, so those fields are usable only between the two
 * calls.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * Typed on T, so the same binder serves the activity or any subclass of it; every field it writes
 * must stay non-private on the activity for these direct assignments to compile.
 */
public class ShangpingxiaoshuomingxiActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.ShangpingxiaoshuomingxiActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error built from its description string if the id is
   * absent from source, and castView fails if the view is not of the field's type. A layout change
   * that drops or retypes one of these ids therefore breaks at binding time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that also gets a click listener, so the listener is set on the view
    // that was just looked up.
    View view;
    view = finder.findRequiredView(source, R.id.tv_zuori, "field 'tv_zuori' and method 'onClick'");
    target.tv_zuori = finder.castView(view, R.id.tv_zuori, "field 'tv_zuori'");
    // DebouncingOnClickListener drops any click that arrives before it is re-enabled on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri' and method 'onClick'");
    target.tv_jinri = finder.castView(view, R.id.tv_jinri, "field 'tv_jinri'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qinqiri, "field 'tv_qinqiri' and method 'onClick'");
    target.tv_qinqiri = finder.castView(view, R.id.tv_qinqiri, "field 'tv_qinqiri'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'onClick'");
    target.tv_benyue = finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler are looked up and cast in one expression and need no local.
    target.ly_date_all = finder.castView((View) finder.findRequiredView(source, R.id.ly_date_all, "field 'ly_date_all'"), R.id.ly_date_all, "field 'ly_date_all'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_starttime = finder.castView((View) finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'"), R.id.tv_starttime, "field 'tv_starttime'");
    target.drawerLayout = finder.castView((View) finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'");
    target.tv_endtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'"), R.id.tv_endtime, "field 'tv_endtime'");
    target.iv_goods = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'"), R.id.iv_goods, "field 'iv_goods'");
    target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    // The field is named refreshLayout but is bound to the id refreshLayout1; the id is what the
    // layout must contain.
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout1, "field 'refreshLayout'"), R.id.refreshLayout1, "field 'refreshLayout'");
    // From here on, views are looked up only to attach listeners and no field holds them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back_shangpingxiaoshoumingxi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two date rows, the confirm button, the four range buttons and img_backk all route to
    // onClickk, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jintian, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuotian, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_benzhou, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shangzhou, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickk(p0);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind assigned; the listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tv_zuori = null;
    target.tv_jinri = null;
    target.tv_qinqiri = null;
    target.tv_benyue = null;
    target.ly_date_all = null;
    target.img_right = null;
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
    target.iv_goods = null;
    target.tv_name = null;
    target.refreshLayout = null;
  }
}
