/*
 * Binds one item type into rows inflated from a single layout and sends taps to one listener.
 * onBindViewHolder marks the whole row as tappable with its position, then hands the row, the item
 * and the position to the subclass's bind. bind fills views through text and image, and may mark
 * more views with clickable. Every marked view uses this adapter as its click listener, and
 * onClick reads the position back from the view's tag.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.R;

import java.util.List;

/**
 * A list of rows from one layout. Subclasses fill a row in bind; a tap on the row, or on a view
 * passed to clickable, reaches the OnItemClickListener with that view and the row's position.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> implements View.OnClickListener {
    protected final Context activity;
    protected final List<T> list;
    private final int layout;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RowAdapter(Context activity, List<T> list, int layout) {
        this.activity = activity;
        this.list = list;
        this.layout = layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the layout's own layout params
        // apply, while RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The row is marked before bind runs, so bind can still replace the row's listener. The
        // stored position is the one from this bind, so items that move need a rebind before taps
        // report their new index.
        clickable(holder.itemView, position);
        bind(holder.itemView, list.get(position), position);
    }

    protected abstract void bind(View row, T item, int position);

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Makes a view of the row report taps with the row's position. */
    protected void clickable(View view, int position) {
        // setTag with a key needs an app resource id, and the id tv_row_title serves as that key
        // on any view, whether or not it is the title view.
        view.setTag(R.id.tv_row_title, position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer stored by clickable; with no listener set, a tap does
            // nothing.
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag(R.id.tv_row_title));
        }
    }

    protected static void text(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    protected void image(View row, int id, String url) {
        // If the load fails, the no_img drawable is shown instead.
        Glide.with(activity).load(url).apply(new RequestOptions().error(R.drawable.no_img)).into((ImageView) row.findViewById(id));
    }
}
