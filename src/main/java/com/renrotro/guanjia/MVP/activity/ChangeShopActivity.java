package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.MVP.presenter.LoginPersenter;
import com.renrotro.guanjia.MVP.view.ILoginView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.SelectShopListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.GetShopSn;
import com.renrotro.guanjia.http.HttpMethods;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Switches to another shop of the same account: lists the account's shops and, with the
 * password, logs in again to the one picked; the app then starts over on the main screen.
 */
public class ChangeShopActivity extends BaseActivity<ILoginView, LoginPersenter> implements ILoginView {
    private final List<GetShopSn.ListBean> shops = new ArrayList<>();
    private SelectShopListAdapter adapter;
    private EditText edtPassword;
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
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectShopListAdapter(this, shops);
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                shopSn = shops.get(position).getShop_sn();
                showToast("已选择 " + shops.get(position).getShop_name());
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
        loadShops();
    }

    private void loadShops() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("phone", getphone());
        HttpMethods.getInstance().getHttpApi().GetShopSn(new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<GetShopSn>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<GetShopSn>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<GetShopSn> result) {
                        shops.clear();
                        shops.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int statusCode, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** The account's phone, as the login form keeps it. */
    @Override
    public String getphone() {
        return App.getInstance().getDataKeeper().get("old_shop_sn", "");
    }

    @Override
    public String getUserName() {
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
