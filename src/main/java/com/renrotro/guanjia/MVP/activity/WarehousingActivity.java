/*
 * Runs a stock-in form: the user picks a depot and an optional provider, adds goods through a
 * picker or scan screen, and saves the bill to the server. Chosen goods travel between screens
 * through two Hawk keys, pandiankaidan and pandiankaidan2. onActivityResult rebuilds the list from
 * both keys and tags each item with stockType 1 or 2, so a later delete knows which key to update.
 * Every change to the list ends in updatePrice, which refreshes the count and the total held in
 * zjjmoney. Saving goes through a payment dialog to godown_entry_add, which builds a JSON body and
 * posts it, and onDestroy erases both keys so the next form starts empty.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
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
import com.renrotro.guanjia.bean.Provider;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.suke.widget.SwitchButton;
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

public class WarehousingActivity extends BaseActivity {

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
    @Bind(R.id.tv_gonghuoshang)
    TextView tvGonghuoshang;
    @Bind(R.id.ll_gonghuoshang)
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
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.swb_outtimetime)
    SwitchButton swb_outtimetime;
    @Bind(R.id.swb_xiaoshoujia)
    SwitchButton swb_xiaoshoujia;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so each must
     * stay distinct. ADDGOOD_CODE is shared by the goods picker and the scanner, which both leave
     * their results in Hawk.
     */
    final int ADDGOOD_CODE = 1;
    final int DEPOT_CODE = 2;
    final int PROVIDER_CODE = 3;

    /**
     * Items shown by adapter. The adapter is given this same list object, so it is changed in
     * place and never reassigned after onCreate.
     */
    List<Stock> list;
    InventoryGoodsAdapter adapter;
    /**
     * Target depot. get_depot sets it to the shop's first depot, the depot picker can replace it,
     * and it is required before goods can be added or the bill saved.
     */
    Depot depot;
    /**
     * Optional; provider_id is only sent when a provider was picked.
     */
    Provider provider;
    /**
     * Bill total written by updatePrice, shown in the save dialog and sent as total_supply_price.
     */
    double zjjmoney;
    /**
     * Shared Gson used both to read picker results and to write the request body.
     */
    Gson gson;
    /**
     * These mirror the two switches' states and are passed to the goods and scan screens as the
     * guoqishijian and xiaoshoujia extras.
     */
    boolean swb_outtimetimeb = false;
    boolean swb_xiaoshoujiab = false;

    /**
     * No presenter is used; network calls are made directly from this activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing);
        // Binding must come before any use of the annotated fields below.
        ButterKnife.bind(this);
        gson = new Gson();
        tvRightTxt.setVisibility(View.VISIBLE);
        tvRightTxt.setText("保存");
        tvTitleName.setText("入库开单");
        list = new ArrayList<>();
        // The adapter receives the list itself, so later edits to list only need
        // notifyDataSetChanged.
        adapter = new InventoryGoodsAdapter(activity, list, 0);

        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {


                // Builds one red delete action on the right side of each row, sized from dimension
                // resources.
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                deleteItem.setWidth((int) getResources().getDimension(R.dimen.y80));
                deleteItem.setHeight((int) getResources().getDimension(R.dimen.y115));
                deleteItem.setBackground(R.color.red);
                deleteItem.setText("删除");
                deleteItem.setTextColor(getResources().getColor(R.color.white));
                deleteItem.setTextSize((int) getResources().getDimension(R.dimen.s14));
                rightMenu.addMenuItem(deleteItem);

            }
        };

        rvData.setSwipeMenuCreator(swipeMenuCreator);

        SwipeMenuItemClickListener itemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {

                // The menu is closed before the row it belongs to is removed.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();// 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition();// RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition();// 菜单在RecyclerView的Item中的Position。

                // stockType, set in onActivityResult, tells which Hawk key the item came from. The
                // entry with the same id is removed from that key as well, so a later rebuild in
                // onActivityResult does not bring the item back.
                if (list.get(adapterPosition).getStockType() == 1) {
                    List<Stock> arr = Hawk.get("pandiankaidan");
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.get(i).getId().equals(list.get(adapterPosition).getId())) {
                            arr.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan", arr);
                } else if (list.get(adapterPosition).getStockType() == 2) {
                    List<Stock> arr = Hawk.get("pandiankaidan2");
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.get(i).getId().equals(list.get(adapterPosition).getId())) {
                            arr.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan2", arr);
                }
                // The item leaves the shown list only after storage is updated; then the view and
                // totals are refreshed.
                list.remove(adapterPosition);
                adapter.notifyDataSetChanged();

                updatePrice();

            }
        };

        rvData.setSwipeMenuItemClickListener(itemClickListener);

        adapter.setOnItemClickListener(new InventoryGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row does the same removal as the swipe delete: drop the item from its
                // Hawk key, remove it from list and recompute the totals.
                if (list.get(position).getStockType() == 1) {
                    List<Stock> arr = Hawk.get("pandiankaidan");
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.get(i).getId().equals(list.get(position).getId())) {
                            arr.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan", arr);
                } else if (list.get(position).getStockType() == 2) {
                    List<Stock> arr = Hawk.get("pandiankaidan2");
                    for (int i = 0; i < arr.size(); i++) {
                        if (arr.get(i).getId().equals(list.get(position).getId())) {
                            arr.remove(i);
                        }
                    }
                    Hawk.put("pandiankaidan2", arr);
                }
                list.remove(position);
                adapter.notifyDataSetChanged();
                updatePrice();
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, 0, 1, getResources().getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);

        // The bill date defaults to the current time, formatted by LocalModel.DataToString2.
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

                // Caps the remark at 200 characters. A longer text, such as a 205-character paste,
                // is cut to its first 200 and the cursor is placed at the end. setText fires this
                // watcher again, and that second pass finds 200 characters and only updates the
                // counter.
                if (s.toString().length() > 200) {
                    edtRemark.setText(s.toString().substring(0, 200));
                    edtRemark.setSelection(200);
                }
                // The counter shows the current length over the cap, for example 57/200.
                tvRearksize.setText(edtRemark.getText().toString().length() + "/200");
            }
        });

        swb_outtimetime.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only the stored flag changes here; it takes effect the next time the goods or
                // scan screen is opened.
                swb_outtimetimeb = isChecked;
            }
        });
        swb_xiaoshoujia.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                swb_xiaoshoujiab = isChecked;
            }
        });


        // Loads the shop's depots so a default depot is selected when the form opens.
        get_depot();

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Single handler for the header buttons and the form rows, dispatched by view id.
     */
    @OnClick({R.id.ll_cangku, R.id.ll_check_goods, R.id.ll_gonghuoshang, R.id.ll_time, R.id.ll_saoyiaso, R.id.img_back, R.id.tv_right_txt})
    void click(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_txt:
                // Save opens a payment dialog built from the kaidanxinxi layout, with the current
                // total from updatePrice shown in tv3.
                View view = LayoutInflater.from(activity).inflate(R.layout.kaidanxinxi, null);
                TextView tv3 = view.findViewById(R.id.tv3);
                tv3.setText("￥" + zjjmoney);
                final EditText et1 = view.findViewById(R.id.et1);
                final EditText et2 = view.findViewById(R.id.et2);
                final Spinner sp1 = view.findViewById(R.id.sp1);

                List<String> type = new ArrayList<>();
                type.add("已付款");
                type.add("欠款");
                type.add("部分欠款");

                // A one-element array lets the anonymous listeners below write the chosen payment
                // type; -1 means nothing has been chosen yet. The spinner and the three radio
                // buttons all write it, so the last one touched wins, and indexes 0 to 2 follow
                // the order of the type list.
                int[] poss = {-1};

                ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, type);
                //为spinner绑定适配器
                sp1.setAdapter(arrayAdapter);
                //为spinner设置事件监听器。
                sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView, int position,
                                               long id) {
                        poss[0] = position;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        //用户没有选中任何一项，此方法被执行。通常不需要执行任何操作。

                    }

                });

                RadioButton r1 = view.findViewById(R.id.r1);
                RadioButton r2 = view.findViewById(R.id.r2);
                RadioButton r3 = view.findViewById(R.id.r3);

                r1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        poss[0] = 0;
                    }
                });
                r2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        poss[0] = 1;
                    }
                });
                r3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        poss[0] = 2;
                    }
                });


                new AlertDialog.Builder(activity)
                        .setView(view)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // On confirm, goods and depot are checked first so the user gets a
                            // message before anything is built; godown_entry_add repeats the same
                            // checks.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // 检查参数
                                if (list.size() <= 0) {
                                    showToast("请选择入库商品");
                                    return;
                                }
                                if (depot == null) {
                                    showToast("请选择仓库");
                                    return;
                                }

                                // The payment amounts are sent as the raw text typed into et1 and
                                // et2; godown_entry_add adds the rest of the body.
                                Map<String, Object> params = new ArrayMap<>();
                                params.put("arrears_money", et2.getText().toString());
                                // pay_type is sent as -1 when neither the spinner nor a radio
                                // button set a choice.
                                params.put("pay_type", poss[0]);
                                params.put("pay_amount", et1.getText().toString());

                                godown_entry_add(params);


                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            // Depot picker; its result comes back under DEPOT_CODE.
            case R.id.ll_cangku:
                startActivityForResult(new Intent(activity, CheckDepotActivity2.class), DEPOT_CODE);
                break;
            case R.id.ll_check_goods:
                Intent intent0 = new Intent(activity, CheckWarehousingGoodsActivity.class);
                intent0.putExtra("activity_type", 0);
                intent0.putExtra("strUpdateType", 1);
                // The goods and scan screens need the depot's shop and id, so they only open once
                // a depot is known.
                if (depot == null) {
                    showToast("获取参数失败,请退出该页面重试");
                    return;
                }
                intent0.putExtra("shop_id", depot.getShop_id());
                intent0.putExtra("depot_id", depot.getId());
                intent0.putExtra("guoqishijian", swb_outtimetimeb);
                intent0.putExtra("xiaoshoujia", swb_xiaoshoujiab);
                startActivityForResult(intent0, ADDGOOD_CODE);
                break;
            case R.id.ll_gonghuoshang:
                startActivityForResult(new Intent(activity, CheckProviderActivity.class), PROVIDER_CODE);
                break;
            // The scan path uses the same request code as the goods picker, because both deliver
            // their picks through Hawk.
            case R.id.ll_saoyiaso:
                Intent intent = new Intent(activity, ScanResultActivity.class);
                intent.putExtra("scanType", 0);
                intent.putExtra("strUpdateType", 1);
                if (depot == null) {
                    showToast("获取参数失败,请退出该页面重试");
                    return;
                }
                intent.putExtra("shop_id", depot.getShop_id());
                intent.putExtra("depot_id", depot.getId());
                intent.putExtra("guoqishijian", swb_outtimetimeb);
                intent.putExtra("xiaoshoujia", swb_xiaoshoujiab);
                startActivityForResult(intent, ADDGOOD_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Handles results from the goods, depot and provider screens; a result other than RESULT_OK
     * leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ADDGOOD_CODE:
                if (resultCode == RESULT_OK) {
                    // The list is rebuilt from scratch from both Hawk keys, so the stored lists
                    // decide what is shown. Type-1 items come first, then type-2 items, each
                    // tagged with where it came from. A key with no stored list is skipped.
                    list.clear();

                    List<Stock> arr1 = Hawk.get("pandiankaidan");
                    List<Stock> arr2 = Hawk.get("pandiankaidan2");

                    if (arr1 != null) {
                        for (int i = 0; i < arr1.size(); i++) {
                            arr1.get(i).setStockType(1);
                            list.add(arr1.get(i));
                        }
                    }

                    if (arr2 != null) {
                        for (int i = 0; i < arr2.size(); i++) {
                            arr2.get(i).setStockType(2);
                            list.add(arr2.get(i));
                        }
                    }

                    adapter.notifyDataSetChanged();

                    updatePrice();
                }
                break;
            case DEPOT_CODE:
                if (resultCode == RESULT_OK) {
                    // The picked depot arrives as JSON in the data_key extra and replaces the
                    // current one.
                    depot = gson.fromJson(data.getStringExtra("data_key"), Depot.class);
                    tvCangku.setText(depot.getDepot_name());
                }
                break;
            case PROVIDER_CODE:
                if (resultCode == RESULT_OK) {
                    provider = gson.fromJson(data.getStringExtra("data_key"), Provider.class);
                    tvGonghuoshang.setText(provider.getCompany_name());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form, then adds user, depot, provider, total, remark and one entry per item to
     * params, and posts the result.
     */
    public void godown_entry_add(Map<String, Object> params) {

        // 判断参数合法

        if (list.size() <= 0) {
            showToast("请选择入库商品");
            return;
        }
        if (depot == null) {
            showToast("请选择仓库");
            return;
        }

        // With no network, only a toast is shown and nothing is sent.
        if (!LocalModel.isNetworkConnected(WarehousingActivity.this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            // The user cannot dismiss this loading dialog; it is closed in onError or onCompleted.
            showLoadingDialogNotCancel();

            // User fields come from the logged-in user held by App.
            params.put("uin", App.getInstance().getUser_2().getUin());
            params.put("true_name", App.getInstance().getUser_2().getUsername());
            params.put("shop_id", App.getInstance().getUser_2().getShop_id());
            params.put("depot_id", depot.getId());
            if (provider != null) {
                params.put("provider_id", provider.getId());
            }
            params.put("total_supply_price", zjjmoney);
            params.put("remark", edtRemark.getText().toString());

            // Each list item becomes one map inside goods_spac.
            List<Map<String, Object>> goods = new ArrayList<>();

            int len = list.size();
            for (int i = 0; i < len; i++) {
                Map<String, Object> good = new ArrayMap<>();
                good.put("goods_id", list.get(i).getGoods_id());
                // Types 1 and 2 add the same three fields. An item of any other stockType is sent
                // without product_sn, spac_id and spac_value.
                if (list.get(i).getStockType() == 1) {
                    good.put("product_sn", list.get(i).getProduct_sn());
                    good.put("spac_id", list.get(i).getSpac_id());
                    good.put("spac_value", list.get(i).getSpac_value());
                } else if (list.get(i).getStockType() == 2) {
                    good.put("product_sn", list.get(i).getProduct_sn());
                    good.put("spac_id", list.get(i).getSpac_id());
                    good.put("spac_value", list.get(i).getSpac_value());
                }
                good.put("goods_name", list.get(i).getGoods_name());
                good.put("goods_thumb", list.get(i).getGoods_thumb());
                good.put("supply_price", list.get(i).getJinjia());
                good.put("goods_unit", list.get(i).getGoods_unit());
                good.put("goods_number", list.get(i).getBuy_size());

                // Only items that have a date get a deadline.
                String time = list.get(i).getHuoqishijian();
                if (time != null) {
                    // 日期补零为 yyyy-MM-dd
                    String[] strings = time.split("-");
                    String year = "";
                    String month = "";
                    String day = "";
                    // time must split on '-' into at least three parts, and each part is checked
                    // by length. A four-digit year is kept, and a one-digit month or day is
                    // padded, so a year with month 3 and day 5 gives yyyy-03-05 00:00:00. A part
                    // of any other length becomes empty.
                    if (strings[0].length() == 4) {
                        year = strings[0];
                    }
                    if (strings[1].length() == 1) {
                        month = "0" + strings[1];
                    } else if (strings[1].length() == 2) {
                        month = strings[1];
                    }
                    if (strings[2].length() == 1) {
                        day = "0" + strings[2];
                    } else if (strings[2].length() == 2) {
                        day = strings[2];
                    }
                    good.put("deadline", year + "-" + month + "-" + day + " 00:00:00");
                }

                good.put("shop_price", list.get(i).getXiaoshoujia());

                goods.add(good);
            }

            params.put("goods_spac", goods);

            // The body is the whole params map turned into JSON with Gson. The request runs on a
            // new thread, its results come back on the main thread, and bindToLifecycle ties the
            // subscription to this activity.
            HttpMethods.getInstance().getHttpApi()
                    .godown_entry_add(new BodyData(gson.toJson(params)))
                    .subscribeOn(Schedulers.
                            newThread())
                    .observeOn(AndroidSchedulers.
                            mainThread())
                    .compose(this.<BaseResult>bindToLifecycle())
                    .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResult object) {
                            showToast("入库成功");
                            // Opens the order list and closes the form, so the bill can't be
                            // sent twice.
                            activity.startActivity(WarehousingListActivity.class);
                            finish();
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            // The dialog is closed on error so the form stays usable for another
                            // attempt.
                            showToast(errMsg);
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
     * Loads the depots of the user's shop and selects the first one as the default. An empty list
     * leaves depot unchanged, so goods cannot be added until a depot is picked.
     */
    public void get_depot() {

        if (!LocalModel.isNetworkConnected(WarehousingActivity.this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            showLoadingDialogNotCancel();

            HttpMethods.getInstance().getHttpApi()
                    .depot_list(App.getInstance().getUser_2().getShop_id())
                    .subscribeOn(Schedulers.
                            newThread())
                    .observeOn(AndroidSchedulers.
                            mainThread())
                    .compose(this.<BaseResult<BaseListResult<Depot>>>bindToLifecycle())
                    .subscribe(new BaseSubScriber<BaseResult<BaseListResult<Depot>>>(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResult<BaseListResult<Depot>> object) {

                            if (!object.getData().getList().isEmpty()) {
                                depot = object.getData().getList().get(0);
                                tvCangku.setText(depot.getDepot_name());
                            }

                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            showToast(errMsg);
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
     * Recomputes the item count and the total from list. Each item adds jinjia times buy_size:
     * jinjia 12.5 with 2 and 3 with 1 give 28.0, with a count of 3.0. getJinjia must hold a
     * numeric string, since it goes through Double.parseDouble.
     */
    public void updatePrice() {
        int len = list.size();
        double jinjiaAll = 0;
        double sizeAll = 0;
        for (int i = 0; i < len; i++) {
            jinjiaAll = jinjiaAll + Double.parseDouble(list.get(i).getJinjia()) * list.get(i).getBuy_size();
            sizeAll = sizeAll + list.get(i).getBuy_size();
        }

        // A count that LocalModel.isInteger accepts is shown without decimals, so 3.0 shows as 3件.
        // Any other count goes through LocalModel.formatdouble with 2.
        if (LocalModel.isInteger(sizeAll)) {
            tvSize.setText((int) sizeAll + "件");
        } else {
            tvSize.setText(LocalModel.formatdouble(sizeAll, 2) + "件");
        }

        // zjjmoney keeps the value from formatdouble, so the save dialog and the request use the
        // same figure shown here.
        zjjmoney = LocalModel.formatdouble(jinjiaAll, 2);
        tvMoney.setText("¥" + zjjmoney);
    }

    @Override
    protected void onDestroy() {
        // Clears both Hawk keys so the goods picked in this form do not carry into the next one.
        super.onDestroy();
        Hawk.delete("pandiankaidan");
        Hawk.delete("pandiankaidan2");
    }
}
