/*
 * Binds the views of WarehouseListActivity's layout into the activity's fields by id and sends
 * clicks on the back icon and the right-hand title text to the activity's one onclick method;
 * unbind later clears those fields.
 */
package com.renrotro.guanjia.MVP.activity;

import com.renrotro.guanjia.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WarehouseListActivity$$ViewBinder<T extends WarehouseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call looks the id up in source and fails, quoting the given field
   * description, if the layout lacks it; castView then converts the view to the field's declared
   * type. Both listeners are DebouncingOnClickListener, so a rapid burst of taps is collapsed
   * before it reaches onclick, which tells the two views apart by id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'onclick'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Dropping the four references lets the view tree be released; from here on the target sees null
   * in each of these fields.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.recyclerView = null;
  }
}
