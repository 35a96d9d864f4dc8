/*
 * Binds StoreRegisterActivity's title text, web view and progress bar by id. Clicks on the back
 * icon go to onClick with the clicked view, which onClick uses to pick its case. unbind clears the
 * three fields, and the click listener stays on the view.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class StoreRegisterActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.StoreRegisterActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws during bind if its id is missing from the layout or the view has the
        // wrong type.
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'tvTitleName'"), R.id.title_name, "field 'tvTitleName'");
        target.webView = finder.castView(finder.findRequiredView(source, R.id.activity_store_webview, "field 'webView'"), R.id.activity_store_webview, "field 'webView'");
        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.activity_store_progress, "field 'progressBar'"), R.id.activity_store_progress, "field 'progressBar'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.webView = null;
        target.progressBar = null;
    }
}
