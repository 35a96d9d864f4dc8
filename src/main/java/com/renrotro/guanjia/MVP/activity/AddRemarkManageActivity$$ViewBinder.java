/*
 * Binds AddRemarkManageActivity's views to its fields and click handlers. It looks up each
 * required view by resource id in the given source and casts it to the field's type. bind must run
 * before the activity uses rvData, refreshLayout, title_name or tv_right_txt, and unbind clears
 * those four references. Clicks on tv_right_txt call onAddRemark and clicks on the back view call
 * onBack, both through a debouncing listener.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddRemarkManageActivity$$ViewBinder<T extends AddRemarkManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvData = (NoscrollSwipeRecycleview) finder.castView((View) finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
        // One lookup serves both the tv_right_txt field and its click listener, so the description
        // string names both.
        View view = (View) finder.findRequiredView(source, R.id.tv_right_txt, "field 'tv_right_txt' and method 'onAddRemark'");
        target.tv_right_txt = (TextView) finder.castView(view, R.id.tv_right_txt, "field 'tv_right_txt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddRemark();
            }
        });
        // The back view only gets a click listener and has no field, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    /**
     * Only the four field references are nulled; the click listeners set in bind stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.refreshLayout = null;
        target.title_name = null;
        target.tv_right_txt = null;
    }
}
