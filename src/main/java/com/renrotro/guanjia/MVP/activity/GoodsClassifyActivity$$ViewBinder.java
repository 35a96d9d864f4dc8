/*
 * Connects GoodsClassifyActivity to its layout by finding the ListView for iv_dianpu_goods and
 * wiring the back and add-category views to onBack and onAddClassify. findRequiredView fails at
 * bind time if any of these ids is absent.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class GoodsClassifyActivity$$ViewBinder<T extends GoodsClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv_dianpu_goods = finder.castView((View) finder.findRequiredView(source, R.id.iv_dianpu_goods, "field 'iv_dianpu_goods'"), R.id.iv_dianpu_goods, "field 'iv_dianpu_goods'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onBack'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onBack();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_add_classify, "method 'onAddClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onAddClassify();
      }
    });
  }

  /**
   * Clears only the ListView field, and the two click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.iv_dianpu_goods = null;
  }
}
