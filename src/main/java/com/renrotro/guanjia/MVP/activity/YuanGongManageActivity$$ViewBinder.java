/*
 * Hooks four views of a YuanGongManageActivity to its click handlers. For each id, the Finder
 * looks up the required view and a debouncing listener is attached that calls the matching
 * no-argument method on the target. No view is stored in a field, so unbind has nothing to clear.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class YuanGongManageActivity$$ViewBinder<T extends YuanGongManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the handler that needs this view; findRequiredView uses it in
    // the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // Each lookup reuses the local view variable, since only the listener keeps a reference to the
    // view.
    view = finder.findRequiredView(source, R.id.ly_user_permissions, "method 'onUserPermissions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserPermissions();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_yuangong_list, "method 'onYuanGongList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYuanGongList();
      }
    });
    view = finder.findRequiredView(source, R.id.ly_add_yuangong, "method 'onAddYuanGong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddYuanGong();
      }
    });
  }

  /**
   * Left empty because bind assigns no fields that would need nulling.
   */
  @Override
  public void unbind(T target) {
  }
}
