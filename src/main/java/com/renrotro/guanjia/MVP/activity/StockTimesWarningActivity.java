/*
 * Shows a paged list for one depot of the current user's shop, fetched from times_warn with a
 * threshold value, times, that the user can set in a right-hand drawer. onCreate wires refresh and
 * load-more and calls get_depot, which stores the shop's first depot and then calls times_warn.
 * times_warn needs that depot, sends PAGE_NO and times, and replaces or extends list from the
 * response. The drawer's submit button sets times from the input, restarts at page 1 and closes
 * the drawer.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.StockTimesWarningListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Depot;
import com.renrotro.guanjia.bean.StockTimeShop;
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

public class StockTimesWarningActivity extends BaseActivity {

    /**
     * 1-based page. Each trigger sets it before times_warn, its handlers read it to replace on
     * page 1 or append otherwise, and it is stepped back when a later page fails or cannot be
     * requested.
     */
    int PAGE_NO = 1;
    /**
     * Threshold sent with every times_warn request; it starts at 3 and goes back to 3 when submit
     * is pressed with an empty input.
     */
    int times = 3;
    StockTimesWarningListAdapter adapter;
    /**
     * Rows shown in lvData; the adapter holds this same list, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    List<StockTimeShop> list;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.title_name)
    TextView tvTitleName;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_stocktimeswarning_lv_data)
    ListView lvData;
    @Bind(R.id.activity_stocktimeswarning_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.activity_stock_times_warning_ed_input)
    EditText ed_input;
    /**
     * Drawer state as seen by the toggle button. The toggle case in click and the drawer listener change it.
     */
    Boolean openFlag=false;

    /**
     * Depot whose rows are shown; null until get_depot receives a non-empty list, and times_warn
     * sends nothing while it is null.
     */
    Depot depot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_times_warning);
        ButterKnife.bind(this);
        tvTitleName.setText("临期预警");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO = 1;
                times_warn();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before the request; times_warn or its onError step it back if that page
                // is not loaded.
                PAGE_NO += 1;
                times_warn();
            }
        });
        list = new ArrayList<>();
        adapter = new StockTimesWarningListAdapter(activity, list);
        lvData.setAdapter(adapter);

        // Nothing is loaded directly here: the list first appears once the depot answer arrives
        // and calls times_warn.
        get_depot();

        // The opened and closed callbacks keep openFlag in step with the drawer.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                openFlag = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                openFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @OnClick({R.id.img_back, R.id.activity_stock_times_warning_btn_submit,R.id.activity_stock_times_warning_btn_reset,R.id.img_right})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // Toggles by openFlag rather than asking the drawer; the drawer listener keeps the
                // flag in step when the drawer opens or closes some other way.
                if (!openFlag){
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    openFlag=true;
                }else{
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    openFlag=false;
                }

                break;

            case R.id.activity_stock_times_warning_btn_reset:
                // Reset only empties the input; times and the list stay as they are until submit
                // is pressed.
                ed_input.setText("");
                break;
            case R.id.activity_stock_times_warning_btn_submit:
                // Page 1 so the answer replaces the list. An empty input means the default 3;
                // otherwise the text is parsed, so "7" sends times = 7.
                PAGE_NO = 1;
                if (ed_input.getText().toString().equals("")) {
                    times = 3;
                    times_warn();
                } else {
                    times = Integer.parseInt(ed_input.getText().toString());
                    times_warn();
                }
                // The drawer is closed right after the request starts; the response arrives later
                // on the main thread.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    public void times_warn() {
        // Without a depot no request is made. PAGE_NO is stepped back because load-more already
        // advanced it (1 became 2 and returns to 1), and both indicators are stopped so the
        // gesture ends.
        if (depot == null) {
            if (PAGE_NO > 1) {
                PAGE_NO -= 1;
            }
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
            return;
        }
        // Sends the shop id, the depot id, a page size of 16, PAGE_NO and times; io threads run
        // the request, the handlers run on the main thread, and bindToLifecycle ties it to the
        // activity's lifecycle.
        HttpMethods.getInstance().getHttpApi()
                .times_warn(App.getInstance().getUser_2().getShop_id(),
                        depot.getId(), 16, PAGE_NO, times)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<StockTimeShop>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<StockTimeShop>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<StockTimeShop>> result) {
                        // Page 1, as after a refresh or a submit, drops the old rows; later pages
                        // are appended.
                        if (PAGE_NO==1) {
                            list.clear();
                        }
                        list.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, final String message) {
                        showToast(message);
                        // A failed page 3 sets PAGE_NO back to 2, so the next load-more requests
                        // page 3 again.
                        if (PAGE_NO > 1) {
                            PAGE_NO -= 1;
                        }
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    public void get_depot() {
        // Without a network only a toast is shown: no dialog opens, times_warn is not called and
        // depot stays as it was.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            // The loading dialog opened here is closed by onCompleted or onError.
            showLoadingDialogNotCancel();
            HttpMethods.getInstance().getHttpApi()
                    .depot_list(App.getInstance().getUser_2().getShop_id())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResult<BaseListResult<Depot>>>bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {
                        @Override
                        public void onSuccess(BaseResult<BaseListResult<Depot>> result) {
                            // The first depot in the answer is always the one used. A shop without
                            // depots has no warnings: times_warn then only ends the refresh.
                            if (result.getData().getList().size() > 0) {
                                depot = result.getData().getList().get(0);
                            }
                            times_warn();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }

                        @Override
                        public void onError(int code, final String message) {
                            showToast(message);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    }));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}
