/*
 * Shows the stock of one depot of the current user's shop as a paged list, with a search box and a
 * right-hand drawer listing the shop's depots. get_depot fetches the depots, puts the first one's
 * id into depot_id and fills the drawer. goods_stock_list then requests pages of 16 rows for
 * depot_id, the search text and PAGE_NO, replaces the list on page 1 and appends otherwise, and
 * shows the total cost and total sale price. Pull-to-refresh, load-more, the keyboard search
 * action and a depot tap in the drawer all set PAGE_NO and call goods_stock_list.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.renrotro.guanjia.adapter.CangkuItemViewOnClickLinear;
import com.renrotro.guanjia.adapter.CangkuListsAdapter;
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

public class StockListActivity2 extends BaseActivity implements CangkuItemViewOnClickLinear {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.lv_data)
    ListView lvData;
    /**
     * Adapter for lvData, built over list, so changes to list show only after
     * notifyDataSetChanged.
     */
    StockListAdapter adapter;
    /**
     * Stock rows shown in lvData; the adapter holds this same instance, so it is cleared and
     * refilled in place and never replaced.
     */
    List<Stock> list;
    /**
     * Depots shown in the drawer's RecyclerView, shared with cangkuListsAdapter in the same way;
     * ItemViewOnClick indexes into it by row position.
     */
    List<Depot> lists;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.cangkuList)
    RecyclerView recyclerView;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * 1-based page of the stock query. Each trigger sets it before calling goods_stock_list, and
     * the response handlers read it: page 1 replaces the rows, a later page appends them, and a
     * failed later page steps it back.
     */
    int PAGE_NO = 1;

    CangkuListsAdapter cangkuListsAdapter;
    /**
     * Id of the depot whose stock is shown; it stays null until the first depot list arrives, and
     * goods_stock_list sends no stock query while it is null.
     */
    String depot_id;

    @Bind(R.id.tv_kczxsj)
    TextView tvKczxsj;
    @Bind(R.id.tv_kczcb)
    TextView tvKczcb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_list2);
        // Binding must come before the listener setup below, which dereferences the bound views.
        ButterKnife.bind(this);
        hideSoftKeyboard();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 so the response replaces the rows instead of appending to them.
                PAGE_NO = 1;
                goods_stock_list();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before the request; if that page fails, onError steps back so the next
                // load-more asks for the same page again.
                PAGE_NO += 1;
                goods_stock_list();
            }
        });
        list = new ArrayList<>();
        adapter = new StockListAdapter(activity, list);
        lvData.setAdapter(adapter);
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1 with the
                // current text; returning false for other actions leaves them to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PAGE_NO = 1;
                    goods_stock_list();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        lists = new ArrayList<>();
        // The activity is passed as the item click callback, so a tap on a depot row arrives in
        // ItemViewOnClick.
        cangkuListsAdapter = new CangkuListsAdapter(this, lists, StockListActivity2.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cangkuListsAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // depot_id is still null here, so this call goes on to get_depot instead of querying
        // stock.
        goods_stock_list();
        get_depot();

    }

    /**
     * Hides the soft keyboard for the focused view's window; with no focused view it does nothing,
     * and any exception is swallowed.
     */
    private void hideSoftKeyboard() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                InputMethodManager inputMethodManager = (InputMethodManager) this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.img_back)
    void click(View view) {
        finish();
    }

    @OnClick(R.id.img_right)
    void onclick(View view) {
        // Opens the depot drawer on the end side; onclicks and a depot pick close it again.
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Loads the shop's depots. Without a network it shows a toast and stops the indicators. An empty
     * result only stops them. Otherwise the first depot becomes selected, its stock is loaded and the drawer list
     * is refilled.
     */
    public void get_depot() {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
            return;
        }
        // The request runs on a new thread and its handlers run on the main thread, since they
        // touch views and the lists; bindToLifecycle ties it to the activity's lifecycle.
        HttpMethods.getInstance().getHttpApi()
                .depot_list(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<Depot>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Depot>> result) {
                        if (result.getData().getList().size() > 0) {
                            // The first depot's id is turned into a String with +"" and replaces
                            // any current depot_id, then its stock is requested.
                            depot_id = result.getData().getList().get(0).getId() + "";
                            goods_stock_list();
                            // The drawer list is cleared and refilled in place, so
                            // cangkuListsAdapter, which holds this same list, sees the new depots
                            // after the notify.
                            lists.clear();
                            lists.addAll(result.getData().getList());
                            cangkuListsAdapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.finishLoadmore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(int code, final String message) {
                        showToast(message);
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                }));
    }

    public void goods_stock_list() {
        if (depot_id == null) {
            get_depot();
            return;
        }
        // Sends the shop id, the chosen depot, the raw search text, a page size of 16 and PAGE_NO;
        // io threads run and dispose the request, and results come back on the main thread.
        HttpMethods.getInstance().getHttpApi()
                .goods_stock_list(App.getInstance().getUser_2().getShop_id(),
                        depot_id,
                        edtInput.getText().toString(),
                        16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<Stock>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<Stock>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Stock>> result) {
                        // PAGE_NO is read when the response arrives: after a refresh it is 1 and
                        // the old rows are dropped, after a load-more it is 2 or more and the new
                        // rows are appended.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                        // The totals come as strings in the response, are parsed to double and
                        // passed to LocalModel.formatdouble with 2; each response overwrites both
                        // labels.
                        tvKczcb.setText("库存总成本:" + LocalModel
                                .formatdouble(Double.parseDouble(result.getData().getTotal_cost()), 2));
                        tvKczxsj.setText("库存总销售价:" + LocalModel
                                .formatdouble(Double.parseDouble(result.getData().getTotal_shop_price()), 2));
                    }

                    @Override
                    public void onCompleted() {
                        // Both indicators are stopped because the handler cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, final String message) {
                        showToast(message);
                        // Undoes the load-more step: a failed page 3 sets PAGE_NO back to 2, so
                        // the next load-more requests page 3 again; page 1 is left as it is.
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

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this activity makes its requests itself.
        return null;
    }

    @OnClick(R.id.img_backk)
    void onclicks(View view) {
        // Closes the depot drawer from its own back button.
        drawerLayout.closeDrawer(Gravity.END);

    }

    @Override
    public void ItemViewOnClick(int i) {
        // The old depot's rows are cleared at once, so they are not shown while the new depot's
        // first page loads.
        list.clear();
        adapter.notifyDataSetChanged();
        drawerLayout.closeDrawer(Gravity.END);
        // i is the position of the tapped row in lists.
        depot_id = lists.get(i).getId();
        PAGE_NO = 1;

        // The text in edtInput is kept, so the new depot is queried with the same search filter
        // from page 1.
        goods_stock_list();

    }
}
