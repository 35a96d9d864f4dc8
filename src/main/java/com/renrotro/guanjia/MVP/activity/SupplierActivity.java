/*
 * Shows a supplier menu. onCreate sets the title, the back icon closes the screen, and two rows
 * open the add-supplier and supplier-list screens through the startActivity(Class) helper.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class SupplierActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView title_name;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        ButterKnife.bind(this);

        title_name.setText("供应商管理");
    }


    @OnClick(R.id.iv_back)
    public void onBack() {
        // Finishes without setting a result.
        finish();
    }

    @OnClick(R.id.ly_add_supplier)
    public void onAddSupplier() {
        startActivity(AddSupplierActivity.class);
    }

    @OnClick(R.id.ly_supplier_list)
    public void onSupplierList() {
        startActivity(SupplierListActivity.class);
    }
}
