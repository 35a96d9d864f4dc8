/*
 * Connects StockTimesWarningActivity to its layout. bind finds each required view by id, casts it
 * to the field's type and stores it on the target. It wires four views to the activity's single
 * click method, which tells them apart by view id. unbind clears the seven stored view fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockTimesWarningActivity$$ViewBinder<T extends StockTimesWarningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn, so each listener is attached right after its lookup and
    // lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that follows closely on one just handled, so a quick
    // double tap on back or submit runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.activity_stock_times_warning_ed_input, "field 'ed_input'");
    target.ed_input = finder.castView(view, R.id.activity_stock_times_warning_ed_input, "field 'ed_input'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_stocktimeswarning_lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.activity_stocktimeswarning_lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.activity_stocktimeswarning_refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.activity_stocktimeswarning_refreshLayout, "field 'refreshLayout'");
    // Reset, submit and img_right get listeners but no field, so unbind does not touch them.
    view = finder.findRequiredView(source, R.id.activity_stock_times_warning_btn_reset, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_stock_times_warning_btn_submit, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null; the click listeners stay on the views and keep their
    // reference to target.
    target.imgBack = null;
    target.drawerLayout = null;
    target.ed_input = null;
    target.tvTitleName = null;
    target.toolbar = null;
    target.lvData = null;
    target.refreshLayout = null;
  }
}
