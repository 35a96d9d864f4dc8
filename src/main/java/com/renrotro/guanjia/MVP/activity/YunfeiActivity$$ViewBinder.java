/*
 * Binds YunfeiActivity's title and right-hand text views and its two click handlers. The
 * right-hand view is both stored in tv_right_txt and given a listener that calls kuaidi with the
 * clicked view. The back image calls img_back. unbind nulls the two stored fields so the target no
 * longer holds those views.
 */
package com.renrotro.guanjia.MVP.activity;

import com.renrotro.guanjia.R;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class YunfeiActivity$$ViewBinder<T extends YunfeiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.tv_title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'kuaidi'");
    // The same view instance serves as the field value and the click source, so the dialog opens
    // from the view the activity relabels.
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kuaidi(v);
      }
    });
    // Only a listener is attached here; the back image is never stored on the target.
    view = finder.findRequiredView(source, R.id.img_back, "method 'img_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.img_back(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields bind assigned; the listeners stay attached to the views.
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
