/*
 * Binds the store-details screen's views to a MendianxxActivity and wires the back image's click
 * to the activity's onClick. bind looks up each view by id in the source, casts it to the field's
 * type and stores it in the field. If a view is absent from the layout, findRequiredView fails
 * with the description string that names the field. unbind sets each of those fields back to null
 * so the activity no longer holds the views. bind must run before any of the fields are read.
 */
package com.renrotro.guanjia.MVP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrotro.guanjia.R;

public class MendianxxActivity$$ViewBinder<T extends MendianxxActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yuangong, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.yuangong, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = finder.castView(view, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // The description names both the field and the click method, since this one view supplies
        // both the imageView field and the onClick handler.
        view = finder.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onClick'");
        target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.right_name, "field 'rightName'");
        target.rightName = finder.castView(view, R.id.right_name, "field 'rightName'");
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on image_view in bind is left on the
        // view.
        target.recyclerView = null;
        target.img = null;
        target.name = null;
        target.type = null;
        target.phone = null;
        target.address = null;
        target.imageView = null;
        target.rightName = null;
        target.titleName = null;
    }
}
