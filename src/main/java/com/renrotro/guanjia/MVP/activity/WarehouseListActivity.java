/*
 * Shows the current shop's warehouses in a vertical RecyclerView and opens the add-warehouse
 * screen. One ArrayList is shared with CangkuListAdapter, so results are written into it in place
 * and the adapter is notified rather than rebuilt. Each onResume empties the list and fetches
 * again through getWarehouseList. The single in-flight request is held in disposable and disposed
 * before a new fetch and in onDestroy. Adding is refused once three or more warehouses are loaded.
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
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.CangkuListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.CangkuBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WarehouseListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The same instance is held by the adapter; change it only on the main thread and follow each
     * change with notifyDataSetChanged.
     */
    List<CangkuBean.DataBean.ListBean> list;

    CangkuListAdapter adapter;

    /**
     * Handle of the latest request, null until the first onSubscribe.
     */
    Disposable disposable;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_list);

        // Must follow setContentView so the bound views exist, and precede the setText calls that
        // use them.
        ButterKnife.bind(this);

        tvTitleName.setText("仓库列表");
        tvRightTxt.setText("新增");
        tvRightTxt.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        adapter = new CangkuListAdapter(WarehouseListActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before refetching keeps a revisit from appending the same warehouses a second
        // time. Notifying at once stops the adapter from drawing rows that are no longer in the
        // list.
        list.clear();
        adapter.notifyDataSetChanged();
        getWarehouseList();
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps a late response from touching the list and views of a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void getWarehouseList() {
        // Cancels a request still pending from an earlier onResume, so two responses cannot both
        // append to list.
        if (disposable != null) {
            disposable.dispose();
        }

        // The call runs on the io scheduler and delivers on the main thread, the only thread where
        // list and adapter may be touched.
        HttpMethods.getInstance().getHttpApi().cangkuList(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CangkuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(CangkuBean cangkuBean) {
                        // Appends rather than replaces, relying on onResume having emptied the
                        // list just before.
                        list.addAll(cangkuBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays as onResume left it, empty, and only a toast
                        // is shown.
                        showToast("获取仓库列表失败");

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @OnClick({R.id.img_back, R.id.tv_right_txt})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_txt:
                // The limit uses the size of the last load. With 2 warehouses, 2 > 2 is false and
                // the add screen opens. With 3, the toast is shown instead. While a refresh is
                // pending the list is empty, so the check passes.
                if (list.size() > 2) {
                    showToast("仓库最大数量为3");
                    return;
                }
                Intent startAddIntent = new Intent(WarehouseListActivity.this, AddWarehouseActivity.class);
                startAddIntent.putExtra("target", 0);
                startActivity(startAddIntent);
                break;
        }

    }

}
