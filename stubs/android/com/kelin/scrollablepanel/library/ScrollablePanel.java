/*
 * Stand-in for ScrollablePanel (com.kelin.scrollablepanel, not served by any registry): a table
 * that scrolls both ways. Each cell is made and bound by the PanelAdapter; every cell of a row
 * gets that row's tallest height, and every cell of a column that column's widest width.
 */
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ScrollablePanel extends ScrollView {
    private PanelAdapter adapter;
    private final LinearLayout table;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(table);
        addView(horizontal);
    }

    public void setPanelAdapter(PanelAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    /**
     * Each call here builds and binds every cell at once, with no recycling, and row 0 and column
     * 0 scroll away with the rest; the library recycles cells through RecyclerViews and keeps that
     * row and column pinned.
     */
    public void notifyDataSetChanged() {
        table.removeAllViews();
        if (adapter == null) return;
        int rows = adapter.getRowCount(), columns = adapter.getColumnCount();
        View[][] cells = new View[rows][columns];
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < columns; c++) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(r, c));
                adapter.onBindViewHolder(holder, r, c);
                cells[r][c] = holder.itemView;
                row.addView(holder.itemView);
            }
            table.addView(row);
        }
        int[] widths = new int[columns];
        int[] heights = new int[rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                cells[r][c].measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                widths[c] = Math.max(widths[c], cells[r][c].getMeasuredWidth());
                heights[r] = Math.max(heights[r], cells[r][c].getMeasuredHeight());
            }
        }
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                cells[r][c].setLayoutParams(new LinearLayout.LayoutParams(widths[c], heights[r]));
            }
        }
    }
}
