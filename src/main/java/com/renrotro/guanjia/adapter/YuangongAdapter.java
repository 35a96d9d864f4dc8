/*
 * Shows each staff member of a store on item_row: the name with the username as the title, the
 * phone as the info line, and the role on the right.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.MVP.activity.MendianxxActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.MendianInfo;

import java.util.List;

/**
 * A store's staff: name, role and phone.
 */
public class YuangongAdapter extends RowAdapter<MendianInfo.DataBean.ListBean> {

    public YuangongAdapter(MendianxxActivity activity, List<MendianInfo.DataBean.ListBean> list) {
        super(activity, list, R.layout.item_row);
    }

    @Override
    protected void bind(View row, MendianInfo.DataBean.ListBean item, int position) {
        // true_name "A" and username "a01" give the title "A (a01)".
        text(row, R.id.tv_row_title, item.getTrue_name() + " (" + item.getUsername() + ")");
        text(row, R.id.tv_row_info, item.getPhone());
        text(row, R.id.tv_row_right, item.getRole_name());
    }
}
