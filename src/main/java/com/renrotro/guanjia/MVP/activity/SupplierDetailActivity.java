/*
 * Shows one supplier's details and its list of entries for the shop id held by App. onCreate reads
 * provider_id from the launching Intent, sets up a vertical list with the adapter and calls
 * getdata once. getdata's response fills the four text views and appends the entries to the shared
 * list. The Disposable captured on subscribe is kept so that onDestroy can cancel a request still
 * in flight.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.SupplierDetailAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.SupplierDetailBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SupplierDetailActivity extends BaseActivity {


    /**
     * Shared with the adapter. onNext only appends to it, which is enough because getdata runs
     * once per activity.
     */
    List<SupplierDetailBean.DataBean.ListBean> list;
    SupplierDetailAdapter adapter;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.lianxiren)
    TextView lianxiren;
    @Bind(R.id.dianhua)
    TextView dianhua;
    @Bind(R.id.qiankuan)
    TextView qiankuan;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    /**
     * -1 marks a missing id: it is the default when the Intent lacks the extra, and getdata
     * refuses to run with it.
     */
    private int provider_id = -1;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_detail);
        ButterKnife.bind(this);
        // SupplierListActivity's long-click handler puts the supplier's id under this key.
        provider_id = getIntent().getIntExtra("provider_id", -1);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new SupplierDetailAdapter(SupplierDetailActivity.this, list);
        recycle.setAdapter(adapter);
        getdata();

    }

    //返回
    public void img_back(View v) {
        finish();
    }

    public void getdata() {
        // Without a valid id, only the error toast appears and no request is made, so the text
        // views keep whatever text they had.
        if (provider_id == -1) {
            showToast("数据错误");
            return;
        }
        // The request runs on the io scheduler and onNext runs on the main thread, so it may set
        // text and notify the adapter directly.
        HttpMethods.getInstance().getHttpApi()
                .getSupplierDetail(App.getInstance().getUser_2().getShop_id(), provider_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupplierDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;

                    }

                    @Override
                    public void onNext(SupplierDetailBean value) {

                        list.addAll(value.getData().getList());
                        adapter.notifyDataSetChanged();
                        name.setText("公司名称：" + value.getData().getCompany_name());
                        lianxiren.setText("联系人：" + value.getData().getContact_persion());
                        dianhua.setText("联系电话：" + value.getData().getContact_tel());
                        // A null total is shown with a fixed placeholder label instead of
                        // concatenating the text null.
                        if (value.getData().getTotal_amount_arrears() == null) {
                            qiankuan.setText("欠款总额：无");
                        } else {
                            qiankuan.setText("欠款总额：" + value.getData().getTotal_amount_arrears());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("加载失败");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // disposable stays null if no request ever subscribed, e.g. when provider_id was -1 and
        // getdata returned early.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
