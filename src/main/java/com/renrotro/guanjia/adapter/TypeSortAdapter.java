/*
 * Shows each item of a pop-up pick list as one line of text in item_sort. Subclasses change only
 * text(position) to pick what a row reads.
 */
package com.renrotro.guanjia.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renrotro.guanjia.R;

import java.util.List;

/**
 * Text rows for the pop-up pick lists.
 */
public class TypeSortAdapter extends ListRowAdapter<Object> {

    public TypeSortAdapter(Activity activity, List<?> list) {
        // The cast does not copy anything: the adapter reads the caller's own list object.
        super(activity, (List<Object>) list, R.layout.item_sort);
    }

    /** The text of a row. */
    protected String text(int position) {
        // String.valueOf shows a null item as "null" and any other item by its toString.
        return String.valueOf(list.get(position));
    }

    @Override
    protected void bind(View row, Object item, int position) {
        ((TextView) row.findViewById(R.id.tv_sort)).setText(text(position));
    }
}
