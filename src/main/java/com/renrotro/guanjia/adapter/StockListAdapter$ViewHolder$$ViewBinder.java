/*
 * Binds the eight views of a StockListAdapter.ViewHolder through ButterKnife's Finder and clears
 * them again. bind looks up each id in source with findRequiredView, which fails with the quoted
 * field description when the id is absent, then castView casts the view to the field's declared
 * type. unbind sets the same eight fields to null so the holder stops referring to the views.
 * ButterKnife.bind in the holder's constructor uses this class.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;

public class StockListAdapter$ViewHolder$$ViewBinder<T extends StockListAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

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
    view = finder.findRequiredView(source, R.id.tv_jj, "field 'tvJj'");
    target.tvJj = finder.castView(view, R.id.tv_jj, "field 'tvJj'");
    view = finder.findRequiredView(source, R.id.tv_kc, "field 'tvKc'");
    target.tvKc = finder.castView(view, R.id.tv_kc, "field 'tvKc'");
    view = finder.findRequiredView(source, R.id.tv_ck, "field 'tvCk'");
    target.tvCk = finder.castView(view, R.id.tv_ck, "field 'tvCk'");
    view = finder.findRequiredView(source, R.id.tv_pjcb, "field 'tvPjcb'");
    target.tvPjcb = finder.castView(view, R.id.tv_pjcb, "field 'tvPjcb'");
    view = finder.findRequiredView(source, R.id.tv_zcb, "field 'tvZcb'");
    target.tvZcb = finder.castView(view, R.id.tv_zcb, "field 'tvZcb'");
  }

  public void unbind(T target) {
    target.imgPic = null;
    target.tvName = null;
    target.tvTiaoma = null;
    target.tvJj = null;
    target.tvKc = null;
    target.tvCk = null;
    target.tvPjcb = null;
    target.tvZcb = null;
  }
}
