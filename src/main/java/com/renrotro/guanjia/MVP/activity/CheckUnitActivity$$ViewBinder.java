/*
 * Binds the unit-picker screen's views to CheckUnitActivity. It finds the back image, title,
 * right-hand text, toolbar and label view by id, and also routes clicks on the back image to the
 * activity's onclick(View). Each lookup uses findRequiredView, so the bind fails if the layout
 * lacks any of these ids. unbind nulls all five fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class CheckUnitActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.CheckUnitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A single lookup supplies both the imgBack field and the click listener, so the
        // description names both uses.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // The debouncing listener filters rapid repeat taps before they call onclick.
                target.onclick(p0);
            }
        });
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvRightTxt = finder.castView((View) finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'"), R.id.tv_right_txt, "field 'tvRightTxt'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.lbvAttribute = finder.castView((View) finder.findRequiredView(source, R.id.lbv_attribute, "field 'lbvAttribute'"), R.id.lbv_attribute, "field 'lbvAttribute'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvRightTxt = null;
        target.toolbar = null;
        target.lbvAttribute = null;
    }
}
