/*
 * Wires the layout of DianpuleixinActivity to its fields and click handler. bind looks up each
 * required view in source by id and casts three of them into the target's zyd, jmd and lyd fields.
 * Clicks on those three and on goBack all go to the single target.onClick, which tells them apart
 * by view id. unbind clears only the three fields; the listeners stay on their views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class DianpuleixinActivity$$ViewBinder<T extends DianpuleixinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given description, when the id is absent, so the layout
    // must contain every id used here.
    view = finder.findRequiredView(source, R.id.zyd, "field 'zyd' and method 'onClick'");
    target.zyd = finder.castView(view, R.id.zyd, "field 'zyd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.jmd, "field 'jmd' and method 'onClick'");
    target.jmd = finder.castView(view, R.id.jmd, "field 'jmd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lyd, "field 'lyd' and method 'onClick'");
    target.lyd = finder.castView(view, R.id.lyd, "field 'lyd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // goBack is looked up only so its listener can be attached; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.goBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.zyd = null;
    target.jmd = null;
    target.lyd = null;
  }
}
