/*
 * Binds each counted product of a stocktake to the view_warehousinggoods layout, showing stock and
 * counted numbers through number so that whole values print with no decimal part.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Inventory;

import java.util.List;

/**
 * The goods of a stocktake: name, bar code, the stock before, the counted number and the
 * difference ("+2", "0", "-3").
 */
public class InventoryDetailsAdapter extends RowAdapter<Inventory.goods_spac> {

    public InventoryDetailsAdapter(BaseActivity activity, List<Inventory.goods_spac> list) {
        super(activity, list, R.layout.view_warehousinggoods);
    }

    @Override
    protected void bind(View row, Inventory.goods_spac item, int position) {
        // Hides img_delete in every row this adapter binds.
        row.findViewById(R.id.img_delete).setVisibility(View.GONE);
        text(row, R.id.tv_name, item.getGoods_name());
        text(row, R.id.tv_id, item.getProduct_sn());
        text(row, R.id.tv_money, number(item.getSpac_stock()));
        text(row, R.id.tv_sum, number(item.getInventory_number()));
        // The difference is counted number minus stock, passed through LocalModel.formatdouble
        // with 2.
        double difference = LocalModel.formatdouble(item.getInventory_number() - item.getSpac_stock(), 2);
        // Only a positive value gets a +; a negative one keeps its own minus sign, and zero gets
        // no sign.
        text(row, R.id.tv_moneycount, (difference > 0 ? "+" : "") + number(difference));
    }

    private static String number(double value) {
        // A value that isInteger accepts is cast to long, so 5.0 shows as 5, while 2.5 keeps
        // String.valueOf's form.
        return LocalModel.isInteger(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
