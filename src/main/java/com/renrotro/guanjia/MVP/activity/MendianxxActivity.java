/*
 * Shows one store's details and its staff list. onCreate takes the store record passed in the
 * launching Intent and fills the logo, name, store-type label, phone and address directly from it.
 * It then creates an empty list shared with YuangongAdapter and calls init with the "shopid"
 * extra. init fetches the staff on an IO thread and, on the main thread, appends them to that
 * shared list and refreshes the adapter. The request's Disposable is kept so that onDestroy can
 * cancel it.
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

import com.bumptech.glide.Glide;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.YuangongAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.ShopList;
import com.renrotro.guanjia.bean.MendianInfo;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MendianxxActivity extends BaseActivity {


    @Bind(R.id.yuangong)
    RecyclerView recyclerView;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.image_view)
    ImageView imageView;
    @Bind(R.id.right_name)
    TextView rightName;
    @Bind(R.id.title_name)
    TextView titleName;
    YuangongAdapter adapter;
    /**
     * The same instance is given to the adapter, so rows appear by adding to it and notifying;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<MendianInfo.DataBean.ListBean> list;
    private Disposable disposable;

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter and returns null.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mendianxx);
        ButterKnife.bind(this);
        titleName.setText("门店信息");


        Intent intent = getIntent();
        String id = intent.getStringExtra("shopid");
        // Precondition: the Intent must carry a ShopList.DataBean.ListBean under "listBean",
        // because the lines below read from it without checking.
        ShopList.DataBean.ListBean listBean = (ShopList.DataBean.ListBean) intent.getSerializableExtra("listBean");

        Glide.with(this).load(listBean.getLogo()).into(img);
        name.setText(listBean.getShopname());

        // Maps the store_type code to a label: "1", "2" and "3" each get one label. Any other
        // value, including null, leaves the label empty, so the view shows "()". Calling
        // "1".equals(...) means a null store_type causes no exception.
        String type = "";
        if ("1".equals(listBean.getStore_type())) {

            type = "直营店";

        } else if ("2".equals(listBean.getStore_type())) {

            type = "加盟店";

        } else if ("3".equals(listBean.getStore_type())) {

            type = "联营店";

        }
        // this.type is needed because the local String named type hides the TextView field.
        this.type.setText("(" + type + ")");
        phone.setText(listBean.getTel());
        // Joins the area path and the street address with two spaces (" " + " ").
        address.setText(listBean.getArea_path_cn() + " " +
                " " + listBean.getAddress());


        list = new ArrayList<>();
        adapter = new YuangongAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Called only after the adapter is attached, because onNext writes to the list and
        // notifies the adapter.
        init(id);
    }


    private void init(String id) {
        // The request runs on Schedulers.io and results arrive on the main thread, which onNext
        // needs because it touches the adapter.
        HttpMethods.getInstance().getHttpApi().shop_info(id, "15", "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MendianInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onDestroy can dispose of a request still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(MendianInfo mendianInfo) {

                        list.addAll(mendianInfo.getData().getList());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes only a subscription that is still active, so a late response cannot update
        // views after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.image_view)
    void onClick(View view) {

        // image_view is the only view wired to this handler, and it closes the screen.
        switch (view.getId()) {

            case R.id.image_view:
                finish();
                break;

        }
    }
}
