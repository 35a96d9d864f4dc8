/*
 * Binds each Customer to the shared item_row layout, putting name and phone in the title and card
 * number and both point totals in the info line.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Customer;

import java.util.List;

/**
 * Members: name and phone, card number, and the two kinds of points.
 */
public class CustomerListAdapter extends ListRowAdapter<Customer> {

    /**
     * item_row is inflated by ListRowAdapter only when no recycled row is available.
     */
    public CustomerListAdapter(BaseActivity activity, List<Customer> list) {
        super(activity, list, R.layout.item_row);
    }

    /**
     * Both texts are set on every call, so a recycled row never keeps the previous member's
     * values.
     */
    @Override
    protected void bind(View row, Customer customer, int position) {
        ((TextView) row.findViewById(R.id.tv_row_title)).setText(customer.getUsername() + "  " + customer.getPhone());
        ((TextView) row.findViewById(R.id.tv_row_info)).setText("卡号:" + customer.getCard_sn()
                + "  等级积分:" + customer.getRank_score() + "  消费积分:" + customer.getConsume_score());
    }
}
