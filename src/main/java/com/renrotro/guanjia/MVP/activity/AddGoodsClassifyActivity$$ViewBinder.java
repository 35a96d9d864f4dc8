/*
 * Binds the list, title and right-text views into the fields of an AddGoodsClassifyActivity and
 * links two views to its click methods. The right text triggers addClassify and the back icon
 * triggers onBack. Each lookup is required, so a missing id fails when bind runs. unbind clears
 * only the three view fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AddGoodsClassifyActivity$$ViewBinder<T extends AddGoodsClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_goods, "field 'iv_add_goods'");
    target.iv_add_goods = (ListView) finder.castView(view, R.id.iv_add_goods, "field 'iv_add_goods'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = (TextView) finder.castView(view, R.id.title_name, "field 'title_name'");
    // A single lookup serves both the field and the click method on this view.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'addClassify'");
    target.tv_right_txt = (TextView) finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    // Debounced listener, so a quick double tap does not open two add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addClassify();
      }
    });
    // The back icon has no field, so only its listener is set.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
  }

  /**
   * Clears the view fields so the target no longer points at the old views; the click listeners
   * set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.iv_add_goods = null;
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
