/*
 * Pages through the stock of one depot, with a search box and two total labels. goods_stock_list
 * is the single way to load: without a depot_id it detours through get_depot, which stores the
 * first depot's id and calls back in. PAGE_NO is shared by pull-to-refresh, which resets it to 1,
 * load-more, which raises it, and search, which resets it to 1; each response checks it against
 * the page it asked for, so only the newest request changes the list. Requests run off the main
 * thread, deliver on it and are bound to the activity lifecycle.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renrotro.guanjia.adapter.StockListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Depot;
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

public class StockListActivity extends BaseActivity {

    //标题栏
    @Bind(R.id.ll_back)
    ImageView imgBack;
    @Bind(R.id.title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    //数据输入搜索框
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list, so each change to it is followed by notifyDataSetChanged.
     */
    StockListAdapter adapter;
    List<Stock> list;
    @Bind(R.id.tv_kczxsj)
    TextView tvKczxsj;
    @Bind(R.id.tv_kczcb)
    TextView tvKczcb;
    /**
     * Page to request next, counted from 1; the first page replaces the list and later pages
     * append.
     */
    int PAGE_NO = 1;
    /**
     * Null until get_depot succeeds; it stays null when the shop has no depots, so each later load
     * asks for depots again.
     */
    String depot_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);
        ButterKnife.bind(this);
        tvTitleName.setText("库存列表");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from the first page, whose response clears the list.
                PAGE_NO = 1;
                goods_stock_list();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; onError lowers it again if this page fails.
                PAGE_NO++;
                goods_stock_list();

            }
        });

        // The list and adapter exist before the first load below, because its success path writes
        // into them.
        list = new ArrayList<>();
        adapter = new StockListAdapter(activity, list);
        lvData.setAdapter(adapter);
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page 1 with the
                // current text; returning false lets other actions keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PAGE_NO = 1;
                    goods_stock_list();
                    return true;
                }
                return false;
            }
        });
        goods_stock_list();
    }

    @OnClick(R.id.ll_back)
    void click(View view) {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 获取仓库
     */
    public void get_depot() {
        // Without a network the method returns before any request, and the list stays as it was.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        HttpMethods.getInstance().getHttpApi()
                .depot_list(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseSubScriber<>((new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Depot>> basebean) {
                        // Only the first depot is used. An empty list stops the spinners instead
                        // of calling goods_stock_list, which would just come back here.
                        if (basebean.getData().getList().size() > 0) {
                            depot_id = basebean.getData().getList().get(0).getId() + "";
                            goods_stock_list();
                        } else {
                            refreshLayout.finishLoadmore();
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onError(int Code, String msg) {
                        showToast(msg);
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                })));

    }

    /**
     * 库存列表
     */
    public void goods_stock_list() {
        if (depot_id == null) {
            get_depot();
            return;
        }
        // Captures the page this request is for, so the callbacks can tell whether PAGE_NO has
        // moved on meanwhile.
        final int page = PAGE_NO;
        // Asks for 16 rows of page PAGE_NO, filtered by the search box text as it reads at call
        // time.
        HttpMethods.getInstance().getHttpApi()
                .goods_stock_list(App.getInstance().getUser_2().getShop_id(), depot_id, edtInput.getText().toString(), 16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseSubScriber<>((new OnBaseListener<BaseResult<BaseListResult<Stock>>>() {

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Stock>> basebean) {
                        // Drops a stale response: if the user refreshed or loaded more after this
                        // request started, a later request owns the list. Example: page 2 is
                        // loading, a refresh sets PAGE_NO to 1, and the late page-2 reply is
                        // ignored.
                        if (page != PAGE_NO) {
                            return;
                        }
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(basebean.getData().getList());
                        adapter.notifyDataSetChanged();
                        // The totals arrive as strings, are parsed with Double.parseDouble and are
                        // formatted to two decimals.
                        tvKczcb.setText("库存总成本:" + LocalModel.formatdouble(Double.parseDouble(basebean.getData().getTotal_cost()), 2));
                        tvKczxsj.setText("库存总销售价:" + LocalModel.formatdouble(Double.parseDouble(basebean.getData().getTotal_shop_price()), 2));
                    }

                    @Override
                    public void onError(int Code, String msg) {
                        showToast(msg);
                        // Undoes a failed load-more so the next pull retries the same page: if
                        // page 3 fails, PAGE_NO goes back to 2 and the next load-more asks for 3
                        // again. A failure on page 1, or a stale failure, leaves it alone.
                        if (page > 1 && page == PAGE_NO) {
                            PAGE_NO--;
                        }
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        // Both spinners are stopped whichever one started the load, since this
                        // callback cannot tell a refresh from a load-more.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                })));

    }
}
