/*
 * Binds the eight view fields of StockWarningListAdapter.ViewHolder to the views with matching ids
 * inside a row layout, and clears them again. bind fills the fields, and unbind sets each one back
 * to null.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class StockWarningListAdapter$ViewHolder$$ViewBinder<T extends StockWarningListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id under source, and castView then converts the
   * result to the field's widget type. The quoted field name is only used in the error message if
   * a lookup or cast fails, so a layout missing any of these eight ids stops binding at that
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = (ImageView) finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tiaoma, "field 'tvTiaoma'");
    target.tvTiaoma = (TextView) finder.castView(view, R.id.tv_tiaoma, "field 'tvTiaoma'");
    view = finder.findRequiredView(source, R.id.tv_jj, "field 'tvJj'");
    target.tvJj = (TextView) finder.castView(view, R.id.tv_jj, "field 'tvJj'");
    view = finder.findRequiredView(source, R.id.tv_kc, "field 'tvKc'");
    target.tvKc = (TextView) finder.castView(view, R.id.tv_kc, "field 'tvKc'");
    view = finder.findRequiredView(source, R.id.tv_ck, "field 'tvCk'");
    target.tvCk = (TextView) finder.castView(view, R.id.tv_ck, "field 'tvCk'");
    view = finder.findRequiredView(source, R.id.tv_pjcb, "field 'tvPjcb'");
    target.tvPjcb = (TextView) finder.castView(view, R.id.tv_pjcb, "field 'tvPjcb'");
    view = finder.findRequiredView(source, R.id.tv_zcb, "field 'tvZcb'");
    target.tvZcb = (TextView) finder.castView(view, R.id.tv_zcb, "field 'tvZcb'");
  }

  /**
   * Drops the holder's references to the row's views so the holder no longer keeps them reachable.
   */
  @Override public void unbind(T target) {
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
