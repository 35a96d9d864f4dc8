/*
 * The picked shop's sn is held until the login button hands it to LoginPersenter. This screen is
 * also the ILoginView the presenter is built with, and it answers with the values stored under
 * "old_shop_sn" and "old_phone_number" and with the typed password. On success the task is rebuilt
 * with MainActivity at its root.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.MVP.presenter.LoginPersenter;
import com.renrotro.guanjia.MVP.view.ILoginView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.GetShopSn;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Switches to another shop of the same account: the shop is picked in SelectShopActivity, which
 * lists the account's shops, and with the password the account logs in again to it; the app then
 * starts over on the main screen.
 */
public class ChangeShopActivity extends BaseActivity<ILoginView, LoginPersenter> implements ILoginView {
    private TextView tvShop;
    private EditText edtPassword;
    /**
     * Null until a shop comes back from SelectShopActivity; the login button will not start a
     * login while it is null.
     */
    private String shopSn;

    @Override
    protected LoginPersenter createPresenter() {
        return new LoginPersenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shop);
        ((TextView) findViewById(R.id.tv_title_name)).setText("切换店铺");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edtPassword = findViewById(R.id.edt_password);
        tvShop = findViewById(R.id.tv_shop);
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(new Intent(ChangeShopActivity.this, SelectShopActivity.class), 1);
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopSn == null) {
                    showToast("请选择店铺");
                } else {
                    presenter.Passwordlogin(shopSn);
                }
            }
        });
    }

    /** SelectShopActivity answers the shop picked, as JSON under "data_key". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The reply is parsed into a GetShopSn.ListBean, and only its sn and name are used.
            GetShopSn.ListBean shop = new Gson().fromJson(data.getStringExtra("data_key"), GetShopSn.ListBean.class);
            shopSn = shop.getShop_sn();
            tvShop.setText(shop.getShop_name());
        }
    }

    /** The account's phone, as the login form keeps it. */
    @Override
    public String getphone() {
        // Returns the value kept under "old_shop_sn", or empty when none is stored.
        return App.getInstance().getDataKeeper().get("old_shop_sn", "");
    }

    @Override
    public String getUserName() {
        // Returns the value kept under "old_phone_number", or empty when none is stored.
        return App.getInstance().getDataKeeper().get("old_phone_number", "");
    }

    @Override
    public String getPassWord() {
        return edtPassword.getText().toString();
    }

    @Override
    public boolean isNetworkAvailable() {
        return LocalModel.isNetworkConnected(this);
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showDataError() {
    }

    @Override
    public void loadSuccess() {
        // NEW_TASK together with CLEAR_TASK drops every screen of the old task, so back cannot
        // return to screens of the previous shop.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void stopLoading() {
        closeLoadingDialog();
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }
}
