/*
 * Binds each stocktake bill through the StatusRowAdapter bill helper.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Inventory;

import java.util.List;

/**
 * The stocktake bills.
 */
public class InventoryListAdapter extends StatusRowAdapter<Inventory> {

    public InventoryListAdapter(BaseActivity activity, List<Inventory> list) {
        super(activity, list);
    }

    @Override
    protected void bind(View row, Inventory item, int position) {
        // Passes the label, bill number, status, creation time and two names to bill in the order
        // its parameters expect.
        bill(row, "盘点单号", item.getInventory_sn(), item.getStatus(), item.getCreate_time(), item.getTrue_name(), item.getApply_true_name());
    }
}
