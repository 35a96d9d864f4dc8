/*
 * Binds EditUserDActivity's five views by id and casts them into its fields. Clicks on
 * tv_right_txt and iv_back go through debounced listeners to the single onclick(View) method,
 * which tells the two apart by view id. unbind nulls the five fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class EditUserDActivity$$ViewBinder<T extends EditUserDActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.swb_qiyong, "field 'swb_qiyong'");
    target.swb_qiyong = finder.castView(view, R.id.swb_qiyong, "field 'swb_qiyong'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // tv_right_txt is both a bound field and a click target, so the one found view is cast into
    // the field and also gets the listener.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onclick'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_back is looked up only to attach its listener and is never stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.detail = null;
    target.swb_qiyong = null;
    target.tv_title_name = null;
    target.tv_right_txt = null;
  }
}
