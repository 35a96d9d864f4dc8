/*
 * Wires the transfer application detail screen's views to the activity's fields and sends clicks
 * on the back icon and both review buttons to the activity's onclick method. bind looks up each id
 * in source and must run after the layout is set. unbind clears the same fields afterwards.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class TransferApplicationListItemDetailsActivity$$ViewBinder<T extends TransferApplicationListItemDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error when the id is missing from the layout, and the
        // quoted text names the field in that error. castView then casts the view to the field's
        // declared type.
        target.llShenhe = finder.castView(finder.findRequiredView(source, R.id.ll_shenhe, "field 'llShenhe'"), R.id.ll_shenhe, "field 'llShenhe'");
        // view is reused for each element that needs both a field and a click listener, so a
        // single lookup serves both.
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onclick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores a repeat click that arrives before its posted
        // re-enable runs. A quick double tap on a button therefore reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvRightTxt = finder.castView(finder.findRequiredView(source, R.id.tv_right_txt, "field 'tvRightTxt'"), R.id.tv_right_txt, "field 'tvRightTxt'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvId = finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvTimetips = finder.castView(finder.findRequiredView(source, R.id.tv_timetips, "field 'tvTimetips'"), R.id.tv_timetips, "field 'tvTimetips'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvShrtips = finder.castView(finder.findRequiredView(source, R.id.tv_shrtips, "field 'tvShrtips'"), R.id.tv_shrtips, "field 'tvShrtips'");
        target.tvShr = finder.castView(finder.findRequiredView(source, R.id.tv_shr, "field 'tvShr'"), R.id.tv_shr, "field 'tvShr'");
        target.tvJbrtips = finder.castView(finder.findRequiredView(source, R.id.tv_jbrtips, "field 'tvJbrtips'"), R.id.tv_jbrtips, "field 'tvJbrtips'");
        target.tvJbr = finder.castView(finder.findRequiredView(source, R.id.tv_jbr, "field 'tvJbr'"), R.id.tv_jbr, "field 'tvJbr'");
        target.rvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        // tvtongguo and tvButongguo both route to the same onclick, which tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.tvtongguo, "field 'tvtongguo' and method 'onclick'");
        target.tvtongguo = finder.castView(view, R.id.tvtongguo, "field 'tvtongguo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // target.view is declared as a plain View, so the looked-up view is assigned without a
        // castView step.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        view = finder.findRequiredView(source, R.id.tv_butongguo, "field 'tvButongguo' and method 'onclick'");
        target.tvButongguo = finder.castView(view, R.id.tv_butongguo, "field 'tvButongguo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    }

    /**
     * Nulls all eighteen fields set in bind. The click listeners stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.llShenhe = null;
        target.imgBack = null;
        target.tvTitleName = null;
        target.tvRightTxt = null;
        target.toolbar = null;
        target.tvId = null;
        target.tvType = null;
        target.tvTimetips = null;
        target.tvTime = null;
        target.tvShrtips = null;
        target.tvShr = null;
        target.tvJbrtips = null;
        target.tvJbr = null;
        target.rvData = null;
        target.tvtongguo = null;
        target.view = null;
        target.tvButongguo = null;
        target.tvRemark = null;
    }
}
