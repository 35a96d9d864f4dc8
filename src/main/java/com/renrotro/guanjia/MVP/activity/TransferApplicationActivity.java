/*
 * Builds and submits a stock transfer request. On open it loads a default shop and then that
 * shop's first depot; after that the user picks a shop, a depot and goods, and the result is
 * posted to the server. Selected goods live both in the list shown by rvData and in Hawk under
 * pandiankaidan and pandiankaidan2. Each Stock's stockType (1 or 2) records which key it came
 * from, so swipe-deletes and the request body can treat the two kinds differently. Picker results
 * come back through onActivityResult keyed by three request codes, and onDestroy clears both Hawk
 * keys.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.TransferApplicationGoodsAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Depot;
import com.renrotro.guanjia.bean.GetShopSn;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TransferApplicationActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_output_shop)
    TextView tvShop;
    @Bind(R.id.ll_cangku)
    LinearLayout llCangku;
    @Bind(R.id.tv_intput_cangku)
    TextView tvInputCangku;
    @Bind(R.id.ll_rukucangku)
    LinearLayout llGonghuoshang;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.tv_rearksize)
    TextView tvRearksize;
    @Bind(R.id.ll_check_goods)
    LinearLayout llCheckGoods;
    @Bind(R.id.ll_saoyiaso)
    LinearLayout llSaoyiaso;
    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TransferApplicationGoodsAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    List<Stock> list;
    Gson gson;
    /**
     * Set either by getSnInfo to the first shop returned, or by the shop picker under DEPOT_CODE.
     * Its shop_id is what get_depot is called with.
     */
    GetShopSn.ListBean shop;
    /**
     * First depot of the current shop, filled only when get_depot succeeds. It stays null until
     * then, which is why the goods and scan buttons check it. Its ids become the to_ fields of the
     * request.
     */
    Depot depot_chu;
    /**
     * Depot picked through CheckDepotActivity. It is null until that picker returns RESULT_OK, and
     * it is sent as from_depot_id.
     */
    Depot depot;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them to tell the
     * goods/scan pickers, the shop picker and the depot picker apart.
     */
    final int ADDGOOD_CODE = 1;
    final int DEPOT_CODE = 2;
    final int PROVIDER_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_application);
        ButterKnife.bind(this);
        gson = new Gson();
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setText("保存");
        tvTitleName.setText("调拨申请");
        list = new ArrayList<>();
        adapter = new TransferApplicationGoodsAdapter(activity, list, 1);
        // The Falsify header and footer let the list be pulled without starting any refresh or
        // load-more work, since no refresh listener is set here.
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        // Every row gets one delete item on its right side. Sizes come from dimension resources
        // and are truncated to int pixels.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                deleteItem.setWidth((int) getResources().getDimension(R.dimen.y80));
                deleteItem.setHeight((int) getResources().getDimension(R.dimen.y115));
                deleteItem.setBackground(R.color.red);
                deleteItem.setText("删除");
                deleteItem.setTextColor(getResources().getColor(R.color.white));
                deleteItem.setTextSize((int) getResources().getDimension(R.dimen.s14));
                swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        };
        rvData.setSwipeMenuCreator(mSwipeMenuCreator);
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the open menu, then removes the row's Stock from the Hawk list that
                // stockType points to, and finally from the on-screen list.
                menuBridge.closeMenu();
                int adapterPosition = menuBridge.getAdapterPosition();
                // Matches by Stock id within the list the row came from. The filtered list is
                // written back so that the next ADDGOOD_CODE reload in onActivityResult does not
                // bring the row back.
                if (list.get(adapterPosition).getStockType() == 1) {
                    List<Stock> stocks = (List<Stock>) Hawk.get("pandiankaidan");
                    for (int i = 0; i < stocks.size(); i++) {
                        if (stocks.get(i).getId().equals(list.get(adapterPosition).getId())) {
                            stocks.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan", stocks);
                } else if (list.get(adapterPosition).getStockType() == 2) {
                    List<Stock> stocks = (List<Stock>) Hawk.get("pandiankaidan2");
                    for (int i = 0; i < stocks.size(); i++) {
                        if (stocks.get(i).getId().equals(list.get(adapterPosition).getId())) {
                            stocks.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan2", stocks);
                }
                // adapterPosition can index list directly because the adapter displays list
                // itself.
                list.remove(adapterPosition);
                adapter.notifyDataSetChanged();
            }
        };

        rvData.setSwipeMenuItemClickListener(mMenuItemClickListener);

        // Tapping a row opens the same delete menu that swiping does.
        adapter.setOnItemClickListener(new TransferApplicationGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                rvData.smoothOpenRightMenu(position);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color66)));
        rvData.setAdapter(adapter);
        // tvTime starts at the current date, formatted by LocalModel.DataToString2.
        tvTime.setText(LocalModel.DataToString2(new Date()));

        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Caps the remark at 200 characters. For example, pasting 205 characters keeps the
                // first 200 and puts the cursor at the end. The setText call re-enters this
                // watcher; that second pass sees length 200, skips the cut and sets the counter,
                // so it ends at 200/200.
                if (s.toString().length() > 200) {
                    edtRemark.setText(s.toString().substring(0,200));
                    edtRemark.setSelection(200);
                }
                tvRearksize.setText(edtRemark.getText().toString().length() + "/200");
            }
        });
        // Starts the chain that fills shop and then depot_chu. Until both calls succeed, the goods
        // and scan buttons refuse to open.
        getSnInfo();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @OnClick({
            R.id.ll_cangku, R.id.ll_check_goods, R.id.ll_rukucangku,
            R.id.ll_saoyiaso, R.id.ll_time, R.id.tv_right_txt, R.id.img_back
    })
    void click(View view) {
        Intent mIntent;

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_cangku:
                // SelectShopActivity replies under DEPOT_CODE even though it picks a shop.
                // onActivityResult parses that reply as a shop and then reloads depot_chu.
                mIntent = new Intent(activity, SelectShopActivity.class);
                startActivityForResult(mIntent, DEPOT_CODE);
                break;
            case R.id.ll_check_goods:
                // The goods picker and the scanner both need depot_chu's shop and depot ids, so
                // while get_depot has not yet succeeded they are blocked with a toast.
                if (depot_chu == null) {
                    showToast("仓库信息未加载,请稍后再试");
                    break;
                }
                mIntent = new Intent(activity, CheckWarehousingGoodsActivity.class);
                mIntent.putExtra("activity_type", 1);
                mIntent.putExtra("strUpdateType", 0);
                mIntent.putExtra("shop_id", depot_chu.getShop_id());
                mIntent.putExtra("depot_id", depot_chu.getId());
                startActivityForResult(mIntent, ADDGOOD_CODE);
                break;
            case R.id.ll_rukucangku:
                // The depot picker always lists depots of the logged-in user's shop, not of the
                // shop chosen through ll_cangku.
                mIntent = new Intent(activity, CheckDepotActivity.class);
                mIntent.putExtra("shop_id", App.getInstance().getUser_2().getShop_id());
                startActivityForResult(mIntent, PROVIDER_CODE);
                break;
            case R.id.ll_saoyiaso:
                if (depot_chu == null) {
                    showToast("仓库信息未加载,请稍后再试");
                    break;
                }
                mIntent = new Intent(activity, ScanResultActivity.class);
                mIntent.putExtra("scanType", 1);
                mIntent.putExtra("strUpdateType", 0);
                mIntent.putExtra("shop_id", depot_chu.getShop_id());
                mIntent.putExtra("depot_id", depot_chu.getId());
                // Scan results share ADDGOOD_CODE with the goods picker, so both refill the list
                // in the same way from Hawk.
                startActivityForResult(mIntent, ADDGOOD_CODE);
                break;
            case R.id.tv_right_txt:
                godown_entry_add();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ADDGOOD_CODE:
                if (resultCode == RESULT_OK) {
                    // The list is rebuilt from both Hawk keys rather than appended to, so goods
                    // already shown are not duplicated, and a null from either key adds nothing.
                    // Example: two stocks under pandiankaidan and one under pandiankaidan2 give
                    // three rows, tagged 1, 1 and 2.
                    list.clear();
                    List<Stock> stockmanger = (List<Stock>) Hawk.get("pandiankaidan");
                    List<Stock> stock_util = (List<Stock>) Hawk.get("pandiankaidan2");

                    if (stockmanger != null) {
                        for (int i = 0; i < stockmanger.size(); i++) {
                            // This tag is what the swipe delete and godown_entry_add later rely on
                            // to choose the Hawk key and the field layout for the stock.
                            stockmanger.get(i).setStockType(1);
                            list.add(stockmanger.get(i));
                        }
                    }
                    if (stock_util != null) {
                        for (int i = 0; i < stock_util.size(); i++) {
                            stock_util.get(i).setStockType(2);
                            list.add(stock_util.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                break;
            case DEPOT_CODE:
                if (resultCode == RESULT_OK) {
                    // The reply carries the chosen shop as JSON under data_key. depot_chu is
                    // replaced only when the following get_depot succeeds; until then the previous
                    // one stays in place.
                    shop = gson.fromJson(data.getStringExtra("data_key"), GetShopSn.ListBean.class);
                    tvShop.setText(shop.getShop_name());
                    get_depot(String.valueOf(shop.getShop_id()));
                }
                break;
            case PROVIDER_CODE:
                if (resultCode == RESULT_OK) {
                    // depot is set only here, and godown_entry_add refuses to submit without it.
                    depot = gson.fromJson(data.getStringExtra("data_key"), Depot.class);
                    tvInputCangku.setText(depot.getDepot_name());
                }
                break;


        }
    }

    /**
     * Checks, in order, that goods are selected, that a depot is chosen, that the remark is not
     * blank and that a network is available. It stops with a toast at the first failure. Otherwise
     * it posts one JSON body and closes the screen on success.
     */
    public void godown_entry_add() {
        if (list.size() <= 0) {
            showToast("请选择入库商品");
            return;
        }
        if (depot == null) {
            showToast("请选择入库仓库");
            return;
        }
        if (edtRemark.getText().toString().equals("")) {
            showToast("备注未输入");
            return;
        }
        if (LocalModel.isNetworkConnected(this)) {
            showLoadingDialogNotCancel();
            Map<String, Object> map = new ArrayMap<>();
            // User and shop ids come from App's current user. from_depot_id comes from depot, and
            // both to_ ids come from depot_chu.
            map.put("uin", App.getInstance().getUser_2().getUin());
            map.put("shop_id", App.getInstance().getUser_2().getShop_id());
            map.put("from_depot_id", depot.getId());
            map.put("to_depot_id", depot_chu.getId());
            map.put("to_shop_id", depot_chu.getShop_id());
            map.put("remark", edtRemark.getText().toString());
            map.put("true_name", App.getInstance().getUser_2().getUsername());
            // One map per selected Stock is built and sent as the goods_spac array.
            List list_map = new ArrayList();
            for (int i = 0, size = list.size(); i < size; i++) {
                Map<String, Object> mapcur = new ArrayMap<>();
                mapcur.put("goods_id", list.get(i).getGoods_id());
                // A type 1 stock carries its product_sn and spec fields directly. A type 2 stock
                // takes them from the first element of getGoods_spac, so get(0) requires that list
                // to hold at least one entry.
                if (list.get(i).getStockType() == 1) {
                    mapcur.put("product_sn", list.get(i).getProduct_sn());
                    mapcur.put("spac_id", list.get(i).getSpac_id());
                    mapcur.put("spac_value", list.get(i).getSpac_value());
                } else if (list.get(i).getStockType() == 2) {
                    mapcur.put("product_sn", list.get(i).getGoods_spac().get(0).getProduct_sn());
                    mapcur.put("spac_id", list.get(i).getGoods_spac().get(0).getSpac_ids());
                    mapcur.put("spac_value", list.get(i).getGoods_spac().get(0).getSpac_value());
                }
                mapcur.put("goods_name", list.get(i).getGoods_name());
                mapcur.put("goods_thumb", list.get(i).getGoods_thumb());
                mapcur.put("goods_unit", list.get(i).getGoods_unit());
                // goods_number is taken from the Stock's buy_size.
                mapcur.put("goods_number", list.get(i).getBuy_size());
                list_map.add(mapcur);
            }
            map.put("goods_spac", list_map);
            // The request runs on a new thread and reports back on the main thread. The loading
            // dialog shown above is closed on completion or on error, and success also finishes
            // the screen.
            HttpMethods.getInstance().getHttpApi().godown_entry_application(new BodyData(gson.toJson(map)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            showToast("申请成功");
                            finish();
                        }

                        @Override
                        public void onError(int code, String message) {
                            showToast(message);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }
                    }));


        } else {
            // With no network the request is not attempted; only a toast is shown.
            showToast("\u65e0\u7f51\u7edc\u8fde\u63a5,\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }


    }

    /**
     * Looks up shops for the value stored under old_shop_sn, takes the first shop as the default,
     * shows its name and passes its id to get_depot. Unlike the other requests, it does not check
     * connectivity first.
     */
    public void getSnInfo() {

        showLoadingDialogNotCancel();
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", App.getInstance().getDataKeeper().get("old_shop_sn", ""));

        HttpMethods.getInstance().getHttpApi().GetShopSn(new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<GetShopSn>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<GetShopSn> baseResult) {
                        // Only the first shop in the reply's list is used.
                        tvShop.setText(baseResult.getData().getList().get(0).getShop_name());
                        shop = baseResult.getData().getList().get(0);
                        get_depot(String.valueOf(shop.getShop_id()));
                    }

                    @Override
                    public void onError(int code, String message) {
                        showToast(message);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }

    /**
     * Fetches the depots of shop mId and keeps only the first one as depot_chu. The field changes
     * only on success, so after an error the earlier depot_chu, or null, remains.
     */
    public void get_depot(String mId) {

        if (LocalModel.isNetworkConnected(this)) {
            showLoadingDialogNotCancel();
            HttpMethods.getInstance().getHttpApi().depot_list(mId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResult<BaseListResult<Depot>> baseResult) {
                            depot_chu = baseResult.getData().getList().get(0);
                        }

                        @Override
                        public void onError(int code, String message) {
                            showToast(message);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }
                    }));
        } else {
            showToast("\u65e0\u7f51\u7edc\u8fde\u63a5,\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both keys means a later instance of this screen starts with no goods left over
        // from this one, because onActivityResult reads whatever those keys hold.
        Hawk.delete("pandiankaidan");
        Hawk.delete("pandiankaidan2");
    }

}
