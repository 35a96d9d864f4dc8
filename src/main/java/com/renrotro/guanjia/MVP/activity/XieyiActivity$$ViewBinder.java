/*
 * Binds XieyiActivity's title text, WebView and progress bar fields to their required views, and
 * routes taps on iv_back to onClick through a debouncing listener; unbind nulls only the three
 * fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class XieyiActivity$$ViewBinder<T extends XieyiActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.webView = finder.castView(finder.findRequiredView(source, R.id.activity_store_webview, "field 'webView'"), R.id.activity_store_webview, "field 'webView'");
        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.activity_store_progress, "field 'progressBar'"), R.id.activity_store_progress, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override public void unbind(T target) {
        target.tvTitleName = null;
        target.webView = null;
        target.progressBar = null;
    }
}
