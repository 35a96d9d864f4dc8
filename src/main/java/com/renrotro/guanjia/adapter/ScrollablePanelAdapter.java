/*
 * Feeds a table that scrolls both ways from three lists: column headings, row headings and a grid
 * of cell text. Cell (0,0) is a title cell, the rest of row 0 shows column headings, the rest of
 * column 0 shows row headings, and every other cell shows contentList at row - 1, column - 1. The
 * three setters replace the lists by reference and do not notify the panel. When type is 10086,
 * the row-heading and title cells use alternate layouts.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kelin.scrollablepanel.library.PanelAdapter;
import com.renrotro.guanjia.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {

    private static final int ROOM_TYPE = 0;
    private static final int DATE_TYPE = 1;
    private static final int ORDER_TYPE = 2;
    private static final int TITLE_TYPE = 4;
    /**
     * Each adapter keeps its own type and context.
     */
    public int type;
    public Context context;
    // 顶部日期数据
    private List<String> colList = new ArrayList<>();
    // 左侧表头数据
    private List<String> rowList = new ArrayList<>();
    // 表格内容数据
    private List<List<String>> contentList = new ArrayList<>();

    /**
     * The type field is used only in onCreateViewHolder to choose layouts; the lists stay empty
     * until the setters are called.
     */
    public ScrollablePanelAdapter(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public int getRowCount() {
        // Adds one row for heading row 0, so three row headings give four rows.
        return rowList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        // Returns colList's size with no extra slot. Column 0 is the row-heading column, and
        // heading column c reads colList at c - 1.
        return colList.size();
    }

    @Override
    public int getItemViewType(int row, int column) {
        // The corner is checked first so it is not treated as a heading. For example, (0,0) is a
        // title, (2,0) a row heading, (0,2) a column heading and (2,2) content.
        if (column == 0 && row == 0) {
            return TITLE_TYPE;
        }
        if (column == 0) {
            return ROOM_TYPE;
        }
        if (row == 0) {
            return DATE_TYPE;
        }
        return ORDER_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ROOM_TYPE:
                // Only room and title cells depend on type; date and content cells use one layout
                // for every type.
                if (type == 10086) {
                    return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_room_info2, parent, false));
                } else {
                    return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_room_info, parent, false));
                }
            case DATE_TYPE:
                return new ColViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_date_info, parent, false));
            case TITLE_TYPE:
                if (type == 10086) {
                    return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title2, parent, false));
                } else {
                    return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title, parent, false));
                }
            case ORDER_TYPE:
                return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
            // Unknown view types fall back to a content cell.
            default:
                return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // This local type shadows the type field.
        int type = getItemViewType(row, column);
        switch (type) {
            case ROOM_TYPE:
                setRoomView(row, (RowViewHolder) holder);
                break;
            case DATE_TYPE:
                setDateView(column, (ColViewHolder) holder);
                break;
            // Title cells keep the text from their inflated layout; nothing is bound here.
            case TITLE_TYPE:
                break;
            case ORDER_TYPE:
                setOrderView(row, column, (ContentViewHolder) holder);
                break;
            default:
                setOrderView(row, column, (ContentViewHolder) holder);
                break;
        }
    }

    /**
     * Holder for column 0 cells, holding the room_type text.
     */
    private static class RowViewHolder extends RecyclerView.ViewHolder {

        public TextView rowTextView;

        public RowViewHolder(View itemView) {
            super(itemView);
            rowTextView = itemView.findViewById(R.id.room_type);
        }
    }

    private static class RowViewHolder2 extends RecyclerView.ViewHolder {

        public TextView rowTextView;

        public RowViewHolder2(View itemView) {
            super(itemView);
            rowTextView = itemView.findViewById(R.id.room_type);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title);
        }
    }

    private static class TitleViewHolder2 extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TitleViewHolder2(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title);
        }
    }

    private static class ColViewHolder extends RecyclerView.ViewHolder {

        public TextView colTextView;

        public ColViewHolder(View itemView) {
            super(itemView);
            colTextView = itemView.findViewById(R.id.date);
        }
    }

    /**
     * Keeps the root view alongside its guest_name text.
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView contentTextView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            contentTextView = itemView.findViewById(R.id.guest_name);
        }
    }

    private void setDateView(int column, ColViewHolder holder) {
        // For example, column 3 shows colList.get(2). The guard skips binding when the list set
        // through setColInfoList is null, and at column 0.
        if (colList != null && column > 0) {
            holder.colTextView.setText(colList.get(column - 1));
        }
    }

    private void setRoomView(int row, RowViewHolder holder) {
        // Row 2 shows rowList.get(1); row 0 is never a room cell, so the row check only guards
        // unexpected calls.
        if (rowList != null && row > 0) {
            holder.rowTextView.setText(rowList.get(row - 1));
        }
    }

    private void setOrderView(int row, int column, ContentViewHolder holder) {
        // No checks here: contentList needs at least row entries, each with at least column
        // entries, or get throws IndexOutOfBoundsException. Row 1, column 1 reads
        // contentList.get(0).get(0).
        holder.contentTextView.setText(contentList.get(row - 1).get(column - 1));
    }

    // 设置左侧表头数据
    public void setRowInfoList(List<String> rowInfoList) {
        // Stores the caller's list itself, so the caller's later edits appear on the next bind;
        // this setter does not refresh the panel.
        rowList = rowInfoList;
    }

    // 设置顶部日期数据
    public void setColInfoList(List<String> dateInfoList) {
        colList = dateInfoList;
    }

    // 表格内容数据
    public void setContentList(List<List<String>> contentList) {
        // Inner lists are indexed by column - 1 and must line up with the row headings, one inner
        // list per row.
        this.contentList = contentList;
    }

}
