/*
 * Binds the time-range screen's views to CheckTimesActivity. It looks up the toolbar and the start
 * and end time text views by id, then sends clicks from five views to the activity's single
 * click(View) method. Each lookup uses findRequiredView, so the bind fails if the layout lacks any
 * of these ids. unbind clears the three view fields but leaves the click listeners in place.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class CheckTimesActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.CheckTimesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found view to the field's declared type, and the description
        // string names that field in the error raised on failure.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvStarttime = finder.castView((View) finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'"), R.id.tv_starttime, "field 'tvStarttime'");
        target.tvEndtime = finder.castView((View) finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'"), R.id.tv_endtime, "field 'tvEndtime'");
        ((View) finder.findRequiredView(source, R.id.img_back, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener filters rapid repeat taps before they reach doClick.
            public void doClick(View p0) {
                // All five listeners call the same method, which tells the views apart by getId().
                target.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_starttime, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_endtime, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_right_clear, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_right_txt, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Only the fields bound in bind are nulled; the listener-only views have no field to clear.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tvStarttime = null;
        target.tvEndtime = null;
    }
}
