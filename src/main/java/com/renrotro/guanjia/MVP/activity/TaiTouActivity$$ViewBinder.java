/*
 * Routes clicks on the back icon to TaiTouActivity.onBack; no view is stored in a field, so unbind
 * has nothing to clear.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class TaiTouActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.TaiTouActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onBack'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The debounced listener ignores a repeat tap that arrives before this one is
                // handled.
                target.onBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
