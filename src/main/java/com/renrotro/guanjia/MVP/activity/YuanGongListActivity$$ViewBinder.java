/*
 * Binds YuanGongListActivity's ListView, refresh layout and title text to required views, and
 * calls onBack when iv_back is tapped, with quick repeated taps debounced; unbind clears only the
 * three view fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class YuanGongListActivity$$ViewBinder<T extends YuanGongListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.rvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.title_name = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'title_name'"), R.id.tv_title_name, "field 'title_name'");
        // The description names onBack, so a missing iv_back view produces an error pointing at
        // the method rather than at a field.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override public void unbind(T target) {
        target.rvData = null;
        target.refreshLayout = null;
        target.title_name = null;
    }
}
