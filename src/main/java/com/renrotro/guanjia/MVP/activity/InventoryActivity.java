/*
 * Builds a stock-count order: the user picks a depot, adds goods through a picker or scanner
 * screen, types a remark, then posts everything as one request. Picked goods are read back from
 * two Hawk keys, "pandiankaidan" and "pandiankaidan2". onActivityResult merges them into list and
 * tags each Stock with stockType 1 or 2, and every deletion updates both list and the matching
 * key. get_depot preselects the first depot on start, godown_entry_add sends the payload, and
 * onDestroy deletes both keys.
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
import com.renrotro.guanjia.adapter.InventoryGoodsAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Depot;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.ToolString;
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
import java.util.List;
import java.util.Map;

public class InventoryActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_cangku)
    TextView tvCangku;
    @Bind(R.id.ll_cangku)
    LinearLayout llCangku;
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


    /**
     * Built over list in onCreate; every change to list in this class is followed by
     * adapter.notifyDataSetChanged().
     */
    InventoryGoodsAdapter adapter;

    /**
     * Rows on screen. Each Stock's stockType, 1 or 2, records which Hawk key it was loaded from
     * and decides which key a delete rewrites.
     */
    List<Stock> list;
    /**
     * The goods picker and the scanner both use ADDGOOD_CODE, so their results share one branch in
     * onActivityResult.
     */
    final int ADDGOOD_CODE = 1;
    final int DEPOT_CODE = 2;
    Gson gson;

    /**
     * The selected depot. It stays null until get_depot or the depot picker sets it, and
     * godown_entry_add and the scan row refuse to go on while it is null.
     */
    Depot depot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_billing);
        ButterKnife.bind(this);
        gson = new Gson();
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setText("保存");
        tvTitleName.setText("盘点开单");
        list = new ArrayList<>();
        adapter = new InventoryGoodsAdapter(activity, list, 1);


        // The falsify header and footer let the layout be pulled without loading anything; no
        // refresh listener is set.
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));

        // Builds one delete item of fixed size for every row and adds it to the right-hand menu;
        // its sizes come from dimension resources.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {

                SwipeMenuItem swipeLeftItem = new SwipeMenuItem(activity);
                swipeLeftItem.setWidth((int) getResources().getDimension(R.dimen.y80));
                swipeLeftItem.setHeight((int) getResources().getDimension(R.dimen.y115));
                swipeLeftItem.setBackground(R.color.red);
                swipeLeftItem.setText("删除");
                swipeLeftItem.setTextColor(getResources().getColor(R.color.white));
                swipeLeftItem.setTextSize((int) getResources().getDimension(R.dimen.s14));
                swipeRightMenu.addMenuItem(swipeLeftItem);
            }
        };
        rvData.setSwipeMenuCreator(creator);

        SwipeMenuItemClickListener listener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                menuBridge.getDirection();
                // The adapter position indexes list directly.
                int position = menuBridge.getAdapterPosition();
                menuBridge.getPosition();
                // The row's stockType picks the Hawk key. Each entry with the same id is removed
                // from that stored list, and the list is written back, so a later reload in
                // onActivityResult does not bring the row back.
                int stockType = list.get(position).getStockType();
                if (stockType == 1) {
                    List<Stock> stockList = (List<Stock>) Hawk.get("pandiankaidan");
                    for (int i = 0; i < stockList.size(); i++) {
                        if (stockList.get(i).getId().equals(list.get(position).getId())) {
                            stockList.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan", stockList);
                } else if (list.get(position).getStockType() == 2) {
                    List<Stock> stockList = (List<Stock>) Hawk.get("pandiankaidan2");
                    for (int i = 0; i < stockList.size(); i++) {
                        if (stockList.get(i).getId().equals(list.get(position).getId())) {
                            stockList.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan2", stockList);
                }
                // list is changed only after Hawk, because position and the row's id are read from
                // list above.
                list.remove(position);
                adapter.notifyDataSetChanged();

            }
        };
        rvData.setSwipeMenuItemClickListener(listener);

        adapter.setOnItemClickListener(new InventoryGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on a row runs the same delete as the swipe menu item: the stored list
                // first, then list.
                int stockType = list.get(position).getStockType();
                if (stockType == 1) {
                    List<Stock> stockList = (List<Stock>) Hawk.get("pandiankaidan");
                    for (int i = 0; i < stockList.size(); i++) {
                        if (stockList.get(i).getId().equals(list.get(position).getId())) {
                            stockList.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan", stockList);
                } else if (list.get(position).getStockType() == 2) {
                    List<Stock> stockList = (List<Stock>) Hawk.get("pandiankaidan2");
                    for (int i = 0; i < stockList.size(); i++) {
                        if (stockList.get(i).getId().equals(list.get(position).getId())) {
                            stockList.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan2", stockList);
                }
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the remark at 200 characters by cutting longer text to the first 200 and
                // moving the cursor to the end. The setText call re-enters this method, which then
                // sees exactly 200 and only updates the counter. For example, pasting up to 205
                // characters leaves 200 and shows 200/200.
                if (s.toString().length() > 200) {
                    edtRemark.setText(s.toString().substring(0, 200));
                    edtRemark.setSelection(200);
                }
                tvRearksize.setText(edtRemark.getText().toString().length() + "/200");
            }
        });
        get_depot();

    }

    /**
     * One handler for the five views bound with click listeners; each case matches a view id.
     */
    @OnClick({R.id.ll_cangku, R.id.img_back, R.id.tv_right_txt, R.id.ll_check_goods, R.id.ll_saoyiaso})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_txt:
                godown_entry_add();
                break;
            case R.id.ll_cangku:
                Intent intent2 = new Intent(activity, CheckDepotActivity2.class);
                startActivityForResult(intent2, DEPOT_CODE);
                break;
            case R.id.ll_check_goods:

                // The goods picker needs a depot name on tvCangku. It is then passed shop_id and
                // depot_id from depot, along with fixed type flags.
                if (tvCangku.getText().toString().equals("")) {
                    showToast("请选择仓库");
                    return;
                }
                Intent intent = new Intent(activity, CheckWarehousingGoodsActivity.class);
                intent.putExtra("activity_type", 1);
                intent.putExtra("strUpdateType", 1);
                intent.putExtra("shop_id", depot.getShop_id());
                intent.putExtra("depot_id", depot.getId());
                startActivityForResult(intent, ADDGOOD_CODE);
                break;
            case R.id.ll_saoyiaso:
                // The scanner is opened with the same ids, the same flags and the same request
                // code as the picker.
                if (depot == null) {
                    showToast("请选择仓库");
                    return;
                }
                Intent intent1 = new Intent(this, ScanResultActivity.class);
                intent1.putExtra("scanType", 1);
                intent1.putExtra("strUpdateType", 1);
                intent1.putExtra("shop_id", depot.getShop_id());
                intent1.putExtra("depot_id", depot.getId());
                startActivityForResult(intent1, ADDGOOD_CODE);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode chooses between the goods result and the depot result; any other code is
        // ignored.
        switch (requestCode) {
            case ADDGOOD_CODE:
                if (resultCode == RESULT_OK) {
                    // Rebuilds list from scratch from the two stored lists instead of appending,
                    // so repeated returns from the picker do not duplicate rows. A key that
                    // returns null simply adds nothing.
                    list.clear();
                    List<Stock> stockList = (List<Stock>) Hawk.get("pandiankaidan");
                    List<Stock> stockList2 = (List<Stock>) Hawk.get("pandiankaidan2");
                    if (stockList != null) {
                        for (int i = 0; i < stockList.size(); i++) {
                            stockList.get(i).setStockType(1);
                            list.add(stockList.get(i));
                        }
                    }
                    if (stockList2 != null) {
                        for (int i = 0; i < stockList2.size(); i++) {
                            stockList2.get(i).setStockType(2);
                            list.add(stockList2.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


                break;
            case DEPOT_CODE:
                if (resultCode == RESULT_OK) {
                    // The depot picker returns the chosen Depot as JSON in the data_key extra,
                    // which is parsed with the same Gson instance used for the request body.
                    String data_key = data.getStringExtra("data_key");
                    depot = gson.fromJson(data_key, Depot.class);

                    tvCangku.setText(depot.getDepot_name());
                }
                break;
        }

    }

    /**
     * Checks that goods, a depot and a network connection exist, then shows a loading dialog the
     * user cannot cancel and posts the count. Success closes the screen; an error keeps it open
     * with the list unchanged.
     */
    public void godown_entry_add() {

        if (list.size() <= 0) {
            showToast("请选择入库商品");
            return;
        }
        if (depot == null) {
            showToast("请选择仓库");
            return;
        }
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        showLoadingDialogNotCancel();

        // The header fields come from the signed-in user held by App, plus the selected depot.
        Map<String, Object> params = new ArrayMap<>();
        params.put("uin", App.getInstance().getUser_2().getUin());
        params.put("true_name", App.getInstance().getUser_2().getUsername());
        params.put("shop_id", App.getInstance().getUser_2().getShop_id());
        params.put("depot_id", depot.getId());
        // is_balance starts at 1 and drops to 0 at the first row whose counted amount differs from
        // its stock. buy_size is truncated with intValue and spac_stock is converted by
        // ToolString.toInt. So buy_size 5.0 against spac_stock "5" gives 0 and leaves 1, while 4.7
        // against "5" gives 4 - 5 = -1 and sets 0. Rows with any other stockType are not checked.
        params.put("is_balance", 1);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).getStockType() == 1) {
                if (new Double(list.get(i).getBuy_size()).intValue() - ToolString.toInt(list.get(i).getSpac_stock(), 0) != 0) {
                    params.put("is_balance", 0);
                    break;
                }
            } else if (list.get(i).getStockType() == 2) {
                if (new Double(list.get(i).getBuy_size()).intValue() - ToolString.toInt(list.get(i).getSpac_stock(), 0) != 0) {
                    params.put("is_balance", 0);
                    break;
                }
            }
        }

        params.put("remark", edtRemark.getText().toString());
        // One map per row, in list order. inventory_number carries the row's buy_size, while
        // spac_stock carries the stock value as held on the Stock.
        List<Map<String, Object>> spacList = new ArrayList<>();
        int size3 = list.size();
        for (int i = 0; i < size3; i++) {
            Map<String, Object> spacMap = new ArrayMap<>();
            spacMap.put("goods_id", list.get(i).getGoods_id());
            spacMap.put("product_sn", list.get(i).getProduct_sn());
            spacMap.put("goods_name", list.get(i).getGoods_name());
            spacMap.put("goods_thumb", list.get(i).getGoods_thumb());
            spacMap.put("spac_id", list.get(i).getSpac_id());
            spacMap.put("spac_value", list.get(i).getSpac_value());
            spacMap.put("shop_price", list.get(i).getShop_price());
            spacMap.put("goods_unit", list.get(i).getGoods_unit());
            spacMap.put("spac_stock", list.get(i).getSpac_stock());
            spacMap.put("inventory_number", list.get(i).getBuy_size());
            spacList.add(spacMap);

        }
        params.put("goods_spac", spacList);

        // The whole params map is turned into JSON and wrapped in BodyData. The request runs on a
        // new thread and its callbacks run on the main thread, so they may show toasts and call
        // finish().
        HttpMethods.getInstance().getHttpApi()
                .inventory_add(new BodyData(gson.toJson(params)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // finish() leads to onDestroy, which deletes both stored goods lists.
                        showToast("盘点成功");
                        finish();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The dialog is closed here as well as in onCompleted.
                        showToast(error);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));


    }

    /**
     * Loads the shop's depots on start and preselects the first one, so the user opens the depot
     * picker only to change it.
     */
    public void get_depot() {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        showLoadingDialogNotCancel();

        HttpMethods.getInstance().getHttpApi()
                .depot_list(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<Depot>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<Depot>>>(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Depot>> result) {
                        List<Depot> depots = result.getData().getList();
                        // An empty result leaves depot null and tvCangku blank, so saving and
                        // scanning then ask for a depot.
                        if (depots.isEmpty()) {
                            return;
                        }
                        depot = depots.get(0);
                        tvCangku.setText(depot.getDepot_name());
                    }

                    @Override
                    public void onError(int code, String error) {
                        showToast(error);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes both goods keys when the screen is destroyed, so the next count opens empty
        // instead of reloading these rows.
        Hawk.delete("pandiankaidan");
        Hawk.delete("pandiankaidan2");
    }
}
