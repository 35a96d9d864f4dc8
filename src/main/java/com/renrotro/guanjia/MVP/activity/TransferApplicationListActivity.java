/*
 * Shows a paged list of transfer applications for the logged-in user's shop, with an optional time
 * range and type filter. onCreate wires pull-to-refresh and load-more to goods_warn, which fetches
 * page PAGE_NO. On success, page 1 replaces the shared list and later pages append to it. The
 * filter button opens CheckTimeActivity for a result, and onActivityResult stores the chosen times
 * and type and then reloads from page 1.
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
import com.renrotro.guanjia.adapter.TransferApplicationListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.TransferApplicationListBean;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TransferApplicationListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * This is the 1-based page that goods_warn requests. Refresh resets it to 1, load-more
     * increments it before the request, and onError rolls a failed later page back.
     */
    int PAGE_NO = 1;
    @Bind(R.id.rv_data)
    RecyclerView lvData;

    /**
     * The adapter and the item-click handler share this list instance, so in-place changes are
     * visible to both.
     */
    List<TransferApplicationListBean> list;
    TransferApplicationListAdapter adapter;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    String start_time = "";
    String end_time = "";

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied, because goods_warn calls the HTTP API directly.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_application_list);
        // Binding must follow setContentView, so the ids resolve before the fields are used below.
        ButterKnife.bind(this);
        tvTitleName.setText("调拨申请单列表");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear the list instead of appending to it.
                PAGE_NO = 1;
                goods_warn();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, onError
                // decrements it again.
                PAGE_NO++;
                goods_warn();
            }
        });
        list = new ArrayList<>();
        // The adapter holds the same list object that goods_warn clears and fills before
        // notifyDataSetChanged.
        adapter = new TransferApplicationListAdapter(activity, list);
        lvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        lvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.y15), getResources().getColor(R.color.main_bg)));
        lvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new TransferApplicationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes list directly. The application's serial is passed under
                // "data_key" to the detail screen.
                bundle.putString("data_key", list.get(position).getAllocation_application_sn());
                startActivity(TransferApplicationListItemDetailsActivity.class, bundle);
            }
        });
        // This is the first load, with PAGE_NO still at 1 and empty time bounds.
        goods_warn();

    }

    @OnClick({R.id.img_back, R.id.tv_filter})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_filter:
                // Passes the current time bounds and fixed transfer-type extras. The chosen filter
                // returns through onActivityResult with request code 0.
                Intent intent = new Intent(activity, CheckTimeActivity.class);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                intent.putExtra("transfer_type", 1);
                intent.putExtra("transfer_type_str", 0);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * This value is sent as the request's last parameter. onActivityResult sets it to 0 for the
     * one label it checks and to 1 for any other label.
     */
    int type = 0;

    public void goods_warn() {
        // Requests 16 items per page for the current user's shop id and the current time range,
        // with a null argument in the second-to-last position.
        HttpMethods.getInstance().getHttpApi()
                .transfer_application_list(App.getInstance().getUser_2().getShop_id(), start_time, end_time, 16, PAGE_NO, null, type)
                .subscribeOn(Schedulers.io())                                                   //在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())                                                 //在IO线程取消订阅
                .observeOn(AndroidSchedulers.mainThread())                                      //切换到主线程进行界面更新
                .compose(bindToLifecycle())                                                     //绑定Activity生命周期
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<TransferApplicationListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<TransferApplicationListBean>> result) {
                        // Page 1 replaces the list. For example, refreshing after three pages
                        // clears all 48 rows before adding the new first page.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                        // The item decorations are invalidated so the dividers are recomputed for
                        // the changed rows.
                        lvData.invalidateItemDecorations();
                    }

                    @Override
                    public void onError(int code, String string) {
                        showToast(string);
                        // A failed load-more from page 2 to page 3 drops back to 2, so the next
                        // load-more asks for page 3 again. A failure on page 1 leaves it at 1.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        // Either gesture may have started this request, so both indicators are
                        // stopped.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        // The indicators are stopped on completion because onSuccess does not stop
                        // them.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1111 means a filter was applied, whatever the request code was. Only
        // RESULT_CANCELED is handled otherwise.
        if (resultCode == 1111) {
            PAGE_NO = 1;
            start_time = data.getStringExtra("timeStart");
            end_time = data.getStringExtra("timeEnd");
            // equals is called on the returned extra, so the filter screen must always supply
            // transfer_type_str with result 1111.
            if (data.getStringExtra("transfer_type_str").equals("接受申请")) {
                type = 0;
            } else {
                type = 1;
            }
            // The request is reloaded from page 1 with the new bounds and type, replacing the
            // current rows.
            goods_warn();
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling keeps the previous times, type and rows unchanged.
            showToast("选择取消");
        }
    }
}
