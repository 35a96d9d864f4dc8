package com.renrotro.guanjia.adapter;

import android.view.View;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Provider;

import java.util.List;

/**
 * Suppliers to pick from: company, contact and phone. The phone icon (img_tel) reports taps of
 * its own.
 */
public class ProviderAdapter extends RowAdapter<Provider> {

    public ProviderAdapter(BaseActivity activity, List<Provider> list) {
        super(activity, list, R.layout.item_provider);
    }

    @Override
    protected void bind(View row, Provider item, int position) {
        text(row, R.id.tv_row_title, item.getCompany_name());
        text(row, R.id.tv_row_info, item.getContact_persion() + "  " + item.getContact_tel());
        clickable(row.findViewById(R.id.img_tel), position);
    }
}
