/*
 * Wires EditUserActivity's views to it. bind looks up three views by id in source and casts them
 * into the target's fields. It then attaches debounced click listeners that send taps on the back
 * icon, the permissions row and the save text to onBack, onSetPermissions and onBaocun. unbind
 * clears only the three fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class EditUserActivity$$ViewBinder<T extends EditUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description, when the id is absent from source, so
    // every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_user_describ, "field 'et_user_describ'");
    target.et_user_describ = finder.castView(view, R.id.et_user_describ, "field 'et_user_describ'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.swb_yingye, "field 'swb_yingye'");
    target.swb_yingye = finder.castView(view, R.id.swb_yingye, "field 'swb_yingye'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_seting_permissions, "method 'onSetPermissions'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetPermissions();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_baocun, "method 'onBaocun'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBaocun();
      }
    });
  }

  /**
   * The listeners set in bind stay on their views; only the field references are reset to null.
   */
  @Override public void unbind(T target) {
    target.et_user_describ = null;
    target.et_username = null;
    target.swb_yingye = null;
  }
}
