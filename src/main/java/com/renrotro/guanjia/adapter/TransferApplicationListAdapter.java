/*
 * Fills each view_godownentry row from one transfer application through StatusRowAdapter.bill,
 * labelled as an application number.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.TransferApplicationListBean;

import java.util.List;

/**
 * The transfer applications.
 */
public class TransferApplicationListAdapter extends StatusRowAdapter<TransferApplicationListBean> {

    public TransferApplicationListAdapter(BaseActivity activity, List<TransferApplicationListBean> list) {
        super(activity, list);
    }

    @Override
    protected void bind(View row, TransferApplicationListBean item, int position) {
        // true_name goes to the handler line and apply_true_name to the reviewer line, the same
        // way TransferBillingListAdapter maps them.
        bill(row, "申请单号", item.getAllocation_application_sn(), item.getStatus(), item.getCreate_time(), item.getTrue_name(), item.getApply_true_name());
    }
}
