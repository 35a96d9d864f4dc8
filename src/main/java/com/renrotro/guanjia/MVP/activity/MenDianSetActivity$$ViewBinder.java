/*
 * Connects the back button and six setting rows of MenDianSetActivity's layout to its handlers.
 * bind finds each required view by id in source and attaches a debouncing click listener to it. No
 * view fields are bound, so unbind has nothing to clear.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class MenDianSetActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.MenDianSetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back handler takes no arguments, so the clicked view is not passed on.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
        // Debouncing ignores repeat taps until the main thread re-enables clicks, which keeps a
        // double tap from finishing the screen or opening two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBack();
            }
        });
        // All six rows share onChooseClick and pass the clicked view, so the handler can pick a
        // destination by its id.
        view = finder.findRequiredView(source, R.id.ly_unlucky_number, "method 'onChooseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onChooseClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_shoukuan_type, "method 'onChooseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onChooseClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_lingtou_, "method 'onChooseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onChooseClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_lanya_print_set, "method 'onChooseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onChooseClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_xiaopiao_print_set, "method 'onChooseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onChooseClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_print_help, "method 'onChooseClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onChooseClick(p0);
            }
        });
    }

    /**
     * Left empty because no fields were assigned in bind.
     */
    @Override
    public void unbind(T target) {
    }
}
