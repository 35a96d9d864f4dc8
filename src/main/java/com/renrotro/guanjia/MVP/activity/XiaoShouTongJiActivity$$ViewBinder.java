/*
 * Connects XiaoShouTongJiActivity to its layout through ButterKnife's ViewBinder contract. bind
 * looks up each view id in source, casts the view to the type of the matching target field and
 * stores it there. It also attaches click listeners that forward to the target's select, click and
 * onClick methods. unbind sets every stored field back to null. ButterKnife.bind(this) in the
 * activity's onCreate reaches bind, so the layout must already be set, and any id missing from it
 * stops binding before the later fields are assigned.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import com.renrotro.guanjia.R;

/**
 * T is bound to the activity type so every field write and method call below is type-checked
 * against it; renaming or retyping a field in the activity requires the same change here.
 */
public class XiaoShouTongJiActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.XiaoShouTongJiActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, which for an activity bind is the activity itself. The
   * single view local is reused for every lookup. Each description string only names the field or
   * method in the exception thrown when a view is missing or has an unexpected type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so after a successful bind every field
    // assigned here holds a view.
    view = finder.findRequiredView(source, R.id.tv_xiaoshouliang, "field 'tv_xiaoshouliang'");
    target.tv_xiaoshouliang = finder.castView(view, R.id.tv_xiaoshouliang, "field 'tv_xiaoshouliang'");
    view = finder.findRequiredView(source, R.id.tv_xiaoshoue, "field 'tv_xiaoshoue'");
    target.tv_xiaoshoue = finder.castView(view, R.id.tv_xiaoshoue, "field 'tv_xiaoshoue'");
    view = finder.findRequiredView(source, R.id.tv_kaidanshu, "field 'tv_kaidanshu'");
    target.tv_kaidanshu = finder.castView(view, R.id.tv_kaidanshu, "field 'tv_kaidanshu'");
    view = finder.findRequiredView(source, R.id.tv_kedanjia, "field 'tv_kedanjia'");
    target.tv_kedanjia = finder.castView(view, R.id.tv_kedanjia, "field 'tv_kedanjia'");
    view = finder.findRequiredView(source, R.id.liandailv, "field 'liandailv'");
    target.liandailv = finder.castView(view, R.id.liandailv, "field 'liandailv'");
    view = finder.findRequiredView(source, R.id.tuikuanlv, "field 'tuikuanlv'");
    target.tuikuanlv = finder.castView(view, R.id.tuikuanlv, "field 'tuikuanlv'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_shangpinzongjia, "field 'tv_shangpinzongjia'");
    target.tv_shangpinzongjia = finder.castView(view, R.id.tv_shangpinzongjia, "field 'tv_shangpinzongjia'");
    view = finder.findRequiredView(source, R.id.tv_xinzenghuiyuanshu, "field 'tv_xinzenghuiyuanshu'");
    target.tv_xinzenghuiyuanshu = finder.castView(view, R.id.tv_xinzenghuiyuanshu, "field 'tv_xinzenghuiyuanshu'");
    view = finder.findRequiredView(source, R.id.tv_tuidanshu, "field 'tv_tuidanshu'");
    target.tv_tuidanshu = finder.castView(view, R.id.tv_tuidanshu, "field 'tv_tuidanshu'");
    view = finder.findRequiredView(source, R.id.tv_kuikuanjine, "field 'tv_kuikuanjine'");
    target.tv_kuikuanjine = finder.castView(view, R.id.tv_kuikuanjine, "field 'tv_kuikuanjine'");
    // castView takes its result type from the field being assigned, so linechart_2 and linechart_4
    // come back as BarChart and the other three as LineChart, matching the activity's
    // declarations.
    view = finder.findRequiredView(source, R.id.linechart_1, "field 'linechart_1'");
    target.linechart_1 = finder.castView(view, R.id.linechart_1, "field 'linechart_1'");
    view = finder.findRequiredView(source, R.id.linechart_2, "field 'linechart_2'");
    target.linechart_2 = finder.castView(view, R.id.linechart_2, "field 'linechart_2'");
    view = finder.findRequiredView(source, R.id.linechart_3, "field 'linechart_3'");
    target.linechart_3 = finder.castView(view, R.id.linechart_3, "field 'linechart_3'");
    view = finder.findRequiredView(source, R.id.linechart_4, "field 'linechart_4'");
    target.linechart_4 = finder.castView(view, R.id.linechart_4, "field 'linechart_4'");
    view = finder.findRequiredView(source, R.id.linechart_5, "field 'linechart_5'");
    target.linechart_5 = finder.castView(view, R.id.linechart_5, "field 'linechart_5'");
    // The ring view and the recycler view are read by the activity's breakdown callbacks, which
    // can run only after bind has stored them.
    view = finder.findRequiredView(source, R.id.ringAnalysisView, "field 'ringAnalysisView'");
    target.ringAnalysisView = finder.castView(view, R.id.ringAnalysisView, "field 'ringAnalysisView'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    // tvv1 to tvv5, img1 to img5 and ll1 to ll5 are the labels, indicators and panels that select
    // recolors or shows; they are stored only, with no listeners of their own.
    view = finder.findRequiredView(source, R.id.tvv1, "field 'tvv1'");
    target.tvv1 = finder.castView(view, R.id.tvv1, "field 'tvv1'");
    view = finder.findRequiredView(source, R.id.tvv2, "field 'tvv2'");
    target.tvv2 = finder.castView(view, R.id.tvv2, "field 'tvv2'");
    view = finder.findRequiredView(source, R.id.tvv3, "field 'tvv3'");
    target.tvv3 = finder.castView(view, R.id.tvv3, "field 'tvv3'");
    view = finder.findRequiredView(source, R.id.tvv4, "field 'tvv4'");
    target.tvv4 = finder.castView(view, R.id.tvv4, "field 'tvv4'");
    view = finder.findRequiredView(source, R.id.tvv5, "field 'tvv5'");
    target.tvv5 = finder.castView(view, R.id.tvv5, "field 'tvv5'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    view = finder.findRequiredView(source, R.id.img5, "field 'img5'");
    target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.ll5, "field 'll5'");
    target.ll5 = finder.castView(view, R.id.ll5, "field 'll5'");
    // tv1 to tv5 are both stored in fields and given a listener, which is why this description
    // names both the field and the select method.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'select'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, and passes the clicked view on to doClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All five tabs share select, which tells them apart only by view id, so each tab needs
          // its own id.
          target.select(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'select'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.select(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'select'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.select(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'select'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.select(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'select'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.select(p0);
        }
      });
    // The drawer's start and end date text views are written by the date dialog and read by the
    // btn_exc branch of onClick.
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    // The layout id drawer_layout maps to a field with a different name, drawerLayout; the
    // description uses the field name so an error message points at the Java field.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
    // img_back and tv_day have no field; they are looked up only to attach listeners that call
    // click, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // tv_day routes to click, which opens the drawer at the end edge.
    view = finder.findRequiredView(source, R.id.tv_day, "method 'click'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // The start and end pickers, the confirm button and the preset range buttons all route to the
    // public onClick, which switches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_exc, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_today, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yesterday, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_month, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_week, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // img_backk is a different id from img_back; it goes to onClick, which closes the drawer,
    // whereas img_back goes to click, which finishes the activity.
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the 41 fields assigned in bind, in the same order, so the activity no longer references
   * the views. The 15 click listeners set in bind are left on the views, and the ids that were
   * bound only for listeners have no field to clear.
   */
  @Override public void unbind(T target) {
    target.tv_xiaoshouliang = null;
    target.tv_xiaoshoue = null;
    target.tv_kaidanshu = null;
    target.tv_kedanjia = null;
    target.liandailv = null;
    target.tuikuanlv = null;
    target.time = null;
    target.tv_shangpinzongjia = null;
    target.tv_xinzenghuiyuanshu = null;
    target.tv_tuidanshu = null;
    target.tv_kuikuanjine = null;
    target.linechart_1 = null;
    target.linechart_2 = null;
    target.linechart_3 = null;
    target.linechart_4 = null;
    target.linechart_5 = null;
    target.ringAnalysisView = null;
    target.recycle = null;
    target.tvv1 = null;
    target.tvv2 = null;
    target.tvv3 = null;
    target.tvv4 = null;
    target.tvv5 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
  }
}
