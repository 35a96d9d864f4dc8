/*
 * Gives bill-list adapters the view_godownentry layout and two helpers. status sets the review
 * badge's text and background from an int. bill fills a whole row from a label, a bill number,
 * that int, a creation time and two names.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.view.View;

import com.renrotro.guanjia.R;

import java.util.List;

/**
 * Bill rows (view_godownentry) with the review state as WarehousingListAdapter shows it: 1 已通过,
 * -1 不通过, anything else 待审核.
 */
public abstract class StatusRowAdapter<T> extends RowAdapter<T> {

    public StatusRowAdapter(Context activity, List<T> list) {
        super(activity, list, R.layout.view_godownentry);
    }

    protected static void status(View row, int status) {
        android.widget.TextView type = row.findViewById(R.id.tv_type);
        if (status == 1) {
            type.setText("已通过");
            type.setBackgroundResource(R.drawable.shape_yitongguo_type);
        } else if (status == -1) {
            type.setText("不通过");
            type.setBackgroundResource(R.drawable.shape_butongguo_type);
        } else {
            type.setText("待审核");
            type.setBackgroundResource(R.drawable.shape_daishenhe_type);
        }
    }

    /** Fills the number, state, handler and reviewer; the other lines are left empty. */
    protected static void bill(View row, String label, String sn, int status, String createTime, String handler, String reviewer) {
        // The label and the number are joined with no separator: "调拨单号" and "T01" give "调拨单号T01".
        text(row, R.id.tv_id, label + sn);
        status(row, status);
        // The money, supplier and warehouse lines are cleared rather than left alone, so a
        // recycled row shows none of them.
        text(row, R.id.tv_money, "");
        text(row, R.id.tv_ghs, "");
        text(row, R.id.tv_cangku, "");
        // The creation-time line is filled as well.
        text(row, R.id.tv_time, "制单时间:" + createTime);
        // A null or empty name blanks the line instead of showing the prefix on its own.
        text(row, R.id.tv_jbr, handler == null || handler.isEmpty() ? "" : "经办人:" + handler);
        text(row, R.id.tv_shr, reviewer == null || reviewer.isEmpty() ? "" : "审核人:" + reviewer);
    }
}
