/*
 * Shows the goods lines of one order as selectable rows and returns the rows the user checks to
 * the calling screen. onCreate reads the launch extras, starts the order-goods request, and builds
 * the list and the adapter. The request's onNext refills that same list with Stock rows and tells
 * the adapter to redraw. The adapter works on the list instance created here, so rows are only
 * cleared and re-added and the list is never replaced. Submitting walks the list, keeps the
 * checked rows, and hands them back both as JSON in the result intent and through Hawk.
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

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.AddWarehousingGoodAdapter2;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.OrderGoods;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckWarehousingGoodsActivity2 extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_sumbit)
    TextView tvSumbit;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AddWarehousingGoodAdapter2 adapter;
    List<Stock> list;
    int PAGE_NO = 1;
    int type = 0;
    int shop_id = 0;
    String order_id;
    int strUpdateType = 0;
    String depot_id = "";

    boolean guoqishijian;
    boolean xiaoshoujia;
    /**
     * Holds the order-goods subscription so that onDestroy can cancel it.
     */
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_warehousing_goods2);
        ButterKnife.bind(this);
        tvTitleName.setText("选择商品");
        type = getIntent().getIntExtra("activity_type", 0);
        strUpdateType = getIntent().getIntExtra("strUpdateType", 0);
        shop_id = getIntent().getIntExtra("shop_id", 0);
        depot_id = getIntent().getStringExtra("depot_id");
        guoqishijian = getIntent().getBooleanExtra("guoqishijian", false);
        xiaoshoujia = getIntent().getBooleanExtra("xiaoshoujia", false);
        order_id = getIntent().getStringExtra("danhao");

        // This call only subscribes. Results are delivered through the main-thread scheduler, so
        // onNext runs after onCreate has returned, when list and adapter already exist.
        goods_stock_list(order_id);


        list = new ArrayList<>();
        adapter = new AddWarehousingGoodAdapter2(activity, list);
        rvData.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.y15), getResources().getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);
    }


    /**
     * Requests the goods of order order_id for the current user's shop on an io thread. Each
     * goods_spac entry becomes one Stock row.
     */
    private void goods_stock_list(String order_id) {
        HttpMethods.getInstance().getHttpApi().getOrderGoods(App.getInstance().getUser_2().getShop_id(), order_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderGoods>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(OrderGoods orderGoods) {
                        // Clearing first keeps a repeated response from doubling the rows. Each
                        // row starts unchecked with an empty thumbnail, and the ordered
                        // goods_number goes into spac_stock.
                        list.clear();
                        for (OrderGoods.DataBean.GoodsSpacBean goodsSpacBean : orderGoods.getData().getGoods_spac()) {
                            Stock stock = new Stock();
                            stock.setGoods_thumb("");
                            stock.setGoods_id(goodsSpacBean.getGoods_id()+"");
                            stock.setSpac_id(goodsSpacBean.getSpac_id()+"");
                            stock.setProduct_sn(goodsSpacBean.getProduct_sn());
                            stock.setGoods_unit(goodsSpacBean.getGoods_unit());
                            stock.setGoods_name(goodsSpacBean.getGoods_name());
                            stock.setSpac_stock(goodsSpacBean.getGoods_number());
                            stock.setCheck(false);
                            list.add(stock);

                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown. The list keeps whatever rows it had,
                        // which is none on the first load.
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Back returns RESULT_CANCELED with no data. Submit collects the checked rows. A checked row
     * whose buy_size is below 0, e.g. -1, shows a toast and returns before any result is set, so
     * the screen stays open; a buy_size of 0 passes. Both branches of the type test apply this
     * same rule.
     */
    @OnClick({R.id.img_back, R.id.tv_sumbit})
    void click(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_sumbit:
                List<Stock> list_sumbit = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    if (type == 0) {
                        if (list.get(i).getCheck()) {
                            if (list.get(i).getBuy_size() > -1) {
                                list_sumbit.add(list.get(i));
                            } else {
                                showToast("数量必须大于等于0");
                                return;
                            }
                        }

                    } else {
                        if (list.get(i).getCheck()) {
                            if (list.get(i).getBuy_size() > -1) {
                                list_sumbit.add(list.get(i));
                            } else {
                                showToast("数量必须大于等于0");
                                return;
                            }
                        }

                    }
                }

                // The chosen rows are stored under the Hawk key pandiankaidan and are also sent as
                // Gson JSON under data_key. An empty selection still yields RESULT_OK with an
                // empty JSON array.
                Hawk.put("pandiankaidan", list_sumbit);

                Intent intent = new Intent();
                Gson gson = new Gson();
                String d = gson.toJson(list_sumbit);
                intent.putExtra("data_key", d);

                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void loadData() {
        super.loadData();
    }


    @Override
    protected void onDestroy() {
        // Disposing stops a late response from touching the list and adapter of a destroyed
        // activity.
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
