/*
 * Binds nine views of MerchandisingActivity by id from source into the target's fields: the back
 * image, four text views, a right-hand image, the toolbar, the list and the refresh layout. Every
 * lookup is required, and castView converts each found view to the field's declared type. No click
 * listeners are set here. unbind clears all nine fields, so code running after unbind must not use
 * them.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class MerchandisingActivity$$ViewBinder<T extends MerchandisingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The goBack id fills the field imgBack, so the id and the field name differ; a search for one
    // will not find the other.
    view = finder.findRequiredView(source, R.id.goBack, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.goBack, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_jinri, "field 'tvJinri'");
    target.tvJinri = finder.castView(view, R.id.tv_jinri, "field 'tvJinri'");
    view = finder.findRequiredView(source, R.id.tv_zuori, "field 'tvZuori'");
    target.tvZuori = finder.castView(view, R.id.tv_zuori, "field 'tvZuori'");
    view = finder.findRequiredView(source, R.id.tv_qiri, "field 'tvQiri'");
    target.tvQiri = finder.castView(view, R.id.tv_qiri, "field 'tvQiri'");
    view = finder.findRequiredView(source, R.id.tv_by, "field 'tvBy'");
    target.tvBy = finder.castView(view, R.id.tv_by, "field 'tvBy'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    // castView must yield the app's own Toolbar type declared on the field, so the layout's
    // toolbar view has to be of that class.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvJinri = null;
    target.tvZuori = null;
    target.tvQiri = null;
    target.tvBy = null;
    target.imgRight = null;
    target.toolbar = null;
    target.lvData = null;
    target.refreshLayout = null;
  }
}
