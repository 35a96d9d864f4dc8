/*
 * Lists categories in the item_sort layout and paints the row at the checked position in main_bg
 * and every other row white.
 */
package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Classify;

import java.util.List;

/**
 * The top categories to pick from; the picked one is highlighted.
 */
public class MoveClassifyAdapter extends RowAdapter<Classify> {
    /**
     * Starts at 0, so the first row is highlighted until setCheck is called.
     */
    private int check = 0;

    public MoveClassifyAdapter(BaseActivity activity, List<Classify> list) {
        super(activity, list, R.layout.item_sort);
    }

    public void setCheck(int check) {
        // Does not refresh any row itself; the highlight moves only when rows are bound again.
        this.check = check;
    }

    @Override
    protected void bind(View row, Classify item, int position) {
        text(row, R.id.tv_sort, item.getCat_name());
        row.setBackgroundColor(activity.getResources().getColor(position == check ? R.color.main_bg : R.color.white));
    }
}
