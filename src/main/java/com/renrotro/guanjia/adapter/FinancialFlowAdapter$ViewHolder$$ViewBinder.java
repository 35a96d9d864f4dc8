/*
 * Looks up each of six views by id in source and stores it in the matching FinancialFlowAdapter
 * holder field, cast to that field's type; unbind clears the same fields.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class FinancialFlowAdapter$ViewHolder$$ViewBinder<T extends FinancialFlowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into ButterKnife's error when the id is absent, so the row layout
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // vTop is a plain View, so no cast step is needed.
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.img_type, "field 'imgType'");
    target.imgType = finder.castView(view, R.id.img_type, "field 'imgType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the holder's references to the views.
    target.vTop = null;
    target.imgType = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvType = null;
  }
}
