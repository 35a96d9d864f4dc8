package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.MainListBean;

import java.util.List;

/**
 * Tiles of the reports grid: an icon over its name.
 */
public class DatareportAdapter extends ListRowAdapter<MainListBean.MainShowBean> {

    public DatareportAdapter(Context context, List<MainListBean.MainShowBean> list) {
        super(context, list, R.layout.item_function);
    }

    @Override
    protected void bind(View tile, MainListBean.MainShowBean bean, int position) {
        show(tile, bean);
    }

    /** Shows a tile's icon and name in an item_function view. */
    static void show(View tile, MainListBean.MainShowBean bean) {
        ((ImageView) tile.findViewById(R.id.iv_function)).setImageResource(bean.getImage());
        ((TextView) tile.findViewById(R.id.tv_function)).setText(bean.getName());
    }
}
