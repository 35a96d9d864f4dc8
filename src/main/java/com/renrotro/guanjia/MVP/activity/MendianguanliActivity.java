/*
 * Lists the stores under the signed-in shop through MendianPersenter. The presenter is created in
 * createPresenter, and init asks it to load the list. The presenter reads the page, page size and
 * shop id from this view's getters and hands results to show, which appends them to the adapter's
 * list. Returning to the screen clears and reloads the list. The right button opens AddMendian,
 * and tapping a store opens MendianxxActivity with that store's id and data.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.presenter.MendianPersenter;
import com.renrotro.guanjia.MVP.view.IMendianView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.MendianAdapter;
import com.renrotro.guanjia.adapter.MendianItemOnClickCallBack;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.ShopList;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class MendianguanliActivity extends BaseActivity<IMendianView, MendianPersenter> implements IMendianView, MendianItemOnClickCallBack {


    @Bind(R.id.mendian)
    RecyclerView recyclerView;
   @Bind(R.id.back)
    ImageView imageView;
    @Bind(R.id.rightName)
    TextView rightName;
    @Bind(R.id.titleName)
    TextView titleName;
     MendianAdapter adapter;
    /**
     * The list is static, so one list is shared by every instance of this activity. init replaces
     * it with a new empty list on each onCreate.
     */
    static List<ShopList.DataBean.ListBean> list;
    /**
     * Set in createPresenter. init and onRestart call it, so createPresenter must have run before
     * onCreate reaches init.
     */
    MendianPersenter persenter;

    @Override
    protected MendianPersenter createPresenter() {
        persenter = new MendianPersenter(this);
        return persenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mendianguanli);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        rightName.setText("新增");
        titleName.setText("门店列表");
        list = new ArrayList<>();
        adapter = new MendianAdapter(this, list,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Results arrive later through show, which appends to list.
        persenter.getMendianInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding a store: the list is loaded again and shows it.
        list.clear();
        // The list is cleared first because show appends, and reloading without the clear would
        // list each store twice.
        persenter.getMendianInfo();
    }

    @OnClick({R.id.rightName, R.id.back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightName:
                startActivity(AddMendian.class);
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    /**
     * Always requests page 1 with 10 per page. Nothing here asks for later pages.
     */
    @Override
    public String getPage() {
        return "1";
    }

    @Override
    public String getPer_page() {
        return "10";
    }

    /**
     * The shop id comes from App.getInstance().getUser_2().
     */
    @Override
    public String getShop_id() {
        ShopInfoBean shopInfoBean = (ShopInfoBean) App.getInstance().getDataKeeper().get("shop");
        return App.getInstance().getUser_2().getShop_id();
    }

    @Override
    public void show(List<ShopList.DataBean.ListBean> data) {
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialogNotCancel();
    }

    @Override
    public void stopLoading() {
        closeLoadingDialog();
    }

    /**
     * Network errors, success and data errors all only close the loading dialog, so none of them
     * shows a message here.
     */
    @Override
    public void showNetworkError() {
        closeLoadingDialog();
    }

    @Override
    public void loadSuccess() {
        closeLoadingDialog();
    }

    @Override
    public void showDataError() {
        closeLoadingDialog();
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return null;
    }

    /**
     * Passes the store id as the "shopid" extra and the whole list item as the Serializable
     * "listBean" extra in a Bundle.
     */
    @Override
    public void onItemOnClick(String id, ShopList.DataBean.ListBean listBean) {
        Intent intent = new Intent(MendianguanliActivity.this,MendianxxActivity.class);
        intent.putExtra("shopid",id);
        Bundle bundle=new Bundle();
        bundle.putSerializable("listBean",listBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
