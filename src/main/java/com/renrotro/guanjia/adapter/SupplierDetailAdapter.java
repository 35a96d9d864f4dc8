/*
 * Shows each stock-in bill of a supplier on item_row: the bill number as the title, the time with
 * the paid and owed amounts as the info line, and the total supply price on the right.
 */
package com.renrotro.guanjia.adapter;

import android.app.Activity;
import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.SupplierDetailBean;

import java.util.List;

/**
 * A supplier's stock-in bills: number and time, the amount, and what is still owed.
 */
public class SupplierDetailAdapter extends RowAdapter<SupplierDetailBean.DataBean.ListBean> {

    public SupplierDetailAdapter(Activity activity, List<SupplierDetailBean.DataBean.ListBean> list) {
        super(activity, list, R.layout.item_row);
    }

    @Override
    protected void bind(View row, SupplierDetailBean.DataBean.ListBean item, int position) {
        text(row, R.id.tv_row_title, item.getGodown_entry_sn());
        // With pay_amount 80 and arrears_money 20, the line ends in "实付:¥80  欠款:¥20".
        text(row, R.id.tv_row_info, item.getCreate_time() + "  实付:¥" + item.getPay_amount() + "  欠款:¥" + item.getArrears_money());
        text(row, R.id.tv_row_right, "¥" + item.getTotal_supply_price());
    }
}
