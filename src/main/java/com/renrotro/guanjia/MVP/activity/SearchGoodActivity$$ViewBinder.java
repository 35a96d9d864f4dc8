/*
 * Wires the search screen's views to SearchGoodActivity. bind finds each required view by id in
 * the source, casts it into the matching target field, and gives the back and scan buttons
 * debounced click listeners that call the activity's click and scan_search methods. unbind nulls
 * the same seven fields so the activity no longer holds its views. bind must run after the layout
 * is set, because findRequiredView fails for a missing id.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class SearchGoodActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.SearchGoodActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // The view local is reused for the two views that need both a field and a listener, so
        // each is found once, stored, and then given its handler.
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores a click that arrives while another is still being
        // dispatched, so a fast double tap does not call click twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.click(p0);
            }
        });
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'scan_search'");
        target.imgScan = finder.castView(view, R.id.img_scan, "field 'imgScan'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.scan_search();
            }
        });
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.edtInput = finder.castView(finder.findRequiredView(source, R.id.edt_input, "field 'edtInput'"), R.id.edt_input, "field 'edtInput'");
        target.lvData = finder.castView(finder.findRequiredView(source, R.id.lv_data, "field 'lvData'"), R.id.lv_data, "field 'lvData'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    }

    /**
     * Only field references are cleared here; the listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target)
    {
        target.imgBack = null;
        target.tvTitleName = null;
        target.imgScan = null;
        target.toolbar = null;
        target.edtInput = null;
        target.lvData = null;
        target.refreshLayout = null;
    }
}
