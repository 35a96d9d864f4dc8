/*
 * Binds CheckDepotActivity's views for ButterKnife. bind casts each required view into its field
 * on the target and sends clicks on the back image only to the target's onclick. unbind nulls the
 * same five fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class CheckDepotActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.CheckDepotActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is held in a local variable so the same lookup can both fill imgBack and
        // receive the click listener. The description string is reported if the id is missing.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // Debouncing drops a rapid second tap on the back image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick(p0);
            }
        });

        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name,
                "field 'tvTitleName'");
        // tvRightTxt is bound as a field only, so taps on it reach no handler here.
        target.tvRightTxt = finder.castView(finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'"), R.id.tv_right_txt,
                "field 'tvRightTxt'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.lbvAttribute = finder.castView(finder.findRequiredView(source, R.id.lbv_attribute, "field 'lbvAttribute'"), R.id.lbv_attribute,
                "field 'lbvAttribute'");
    }

    /**
     * Clearing the fields stops the activity from holding its views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvRightTxt = null;
        target.toolbar = null;
        target.lbvAttribute = null;
    }
}
