/*
 * Connects a FinancialStatisticsActivity to its inflated layout. bind looks up each required view
 * by id in the source, stores five of them in the activity's fields, and attaches click listeners
 * that forward to the activity's click or onClick handlers. unbind clears the same five fields, so
 * it is meant to run only after bind. The activity's switch statements then tell the forwarded
 * views apart by id.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class FinancialStatisticsActivity$$ViewBinder<T extends FinancialStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, naming the given field or
    // method text, so every id used here must exist in the layout the activity set before binding.
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // The local view is reused for each listener target. The back and shuaxuan ids forward to
    // click, so both must keep a case in that method's switch.
    view = finder.findRequiredView(source, R.id.back, "method 'click'");
    // DebouncingOnClickListener ignores further clicks on debounced views until a posted runnable
    // re-enables them, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shuaxuan, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining eight ids, from tvsx through img_backk, all forward to onClick, which
    // dispatches on view.getId().
    view = finder.findRequiredView(source, R.id.tvsx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qhshaixuan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shaixuan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jinriship, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuotian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jirishaixuan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jinqitian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the five view fields that bind set. The click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
    target.time = null;
  }
}
