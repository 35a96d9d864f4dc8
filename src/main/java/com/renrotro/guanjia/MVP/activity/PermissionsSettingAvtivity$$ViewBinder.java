/*
 * Binds the permission screen's RecyclerView field and sends clicks on the back image and on the
 * bc view to the activity's onclick, which tells them apart by view id. Both listeners are
 * debounced. unbind clears recyclerView, the only field it binds; the two clicked views are never
 * stored in fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class PermissionsSettingAvtivity$$ViewBinder<T extends PermissionsSettingAvtivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The description names only the method because this view is not kept in a field.
        view = finder.findRequiredView(source, R.id.image_view, "method 'onclick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onclick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.bc, "method 'onclick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onclick(view);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
