/*
 * Connects LoginActivity to its layout: bind looks up each view by id in the source, casts it,
 * stores it in the matching field of the target, and routes clicks on four of those views to
 * target.click. unbind sets the stored fields back to null.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class LoginActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.edtPhonenumber = finder.castView((View) finder.findRequiredView(source, R.id.edt_phonenumber, "field 'edtPhonenumber'"), R.id.edt_phonenumber, "field 'edtPhonenumber'");
    target.edtName = finder.castView((View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.edtSn = finder.castView((View) finder.findRequiredView(source, R.id.edt_sn, "field 'edtSn'"), R.id.edt_sn, "field 'edtSn'");
    target.edtPassword = finder.castView((View) finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'"), R.id.edt_password, "field 'edtPassword'");
    // The same local is reused for each view that is both stored and clickable, so its listener is
    // attached to that view before the local moves on to the next one.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_passwordopen, "field 'imgPasswordopen' and method 'click'");
    target.imgPasswordopen = finder.castView(view, R.id.img_passwordopen, "field 'imgPasswordopen'");
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // click once; all four listeners call the same target.click, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_sn, "field 'img_sn' and method 'click'");
    target.img_sn = finder.castView(view, R.id.img_sn, "field 'img_sn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.llPassword = finder.castView((View) finder.findRequiredView(source, R.id.ll_password, "field 'llPassword'"), R.id.ll_password, "field 'llPassword'");
    target.ll_sn = finder.castView((View) finder.findRequiredView(source, R.id.ll_sn, "field 'll_sn'"), R.id.ll_sn, "field 'll_sn'");
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'click'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tvForgetpassword = finder.castView((View) finder.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword'"), R.id.tv_forgetpassword, "field 'tvForgetpassword'");
    target.llLogin = finder.castView((View) finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'"), R.id.ll_login, "field 'llLogin'");
    // The register text only gets a click listener and is not stored in any field, so unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_register, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtPhonenumber = null;
    target.edtName = null;
    target.edtSn = null;
    target.edtPassword = null;
    target.imgPasswordopen = null;
    target.img_sn = null;
    target.llPassword = null;
    target.ll_sn = null;
    target.btnLogin = null;
    target.tvForgetpassword = null;
    target.llLogin = null;
  }
}
