/*
 * Renders each function group as a titled block whose tiles are built in code, four to a row. bind
 * rebuilds the tile rows on every call, reusing DatareportAdapter.show to fill each tile and
 * wiring its tap to IntentModel.MainStart.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.model.IntentModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.MainListBean;

import java.util.List;

/**
 * The home tab's function groups: each group's title on its background, then its tiles four to a
 * row. A tile opens its screen through IntentModel.MainStart with the tile's index.
 */
public class FunctionAdapter extends ListRowAdapter<MainListBean> {
    private static final int COLUMNS = 4;
    /**
     * Kept with its BaseActivity type because the inherited activity field is only a Context.
     */
    private final BaseActivity screen;

    public FunctionAdapter(BaseActivity activity, List<MainListBean> list) {
        super(activity, list, R.layout.item_function_group);
        screen = activity;
    }

    @Override
    protected void bind(View convertView, MainListBean group, int position) {
        TextView name = convertView.findViewById(R.id.tv_group_name);
        name.setText(group.getBtname());
        // The title is hidden when it is null or empty, so such a group shows its tiles only.
        name.setVisibility(group.getBtname() == null || group.getBtname().isEmpty() ? View.GONE : View.VISIBLE);
        convertView.setBackgroundResource(group.getBtimage());
        LinearLayout tiles = convertView.findViewById(R.id.ll_tiles);
        // Rows are reused by ListRowAdapter, so old tiles must be cleared or they would pile up
        // after the new ones.
        tiles.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < group.getBean().size(); i++) {
            // A new row starts at tiles 0, 4, 8 and so on; since i = 0 always starts one, row is
            // never null when a tile is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(activity);
                row.setWeightSum(COLUMNS);
                tiles.addView(row);
            }
            final MainListBean.MainShowBean bean = group.getBean().get(i);
            View tile = View.inflate(activity, R.layout.item_function, null);
            DatareportAdapter.show(tile, bean);
            tile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentModel.MainStart(screen, bean.getIndex());
                }
            });
            // Width 0 with weight 1 in a weight sum of 4 makes each tile a quarter wide, so a last
            // row of 2 tiles leaves half its width empty.
            row.addView(tile, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
