/*
 * Connects StockListActivity2 to its layout. bind looks up each required view by id in the source,
 * casts it to the target field's type and stores it. It also attaches click listeners that forward
 * to the activity's click, onclick and onclicks methods. The quoted strings name the field or
 * method each view serves and are passed along with every lookup. unbind later clears the stored
 * view fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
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

public class StockListActivity2$$ViewBinder<T extends StockListActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn, so each listener must be attached right after its own
    // lookup, while the local still holds that view.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that follows closely on one just handled, so a quick
    // double tap on back calls target.click, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_input, "field 'edtInput'");
    target.edtInput = finder.castView(view, R.id.edt_input, "field 'edtInput'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.cangkuList, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.cangkuList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_kczxsj, "field 'tvKczxsj'");
    target.tvKczxsj = finder.castView(view, R.id.tv_kczxsj, "field 'tvKczxsj'");
    view = finder.findRequiredView(source, R.id.tv_kczcb, "field 'tvKczcb'");
    target.tvKczcb = finder.castView(view, R.id.tv_kczcb, "field 'tvKczcb'");
    // img_right and img_backk get listeners but no field, so unbind has nothing of theirs to
    // clear; they open and close the drawer through onclick and onclicks.
    view = finder.findRequiredView(source, R.id.img_right, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onclicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are set to null; the click listeners stay on the views and keep their
    // reference to target.
    target.imgBack = null;
    target.toolbar = null;
    target.edtInput = null;
    target.lvData = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.tvKczxsj = null;
    target.tvKczcb = null;
  }
}
