/*
 * ButterKnife binder that wires the views of TransferBillingActivity. bind looks up each view by
 * id in source, casts it to the field's declared type and stores it on target. For the seven
 * clickable ids it also attaches a DebouncingOnClickListener that forwards the click to
 * target.click, where the view id selects the action. unbind only clears the fields back to null;
 * it does not remove the click listeners.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type bound on T lets bind and unbind write straight to the activity's package-visible fields
 * and call its package-visible click method.
 */
public class TransferBillingActivity$$ViewBinder<T extends TransferBillingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception carrying the description string when the id is not in
   * the inflated layout, and castView fails the same way on a type mismatch. So every id listed
   * here must exist in activity_transfer_billing with a matching view class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, because the same View object gets both the
    // field assignment and the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on the back or save button reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, with no local kept.
    target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvToCangku = finder.castView((View) finder.findRequiredView(source, R.id.tv_output_cangku, "field 'tvToCangku'"), R.id.tv_output_cangku, "field 'tvToCangku'");
    view = (View) finder.findRequiredView(source, R.id.ll_cangku, "field 'llCangku' and method 'click'");
    target.llCangku = finder.castView(view, R.id.ll_cangku, "field 'llCangku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvFromCangku = finder.castView((View) finder.findRequiredView(source, R.id.tv_intput_cangku, "field 'tvFromCangku'"), R.id.tv_intput_cangku, "field 'tvFromCangku'");
    // The ll_rukucangku view is stored in the field llGonghuoshang; the field name and the id
    // differ, and click() switches on the id.
    view = (View) finder.findRequiredView(source, R.id.ll_rukucangku, "field 'llGonghuoshang' and method 'click'");
    target.llGonghuoshang = finder.castView(view, R.id.ll_rukucangku, "field 'llGonghuoshang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The application-list header toggles the popup of transfer applications through click().
    view = (View) finder.findRequiredView(source, R.id.ll_transfer_application_list, "field 'll_transfer_application_list' and method 'click'");
    target.ll_transfer_application_list = finder.castView(view, R.id.ll_transfer_application_list, "field 'll_transfer_application_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_transfer_application_list_item_str holds the picked application number, which other code
    // in the activity reads back as text.
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tv_transfer_application_list_item_str = finder.castView((View) finder.findRequiredView(source, R.id.tv_transfer_application_list_item_str, "field 'tv_transfer_application_list_item_str'"), R.id.tv_transfer_application_list_item_str, "field 'tv_transfer_application_list_item_str'");
    view = (View) finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'click'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.edtRemark = finder.castView((View) finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'"), R.id.edt_remark, "field 'edtRemark'");
    target.tvRearksize = finder.castView((View) finder.findRequiredView(source, R.id.tv_rearksize, "field 'tvRearksize'"), R.id.tv_rearksize, "field 'tvRearksize'");
    view = (View) finder.findRequiredView(source, R.id.ll_check_goods, "field 'llCheckGoods' and method 'click'");
    target.llCheckGoods = finder.castView(view, R.id.ll_check_goods, "field 'llCheckGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    target.img_sn = finder.castView((View) finder.findRequiredView(source, R.id.img_sn, "field 'img_sn'"), R.id.img_sn, "field 'img_sn'");
    // The refresh layout is bound last; the activity sets its header and footer only after bind
    // returns.
    target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Nulling each field drops the activity's references to the views, so the view tree is not held
   * through them after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.tvToCangku = null;
    target.llCangku = null;
    target.tvFromCangku = null;
    target.llGonghuoshang = null;
    target.ll_transfer_application_list = null;
    target.tvTime = null;
    target.tv_transfer_application_list_item_str = null;
    target.llTime = null;
    target.edtRemark = null;
    target.tvRearksize = null;
    target.llCheckGoods = null;
    target.rvData = null;
    target.img_sn = null;
    target.refreshLayout = null;
  }
}
