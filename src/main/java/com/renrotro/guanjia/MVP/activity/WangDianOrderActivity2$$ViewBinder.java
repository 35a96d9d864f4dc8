/*
 * Connects the views of the order screen's layout to WangDianOrderActivity2. bind looks up eight
 * views by id and stores them in the activity's fields, then attaches click listeners to ten more
 * ids. Clicks on iv_back and img_set go to the activity's onclick, and all others go to its
 * onClick; these are two separate methods whose names differ only in case. unbind clears the eight
 * view fields but leaves the listeners on the views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.widget.LineTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WangDianOrderActivity2$$ViewBinder<T extends WangDianOrderActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the given field or method if the id is not found
   * in source, so every id here must exist in the inflated layout. castView then casts to the
   * field's declared type, so a layout view of a different class also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.startll, "field 'startll'");
    target.startll = finder.castView(view, R.id.startll, "field 'startll'");
    view = finder.findRequiredView(source, R.id.tabBar, "field 'tabBar'");
    target.tabBar = finder.castView(view, R.id.tabBar, "field 'tabBar'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
    target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // Each listener captures the final target, so the view holds a reference to the activity for
    // as long as the listener stays attached. DebouncingOnClickListener passes only one of several
    // rapid clicks on to doClick.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_set, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From here on, ids are routed to onClick with a capital C. The lower-case onclick has switch
    // cases only for iv_back and img_set, so any of these ids sent there would do nothing.
    view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yesterday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seven, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.todayall, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.monthall, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight fields are nulled. The click listeners set in bind stay attached and would
   * still call into target if a view were clicked afterwards.
   */
  @Override public void unbind(T target) {
    target.startll = null;
    target.tabBar = null;
    target.recycle = null;
    target.smartRefreshLayout = null;
    target.tv_starttime = null;
    target.drawerLayout = null;
    target.tv_endtime = null;
    target.time = null;
  }
}
