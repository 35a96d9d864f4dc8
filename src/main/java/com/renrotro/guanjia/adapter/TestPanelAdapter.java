/*
 * Feeds a ScrollablePanel grid of fixed size where every cell shows the same text "aaa". Every
 * cell uses one TitleViewHolder inflated from a single layout, whatever the view type. The
 * constructor fills a list of labels that no other method reads.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kelin.scrollablepanel.library.PanelAdapter;
import com.renrotro.guanjia.R;

import java.util.ArrayList;
import java.util.List;

public class TestPanelAdapter extends PanelAdapter {
    List<String> list = new ArrayList<>();
    List<List<String>> data;
    String aa;


    /**
     * getRowCount returns 100, so this adds 100 entries such as "i=0,j=0" and "i=99,j=0"; the
     * column part is always 0.
     */
    public TestPanelAdapter() {
        for (int i = 0; i < getRowCount(); i++) {
            aa = "i=" + i + ",j=" + 0;
            list.add(aa);
        }

    }

    @Override
    public int getItemViewType(int row, int column) {
        return super.getItemViewType(row, column);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {

        ((TitleViewHolder) holder).titleTextView.setText("aaa");

    }

    /**
     * With 100 rows and 100 columns, the panel has 10,000 cells.
     */
    @Override
    public int getRowCount() {
        return 100;
    }

    @Override
    public int getColumnCount() {
        return 100;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shangpingxiaoshoumingxiadapteradapteritemview, parent, false));
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.tv_content);
        }
    }
}
