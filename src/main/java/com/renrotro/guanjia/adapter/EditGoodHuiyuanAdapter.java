package com.renrotro.guanjia.adapter;

import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Huiyuan;

import java.util.List;

/**
 * Member prices of a product being edited: each rank's row starts with the price saved for it
 * (the rank's rebate, which the edit screen fills from the product's user_price).
 */
public class EditGoodHuiyuanAdapter extends HuiyuanAdapter {

    public EditGoodHuiyuanAdapter(BaseActivity activity, List<Huiyuan> list) {
        super(activity, list);
    }

    @Override
    protected String text(Huiyuan.DataBean.ListBean rank) {
        if (!huiyuan.containsKey(rank.getId())) {
            huiyuan.put(rank.getId(), rank.getRebate() == null ? "" : rank.getRebate());
        }
        return super.text(rank);
    }
}
