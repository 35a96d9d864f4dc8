/*
 * Screen for creating a transfer order from an approved transfer application. At start, goods_warn
 * loads the shop's applications into sortlist, and a popup lists them. Picking one sets the shop
 * ids, and get_depot fills both depots with each shop's first depot. Goods are chosen in
 * CheckWarehousingGoodsActivity2, and their rows come back through the two Hawk keys
 * "pandiankaidan" and "pandiankaidan2". On return, list is rebuilt from those keys. Save runs
 * godown_entry_add, which checks the inputs in order and posts one JSON body with a goods_spac
 * entry per row.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.TransferApplicationListSortAdapter;
import com.renrotro.guanjia.adapter.TransferBillingInventoryGoodsAdapter;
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
import com.renrotro.guanjia.bean.TransferApplicationListBean;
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

/**
 * 调拨开单
 */
public class TransferBillingActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_output_cangku)
    TextView tvToCangku;
    @Bind(R.id.ll_cangku)
    LinearLayout llCangku;
    @Bind(R.id.tv_intput_cangku)
    TextView tvFromCangku;
    @Bind(R.id.ll_rukucangku)
    LinearLayout llGonghuoshang;
    @Bind(R.id.ll_transfer_application_list)
    LinearLayout ll_transfer_application_list;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_transfer_application_list_item_str)
    TextView tv_transfer_application_list_item_str;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.tv_rearksize)
    TextView tvRearksize;
    @Bind(R.id.ll_check_goods)
    LinearLayout llCheckGoods;
    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;
    @Bind(R.id.img_sn)
    ImageView img_sn;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the total of jinjia times buy_size over list, rounded to 2 places; it is recomputed by
     * updatePrice after every change to list.
     */
    double zjjmoney;
    /**
     * Applications with status 1 from goods_warn; it backs the popup, and its size decides whether
     * save is allowed at all.
     */
    List<TransferApplicationListBean> sortlist;
    TransferBillingInventoryGoodsAdapter adapter;
    /**
     * Rows shown by adapter, which holds this same list object, so each change must be followed by
     * notifyDataSetChanged. Each row's stockType records the Hawk key it came from: 1 for
     * "pandiankaidan", 2 for "pandiankaidan2".
     */
    List<Stock> list;
    Gson gson;
    final int ADDGOOD_CODE = 1;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so they must
     * stay distinct.
     */
    final int DEPOT_CODE = 2;//选择出库仓库
    final int PROVIDER_CODE = 3;//选择入库仓库
    /**
     * True while the application popup is open; it also decides which arrow icon img_sn shows.
     */
    boolean showSn = false;
    PopupWindow popupWindow;
    /**
     * Set either by the PROVIDER_CODE picker result or by get_depot with type 0, and shown in
     * tvFromCangku.
     */
    Depot from_depot_id;//入库仓库
    /**
     * Set either by the DEPOT_CODE picker result or by get_depot with type 1, and shown in
     * tvToCangku.
     */
    Depot to_depot_id;//出库仓库
    /**
     * Both stay -1 until an application is picked in the popup; from_shop_id gets the
     * application's shop_id and to_shop_id its to_shop_id.
     */
    int from_shop_id = -1;
    int to_shop_id = -1;
    /**
     * Copy of the picked application number that is also shown in
     * tv_transfer_application_list_item_str.
     */
    String resultAllocation_application_sn = "";
    /**
     * No presenter is created; every request here is issued directly through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_billing);


        // Must run after setContentView so the views exist, and before any field below is touched.
        ButterKnife.bind(this);
        gson = new Gson();
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setText("保存");
        tvTitleName.setText("调拨开单");
        list = new ArrayList<>();
        sortlist = new ArrayList<>();
        adapter = new TransferBillingInventoryGoodsAdapter(activity, list, 0);
        // Both header and footer are set so that the finishRefresh and finishLoadmore calls in
        // goods_warn have a header and footer to act on.
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        /**
         * 侧滑删除
         */
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Every row gets one red delete item in its right-hand menu; the sizes come from
                // dimension resources.
                SwipeMenuItem addItem = new SwipeMenuItem(activity);
                addItem.setWidth((int) getResources().getDimension(R.dimen.y80));
                addItem.setHeight((int)getResources().getDimension(R.dimen.y115));
                addItem.setBackground(R.color.red);
                addItem.setText("删除");
                addItem.setTextColor(getResources().getColor(R.color.white));
                addItem.setTextSize((int) getResources().getDimension(R.dimen.s14));
                rightMenu.addMenuItem(addItem);
            }
        };
        rvData.setSwipeMenuCreator(mSwipeMenuCreator);
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition();
                // The row is also removed from the Hawk list it came from. Without this, the next
                // return from the goods picker would rebuild list from Hawk and bring the deleted
                // row back. Rows are matched by id, so every entry with that id is targeted.
                if (list.get(adapterPosition).getStockType() == 1) {
                    List<Stock> temp = (List<Stock>) Hawk.get("pandiankaidan");

                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getId().equals(list.get(adapterPosition).getId())) {
                            temp.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan", temp);
                } else if(list.get(adapterPosition).getStockType() == 2){
                    List<Stock> temp = (List<Stock>) Hawk.get("pandiankaidan2");

                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getId().equals(list.get(adapterPosition).getId())) {
                            temp.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan2", temp);
                }
                // This runs after the Hawk update, because that update reads the row's id and
                // stockType at adapterPosition before the row is gone.
                list.remove(adapterPosition);
                adapter.notifyDataSetChanged();
                // Updates the total, since a row's jinjia and buy_size no longer count.
                updatePrice();
            }
        };
        rvData.setSwipeMenuItemClickListener(mMenuItemClickListener);
        adapter.setOnItemClickListener(
                new TransferBillingInventoryGoodsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // A plain tap on a row opens its swipe menu, giving a second way to reach
                        // delete.
                        rvData.smoothOpenRightMenu(position);
                    }

                });
        rvData.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color66)));
        rvData.setAdapter(adapter);
        // The date field starts as today, formatted by LocalModel.DataToString2.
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
                // Remarks are capped at 200 characters. Calling setText runs this callback again,
                // and on that pass the length is within the cap, so only the counter changes.
                // Example: pasting 250 characters keeps the first 200, moves the cursor to the end
                // and shows "200/200".
                if (s.toString().length() > 200) {
                    edtRemark.setText(s.toString().substring(0, 200));
                    edtRemark.setSelection(200);
                }
                tvRearksize.setText(edtRemark.getText().toString().length() + "/200");
            }
        });
        // Applications are fetched once, at creation; the popup can only list what this call has
        // added to sortlist.
        goods_warn();


    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @OnClick({R.id.ll_cangku, R.id.ll_rukucangku, R.id.ll_check_goods, R.id.ll_transfer_application_list, R.id.img_back, R.id.tv_right_txt, R.id.ll_time})
    void click(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_cangku://选择仓库
                startActivityForResult(new Intent(activity, CheckDepotActivity.class), DEPOT_CODE);
                break;
            case R.id.ll_rukucangku:
                // The depot picker is given from_shop_id, which is -1 until an application has
                // been picked.
                startActivityForResult(new Intent(activity, CheckDepotActivity.class).putExtra("shop_id", from_shop_id), PROVIDER_CODE);
                break;
            case R.id.ll_transfer_application_list:
                // The header toggles the popup: the first tap opens it and flips the arrow up, and
                // the next tap closes it.
                if (!showSn) {
                    img_sn.setImageResource(R.drawable.jiantouup);
                    showSn = true;
                    shottjpopup();
                } else {
                    closePop();
                }
                break;
            case R.id.tv_right_txt:
                // Save needs at least one loaded application and a picked application number; the
                // remaining checks run in godown_entry_add.
                if (sortlist.size() > 0) {
                        if (tv_transfer_application_list_item_str.getText().toString().equals("")) {
                            showToast("调拨申请单未选择");
                            return;
                        }
                        godown_entry_add();
                } else {
                    showToast("暂无调拨申请单可开单");
                }
                break;
            case R.id.ll_check_goods:
                // The goods picker opens only once the number text is longer than 11 characters,
                // so the empty starting text of length 0 is refused.
                if (tv_transfer_application_list_item_str.length() > 11) {
                    if (to_depot_id == null) {
                        showToast("请选择出库仓库");
                        return;
                    }
                    // The picker receives the out-of-stock side (to_shop_id and to_depot_id) and
                    // the application number, and it returns its picks through Hawk rather than
                    // through the Intent.
                    Intent intent = new Intent(activity, CheckWarehousingGoodsActivity2.class);
                    intent.putExtra("activity_type", 0);
                    intent.putExtra("strUpdateType", 0);
                    intent.putExtra("shop_id", to_shop_id);
                    intent.putExtra("depot_id", to_depot_id.getId());
                    intent.putExtra("danhao", tv_transfer_application_list_item_str.getText().toString());
                    startActivityForResult(intent, ADDGOOD_CODE);
                } else {
                    showToast("请先选择已通过审核的申请单");
                }


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ADDGOOD_CODE://添加商品
                if (resultCode == RESULT_OK) {
                    // list is rebuilt from scratch: "pandiankaidan" rows come first and are tagged
                    // 1, then "pandiankaidan2" rows, tagged 2. A key with no stored value is
                    // skipped. The tags later decide where delete writes back and which spec
                    // fields godown_entry_add sends.
                    list.clear();
                    List<Stock> temp = (List<Stock>) Hawk.get("pandiankaidan");
                    List<Stock> temp2 = (List<Stock>) Hawk.get("pandiankaidan2");
                    if (temp != null) {
                        for (int i = 0; i < temp.size(); i++) {
                            temp.get(i).setStockType(1);
                            list.add(temp.get(i));
                        }
                    }
                    if (temp2 != null) {
                        for (int i = 0; i < temp2.size(); i++) {
                            temp2.get(i).setStockType(2);
                            list.add(temp2.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updatePrice();
                }
                break;
            case DEPOT_CODE://选择出库仓库
                if (resultCode == RESULT_OK) {
                    // The picker returns the chosen depot as JSON under "data_key"; it replaces
                    // any depot set earlier by get_depot.
                    to_depot_id = gson.fromJson(data.getStringExtra("data_key"), Depot.class);
                    tvToCangku.setText(to_depot_id.getDepot_name());

                }
                break;
            case PROVIDER_CODE://选择入库仓库
                if (resultCode == RESULT_OK) {
                    from_depot_id = gson.fromJson(data.getStringExtra("data_key"), Depot.class);
                    tvFromCangku.setText(from_depot_id.getDepot_name());

                }
                break;
        }
    }

    /**
     * Checks run in this order: at least one goods row, the out depot, the in depot, a non-empty
     * remark, then network. Only the remark check and the empty-goods check return early; the
     * other checks show a toast and skip the request by nesting.
     */
    public void godown_entry_add() {
        if (list.size() <= 0) {
            showToast("请选择入库商品");
            return;
        }

        if (to_depot_id==null) {
            showToast("请选择出库仓库");
        } else {
            if (from_depot_id==null) {
                showToast("请选择入库仓库");
            } else {
                if (edtRemark.getText().toString().equals("")) {
                    showToast("备注未输入");
                    return;
                }
                if (!LocalModel.isNetworkConnected(this)) {
                    showToast("无网络连接,请稍后再试");
                } else {
                    // The loading dialog cannot be cancelled, and it is closed only in onError or
                    // onCompleted.
                    showLoadingDialogNotCancel();
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("uin", App.getInstance().getUser_2().getUin());
                    map.put("shop_id", to_shop_id);
                    map.put("true_name", App.getInstance().getUser_2().getUsername());
                    // The depot in to_depot_id (picked through ll_cangku and shown in tvToCangku)
                    // is sent as from_depot_id, and from_depot_id is sent as to_depot_id. Likewise
                    // to_shop_id goes out as shop_id and from_shop_id as to_shop_id.
                    map.put("from_depot_id", to_depot_id.getId());
                    map.put("to_depot_id", from_depot_id.getId());
                    map.put("to_shop_id", from_shop_id);
                    map.put("remark", edtRemark.getText().toString());
                    map.put("allocation_application_sn",tv_transfer_application_list_item_str.getText().toString());
                    List<ArrayMap<String,Object>> goods_spac_json = new ArrayList<>();
                    for (int i = 0, j = list.size(); i < j; i++) {
                        ArrayMap<String, Object> i_map = new ArrayMap<>();
                        i_map.put("goods_id", list.get(i).getGoods_id());
                        // For a type 1 row, product_sn and spac_id are read from the row itself.
                        // For a type 2 row, they come from its first goods_spac entry's product_sn
                        // and spac_ids. A row with any other type sends only goods_id and
                        // goods_number.
                        if(list.get(i).getStockType()==1){
                            i_map.put("product_sn", list.get(i).getProduct_sn());
                            i_map.put("spac_id", list.get(i).getSpac_id());
                        } else if(list.get(i).getStockType()==2){
                            i_map.put("product_sn", list.get(i).getGoods_spac().get(0).getProduct_sn());
                            i_map.put("spac_id", list.get(i).getGoods_spac().get(0).getSpac_ids());
                        }

                        i_map.put("goods_number", list.get(i).getBuy_size());
                        goods_spac_json.add(i_map);
                    }
                    map.put("goods_spac", goods_spac_json);
                    // The whole map is serialized to one JSON string, and to_shop_id is also
                    // passed as a string argument. bindToLifecycle ties the request to the
                    // activity's lifecycle.
                    HttpMethods.getInstance().getHttpApi().transfer_application_list_details_add(String.valueOf(to_shop_id),
                            new BodyData(gson.toJson(map)))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.<BaseResult>bindToLifecycle())
                            .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    showToast("入库成功");
                                    // On success the screen closes, and onDestroy then deletes
                                    // both Hawk keys.
                                    finish();
                                }

                                @Override
                                public void onError(int e, String string) {
                                    showToast(string);
                                    closeLoadingDialog();
                                }

                                @Override
                                public void onCompleted() {
                                    closeLoadingDialog();
                                }
                            }));
                }

            }
        }

    }
    /**
     * Loads the depot list of requestshopID and selects its first depot as a default: type 0 fills
     * from_depot_id and tvFromCangku, and any other value fills to_depot_id and tvToCangku. An
     * empty list returns early and leaves the previous depot in place.
     */
    public void get_depot(int requestshopID,int type) {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            showLoadingDialogNotCancel();
            HttpMethods.getInstance().getHttpApi().depot_list(String.valueOf(requestshopID))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(TransferBillingActivity.this.<BaseResult<BaseListResult<Depot>>>bindToLifecycle())
                    .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResult<BaseListResult<Depot>> baseResult) {
                            // Both depot loads started by a popup pick show the loading dialog,
                            // and each closes it when it ends.
                            if (baseResult.getData().getList().size() == 0) {
                                return;
                            }
                            if (type == 0) {
                                from_depot_id = baseResult.getData().getList().get(0);
                                tvFromCangku.setText(from_depot_id.getDepot_name());
                            }else{
                                to_depot_id = baseResult.getData().getList().get(0);
                                tvToCangku.setText(to_depot_id.getDepot_name());
                            }
                        }

                        @Override
                        public void onError(int e, String string) {
                            showToast(string);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }
                    }));
        }
    }
    /**
     * Fetches page 1, with up to 200 transfer applications for the user's shop. Only those with
     * status 1 go into sortlist for the popup. The shop ids and depots come from the one picked
     * there.
     */
    public void goods_warn() {

        HttpMethods.getInstance().getHttpApi().transfer_application_list(
                App.getInstance().getUser_2().getShop_id(),
                null,
                null,
                200,
                1,
                null,0)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<TransferApplicationListBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<TransferApplicationListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<TransferApplicationListBean>> baseResult) {
                        // Matching entries are appended to sortlist without clearing it first, so
                        // a second call would list each application twice.
                        if(baseResult.getData().getList().size()>0){
                            for (int i = 0; i <baseResult.getData().getList().size(); i++) {
                                if(baseResult.getData().getList().get(i).getStatus()== 1){
                                    sortlist.add(baseResult.getData().getList().get(i));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int e, String string) {
                        showToast(string);
                        // The refresh indicators are stopped on error as well as on completion, so
                        // the layout never stays in a refreshing state.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Sums jinjia parsed as a double times buy_size for each row. Example: jinjia "12.50" with
     * buy_size 2, plus "3" with buy_size 1, gives 25.0 + 3.0 = 28.0, which is stored through
     * formatdouble(28.0, 2). Double.parseDouble throws when a jinjia is not a number.
     */
    public void updatePrice() {
        double price = 0;
        for (int i = 0, j = list.size(); i < j; i++) {
            price = price + Double.parseDouble(list.get(i).getJinjia()) * list.get(i).getBuy_size();
            // aa only holds buy_size for the current row; the total does not use it.
            double aa = list.get(i).getBuy_size();

        }
        zjjmoney = LocalModel.formatdouble(price, 2);
    }

    public void shottjpopup() {
        // Any earlier window is dismissed and dropped, so each open builds a fresh window and
        // adapter over the current sortlist.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.view_listview, null);
        ListView listView = view.findViewById(R.id.listView);
        TransferApplicationListSortAdapter adapter = new TransferApplicationListSortAdapter(activity, sortlist);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The popup spans the screen width minus the y30 dimension.
        popupWindow.setWidth(width - (int) getResources().getDimension(R.dimen.y30));
        // The popup is neither focusable nor closed by outside touches, so it closes only when the
        // header is tapped again or an item is picked.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an application sets the number text and both shop ids from the chosen
                // entry. It then loads a default depot for each side: the application's shop_id
                // for the in side (type 0) and its to_shop_id for the out side (type 1).
                tv_transfer_application_list_item_str.setText(sortlist.get(position).getAllocation_application_sn());
                resultAllocation_application_sn = sortlist.get(position).getAllocation_application_sn();
                from_shop_id = sortlist.get(position).getShop_id();
                to_shop_id = sortlist.get(position).getTo_shop_id();
                get_depot(from_shop_id,0);
                get_depot(to_shop_id,1);
                closePop();
            }
        });
        popupWindow.showAsDropDown(ll_transfer_application_list);
    }

    /**
     * Expects popupWindow to have been created by shottjpopup; it resets the arrow icon and showSn
     * so the next header tap opens the popup again.
     */
    public void closePop() {
        popupWindow.dismiss();
        img_sn.setImageResource(R.drawable.jiantoudown);
        showSn = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deleting both Hawk keys means the next time this screen opens it starts with no goods
        // carried over.
        Hawk.delete("pandiankaidan");
        Hawk.delete("pandiankaidan2");
        // Dismisses the popup so its window does not outlive the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
