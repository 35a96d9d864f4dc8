/*
 * Turns a list of transfer applications into pick-list rows that read each application's number.
 */
package com.renrotro.guanjia.adapter;

import android.app.Activity;

import com.renrotro.guanjia.bean.TransferApplicationListBean;

import java.util.List;

/**
 * The numbers of the transfer applications to pick from.
 */
public class TransferApplicationListSortAdapter extends TypeSortAdapter {

    public TransferApplicationListSortAdapter(Activity activity, List<TransferApplicationListBean> list) {
        super(activity, list);
    }

    @Override
    protected String text(int position) {
        // Each item is cast to TransferApplicationListBean, so the list passed in must hold only
        // that type.
        return ((TransferApplicationListBean) list.get(position)).getAllocation_application_sn();
    }
}
