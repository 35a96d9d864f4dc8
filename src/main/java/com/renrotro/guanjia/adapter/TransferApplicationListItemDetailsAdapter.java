/*
 * Fills each row of view_item_transferapplication_list_details from one goods line of an
 * application: the goods name, the product_sn and the count.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.TransferApplicationListItemDetailsBean;

import java.util.List;

/**
 * The goods of a transfer application: name, bar code and number.
 */
public class TransferApplicationListItemDetailsAdapter extends RowAdapter<TransferApplicationListItemDetailsBean.GoodsSpacBean> {

    public TransferApplicationListItemDetailsAdapter(BaseActivity activity, List<TransferApplicationListItemDetailsBean.GoodsSpacBean> list) {
        super(activity, list, R.layout.view_item_transferapplication_list_details);
    }

    @Override
    protected void bind(View row, TransferApplicationListItemDetailsBean.GoodsSpacBean item, int position) {
        text(row, R.id.tv_name, item.getGoods_name());
        text(row, R.id.tv_id, item.getProduct_sn());
        // The count is prefixed with "x", so 3 shows as "x3". Only the whole row is marked as
        // tappable.
        text(row, R.id.tv_sum, "x" + item.getGoods_number());
    }
}
