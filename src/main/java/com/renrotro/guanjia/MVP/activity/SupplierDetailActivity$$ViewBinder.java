/*
 * Binds SupplierDetailActivity's four text fields and its recycle field to views found by id, and
 * unbind clears those five fields again. Each lookup uses findRequiredView, which fails with the
 * quoted field description when the id is absent.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class SupplierDetailActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.SupplierDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.lianxiren, "field 'lianxiren'");
    target.lianxiren = finder.castView(view, R.id.lianxiren, "field 'lianxiren'");
    view = finder.findRequiredView(source, R.id.dianhua, "field 'dianhua'");
    target.dianhua = finder.castView(view, R.id.dianhua, "field 'dianhua'");
    view = finder.findRequiredView(source, R.id.qiankuan, "field 'qiankuan'");
    target.qiankuan = finder.castView(view, R.id.qiankuan, "field 'qiankuan'");
    // The recycle field is looked up under R.id.recyclerView, so the layout must contain a view
    // with that id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recyclerView, "field 'recycle'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.lianxiren = null;
    target.dianhua = null;
    target.qiankuan = null;
    target.recycle = null;
  }
}
