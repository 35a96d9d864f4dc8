/*
 * Binds AddUserActivity's role form: the name and description fields, the switch and the header
 * texts are stored in fields, and three views get debounced click listeners. The save text calls
 * onSubmit, the back image calls onBack, and the permissions row calls onSetPermissions, which
 * itself ends in onSubmit.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AddUserActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.AddUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_user_describ, "field 'et_user_describ'");
    target.et_user_describ = finder.castView(view, R.id.et_user_describ, "field 'et_user_describ'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.swb_yingye, "field 'swb_yingye'");
    target.swb_yingye = finder.castView(view, R.id.swb_yingye, "field 'swb_yingye'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.tv_title_name, "field 'title_name'");
    // The save text is both a field and a click target, hence the combined description used in the
    // error if it is missing.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onSubmit'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The permissions row exists only as a click target, so unbind has no field to clear for it,
    // and its listener stays on the view.
    view = finder.findRequiredView(source, R.id.ly_seting_permissions, "method 'onSetPermissions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPermissions();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_user_describ = null;
    target.et_username = null;
    target.swb_yingye = null;
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
