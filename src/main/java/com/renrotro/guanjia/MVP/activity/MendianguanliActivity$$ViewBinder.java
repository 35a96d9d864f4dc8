/*
 * Binds the store-list screen's RecyclerView, back icon, right-hand title button and title text by
 * id. Both the back icon and the right button send clicks to target.onClick(view), which tells
 * them apart by view id. unbind clears the four stored fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class MendianguanliActivity$$ViewBinder<T extends MendianguanliActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mendian, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.mendian, "field 'recyclerView'");
    // The same view is both stored in imageView and given the click listener. findRequiredView
    // fails if R.id.back is absent.
    view = finder.findRequiredView(source, R.id.back, "field 'imageView' and method 'onClick'");
    target.imageView = finder.castView(view, R.id.back, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rightName, "field 'rightName' and method 'onClick'");
    target.rightName = finder.castView(view, R.id.rightName, "field 'rightName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is only stored and gets no listener.
    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.imageView = null;
    target.rightName = null;
    target.titleName = null;
  }
}
