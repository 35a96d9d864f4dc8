/*
 * Connects WandianOrderDetilActivity's annotated fields to the views in its inflated layout and
 * wires its two click targets. bind looks up each id in source, casts the view to the field's
 * declared type and assigns it. btn and tv_back also get a listener that forwards to
 * target.onclick. unbind clears the same fields afterwards, so bind must run before any of these
 * fields is read.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * The type bound T lets one binder serve the activity or any subclass of it, since it only touches
 * fields and the onclick method that T inherits.
 */
public class WandianOrderDetilActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.WandianOrderDetilActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addressName, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.addressName, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.goodNum, "field 'goodNum'");
    target.goodNum = finder.castView(view, R.id.goodNum, "field 'goodNum'");
    view = finder.findRequiredView(source, R.id.freight, "field 'freight'");
    target.freight = finder.castView(view, R.id.freight, "field 'freight'");
    view = finder.findRequiredView(source, R.id.youhuimoney, "field 'youhuimoney'");
    target.youhuimoney = finder.castView(view, R.id.youhuimoney, "field 'youhuimoney'");
    view = finder.findRequiredView(source, R.id.allmoney, "field 'allmoney'");
    target.allmoney = finder.castView(view, R.id.allmoney, "field 'allmoney'");
    view = finder.findRequiredView(source, R.id.sendmoney, "field 'sendmoney'");
    target.sendmoney = finder.castView(view, R.id.sendmoney, "field 'sendmoney'");
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.givemoneytime, "field 'givemoneytime'");
    target.givemoneytime = finder.castView(view, R.id.givemoneytime, "field 'givemoneytime'");
    view = finder.findRequiredView(source, R.id.ordertime, "field 'ordertime'");
    target.ordertime = finder.castView(view, R.id.ordertime, "field 'ordertime'");
    view = finder.findRequiredView(source, R.id.zongji, "field 'zongji'");
    target.zongji = finder.castView(view, R.id.zongji, "field 'zongji'");
    // This one view is both stored in a field and given a click handler, hence the combined
    // description used if it is missing.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onclick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on btn cannot start its action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dybtn, "field 'dybtn'");
    target.dybtn = finder.castView(view, R.id.dybtn, "field 'dybtn'");
    view = finder.findRequiredView(source, R.id.paycode, "field 'paycode'");
    target.paycode = finder.castView(view, R.id.paycode, "field 'paycode'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    // tv_back is only wired for clicks and never stored in a field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.addressName = null;
    target.address = null;
    target.goodNum = null;
    target.freight = null;
    target.youhuimoney = null;
    target.allmoney = null;
    target.sendmoney = null;
    target.ordernum = null;
    target.givemoneytime = null;
    target.ordertime = null;
    target.zongji = null;
    target.btn = null;
    target.dybtn = null;
    target.paycode = null;
    target.text1 = null;
    target.text2 = null;
    target.image = null;
    target.recycle = null;
  }
}
