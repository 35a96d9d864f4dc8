/*
 * Connects the views of an AddMebmerRankActivity layout to the activity's fields and routes two of
 * them to its click handler. bind finds each required view by id in source through the Finder,
 * casts it to the field's type and stores it on target. For img_back and tv_right_txt it also
 * attaches a listener that forwards to target.click. unbind nulls the same eight fields that bind
 * set.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AddMebmerRankActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.AddMebmerRankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error message.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.click(v);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // The local view is reused here because this view also needs a listener after the cast.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.click(v);
      }
    });
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.edtName = finder.castView(finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.edtZk = finder.castView(finder.findRequiredView(source, R.id.edt_zk, "field 'edtZk'"), R.id.edt_zk, "field 'edtZk'");
    target.edtScore = finder.castView(finder.findRequiredView(source, R.id.edt_score, "field 'edtScore'"), R.id.edt_score, "field 'edtScore'");
    target.swbKg = finder.castView(finder.findRequiredView(source, R.id.swb_kg, "field 'swbKg'"), R.id.swb_kg, "field 'swbKg'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to the views that were bound.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.edtName = null;
    target.edtZk = null;
    target.edtScore = null;
    target.swbKg = null;
  }
}
