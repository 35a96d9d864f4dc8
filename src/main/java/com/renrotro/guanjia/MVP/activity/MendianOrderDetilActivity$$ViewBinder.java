/*
 * Binds the order-detail activity's views by looking each one up by id, casting it to the field's
 * type and storing it on the target. It also wires the back button to target.back() and clears
 * every stored view again in unbind. Each lookup uses findRequiredView, so a layout that lacks any
 * of these ids fails at bind time with the quoted field name in the error, not later with a null
 * field.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class MendianOrderDetilActivity$$ViewBinder<T extends MendianOrderDetilActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids do not match the field names here: shouying comes from R.id.addressName and huiyuan
    // from R.id.address. These pairs must stay in step with the @Bind annotations on the activity.
    view = finder.findRequiredView(source, R.id.addressName, "field 'shouying'");
    target.shouying = finder.castView(view, R.id.addressName, "field 'shouying'");
    view = finder.findRequiredView(source, R.id.address, "field 'huiyuan'");
    target.huiyuan = finder.castView(view, R.id.address, "field 'huiyuan'");
    view = finder.findRequiredView(source, R.id.goodNum, "field 'goodNum'");
    target.goodNum = finder.castView(view, R.id.goodNum, "field 'goodNum'");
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
    view = finder.findRequiredView(source, R.id.givemoneytype, "field 'givemoneytype'");
    target.givemoneytype = finder.castView(view, R.id.givemoneytype, "field 'givemoneytype'");
    view = finder.findRequiredView(source, R.id.givemoneynum, "field 'givemoneynum'");
    target.givemoneynum = finder.castView(view, R.id.givemoneynum, "field 'givemoneynum'");
    // The RecyclerView is cast the same way as the text views. castView fails if the view under
    // R.id.recycle is not the declared field type.
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The back view gets only a click listener and is not stored in a field, which is why unbind
    // has nothing to clear for it. DebouncingOnClickListener drops rapid repeat taps, so a quick
    // double tap should not run back() twice.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Nulls the same fifteen fields that bind assigned, so the activity holds no view references
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.shouying = null;
    target.huiyuan = null;
    target.goodNum = null;
    target.youhuimoney = null;
    target.allmoney = null;
    target.sendmoney = null;
    target.ordernum = null;
    target.givemoneytime = null;
    target.ordertime = null;
    target.givemoneytype = null;
    target.givemoneynum = null;
    target.recycle = null;
    target.text1 = null;
    target.text2 = null;
    target.image = null;
  }
}
