/*
 * Lets the user pick goods from a warehouse's paged stock list, for stock-in or stock-out, or for
 * adding points-exchange goods. onCreate reads the intent extras, wires refresh, load-more and
 * search so they all call goods_stock_list, and shares one list with the adapter. Each page is
 * marked against the selection saved in Hawk under "pandiankaidan", so earlier choices show as
 * checked. Submitting either saves the checked items to that key and returns them to the caller as
 * JSON, or, in points-exchange mode, posts each checked item to the server.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.AddWarehousingGoodAdapter;
import com.renrotro.guanjia.adapter.CangkuItemViewOnClickLinear;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/*
* 入库：选择商品
*
* */
public class CheckWarehousingGoodsActivity extends BaseActivity implements CangkuItemViewOnClickLinear {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_sumbit)
    TextView tvSumbit;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This is the 1-based page sent to the server. Refresh and search reset it to 1, load-more
     * adds one, and a failed request takes it back down.
     */
    int PAGE_NO = 1;
    /**
     * Read from the "activity_type" extra. A value of 0 also makes submit require a positive price
     * on each checked item.
     */
    int type = 0;//选择商品类型
    int shop_id = 0;
    int strUpdateType = 0;//入库 出库
    /**
     * getStringExtra returns null when the extra is absent, and that null is passed on as-is to
     * the stock request.
     */
    String depot_id = "";//仓库id
    int aa = 0;
    /**
     * The adapter holds this same reference, so it is only changed in place with clear and addAll,
     * never reassigned.
     */
    List<Stock> list;
    AddWarehousingGoodAdapter adapter;
    //参数
    boolean guoqishijian = false;
    boolean xiaoshoujia = false;
    boolean duihuanjifen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_warehousing_goods);
        ButterKnife.bind(this);
        tvTitleName.setText("选择商品");
        type = getIntent().getIntExtra("activity_type", 0);
        strUpdateType = getIntent().getIntExtra("strUpdateType", 0);
        shop_id = getIntent().getIntExtra("shop_id", 0);
        depot_id = getIntent().getStringExtra("depot_id");
        guoqishijian = getIntent().getBooleanExtra("guoqishijian", false);
        xiaoshoujia = getIntent().getBooleanExtra("xiaoshoujia", false);
        duihuanjifen = getIntent().getBooleanExtra("duihuanjifen", false);
        // The request is started before list and adapter exist. The callback is observed on the
        // main thread, so it cannot run until onCreate has returned and both are set.
        goods_stock_list();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO = 1;
                // Refresh resets the adapter's counter and clears the count label, so a reloaded
                // first page does not keep the old tally.
                adapter.num = 0;
                tvCount.setText("");
                goods_stock_list();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO++;
                goods_stock_list();
            }
        });
        list = new ArrayList<>();

        // In points-exchange mode the adapter gets the fixed values 1, 1 and true in place of
        // type, strUpdateType and guoqishijian.
        if (duihuanjifen){
            adapter = new AddWarehousingGoodAdapter(activity, list, 1, 1, true,xiaoshoujia, duihuanjifen, CheckWarehousingGoodsActivity.this);
        }
        else {
            adapter = new AddWarehousingGoodAdapter(activity, list, type, strUpdateType, guoqishijian,xiaoshoujia, duihuanjifen, CheckWarehousingGoodsActivity.this);
        }


        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.y15), getResources().getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searching needs the search IME action and non-blank text. Any other action, or
                // blank text, shows the toast and returns false. The query itself is sent
                // untrimmed, and setting PAGE_NO to 1 makes the response replace the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !"".equals(v.getText().toString().trim())) {
                    PAGE_NO = 1;
                    goods_stock_list();
                    return true;
                }
                showToast("请输入搜索内容");
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @OnClick({R.id.img_back, R.id.tv_sumbit})
    void click(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Back returns RESULT_CANCELED without touching the selection saved in Hawk.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_sumbit:
                if (duihuanjifen){
                    // Points-exchange mode checks neither quantity nor price here; it sends every
                    // checked item to senddata.
                    List<Stock> stocks = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCheck()) {
                            stocks.add(list.get(i));
                        }
                    }
                    senddata(stocks);
                }
                else {
                    List<Stock> stocks = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (type == 0) {
                            if (list.get(i).getCheck()) {
                                // buy_size is a double, so this rejects -1 and anything below it.
                                // The first checked item that fails aborts the whole submit, and
                                // nothing is saved or returned.
                                if (list.get(i).getBuy_size() <= -1){
                                    showToast("数量必须大于等于0");
                                    return;
                                }
                                // parseDouble throws NumberFormatException when the price text is
                                // null or not a number. A price of "0" gives 0.0, which shows the
                                // toast and stops the submit.
                                if (Double.parseDouble(list.get(i).getJinjia())<=0){
                                    showToast("价格必须大于0");
                                    return;
                                }
                                stocks.add(list.get(i));
                            }
                        } else {
                            if (list.get(i).getCheck()) {
                                if (list.get(i).getBuy_size() <= -1){
                                    showToast("数量必须大于等于0");
                                    return;
                                }
                                stocks.add(list.get(i));
                            }
                        }
                    }
                    // Saving the selection here is what lets a later stock load pre-check these
                    // items and restore their quantity and price.
                    Hawk.put("pandiankaidan", stocks);
                    Intent intent = new Intent();
                    // The caller receives the checked items as a JSON array under "data_key", with
                    // result code RESULT_OK.
                    intent.putExtra("data_key", new Gson().toJson(stocks));
                    setResult(RESULT_OK, intent);
                    finish();

                }
                break;
        }
    }


    private void senddata(List<Stock> stocks) {
        aa = 0;
        // Each checked item gets its own request, built from the logged-in user's shop id and that
        // item's fields.
        for (Stock beans : stocks) {
            Map<String, Object> param = new HashMap<>();
            param.put("shop_id", App.getInstance().getUser_2().getShop_id());
            param.put("goods_id", beans.getGoods_id());
            param.put("goods_name", beans.getGoods_name());
            param.put("goods_sn", beans.getGoods_sn());
            param.put("shop_price", beans.getShop_price());
            param.put("spac_id", beans.getSpac_id());
            param.put("goods_thumb", beans.getGoods_thumb());
            param.put("gift_stock", beans.getSpac_stock());
            param.put("exchange_points", beans.getJifenduihuan());
            // A missing expiry date ends the loop. Requests already sent for earlier items are not
            // cancelled.
            if (beans.getHuoqishijian()==null){
                showToast("过期时间为空");
                return;
            }
            // The expiry text is split on "-". The year is kept only if it has 4 characters, and
            // month and day are padded to 2, so a month "3" becomes "03". A value with fewer than
            // two dashes throws ArrayIndexOutOfBoundsException on str[1] or str[2].
            String[] str = beans.getHuoqishijian().split("-");
            String str1 = "";
            String str2 = "";
            String str3 = "";
            if (str[0].length() == 4) {
                str1 = str[0];
            }
            if (str[1].length() == 1) {
                str2 = "0"+str[1];
            } else if (str[1].length() == 2) {
                str2 = str[1];
            }
            if (str[2].length() == 1) {
                str3 = "0"+str[2];
            } else if (str[2].length() == 2) {
                str3 = str[2];
            }
            // The server receives the date with a midnight time appended, for example "yyyy-MM-dd
            // 00:00:00".
            param.put("end_time", str1 + "-" + str2 + "-" + str3+" 00:00:00");
            HttpMethods.getInstance().getHttpApi().addjifenshangpin(
                    App.getInstance().getUser_2().getShop_id(),
                    new BodyData(new Gson().toJson(param))
            ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    // The first response to succeed finishes the activity, even when other items'
                    // requests are still pending.
                    showToast("添加成功");
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    showToast("添加失败");

                }

                @Override
                public void onComplete() {
                }
            });
        }
    }


    /**
     * 商品id   库存id  商品名称  商品编码  价格 规格名称  商品图片 选中状态
     * 仓库id   搜素内容 分页显示条数 分页
     */
    public void goods_stock_list() {
        // The dialog opened here is closed in both onCompleted and onError.
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().goods_stock_list(
                shop_id > 0 ? String.valueOf(shop_id) : App.getInstance().getUser_2().getShop_id(),
                depot_id,
                edtInput.getText().toString(),
                16,
                PAGE_NO
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CheckWarehousingGoodsActivity.this.bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<Stock>>>(new OnBaseListener<BaseResult<BaseListResult<Stock>>>() {
            @Override
            public void onSuccess(BaseResult<BaseListResult<Stock>> response) {
                // Page 1, whether from the first load, a refresh or a search, replaces the list.
                // Later pages are appended to it.
                if (PAGE_NO == 1) {
                    list.clear();
                }

                List<Stock> stocks = Hawk.get("pandiankaidan");
                // Both maps are keyed by stock id. If the saved selection holds the same id twice,
                // the later entry wins.
                Map<String, Double> number = new HashMap<>();
                Map<String, String> number1_jinjia = new HashMap<>();

                if (stocks != null) {
                    if (stocks.size() > 0) {
                        for (int i = 0; i < stocks.size(); i++) {
                            number.put(stocks.get(i).getId(), stocks.get(i).getBuy_size());
                            number1_jinjia.put(stocks.get(i).getId(), stocks.get(i).getJinjia());

                        }
                        // Rows whose id was saved come back checked and get the saved quantity and
                        // price. For example, a saved item with buy_size 3.0 returns checked with
                        // 3.0. All other rows are unchecked.
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            if (number.containsKey(response.getData().getList().get(i).getId())) {
                                response.getData().getList().get(i).setCheck(true);
                                response.getData().getList().get(i).setBuy_size(number.get(response.getData().getList().get(i).getId()));
                            } else {
                                response.getData().getList().get(i).setCheck(false);
                            }

                            if (number1_jinjia.containsKey(response.getData().getList().get(i).getId())) {
                                response.getData().getList().get(i).setJinjia(number1_jinjia.get(response.getData().getList().get(i).getId()));
                            }
                        }
                    } else {
                        // With no saved selection, or an empty one, every row starts unchecked.
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            response.getData().getList().get(i).setCheck(false);
                        }
                    }
                } else {
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        response.getData().getList().get(i).setCheck(false);
                    }
                }
                list.addAll(response.getData().getList());
                adapter.notifyDataSetChanged();
                // Dividers are recomputed because the item count has changed.
                rvData.invalidateItemDecorations();
            }

            @Override
            public void onCompleted() {
                // Both the load-more and refresh indicators are stopped, since either one may have
                // started this request.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                closeLoadingDialog();
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                // Rolling the page back means the next load-more asks for the page that failed,
                // not the one after it. Page 1 is never decremented.
                if (PAGE_NO > 1) {
                    PAGE_NO--;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                closeLoadingDialog();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

        }));
    }

    @Override
    public void ItemViewOnClick(int position) {
        // The count shown is the tapped position plus the size of the saved selection. For
        // example, position 2 with 3 saved items shows "已选择:5件". Nothing changes when no selection
        // is saved.
        List<Stock> tempstock = Hawk.get("pandiankaidan");
        if (tempstock != null) {
            int b = position + tempstock.size();
            tvCount.setText("已选择:" + b + "件");
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this activity makes its requests directly through HttpMethods.
        return null;
    }
}
