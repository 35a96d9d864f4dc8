/*
 * Connects CashierYeJiActivity2's annotated view fields and click handlers to the inflated layout.
 * bind looks up each id in source through the Finder, casts the view it finds to the field's
 * declared type and stores it on target. For clickable ids, bind also installs a listener that
 * forwards to target.onClickk or target.select. unbind clears the view fields again, so it pairs
 * with an earlier bind on the same target. The ids here must match the ones the activity's switch
 * statements compare against; otherwise a click reaches a handler that ignores it.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * T is bounded by CashierYeJiActivity2, so this code can write the activity's package-visible
 * fields and call its handlers directly from the same package.
 */
public class CashierYeJiActivity2$$ViewBinder<T extends CashierYeJiActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind call. The local view is reused for each id that also needs a listener,
   * while an id bound only to a field is looked up and cast in one expression.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message built from the description string when the layout has
    // no view with this id, so every id looked up below is mandatory in the layout. img_right is
    // both a field and a click source, so the looked-up view is kept in view before the cast.
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClickk'");
    // castView converts the view to the declared type of target.img_right. A layout view of
    // another type makes binding fail here instead of at first use.
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // click on any debounced view disables every one of them until the main looper runs the
    // re-enable step, so a rapid double tap runs onClickk only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    // Field-only views: each id is found and cast in a single step and gets no listener.
    target.tv_starttime = finder.castView(finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'"), R.id.tv_starttime, "field 'tv_starttime'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'");
    target.tv_endtime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'"), R.id.tv_endtime, "field 'tv_endtime'");
    target.recycle = finder.castView(finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
    target.drecycle = finder.castView(finder.findRequiredView(source, R.id.drecycle, "field 'drecycle'"), R.id.drecycle, "field 'drecycle'");
    target.recycle2 = finder.castView(finder.findRequiredView(source, R.id.recycle2, "field 'recycle2'"), R.id.recycle2, "field 'recycle2'");
    target.linechart_1 = finder.castView(finder.findRequiredView(source, R.id.linechart_1, "field 'linechart_1'"), R.id.linechart_1, "field 'linechart_1'");
    target.linechart_2 = finder.castView(finder.findRequiredView(source, R.id.linechart_2, "field 'linechart_2'"), R.id.linechart_2, "field 'linechart_2'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    // The field is ringAnalysisView but the id constant is RingAnalysisView; only the id constant
    // has to match the layout.
    target.ringAnalysisView = finder.castView(finder.findRequiredView(source, R.id.RingAnalysisView, "field 'ringAnalysisView'"), R.id.RingAnalysisView, "field 'ringAnalysisView'");
    target.dringAnalysisView = finder.castView(finder.findRequiredView(source, R.id.dringAnalysisView, "field 'dringAnalysisView'"), R.id.dringAnalysisView, "field 'dringAnalysisView'");
    target.tvv1 = finder.castView(finder.findRequiredView(source, R.id.tvv1, "field 'tvv1'"), R.id.tvv1, "field 'tvv1'");
    target.tvv2 = finder.castView(finder.findRequiredView(source, R.id.tvv2, "field 'tvv2'"), R.id.tvv2, "field 'tvv2'");
    target.tvv4 = finder.castView(finder.findRequiredView(source, R.id.tvv4, "field 'tvv4'"), R.id.tvv4, "field 'tvv4'");
    target.tvv5 = finder.castView(finder.findRequiredView(source, R.id.tvv5, "field 'tvv5'"), R.id.tvv5, "field 'tvv5'");
    target.img1 = finder.castView(finder.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'");
    target.img2 = finder.castView(finder.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'");
    target.img4 = finder.castView(finder.findRequiredView(source, R.id.img4, "field 'img4'"), R.id.img4, "field 'img4'");
    target.img5 = finder.castView(finder.findRequiredView(source, R.id.img5, "field 'img5'"), R.id.img5, "field 'img5'");
    target.ll1 = finder.castView(finder.findRequiredView(source, R.id.ll1, "field 'll1'"), R.id.ll1, "field 'll1'");
    target.ll2 = finder.castView(finder.findRequiredView(source, R.id.ll2, "field 'll2'"), R.id.ll2, "field 'll2'");
    target.ll4 = finder.castView(finder.findRequiredView(source, R.id.ll4, "field 'll4'"), R.id.ll4, "field 'll4'");
    target.ll5 = finder.castView(finder.findRequiredView(source, R.id.ll5, "field 'll5'"), R.id.ll5, "field 'll5'");
    // tv1, tv2, tv4 and tv5 each get a field plus a listener that calls select. select switches on
    // the view's id to decide which panel of its pair to show.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'select'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'select'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'select'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'select'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
    // From here on, views bound only to onClickk get a listener but no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    // Ids matching the activity's annotation: R.id.ll_starttime opens the start-time picker, and
    // R.id.ll_endtime opens the end-time picker.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    // tv_confirm, tv_today, tv_yst, tv_curweek and tv_curmonth all route to onClickk, which tells
    // them apart solely by view.getId().
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_today, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yst, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_curweek, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_curmonth, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
    // img_backk is a separate id from img_back: the activity closes the drawer for img_backk but
    // finishes itself for img_back.
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClickk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickk(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the target no longer references those views. The
   * click listeners installed in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.img_right = null;
    target.tv_starttime = null;
    target.time = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
    target.recycle = null;
    target.drecycle = null;
    target.recycle2 = null;
    target.linechart_1 = null;
    target.linechart_2 = null;
    target.refreshLayout = null;
    target.ringAnalysisView = null;
    target.dringAnalysisView = null;
    target.tvv1 = null;
    target.tvv2 = null;
    target.tvv4 = null;
    target.tvv5 = null;
    target.img1 = null;
    target.img2 = null;
    target.img4 = null;
    target.img5 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv4 = null;
    target.tv5 = null;
  }
}
