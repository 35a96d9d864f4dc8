/*
 * Connects GoodsActivity's view fields to the views of its layout by id, and routes clicks on six
 * of those views to the activity's click method. bind looks each view up in source, casts it to
 * the field's type, stores it on the target and, where a click binding exists, attaches a listener
 * that calls target.click with the clicked view. click then tells the views apart by id. unbind
 * clears the nine stored fields. bind needs the layout to be in place first, which is why onCreate
 * calls ButterKnife.bind right after setContentView.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up, cast and stored before its listener is attached. A missing or wrongly
   * typed view therefore throws before any listener is set for it; the string names the field or
   * method for that error.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // A DebouncingOnClickListener drops a click that follows right after another, so a double tap
    // reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'click'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wangdian, "field 'tvWangdain' and method 'click'");
    target.tvWangdain = finder.castView(view, R.id.tv_wangdian, "field 'tvWangdain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The toolbar, recyclerView, refreshLayout and showimg views only get fields; they have no
    // click binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'click'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'click'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.showimg, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.showimg, "field 'imageView'");
    // share is bound only to click, so it has no field and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Listeners stay attached to the views; only the activity's references to them are dropped.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.tvAll = null;
    target.tvWangdain = null;
    target.toolbar = null;
    target.tvType = null;
    target.tvClassify = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imageView = null;
  }
}
