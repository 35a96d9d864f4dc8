/*
 * Wires the views of TransferApplicationActivity's layout to its fields and to its click handler.
 * bind looks up sixteen views by ID in the given source and stores each one in the matching field
 * of the target. On seven of them it also installs a listener that forwards taps to target.click.
 * unbind later sets the same sixteen fields back to null. The IDs and field names here have to
 * stay in step with the @Bind and @OnClick annotations in the activity.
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

public class TransferApplicationActivity$$ViewBinder<T extends TransferApplicationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached to the view just
    // found, before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap does not call click twice. The same wrapper is repeated for each
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
    target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_output_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_output_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.ll_cangku, "field 'llCangku' and method 'click'");
    target.llCangku = finder.castView(view, R.id.ll_cangku, "field 'llCangku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_intput_cangku, "field 'tvInputCangku'");
    target.tvInputCangku = finder.castView(view, R.id.tv_intput_cangku, "field 'tvInputCangku'");
    // The ll_rukucangku ID is stored in the field llGonghuoshang. click receives the view itself,
    // so the activity's switch sees R.id.ll_rukucangku and not the field name.
    view = finder.findRequiredView(source, R.id.ll_rukucangku, "field 'llGonghuoshang' and method 'click'");
    target.llGonghuoshang = finder.castView(view, R.id.ll_rukucangku, "field 'llGonghuoshang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'click'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.tv_rearksize, "field 'tvRearksize'");
    target.tvRearksize = finder.castView(view, R.id.tv_rearksize, "field 'tvRearksize'");
    view = finder.findRequiredView(source, R.id.ll_check_goods, "field 'llCheckGoods' and method 'click'");
    target.llCheckGoods = finder.castView(view, R.id.ll_check_goods, "field 'llCheckGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_saoyiaso, "field 'llSaoyiaso' and method 'click'");
    target.llSaoyiaso = finder.castView(view, R.id.ll_saoyiaso, "field 'llSaoyiaso'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // castView targets NoscrollSwipeRecycleview here, so the layout must declare that type for
    // rv_data, because the activity calls its swipe-menu methods.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.tvShop = null;
    target.llCangku = null;
    target.tvInputCangku = null;
    target.llGonghuoshang = null;
    target.tvTime = null;
    target.llTime = null;
    target.edtRemark = null;
    target.tvRearksize = null;
    target.llCheckGoods = null;
    target.llSaoyiaso = null;
    target.rvData = null;
    target.refreshLayout = null;
  }
}
