/*
 * Connects WelActivity's imgStartLoading field to the view with id img_start_loading, failing if
 * that view is absent, and clears the field again on unbind.
 */
package com.renrotro.guanjia.MVP.activity;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class WelActivity$$ViewBinder<T extends WelActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imgStartLoading = finder.castView(finder.findRequiredView(source, R.id.img_start_loading, "field 'imgStartLoading'"), R.id.img_start_loading, "field 'imgStartLoading'");
    }

    @Override public void unbind(T target) {
        target.imgStartLoading = null;
    }
}
