/*
 * Connects AddWarehouseActivity to its layout. bind looks up each view by id in the source, casts
 * it to the target field's type and stores it. It also hooks the back button and the right-hand
 * title text to the activity's single onclick handler. unbind clears the same nine fields, so the
 * activity no longer holds the views after teardown. bind must run after the layout has been set,
 * because every lookup here is required.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.suke.widget.SwitchButton;

public class AddWarehouseActivity$$ViewBinder<T extends AddWarehouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string goes into its error
    // message. A layout without img_back therefore stops binding here instead of leaving imgBack
    // null.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Both clickable views route to the same onclick method, which tells them apart by view id.
    // The debouncing listener filters out repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The title view is only stored, with no click handler. The activity sets its text to match
    // the add or detail mode.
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
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The five switches are bound as fields only. The activity reads their checked state when it
    // builds the save request.
    view = finder.findRequiredView(source, R.id.swb_zt, "field 'swb_zt'");
    target.swb_zt = finder.castView(view, R.id.swb_zt, "field 'swb_zt'");
    view = finder.findRequiredView(source, R.id.swb_hjk, "field 'swb_hjk'");
    target.swb_hjk = finder.castView(view, R.id.swb_hjk, "field 'swb_hjk'");
    view = finder.findRequiredView(source, R.id.swb_xsxx, "field 'swb_xsxx'");
    target.swb_xsxx = finder.castView(view, R.id.swb_xsxx, "field 'swb_xsxx'");
    view = finder.findRequiredView(source, R.id.swb_xxxx, "field 'swb_xxxx'");
    target.swb_xxxx = finder.castView(view, R.id.swb_xxxx, "field 'swb_xxxx'");
    view = finder.findRequiredView(source, R.id.swb_thck, "field 'swb_thck'");
    target.swb_thck = finder.castView(view, R.id.swb_thck, "field 'swb_thck'");
  }

  @Override
  public void unbind(T target) {
    // This nulls exactly the fields assigned in bind. The click listeners stay attached to the
    // views themselves.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.name = null;
    target.swb_zt = null;
    target.swb_hjk = null;
    target.swb_xsxx = null;
    target.swb_xxxx = null;
    target.swb_thck = null;
  }
}
