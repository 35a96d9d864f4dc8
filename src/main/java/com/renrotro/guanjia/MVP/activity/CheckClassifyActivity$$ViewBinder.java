/*
 * Binds CheckClassifyActivity's views for ButterKnife. bind looks up each required view in the
 * source by id and casts it into the matching field on the target. It also sends clicks on the
 * back image and on the right-hand title text to the target's onclick. unbind clears the same six
 * fields that bind filled.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class CheckClassifyActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.CheckClassifyActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local variable because it is needed twice: once to fill the field
        // and once to attach the click listener. The description string is what ButterKnife
        // reports if the id cannot be found in the layout.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops a rapid repeat click, so one tap reaches onclick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick(p0);
            }
        });

        // This view, the toolbar, the list and the labels view are fields only, with no click
        // handling.
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name,
                "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt' and method 'onclick'");
        target.tvRightTxt = finder.castView(view, R.id.tv_right_txt, "field 'tvRightTxt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onclick(p0);
            }
        });

        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.lvClassify1 = finder.castView(finder.findRequiredView(source, R.id.lv_classify1, "field 'lvClassify1'"), R.id.lv_classify1,
                "field 'lvClassify1'");
        target.lbvAttribute = finder.castView(finder.findRequiredView(source, R.id.lbv_attribute, "field 'lbvAttribute'"), R.id.lbv_attribute,
                "field 'lbvAttribute'");
    }

    /**
     * Clearing every bound field stops the activity from holding on to its views after it is
     * unbound.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvRightTxt = null;
        target.toolbar = null;
        target.lvClassify1 = null;
        target.lbvAttribute = null;
    }
}
