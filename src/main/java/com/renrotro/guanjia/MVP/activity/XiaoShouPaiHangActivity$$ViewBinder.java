/*
 * Wires a XiaoShouPaiHangActivity to its inflated layout. bind looks up each view by id in source,
 * stores ten of them in the target's fields, and attaches click listeners that forward to
 * target.click or target.onClick; both handlers then switch on the clicked view's id. unbind
 * clears those ten fields again. Every lookup is required, so bind has to run after a layout
 * holding all these ids is in place.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.customview.CustomViewPager;

/**
 * Fields and handlers are reached directly on target, so the activity's bound fields and its click
 * and onClick methods cannot be private.
 */
public class XiaoShouPaiHangActivity$$ViewBinder<T extends XiaoShouPaiHangActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each view that needs both a field and a listener.
        View view;
        // findRequiredView fails with an error that quotes the description string when source has
        // no view with this id; it does not return null.
        view = (View) finder.findRequiredView(source, R.id.tv_zuori, "field 'tv_zuori' and method 'click'");
        // castView checks the found view against the field's declared type, TextView here, and
        // fails with the same kind of message on a mismatch.
        target.tv_zuori = finder.castView(view, R.id.tv_zuori, "field 'tv_zuori'");
        // DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable
        // post has run. The flag is shared by all such listeners, so a fast double tap reaches the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each tab view passes itself as p0, and click tells the tabs apart by getId.
                target.click(p0);
            }
        });
        // The other three tab views follow the same find, cast and listen steps, all routed to
        // click.
        view = (View) finder.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri' and method 'click'");
        target.tv_jinri = finder.castView(view, R.id.tv_jinri, "field 'tv_jinri'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_jiqiiri, "field 'tv_jiqiiri' and method 'click'");
        target.tv_jiqiiri = finder.castView(view, R.id.tv_jiqiiri, "field 'tv_jiqiiri'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'click'");
        target.tv_benyue = finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // These six fields take no listener, so each view is found and cast in one expression.
        target.date = finder.castView(finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
        target.tv_starttime = finder.castView(finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'"), R.id.tv_starttime, "field 'tv_starttime'");
        // Cast to DrawerLayout; the activity opens and closes it at Gravity.END.
        target.drawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
        target.tv_endtime = finder.castView(finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'"), R.id.tv_endtime, "field 'tv_endtime'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        // Cast to CustomViewPager, the field's type, so the layout element with this id must be
        // that class or a subclass.
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        ((View) finder.findRequiredView(source, R.id.img_back, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_more, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_search, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.jintian, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.zuotian, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.benyue, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.jinqitian, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_backk, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the ten fields are cleared. Listeners set in bind stay on their views, and the
        // views kept in no field are not touched.
        target.tv_zuori = null;
        target.tv_jinri = null;
        target.tv_jiqiiri = null;
        target.tv_benyue = null;
        target.date = null;
        target.tv_starttime = null;
        target.drawerLayout = null;
        target.tv_endtime = null;
        target.time = null;
        target.viewPager = null;
    }
}
