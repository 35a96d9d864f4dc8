/*
 * Connects the two text inputs and the switch to the settings activity's fields and sends clicks
 * on the back image and the verify button to its onClick. Those two clickable views only get
 * listeners and are not stored, so unbind clears just the three stored fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class WechatActivity$$ViewBinder<T extends WechatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.aa1 = finder.castView(finder.findRequiredView(source, R.id.aa1, "field 'aa1'"), R.id.aa1, "field 'aa1'");
    target.aa2 = finder.castView(finder.findRequiredView(source, R.id.aa2, "field 'aa2'"), R.id.aa2, "field 'aa2'");
    target.kaiguan = finder.castView(finder.findRequiredView(source, R.id.kaiguan, "field 'kaiguan'"), R.id.kaiguan, "field 'kaiguan'");
    // This view only gets a listener; no field keeps it, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yanzheng, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.aa1 = null;
    target.aa2 = null;
    target.kaiguan = null;
  }
}
