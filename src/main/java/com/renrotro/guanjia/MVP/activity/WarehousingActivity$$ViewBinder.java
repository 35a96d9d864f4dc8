/*
 * Connects a WarehousingActivity to its inflated layout. bind finds each view by resource id,
 * casts it to the matching field's widget type and stores it on the target. For the seven
 * clickable ids it also installs a debounced listener that forwards to target.click. unbind clears
 * the same twenty fields, so bind has to run before the activity uses them, and nothing should
 * read them after unbind.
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
import com.suke.widget.SwitchButton;

/**
 * Generic over any WarehousingActivity subtype, so the field writes compile against T. It sits in
 * the activity's package, which lets it write the package-private fields directly.
 */
public class WarehousingActivity$$ViewBinder<T extends WarehousingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view found just
    // before it, before the variable is overwritten by the next lookup.
    View view;
    // The description names both the field and the click method, so an error message points at
    // every member that depends on this id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.<ImageView>castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores further taps that come in right after an accepted one, so a
    // fast double tap on back or save reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All seven clickable views share this one entry point; click tells them apart by view id.
        target.click(view);
      }
    });
    // Display-only views such as this title get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.<TextView>castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'click'");
    target.tvRightTxt = finder.<TextView>castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_cangku, "field 'tvCangku'");
    target.tvCangku = finder.<TextView>castView(view, R.id.tv_cangku, "field 'tvCangku'");
    view = finder.findRequiredView(source, R.id.ll_cangku, "field 'llCangku' and method 'click'");
    target.llCangku = finder.<LinearLayout>castView(view, R.id.ll_cangku, "field 'llCangku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gonghuoshang, "field 'tvGonghuoshang'");
    target.tvGonghuoshang = finder.<TextView>castView(view, R.id.tv_gonghuoshang, "field 'tvGonghuoshang'");
    view = finder.findRequiredView(source, R.id.ll_gonghuoshang, "field 'llGonghuoshang' and method 'click'");
    target.llGonghuoshang = finder.<LinearLayout>castView(view, R.id.ll_gonghuoshang, "field 'llGonghuoshang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.<TextView>castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'click'");
    target.llTime = finder.<LinearLayout>castView(view, R.id.ll_time, "field 'llTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
    target.edtRemark = finder.<EditText>castView(view, R.id.edt_remark, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.tv_rearksize, "field 'tvRearksize'");
    target.tvRearksize = finder.<TextView>castView(view, R.id.tv_rearksize, "field 'tvRearksize'");
    view = finder.findRequiredView(source, R.id.ll_check_goods, "field 'llCheckGoods' and method 'click'");
    target.llCheckGoods = finder.<LinearLayout>castView(view, R.id.ll_check_goods, "field 'llCheckGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_saoyiaso, "field 'llSaoyiaso' and method 'click'");
    target.llSaoyiaso = finder.<LinearLayout>castView(view, R.id.ll_saoyiaso, "field 'llSaoyiaso'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The list is cast to the custom swipe-capable RecyclerView type, so the layout must declare
    // that class for this id.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rvData'");
    target.rvData = finder.<NoscrollSwipeRecycleview>castView(view, R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.<TextView>castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.<TextView>castView(view, R.id.tv_money, "field 'tvMoney'");
    // The two switches are only stored here; the activity attaches its own change listeners to
    // read their state.
    view = finder.findRequiredView(source, R.id.swb_outtimetime, "field 'swb_outtimetime'");
    target.swb_outtimetime = finder.<SwitchButton>castView(view, R.id.swb_outtimetime, "field 'swb_outtimetime'");
    view = finder.findRequiredView(source, R.id.swb_xiaoshoujia, "field 'swb_xiaoshoujia'");
    target.swb_xiaoshoujia = finder.<SwitchButton>castView(view, R.id.swb_xiaoshoujia, "field 'swb_xiaoshoujia'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitleName = null;
    target.tvRightTxt = null;
    target.toolbar = null;
    target.tvCangku = null;
    target.llCangku = null;
    target.tvGonghuoshang = null;
    target.llGonghuoshang = null;
    target.tvTime = null;
    target.llTime = null;
    target.edtRemark = null;
    target.tvRearksize = null;
    target.llCheckGoods = null;
    target.llSaoyiaso = null;
    target.rvData = null;
    target.tvSize = null;
    target.tvMoney = null;
    target.swb_outtimetime = null;
    target.swb_xiaoshoujia = null;
    target.refreshLayout = null;
  }
}
