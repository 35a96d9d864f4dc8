package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.MVP.activity.YunfeiActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.YunfeiBean;

import java.util.List;

/**
 * Delivery fee rules: the distance (or the province) and the price. Row 0 is the header.
 */
public class YunfeiListAdapter extends RowAdapter<YunfeiBean.DataBean> {

    public YunfeiListAdapter(YunfeiActivity activity, List<YunfeiBean.DataBean> list) {
        super(activity, list, R.layout.item_row);
    }

    @Override
    protected void bind(View row, YunfeiBean.DataBean item, int position) {
        text(row, R.id.tv_row_title, item.getProvince_cn() != null ? item.getProvince_cn() : item.getDistance());
        text(row, R.id.tv_row_right, item.getPrice());
    }
}
