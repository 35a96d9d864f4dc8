/*
 * Connects AddYuanGongActivity to its layout. bind finds each required view by id, casts it into
 * the matching field, and attaches debounced click handlers to the back button (onBack) and the
 * role picker row (onChooseUser). The save text view is only stored here, because the activity
 * sets its click handler itself. unbind clears the eight fields that bind assigns.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AddYuanGongActivity$$ViewBinder<T extends AddYuanGongActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its description string in the message if the id is missing
    // from the layout. Binding therefore either completes fully or stops at the first absent view.
    view = finder.findRequiredView(source, R.id.et_truename, "field 'et_truename'");
    target.et_truename = finder.castView(view, R.id.et_truename, "field 'et_truename'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = finder.castView(view, R.id.tv_user, "field 'tv_user'");
    view = finder.findRequiredView(source, R.id.ed_yuangonghao, "field 'ed_yuangonghao'");
    target.ed_yuangonghao = finder.castView(view, R.id.ed_yuangonghao, "field 'ed_yuangonghao'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // The shared title view id tv_title_name fills the field title_name, so the field name and the
    // id differ here.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.tv_title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    // img_back and ly_choose_user are looked up only to attach click listeners and are not kept in
    // any field. That is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_choose_user, "method 'onChooseUser'");
    // The debouncing listener filters out rapid repeat taps on the row before they reach
    // onChooseUser, which starts the role picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseUser();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // This clears only the eight view fields. The activity's id and status values are left as they
    // are.
    target.et_truename = null;
    target.tv_user = null;
    target.ed_yuangonghao = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_password = null;
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
