/*
 * Binds IDCardActivity's four text views by id from source and hooks clicks on goBack to
 * target.onBack. Each lookup is required, so a layout missing any of these ids fails at bind time
 * with the quoted field or method name. unbind nulls the four text view fields, and since goBack
 * has no field, nothing is cleared for it.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class IDCardActivity$$ViewBinder<T extends IDCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_idcard_name, "field 'tv_idcard_name'");
    target.tv_idcard_name = finder.castView(view, R.id.tv_idcard_name, "field 'tv_idcard_name'");
    view = finder.findRequiredView(source, R.id.tv_idcard_number, "field 'tv_idcard_number'");
    target.tv_idcard_number = finder.castView(view, R.id.tv_idcard_number, "field 'tv_idcard_number'");
    view = finder.findRequiredView(source, R.id.tv_tixian_number, "field 'tv_tixian_number'");
    target.tv_tixian_number = finder.castView(view, R.id.tv_tixian_number, "field 'tv_tixian_number'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tv_bank'");
    target.tv_bank = finder.castView(view, R.id.tv_bank, "field 'tv_bank'");
    // goBack is fetched only to attach the listener; it is not stored on the target.
    view = finder.findRequiredView(source, R.id.goBack, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_idcard_name = null;
    target.tv_idcard_number = null;
    target.tv_tixian_number = null;
    target.tv_bank = null;
  }
}
