/*
 * Connects AddSupplierActivity to its layout. bind looks up each view by id, stores it in the
 * matching field of the target, and wires the save and back clicks; unbind clears those fields
 * again. Each lookup uses findRequiredView, which throws with the quoted description when the
 * layout lacks that id, so every id used here must exist in the inflated layout.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AddSupplierActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.AddSupplierActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_supplier_name, "field 'edt_supplier_name'");
    target.edt_supplier_name = finder.castView(view, R.id.edt_supplier_name, "field 'edt_supplier_name'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'edit_name'");
    target.edit_name = finder.castView(view, R.id.edit_name, "field 'edit_name'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // This view is both a field and the save button, so after the cast the same view also gets a
    // debounced listener that calls onSubmit.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'onSubmit'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_remake, "field 'edit_remake'");
    target.edit_remake = finder.castView(view, R.id.edit_remake, "field 'edit_remake'");
    view = finder.findRequiredView(source, R.id.ppp, "field 'ppp'");
    target.ppp = finder.castView(view, R.id.ppp, "field 'ppp'");
    view = finder.findRequiredView(source, R.id.ccc, "field 'ccc'");
    target.ccc = finder.castView(view, R.id.ccc, "field 'ccc'");
    view = finder.findRequiredView(source, R.id.aaa, "field 'aaa'");
    target.aaa = finder.castView(view, R.id.aaa, "field 'aaa'");
    // The back image is bound only as a click target, with no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on their views.
    target.edt_supplier_name = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.edit_remake = null;
    target.ppp = null;
    target.ccc = null;
    target.aaa = null;
  }
}
