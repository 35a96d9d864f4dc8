/*
 * Base class for ListView adapters whose rows all use one layout. getView inflates a row only when
 * no recycled one is given and then calls bind, so each subclass's bind must reset every view it
 * touches.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView rows from one layout; subclasses fill a row in bind.
 */
public abstract class ListRowAdapter<T> extends BaseAdapter {
    protected final Context activity;
    /**
     * Held as given, not copied, and must be non-null because getCount calls size on it.
     */
    protected final List<T> list;
    private final int layout;

    public ListRowAdapter(Context activity, List<T> list, int layout) {
        this.activity = activity;
        this.list = list;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and still holds the last item's values until bind
        // overwrites them.
        if (convertView == null) convertView = View.inflate(activity, layout, null);
        bind(convertView, list.get(position), position);
        return convertView;
    }

    protected abstract void bind(View row, T item, int position);
}
