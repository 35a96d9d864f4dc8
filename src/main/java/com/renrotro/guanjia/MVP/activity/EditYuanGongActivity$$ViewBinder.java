/*
 * Binds EditYuanGongActivity's six form views into its fields by id. It gives three views
 * debounced click listeners: tv_sumbit calls onSave, iv_back calls onBack and ly_choose_user calls
 * onChooseUser. unbind nulls the six fields but leaves the listeners in place.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class EditYuanGongActivity$$ViewBinder<T extends EditYuanGongActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_truename, "field 'et_truename'");
    target.et_truename = finder.castView(view, R.id.et_truename, "field 'et_truename'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = finder.castView(view, R.id.tv_user, "field 'tv_user'");
    // The cast goes to the field's declared type, so the layout view with this id must be
    // compatible with that type.
    view = finder.findRequiredView(source, R.id.ed_yuangonghao, "field 'ed_yuangonghao'");
    target.ed_yuangonghao = finder.castView(view, R.id.ed_yuangonghao, "field 'ed_yuangonghao'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // Each lookup's description names the method it feeds, and that text appears in the failure if
    // the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'onSave'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSave();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    // The debounced listener drops further clicks until it is re-enabled on the main thread, so a
    // quick double tap opens the role chooser once.
    view = finder.findRequiredView(source, R.id.ly_choose_user, "method 'onChooseUser'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseUser();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_truename = null;
    target.tv_user = null;
    target.ed_yuangonghao = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_password = null;
  }
}
