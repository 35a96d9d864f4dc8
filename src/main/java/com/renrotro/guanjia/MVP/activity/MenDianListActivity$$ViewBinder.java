/*
 * Connects MenDianListActivity's layout to its fields and click handlers. bind looks up each
 * required view in source by id, casts six of them into the target's view fields, and gives nine
 * clickable views debouncing listeners that forward to the target's onclick or onClick. unbind
 * later clears only the six view fields. bind must run on the inflated layout before the activity
 * reads any of those fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

/**
 * T is bounded by the activity type, so the same binder serves the activity and any subclass of
 * it.
 */
public class MenDianListActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.MenDianListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is needed only long enough to
        // assign it or attach its listener.
        View view;
        // findRequiredView fails at bind time when the id is absent from the layout, and the
        // description string names the field in that error.
        view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
        // castView converts the found View to the declared type of target.recycle, and a
        // mismatched widget type fails here during binding rather than later.
        target.recycle = finder.castView(view, R.id.recycle, "field 'recycle'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
        target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime'");
        target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        // img_back and tv_screen route to the lowercase onclick, while the seven drawer controls
        // below route to onClick, so the two handlers never see each other's ids.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onclick'");
        // The debouncing listener ignores further clicks until the main thread re-enables them, so
        // a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view is passed through so the handler can switch on its id.
                target.onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_screen, "method 'onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onclick(p0);
            }
        });
        // Both date rows open the date dialog through onClick, which decides from the id which
        // TextView receives the picked date.
        view = finder.findRequiredView(source, R.id.ll_starttime, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_endtime, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // bt_submit triggers the custom-range query built from the two date TextViews bound above.
        view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_selettoday, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_yesterday, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_selectlastmonth, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_lastweek, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // img_backk is a separate id from img_back, and onClick closes the drawer for it instead
        // of finishing the screen.
        view = finder.findRequiredView(source, R.id.img_backk, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * unbind resets only the view fields; the click listeners stay attached to the views and keep
     * their reference to the target until those views are released.
     */
    @Override
    public void unbind(T target) {
        target.recycle = null;
        target.refreshLayout = null;
        target.tv_starttime = null;
        target.drawerLayout = null;
        target.tv_endtime = null;
        target.time = null;
    }
}
