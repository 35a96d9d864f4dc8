package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.CustomerRank;

import java.util.List;

/**
 * Member ranks: name, minimum points, discount and state, with edit (tv_updata) and delete
 * (tv_delete) buttons that report the row.
 */
public class CustomerRankAdapter extends RowAdapter<CustomerRank> {

    public CustomerRankAdapter(BaseActivity activity, List<CustomerRank> list) {
        super(activity, list, R.layout.item_customer_rank);
    }

    @Override
    protected void bind(View row, CustomerRank item, int position) {
        text(row, R.id.tv_row_title, item.getRank_name());
        text(row, R.id.tv_row_info, "最低积分:" + item.getMin_score() + "  折扣:" + item.getRebate()
                + "  " + (item.getStatus() == 1 ? "启用" : "停用"));
        clickable(row.findViewById(R.id.tv_updata), position);
        clickable(row.findViewById(R.id.tv_delete), position);
    }
}
