/*
 * Binds the views of WarehousingDetailsActivity's layout into the activity's fields by id and
 * attaches click listeners to the back icon and the two review buttons, tvtongguo and
 * tv_butongguo. All three listeners forward to the activity's single onclick method. unbind resets
 * each of the twenty-one bound fields to null.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class WarehousingDetailsActivity$$ViewBinder<T extends WarehousingDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails at bind time
   * with the quoted field name. castView converts each view to the type its field declares, for
   * example the app's own Toolbar for toolbar and NoscrollRecycleview for rvData.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Debounced, so a quick double tap on back reaches onclick as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_moneytips, "field 'tvMoneytips'");
    target.tvMoneytips = finder.castView(view, R.id.tv_moneytips, "field 'tvMoneytips'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_ghstips, "field 'tvGhstips'");
    target.tvGhstips = finder.castView(view, R.id.tv_ghstips, "field 'tvGhstips'");
    view = finder.findRequiredView(source, R.id.tv_ghs, "field 'tvGhs'");
    target.tvGhs = finder.castView(view, R.id.tv_ghs, "field 'tvGhs'");
    view = finder.findRequiredView(source, R.id.tv_cangkutips, "field 'tvCangkutips'");
    target.tvCangkutips = finder.castView(view, R.id.tv_cangkutips, "field 'tvCangkutips'");
    view = finder.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku'");
    target.tvCangku = finder.castView(view, R.id.tv_cangku, "field 'tvCangku'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_jbr, "field 'tvJbr'");
    target.tvJbr = finder.castView(view, R.id.tv_jbr, "field 'tvJbr'");
    view = finder.findRequiredView(source, R.id.tv_shr, "field 'tvShr'");
    target.tvShr = finder.castView(view, R.id.tv_shr, "field 'tvShr'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvtongguo, "field 'tvtongguo' and method 'onclick'");
    target.tvtongguo = finder.castView(view, R.id.tvtongguo, "field 'tvtongguo'");
    // Approve button; the activity's onclick turns a click here into a review with status 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This field is a plain View, so the looked-up view is stored directly without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_butongguo, "field 'tvButongguo' and method 'onclick'");
    target.tvButongguo = finder.castView(view, R.id.tv_butongguo, "field 'tvButongguo'");
    // Reject button; onclick maps it to status -1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // llShenhe is the container the activity shows or hides according to the review status.
    view = finder.findRequiredView(source, R.id.ll_shenhe, "field 'llShenhe'");
    target.llShenhe = finder.castView(view, R.id.ll_shenhe, "field 'llShenhe'");
  }

  /**
   * Nulls the fields in the same order bind set them, so bind and unbind can be compared line by
   * line.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.tvId = null;
    target.tvType = null;
    target.tvMoneytips = null;
    target.tvMoney = null;
    target.tvGhstips = null;
    target.tvGhs = null;
    target.tvCangkutips = null;
    target.tvCangku = null;
    target.tvRemark = null;
    target.tvTime = null;
    target.tvJbr = null;
    target.tvShr = null;
    target.rvData = null;
    target.tvtongguo = null;
    target.view = null;
    target.tvButongguo = null;
    target.llShenhe = null;
  }
}
