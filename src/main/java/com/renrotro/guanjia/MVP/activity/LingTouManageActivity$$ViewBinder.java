/*
 * Binds the single switch swb_moling of LingTouManageActivity and sends clicks on goBack to
 * target.onBack. A missing id in the layout fails at bind time.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class LingTouManageActivity$$ViewBinder<T extends LingTouManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swb_moling, "field 'swb_moling'");
    target.swb_moling = finder.castView(view, R.id.swb_moling, "field 'swb_moling'");
    view = finder.findRequiredView(source, R.id.goBack, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBack();
      }
    });
  }

  /**
   * Only the switch field is cleared; the goBack listener is left on its view.
   */
  @Override public void unbind(T target) {
    target.swb_moling = null;
  }
}
