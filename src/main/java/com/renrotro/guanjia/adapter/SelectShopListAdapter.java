/*
 * Shows each of the account's shops on the shared item_row layout: the shop name as the title and
 * the shop number as the info line, with the right-hand text left as the layout has it.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.GetShopSn;

import java.util.List;

/**
 * The account's shops: name and shop number.
 */
public class SelectShopListAdapter extends RowAdapter<GetShopSn.ListBean> {

    public SelectShopListAdapter(BaseActivity activity, List<GetShopSn.ListBean> list) {
        super(activity, list, R.layout.item_row);
    }

    @Override
    protected void bind(View row, GetShopSn.ListBean item, int position) {
        text(row, R.id.tv_row_title, item.getShop_name());
        text(row, R.id.tv_row_info, item.getShop_sn());
    }
}
