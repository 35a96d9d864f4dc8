/*
 * Binds each goods line of an order to the item_order_goods layout through the RowAdapter text and
 * image helpers.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.OrderDetil;

import java.util.List;

/**
 * The goods lines of an order: picture, name, price and number.
 */
public class GoodsDetilAdapter extends RowAdapter<OrderDetil.DataBean.GoodsBean> {

    public GoodsDetilAdapter(Context activity, List<OrderDetil.DataBean.GoodsBean> list) {
        super(activity, list, R.layout.item_order_goods);
    }

    @Override
    protected void bind(View row, OrderDetil.DataBean.GoodsBean item, int position) {
        image(row, R.id.order_iv, item.getGoods_thumb());
        text(row, R.id.order_name, item.getGoods_name());
        // The price gets a ¥ prefix and the count an x prefix, so 3 items show as x3.
        text(row, R.id.order_price, "¥" + item.getShop_price());
        text(row, R.id.order_number, "x" + item.getGoods_number());
        // order_tuikuan is hidden in every row this adapter binds.
        row.findViewById(R.id.order_tuikuan).setVisibility(View.GONE);
    }
}
