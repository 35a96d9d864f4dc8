/*
 * Connects SetPermissionsActivity to its layout. bind finds each required view by id, stores the
 * list view in the activity's field, and attaches click listeners that forward taps on the back
 * and submit views to onBack and submit. A missing id makes findRequiredView fail, and the quoted
 * description names what was wanted. unbind only clears the field.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class SetPermissionsActivity$$ViewBinder<T extends SetPermissionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_quanxian, "field 'recycler_quanxian'");
    target.recycler_quanxian = finder.castView(view, R.id.recycler_quanxian, "field 'recycler_quanxian'");
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submit();
        }
      });
  }

  @Override public void unbind(T target) {
    target.recycler_quanxian = null;
  }
}
