/*
 * Connects the activity's views and clicks through ButterKnife. bind looks up the recycler view,
 * the title text and the right-hand text by id, and fails if any of them is missing. It then
 * attaches debounced click listeners to the right-hand text and to the left icon, and both
 * listeners call the activity's onClick. unbind sets the three view fields back to null.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class HuiyuanriZhekouActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.HuiyuanriZhekouActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    target.huiyuanRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.huiyuan, "field 'huiyuanRecyclerView'"), R.id.huiyuan, "field 'huiyuanRecyclerView'");
    target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
    // A single lookup supplies both the field and the listener, so the error text for a missing
    // view names both uses.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onClick'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The left icon only gets a click listener and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.huiyuanRecyclerView = null;
    target.tv_title_name = null;
    target.tv_right_txt = null;
  }
}
