/*
 * Fills each view_godownentry row from one transfer bill through StatusRowAdapter.bill, labelled
 * as a transfer number.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.TransferBillingListBean;

import java.util.List;

/**
 * The transfer bills.
 */
public class TransferBillingListAdapter extends StatusRowAdapter<TransferBillingListBean> {

    public TransferBillingListAdapter(BaseActivity activity, List<TransferBillingListBean> list) {
        super(activity, list);
    }

    @Override
    protected void bind(View row, TransferBillingListBean item, int position) {
        // The bill number comes from allocation_outstock_sn; the two names map as they do in
        // TransferApplicationListAdapter.
        bill(row, "调拨单号", item.getAllocation_outstock_sn(), item.getStatus(), item.getCreate_time(), item.getTrue_name(), item.getApply_true_name());
    }
}
