/*
 * Connects the inventory screen's layout views to the fields of an InventoryActivity and sends
 * their clicks to its click method. bind looks up each required view by id, casts it to the
 * field's type and assigns it. Five of these views also get a debounced listener that forwards to
 * target.click: the back image, the right toolbar text, the depot row, the goods row and the scan
 * row. unbind later nulls every field that bind set.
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

public class InventoryActivity$$ViewBinder<T extends InventoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each listener captures target, which is final,
    // and not view, so reassigning view later does not change which activity a click reaches.
    View view;
    // findRequiredView fails with an exception if the id is absent from source. The description
    // string names the field and method, so that message says what was being bound.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls click once. doClick passes on the clicked view, and click switches on that view's
    // id.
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
    // The toolbar is cast to the app's own Toolbar type, so the view in the layout under this id
    // must be of that type for the cast to succeed.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku'");
    target.tvCangku = finder.castView(view, R.id.tv_cangku, "field 'tvCangku'");
    view = finder.findRequiredView(source, R.id.ll_cangku, "field 'llCangku' and method 'click'");
    target.llCangku = finder.castView(view, R.id.ll_cangku, "field 'llCangku'");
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
    // rv_data and refreshLayout get no listener here. InventoryActivity.onCreate sets their
    // adapter, swipe menu, header and footer itself.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same twelve fields that bind assigned. The click listeners set in bind are not
    // removed here.
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.tvCangku = null;
    target.llCangku = null;
    target.edtRemark = null;
    target.tvRearksize = null;
    target.llCheckGoods = null;
    target.llSaoyiaso = null;
    target.rvData = null;
    target.refreshLayout = null;
  }
}
