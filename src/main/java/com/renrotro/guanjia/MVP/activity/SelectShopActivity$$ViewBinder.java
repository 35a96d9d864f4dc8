/*
 * Binds SelectShopActivity's title and recycler view into its fields and sends clicks on the back
 * button to the activity's click method through a debounced listener. The back button is looked up
 * only to attach its listener and is never stored, so unbind clears just the two fields.
 */
package com.renrotro.guanjia.MVP.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class SelectShopActivity$$ViewBinder<T extends com.renrotro.guanjia.MVP.activity.SelectShopActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.rvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
        // The lookup is required because the click binding needs the view to exist, even though no
        // field keeps it.
        view = finder.findRequiredView(source, R.id.img_back, "method 'click'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        target.tvTitleName = null;
        target.rvData = null;
    }
}
