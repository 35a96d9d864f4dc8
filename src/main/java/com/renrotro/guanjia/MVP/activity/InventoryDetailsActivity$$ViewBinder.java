/*
 * Binds an InventoryDetailsActivity's view fields to the views in its layout by id, attaches click
 * handlers, and later drops those references again. bind looks up each required view in source
 * through the finder, casts it to the field's type and stores it on the target. Three views
 * (img_back, tvtongguo, tv_butongguo) also get a debouncing listener that forwards the click to
 * target.onclick. unbind nulls every field that bind set, so it belongs after bind, once the views
 * are no longer needed.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class InventoryDetailsActivity$$ViewBinder<T extends InventoryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings given to findRequiredView and castView name the field and any bound
   * method, so a failed lookup or cast can report which binding went wrong; ButterKnife throws
   * rather than returning null for a missing required view, which is why view is used without
   * checks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener call must stay directly after
    // the lookup of its own view, or it would attach to a different one.
    View view;
    view = finder.findRequiredView(source, R.id.ll_shenhe, "field 'llShenhe'");
    target.llShenhe = finder.castView(view, R.id.ll_shenhe, "field 'llShenhe'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap on back or on a review button reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_timetips, "field 'tvTimetips'");
    target.tvTimetips = finder.castView(view, R.id.tv_timetips, "field 'tvTimetips'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_shrtips, "field 'tvShrtips'");
    target.tvShrtips = finder.castView(view, R.id.tv_shrtips, "field 'tvShrtips'");
    view = finder.findRequiredView(source, R.id.tv_shr, "field 'tvShr'");
    target.tvShr = finder.castView(view, R.id.tv_shr, "field 'tvShr'");
    view = finder.findRequiredView(source, R.id.tv_jbrtips, "field 'tvJbrtips'");
    target.tvJbrtips = finder.castView(view, R.id.tv_jbrtips, "field 'tvJbrtips'");
    view = finder.findRequiredView(source, R.id.tv_jbr, "field 'tvJbr'");
    target.tvJbr = finder.castView(view, R.id.tv_jbr, "field 'tvJbr'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvtongguo, "field 'tvtongguo' and method 'onclick'");
    target.tvtongguo = finder.castView(view, R.id.tvtongguo, "field 'tvtongguo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The target field is a plain View, so no cast is needed here.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_butongguo, "field 'tvButongguo' and method 'onclick'");
    target.tvButongguo = finder.castView(view, R.id.tv_butongguo, "field 'tvButongguo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  /**
   * Clears the same 18 fields that bind assigned; the click listeners stay on the views
   * themselves, and only the activity's references are released.
   */
  @Override public void unbind(T target) {
    target.llShenhe = null;
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.tvId = null;
    target.tvType = null;
    target.tvTimetips = null;
    target.tvTime = null;
    target.tvShrtips = null;
    target.tvShr = null;
    target.tvJbrtips = null;
    target.tvJbr = null;
    target.rvData = null;
    target.tvtongguo = null;
    target.view = null;
    target.tvButongguo = null;
    target.tvRemark = null;
  }
}
