/*
 * Binds each branch store to the item_row layout and turns a row tap into a callback with that
 * store's shop id and entry.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.MVP.activity.MendianguanliActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.ShopList;

import java.util.List;

/**
 * The branch stores: logo, name, type and address. A tap hands the store's shop id and the row
 * to the callback.
 */
public class MendianAdapter extends RowAdapter<ShopList.DataBean.ListBean> {

    public MendianAdapter(MendianguanliActivity activity, List<ShopList.DataBean.ListBean> list, final MendianItemOnClickCallBack callBack) {
        super(activity, list, R.layout.item_row);
        // The click handler looks up list by position when the tap happens, so it reports the
        // entry there at that moment.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                callBack.onItemOnClick(MendianAdapter.this.list.get(position).getShop_id(), MendianAdapter.this.list.get(position));
            }
        });
    }

    @Override
    protected void bind(View row, ShopList.DataBean.ListBean item, int position) {
        // Set visible on every bind because this adapter puts a logo in the row.
        row.findViewById(R.id.iv_row).setVisibility(View.VISIBLE);
        image(row, R.id.iv_row, item.getLogo());
        text(row, R.id.tv_row_title, item.getShopname());
        text(row, R.id.tv_row_info, item.getTel() + "  " + item.getArea_path_cn() + " " + item.getAddress());
        String type = item.getStore_type();
        // Store type "1", "2" and "3" map to their labels; any other value or null shows empty,
        // since equals is called on the literal.
        text(row, R.id.tv_row_right, "1".equals(type) ? "直营店" : "2".equals(type) ? "加盟店" : "3".equals(type) ? "联营店" : "");
    }
}
