/*
 * Binds SupplierActivity's title view and sends clicks on the back icon and on the two menu rows
 * to onBack, onAddSupplier and onSupplierList. The listeners ignore a second tap that lands before
 * the first one is handled. unbind clears only title_name, the one bound field, and the row
 * listeners stay in place.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class SupplierActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.SupplierActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Throws during bind if title_name is missing from the layout or is not the field's view
        // type.
        target.title_name = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onBack'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ly_add_supplier, "method 'onAddSupplier'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddSupplier();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ly_supplier_list, "method 'onSupplierList'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSupplierList();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title_name = null;
    }
}
