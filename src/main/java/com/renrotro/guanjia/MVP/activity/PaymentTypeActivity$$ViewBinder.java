/*
 * Wires a PaymentTypeActivity's views from a source: bind looks up each view by id, casts it into
 * the matching field and attaches debounced click listeners, and unbind empties the fields again.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * Binds the payment switches and labels, and routes the WeChat Pay and Alipay rows to onClick and
 * the back arrow to onBack.
 */
public class PaymentTypeActivity$$ViewBinder<T extends PaymentTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the source lacks the id, so every id
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.cash, "field 'cash'");
    target.cash = finder.castView(view, R.id.cash, "field 'cash'");
    view = finder.findRequiredView(source, R.id.wechattip, "field 'wechattip'");
    target.wechattip = finder.castView(view, R.id.wechattip, "field 'wechattip'");
    view = finder.findRequiredView(source, R.id.alipaytip, "field 'alipaytip'");
    target.alipaytip = finder.castView(view, R.id.alipaytip, "field 'alipaytip'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.castView(view, R.id.card, "field 'card'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.cardtip, "field 'cardtip'");
    target.cardtip = finder.castView(view, R.id.cardtip, "field 'cardtip'");
    view = finder.findRequiredView(source, R.id.face, "field 'face'");
    target.face = finder.castView(view, R.id.face, "field 'face'");
    view = finder.findRequiredView(source, R.id.aa1, "field 'aa1'");
    target.aa1 = finder.castView(view, R.id.aa1, "field 'aa1'");
    view = finder.findRequiredView(source, R.id.aa2, "field 'aa2'");
    target.aa2 = finder.castView(view, R.id.aa2, "field 'aa2'");
    view = finder.findRequiredView(source, R.id.aa3, "field 'aa3'");
    target.aa3 = finder.castView(view, R.id.aa3, "field 'aa3'");
    view = finder.findRequiredView(source, R.id.aa4, "field 'aa4'");
    target.aa4 = finder.castView(view, R.id.aa4, "field 'aa4'");
    // This row and the zhfubao row share onClick, which has to tell them apart by the view it
    // receives.
    view = finder.findRequiredView(source, R.id.ly_user_change_shop, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap calls the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhfubao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBack();
      }
    });
  }

  /**
   * Nulls the eleven bound fields so the activity no longer holds its views; the click listeners
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.cash = null;
    target.wechattip = null;
    target.alipaytip = null;
    target.card = null;
    target.balance = null;
    target.cardtip = null;
    target.face = null;
    target.aa1 = null;
    target.aa2 = null;
    target.aa3 = null;
    target.aa4 = null;
  }
}
