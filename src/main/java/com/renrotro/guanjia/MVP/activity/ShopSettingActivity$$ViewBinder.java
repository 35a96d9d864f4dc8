/*
 * Wires ShopSettingActivity's layout to its fields and click handlers. bind looks up each view by
 * id in source, casts it to the field's type and stores it on target. It also attaches debounced
 * click listeners that call onSelect, onBack and onBaoCun. unbind clears the eight view fields but
 * leaves the listeners on the views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renrotro.guanjia.R;

public class ShopSettingActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.ShopSettingActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not the field's type; the quoted description names the field in that error, so a
        // bad layout fails here rather than later as a null.
        target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
        target.et_qq = finder.castView(finder.findRequiredView(source, R.id.et_qq, "field 'et_qq'"), R.id.et_qq, "field 'et_qq'");
        // The address view is fetched once into a local because it serves both as the address
        // field and as the click source for onSelect.
        View view = finder.findRequiredView(source, R.id.et_address, "field 'address' and method 'onSelect'");
        target.address = finder.castView(view, R.id.et_address, "field 'address'");
        // DebouncingOnClickListener drops further clicks that arrive before the main thread's next
        // turn, so a quick double tap runs the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelect();
            }
        });
        target.et_addressDetail = finder.castView(finder.findRequiredView(source, R.id.et_addressDetail, "field 'et_addressDetail'"), R.id.et_addressDetail, "field 'et_addressDetail'");
        target.edit_jianjie = finder.castView(finder.findRequiredView(source, R.id.edit_jianjie, "field 'edit_jianjie'"), R.id.edit_jianjie, "field 'edit_jianjie'");
        target.ppp = finder.castView(finder.findRequiredView(source, R.id.ppp, "field 'ppp'"), R.id.ppp, "field 'ppp'");
        target.ccc = finder.castView(finder.findRequiredView(source, R.id.ccc, "field 'ccc'"), R.id.ccc, "field 'ccc'");
        target.aaa = finder.castView(finder.findRequiredView(source, R.id.aaa, "field 'aaa'"), R.id.aaa, "field 'aaa'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onBack'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        ((View) finder.findRequiredView(source, R.id.set_baocun, "method 'onBaoCun'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBaoCun();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set in bind still hold target until the views
        // themselves are gone.
        target.et_phone = null;
        target.et_qq = null;
        target.address = null;
        target.et_addressDetail = null;
        target.edit_jianjie = null;
        target.ppp = null;
        target.ccc = null;
        target.aaa = null;
    }
}
