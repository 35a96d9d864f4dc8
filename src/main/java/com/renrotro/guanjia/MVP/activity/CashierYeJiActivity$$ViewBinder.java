/*
 * Binds a CashierYeJiActivity's views: each required view is looked up by its id from the given
 * source and cast to the field's type, and the back image gets a click listener that calls onBack.
 * unbind clears the same seven fields so the activity no longer holds those views.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class CashierYeJiActivity$$ViewBinder<T extends CashierYeJiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_zuori, "field 'tv_zuori'");
        target.tv_zuori = (TextView) finder.castView(view, R.id.tv_zuori, "field 'tv_zuori'");
        view = (View) finder.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri'");
        target.tv_jinri = (TextView) finder.castView(view, R.id.tv_jinri, "field 'tv_jinri'");
        view = (View) finder.findRequiredView(source, R.id.tv_qinqiri, "field 'tv_qinqiri'");
        target.tv_qinqiri = (TextView) finder.castView(view, R.id.tv_qinqiri, "field 'tv_qinqiri'");
        view = (View) finder.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue'");
        target.tv_benyue = (TextView) finder.castView(view, R.id.tv_benyue, "field 'tv_benyue'");
        view = (View) finder.findRequiredView(source, R.id.ly_date_all, "field 'ly_date_all'");
        target.ly_date_all = (LinearLayout) finder.castView(view, R.id.ly_date_all, "field 'ly_date_all'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.img_right, "field 'img_right'");
        target.img_right = (ImageView) finder.castView(view, R.id.img_right, "field 'img_right'");
        view = (View) finder.findRequiredView(source, R.id.img_back, "method 'onBack'");
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap on the back image calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_zuori = null;
        target.tv_jinri = null;
        target.tv_qinqiri = null;
        target.tv_benyue = null;
        target.ly_date_all = null;
        target.viewPager = null;
        target.img_right = null;
    }
}
