/*
 * Fills each view_warehousinggoods row from one goods line of a stock-in bill, including a line
 * total worked out from the price and the count.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.GodownEntry;

import java.util.List;

/**
 * The goods of a stock-in bill: name, bar code, purchase price, number and line total.
 */
public class WarehousingDetailsAdapter extends RowAdapter<GodownEntry.goods_spac> {

    public WarehousingDetailsAdapter(BaseActivity activity, List<GodownEntry.goods_spac> list) {
        super(activity, list, R.layout.view_warehousinggoods);
    }

    @Override
    protected void bind(View row, GodownEntry.goods_spac item, int position) {
        // The layout carries a delete icon, and these rows hide it.
        row.findViewById(R.id.img_delete).setVisibility(View.GONE);
        text(row, R.id.tv_name, item.getGoods_name());
        text(row, R.id.tv_id, item.getProduct_sn());
        text(row, R.id.tv_money, "¥" + item.getSupply_price());
        text(row, R.id.tv_sum, "x" + item.getGoods_number());
        // A price of 12.5 and a count of 3 give 37.5, which is passed to LocalModel.formatdouble
        // with 2 before the ¥ sign is added.
        text(row, R.id.tv_moneycount, "¥" + LocalModel.formatdouble(item.getSupply_price() * item.getGoods_number(), 2));
    }
}
