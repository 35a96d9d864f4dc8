/*
 * Connects AfterSalesOrderActivity to its inflated layout. bind looks up six views by id and casts
 * each into the matching activity field. It then attaches click listeners that call onBack,
 * onChooseTime, or onClick(View) for eight more ids. The activity must call ButterKnife.bind after
 * setContentView, or findRequiredView fails for ids the layout does not yet hold. unbind clears
 * the six fields but leaves the listeners on the views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class AfterSalesOrderActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.AfterSalesOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, using the quoted string to
        // name the field in the message. castView then casts to the field's declared type, so a
        // layout view of another type fails here at bind time rather than later.
        view = finder.findRequiredView(source, R.id.startll, "field 'startll'");
        target.startll = finder.castView(view, R.id.startll, "field 'startll'");
        view = finder.findRequiredView(source, R.id.tabBar, "field 'tabBar'");
        target.tabBar = finder.castView(view, R.id.tabBar, "field 'tabBar'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
        target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
        target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
        // Views used only for clicks are looked up the same way but kept in no field; the local
        // variable view is simply reused for each one.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onBack();
                    }
                });
        view = finder.findRequiredView(source, R.id.select_time, "method 'onChooseTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onChooseTime();
                    }
                });
        // Eight ids share target.onClick(p0). The activity tells them apart by p0.getId(), so an
        // id wired here also needs a case in that switch, or its click falls to the default branch
        // and does nothing.
        view = finder.findRequiredView(source, R.id.select_startTime, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.select_endTime, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.liji_zhixing, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.today, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.yesterday, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.week, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.month, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears only the six fields set in bind. The click listeners stay attached to their views and
     * still hold target.
     */
    @Override
    public void unbind(T target) {
        target.startll = null;
        target.tabBar = null;
        target.viewPager = null;
        target.tv_starttime = null;
        target.drawerLayout = null;
        target.tv_endtime = null;
    }
}
