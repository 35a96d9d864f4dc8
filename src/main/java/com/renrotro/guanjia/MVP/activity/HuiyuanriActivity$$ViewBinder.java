/*
 * Connects the member-day settings screen's views to its fields and its click handler. bind looks
 * up each required view by id in the source, casts it into the matching field on the target, and
 * sends clicks on seven views to target.onClick. unbind clears the seven view fields again, so
 * bind must run before the activity reads them.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class HuiyuanriActivity$$ViewBinder<T extends HuiyuanriActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from the layout, so a renamed id breaks the screen at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tfanwei, "field 'fanwei'");
    target.fanwei = finder.castView(view, R.id.tfanwei, "field 'fanwei'");
    view = finder.findRequiredView(source, R.id.tshijian, "field 'shijain'");
    target.shijain = finder.castView(view, R.id.tshijian, "field 'shijain'");
    view = finder.findRequiredView(source, R.id.tzhekou, "field 'zhekou'");
    target.zhekou = finder.castView(view, R.id.tzhekou, "field 'zhekou'");
    view = finder.findRequiredView(source, R.id.tzhouqi, "field 'zhouqi'");
    target.zhouqi = finder.castView(view, R.id.tzhouqi, "field 'zhouqi'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    // One lookup serves both the field and the click listener, so the description names both.
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onClick'");
    target.tv_right_txt = finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being dispatched, so a double tap on save posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swb_czsp, "field 'swb_czsp' and method 'onClick'");
    target.swb_czsp = finder.castView(view, R.id.swb_czsp, "field 'swb_czsp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These row containers get only a click handler and no field; their ids reach target.onClick,
    // which tells them apart with a switch on the view id.
    view = finder.findRequiredView(source, R.id.lfanwei, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lshijian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lzhouqi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lzhekou, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // their views.
    target.fanwei = null;
    target.shijain = null;
    target.zhekou = null;
    target.zhouqi = null;
    target.tv_title_name = null;
    target.tv_right_txt = null;
    target.swb_czsp = null;
  }
}
