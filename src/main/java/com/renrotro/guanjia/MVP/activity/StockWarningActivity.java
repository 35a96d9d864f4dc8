/*
 * Shows a pageable, pull-to-refresh list of Stock items for the shop id held by App. onCreate
 * binds views, installs the refresh and load-more listeners and loads the first page. Both
 * listeners adjust PAGE_NO and call goods_warn, which fetches that page and either replaces or
 * extends the shared list the adapter displays. PAGE_NO is the state shared between the listeners
 * and the response callbacks, so it must be set before each request starts.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.StockWarningListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Stock;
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

public class StockWarningActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.img_back)
    ImageView imgBack;
    /**
     * Page to request, starting at 1. A response for page 1 replaces the list and later pages
     * append. The value is lowered again when a later page fails.
     */
    int PAGE_NO = 1;
    StockWarningListAdapter adapter;
    /**
     * Handed to the adapter once in onCreate and then cleared and refilled in place, so the
     * adapter always sees the same object.
     */
    List<Stock> list;
    String depot_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_warning);
        ButterKnife.bind(this);
        tvTitleName.setText("库存预警");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear the list before adding the response.
                PAGE_NO = 1;
                goods_warn();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so goods_warn asks for the next page; onError
                // undoes it, e.g. a failed page 3 leaves PAGE_NO at 2.
                PAGE_NO++;
                goods_warn();
            }
        });

        list = new ArrayList<>();
        adapter = new StockWarningListAdapter(activity, list);
        lvData.setAdapter(adapter);
        // The first load runs only after list and adapter exist, because onSuccess writes to both.
        goods_warn();

    }

    @OnClick(R.id.img_back)
    void click(View v) {
        finish();
    }

    public void goods_warn() {
        // Sends the shop id, a null argument, the fixed value 16 and PAGE_NO. The request runs on
        // the io scheduler and results arrive on the main thread, so the callbacks may touch
        // views.
        HttpMethods.getInstance().getHttpApi().goods_warn(App.getInstance().getUser_2().getShop_id(), null, 16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<Stock>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<Stock>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Stock>> stockWarningBaseResult) {
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        // onSuccess does not stop the refresh or load-more indicators; in this
                        // class only onError and onCompleted call finishRefresh and
                        // finishLoadmore.
                        list.addAll(stockWarningBaseResult.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String e) {
                        showToast(e);
                        // Page 1 is never decremented, so PAGE_NO stays at least 1.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                }));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
