/*
 * Links SettingActivity to its layout. bind finds each required view by id, fills the two text
 * fields, and gives six clickable views a debouncing listener that forwards to the activity's
 * back, about, clear, score, password and logout handlers. A missing id makes findRequiredView
 * fail with the quoted description. unbind clears only the two fields, and the listeners stay on
 * their views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tv_clear'");
    target.tv_clear = finder.castView(view, R.id.tv_clear, "field 'tv_clear'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops further clicks that arrive before the current one is
        // handled, so a quick double tap on back runs onBack once.
        @Override
        public void doClick(View p0) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, R.id.about, "method 'about'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.about();
        }
      });
    view = finder.findRequiredView(source, R.id.clear, "method 'clear'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clear();
        }
      });
    view = finder.findRequiredView(source, R.id.score, "method 'score'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.score();
        }
      });
    view = finder.findRequiredView(source, R.id.changepsd, "method 'changepsd'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changepsd();
        }
      });
    // This view only opens a confirmation dialog through onLoginOut; the logout itself happens in
    // that dialog's positive button.
    view = finder.findRequiredView(source, R.id.bt_loginout, "method 'onLoginOut'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLoginOut();
        }
      });
  }

  @Override public void unbind(T target) {
    target.tv_clear = null;
    target.title_name = null;
  }
}
