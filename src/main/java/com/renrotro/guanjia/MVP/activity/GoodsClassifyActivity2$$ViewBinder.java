/*
 * Connects the category screen's views to its fields and click handlers. bind finds each view by
 * id, casts it into the matching field on the target, and attaches debounced listeners that
 * forward taps to onAddClassify and onBack. unbind nulls the three fields so the screen no longer
 * holds its views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class GoodsClassifyActivity2$$ViewBinder<T extends GoodsClassifyActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dianpu_goods, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.iv_dianpu_goods, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onAddClassify'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClassify();
      }
    });
    // The back button has no field, only a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back_white, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.title_name = null;
    target.tv_right_txt = null;
  }
}
