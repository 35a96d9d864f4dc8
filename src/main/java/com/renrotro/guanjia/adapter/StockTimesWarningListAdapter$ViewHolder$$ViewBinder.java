/*
 * Binds the eight views of a StockTimesWarningListAdapter.ViewHolder through ButterKnife's Finder
 * and clears them again. bind looks up each id in source with findRequiredView, which fails with
 * the quoted field description when the id is absent, then castView casts the view to the field's
 * declared type. unbind sets the same eight fields to null so the holder stops referring to the
 * views. The holder's constructor call to ButterKnife.bind uses this class.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;

public class StockTimesWarningListAdapter$ViewHolder$$ViewBinder<T extends StockTimesWarningListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the target field in the error raised when the lookup or cast
    // fails.
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tiaoma, "field 'tvTiaoma'");
    target.tvTiaoma = finder.castView(view, R.id.tv_tiaoma, "field 'tvTiaoma'");
    view = finder.findRequiredView(source, R.id.tv_danhao, "field 'tvDanhao'");
    target.tvDanhao = finder.castView(view, R.id.tv_danhao, "field 'tvDanhao'");
    view = finder.findRequiredView(source, R.id.tv_rukutime, "field 'tvRukutime'");
    target.tvRukutime = finder.castView(view, R.id.tv_rukutime, "field 'tvRukutime'");
    view = finder.findRequiredView(source, R.id.tv_rukuprice, "field 'tvRukuprice'");
    target.tvRukuprice = finder.castView(view, R.id.tv_rukuprice, "field 'tvRukuprice'");
    view = finder.findRequiredView(source, R.id.tv_guoqitime, "field 'tvGuoqitime'");
    target.tvGuoqitime = finder.castView(view, R.id.tv_guoqitime, "field 'tvGuoqitime'");
    view = finder.findRequiredView(source, R.id.tv_rukunum, "field 'tvRukunum'");
    target.tvRukunum = finder.castView(view, R.id.tv_rukunum, "field 'tvRukunum'");
  }

  public void unbind(T target) {
    target.imgPic = null;
    target.tvName = null;
    target.tvTiaoma = null;
    target.tvDanhao = null;
    target.tvRukutime = null;
    target.tvRukuprice = null;
    target.tvGuoqitime = null;
    target.tvRukunum = null;
  }
}
