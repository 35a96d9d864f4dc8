/*
 * Supplies the label of each row in the category list to the TypeSortAdapter base class.
 */
package com.renrotro.guanjia.adapter;

import android.app.Activity;

import com.renrotro.guanjia.bean.Classify;

import java.util.List;

/**
 * Category names for the category pop-up.
 */
public class ClassifySortAdapter extends TypeSortAdapter {

    public ClassifySortAdapter(Activity activity, List<Classify> list) {
        super(activity, list);
    }

    @Override
    protected String text(int position) {
        // Casts the base class's list element, which this constructor fills from a List<Classify>.
        return ((Classify) list.get(position)).getCat_name();
    }
}
