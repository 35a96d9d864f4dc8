/*
 * Connects the AddMendian layout to its fields for ButterKnife. bind looks up each view by id in
 * the source, casts it into the matching field of the target, and gives the five clickable views
 * (dplogo, dptype, dpadress, back, save) a listener that forwards to the target's single onClick.
 * unbind then nulls the same eleven fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AddMendian$$ViewBinder<T extends AddMendian> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is not found in the source, so every id here must exist in
   * the inflated layout; the quoted description strings only go into that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dplogo, "field 'dplogo' and method 'onClick'");
    target.dplogo = finder.castView(view, R.id.dplogo, "field 'dplogo'");
    // DebouncingOnClickListener ignores a further click that comes before the first one has been
    // handled, so a quick double tap reaches onClick once; the activity tells the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dptype, "field 'dptype' and method 'onClick'");
    target.dptype = finder.castView(view, R.id.dptype, "field 'dptype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dpadress, "field 'dpadress' and method 'onClick'");
    target.dpadress = finder.castView(view, R.id.dpadress, "field 'dpadress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are cast straight into their field, so the local view variable
    // is not needed for them.
    target.dpimg = finder.castView(finder.findRequiredView(source, R.id.dpimg, "field 'dpimg'"), R.id.dpimg, "field 'dpimg'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dpname = finder.castView(finder.findRequiredView(source, R.id.dpname, "field 'dpname'"), R.id.dpname, "field 'dpname'");
    target.dpphone = finder.castView(finder.findRequiredView(source, R.id.dpphone, "field 'dpphone'"), R.id.dpphone, "field 'dpphone'");
    target.dpxxadress = finder.castView(finder.findRequiredView(source, R.id.dpxxadress, "field 'dpxxadress'"), R.id.dpxxadress, "field 'dpxxadress'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dptype = finder.castView(finder.findRequiredView(source, R.id.tv_dptype, "field 'tv_dptype'"), R.id.tv_dptype, "field 'tv_dptype'");
    target.tv_dpadress = finder.castView(finder.findRequiredView(source, R.id.tv_dpadress, "field 'tv_dpadress'"), R.id.tv_dpadress, "field 'tv_dpadress'");
  }

  /**
   * Clears each of the eleven fields that bind set, so a field added to bind also needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.dplogo = null;
    target.dptype = null;
    target.dpadress = null;
    target.dpimg = null;
    target.back = null;
    target.dpname = null;
    target.dpphone = null;
    target.dpxxadress = null;
    target.save = null;
    target.tv_dptype = null;
    target.tv_dpadress = null;
  }
}
