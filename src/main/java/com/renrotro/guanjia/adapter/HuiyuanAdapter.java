/*
 * Shows each member rank with an editable price field and records every edit in a map keyed by
 * rank id, which callers read through getData. Each ViewHolder owns one PriceWatcher attached to
 * its EditText when it is created. onBindViewHolder moves that watcher to the bound position, so
 * typing is saved under that row's rank and is kept when the row is recycled. A row's first text
 * comes from text, which a subclass can override to seed the map.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Huiyuan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One member price per member rank, for a new product. Only the first element of list is read;
 * its ranks are the rows, and each starts with an empty price.
 */
public class HuiyuanAdapter extends RecyclerView.Adapter<HuiyuanAdapter.ViewHolder> {

    /**
     * Public and read on each bind and count, so a caller that changes it must notify the adapter.
     */
    public List<Huiyuan> list;

    /**
     * Keyed by rank id rather than position, so a price stays with its rank however rows are
     * recycled.
     */
    Map<Integer, String> huiyuan;

    BaseActivity activity;

    public HuiyuanAdapter(BaseActivity activity, List<Huiyuan> list) {
        this.activity = activity;
        this.list = list;
        huiyuan = new HashMap<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.itemview_huiyuan, parent, false);
        // One watcher per holder, added once here; binding later only changes its position, so
        // listeners never stack up on a reused EditText.
        return new ViewHolder(view, new PriceWatcher());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Setting the text below fires afterTextChanged; with position at -1 that write is
        // ignored, or else the new row's text would be stored under the rank of the row this
        // holder showed before.
        holder.watcher.position = -1;
        holder.name.setText(rank(position).getRank_name());
        holder.jiage.setText(text(rank(position)));
        // From here on, typing in this field is saved under this position's rank.
        holder.watcher.position = position;
    }

    /** The price shown when a row is bound: what was typed for that rank so far. */
    protected String text(Huiyuan.DataBean.ListBean rank) {
        String typed = huiyuan.get(rank.getId());
        return typed == null ? "" : typed;
    }

    Huiyuan.DataBean.ListBean rank(int position) {
        // Reads position into the first element's rank list, the same list getItemCount measures.
        return list.get(0).getData().getList().get(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows; otherwise the row count is the first element's rank
        // count.
        return list == null || list.size() == 0 ? 0 : list.get(0).getData().getList().size();
    }

    /**
     * Maps rank id to the price typed for it.
     */
    public Map<Integer, String> getData() {
        // Returns the live map itself, so later edits keep showing in what the caller holds.
        return huiyuan;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        EditText jiage;
        PriceWatcher watcher;

        public ViewHolder(View view, PriceWatcher watcher) {
            super(view);
            name = view.findViewById(R.id.name);
            jiage = view.findViewById(R.id.edt_jiage);
            this.watcher = watcher;
            jiage.addTextChangedListener(watcher);
        }
    }

    class PriceWatcher implements TextWatcher {
        /**
         * Stays at -1 until the first bind, so a holder that was never bound records nothing.
         */
        int position = -1;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (position >= 0) huiyuan.put(rank(position).getId(), editable.toString());
        }
    }
}
