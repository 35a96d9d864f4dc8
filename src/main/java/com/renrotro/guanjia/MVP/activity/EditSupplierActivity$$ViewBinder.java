/*
 * Connects EditSupplierActivity to its layout. The four input views are looked up, cast and stored
 * in their fields. img_back and tv_sumbit are looked up only to attach debouncing listeners that
 * call onBack and onSubmit with no view argument. Those two views are not kept in fields, so
 * unbind has only the four inputs to clear. A missing required id makes bind fail.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class EditSupplierActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.EditSupplierActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.edt_supplier_name = finder.castView(finder.findRequiredView(source, R.id.edt_supplier_name, "field 'edt_supplier_name'"), R.id.edt_supplier_name, "field 'edt_supplier_name'");
    target.edit_name = finder.castView(finder.findRequiredView(source, R.id.edit_name, "field 'edit_name'"), R.id.edit_name, "field 'edit_name'");
    target.edit_phone = finder.castView(finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'"), R.id.edit_phone, "field 'edit_phone'");
    target.edit_remake = finder.castView(finder.findRequiredView(source, R.id.edit_remake, "field 'edit_remake'"), R.id.edit_remake, "field 'edit_remake'");
    // The description passed to finder names the method, and it is what the failure message
    // reports if img_back is absent.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'onSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edt_supplier_name = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.edit_remake = null;
  }
}
