package com.renrotro.guanjia.adapter;

import android.app.Activity;

import com.renrotro.guanjia.bean.Stock;

import java.util.List;

/**
 * The goods of a transfer application being made: the same rows as a transfer bill's goods.
 */
public class TransferApplicationGoodsAdapter extends TransferBillingInventoryGoodsAdapter {

    public TransferApplicationGoodsAdapter(Activity activity, List<Stock> list, int type) {
        super(activity, list, type);
    }
}
