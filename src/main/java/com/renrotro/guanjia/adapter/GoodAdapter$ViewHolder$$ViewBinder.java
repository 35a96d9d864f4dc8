/*
 * Finds six views by id in source and stores each, cast to its field's type, in a GoodAdapter
 * holder; unbind sets the same fields back to null.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class GoodAdapter$ViewHolder$$ViewBinder<T extends GoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When an id is absent, each lookup fails with the quoted field name in the message, so
    // view_goodlist must hold all six ids.
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_kc, "field 'tvKc'");
    target.tvKc = finder.castView(view, R.id.tv_kc, "field 'tvKc'");
    view = finder.findRequiredView(source, R.id.tv_qd, "field 'tvQd'");
    target.tvQd = finder.castView(view, R.id.tv_qd, "field 'tvQd'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order as bind, releasing the holder's view references.
    target.imgPic = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvKc = null;
    target.tvQd = null;
    target.imgMore = null;
  }
}
