/*
 * Shows goods found by barcode, from camera scanning or the search field, in a checkable list and
 * hands the selected rows back to the caller. onCreate reads the intent extras and opens
 * ScanActivity unless the device model is "L2". It also sets the adapter over list, which every
 * handler then changes in place. A code that matches a row's goods_sn only raises that row's
 * buy_size; an unknown code goes to requestSearchGood, whose results replace list after a merge
 * with rows stored under the Hawk key "pandiankaidan2". Button 2 checks and stores the checked
 * rows and finishes with RESULT_OK; button 1 stores the whole list and scans again.
 */
package com.renrotro.guanjia.MVP.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.ScanResultGoodAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.support.toast.ToastCompat;

public class ScanResultActivity extends BaseActivity {

    @Bind(R.id.activity_scan_result_rv_data)
    RecyclerView rvData;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.activity_scan_result_edt_input)
    EditText edtInput;

    /**
     * The adapter shows these rows, and every handler changes this same object and then calls
     * notifyDataSetChanged, so it must not be reassigned after onCreate.
     */
    List<Stock> list;
    ScanResultGoodAdapter adapter;
    /**
     * Shared by both startActivityForResult calls and checked again in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    private static final String DATA = "data";//扫描到的条码
    /**
     * The action that registerReceiver listens for; the intent carries the code under DATA.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    //入库的标识
    int scanType = -1;
    /**
     * strUpdateType, guoqishijian and xiaoshoujia are only passed on to the adapter.
     */
    int strUpdateType = 0;
    boolean guoqishijian;
    boolean xiaoshoujia;
    /**
     * shop_id is sent to search_goods as text, so a missing extra sends "-1".
     */
    int shop_id = -1;
    /**
     * onCreate overwrites this with getStringExtra, which gives null, not this "", when the extra
     * is absent.
     */
    String depot_id = "";

    /**
     * The soft input mode is set on the whole window, so the keyboard is asked for whenever the
     * window gains focus, not only now.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        ButterKnife.bind(this);
        tvTitleName.setText("扫码选择");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver();
        // scanType defaults to -1; only 0 turns on the jinjia checks in the btn2 handler.
        scanType = getIntent().getIntExtra("scanType", -1);
        strUpdateType = getIntent().getIntExtra("strUpdateType", 0);
        shop_id = getIntent().getIntExtra("shop_id", -1);
        depot_id = getIntent().getStringExtra("depot_id");
        guoqishijian = getIntent().getBooleanExtra("guoqishijian", false);
        xiaoshoujia = getIntent().getBooleanExtra("xiaoshoujia", false);

        // On model "L2" a toast tells the user to scan with the hardware button. Every other model
        // opens ScanActivity at once, and its result arrives in onActivityResult.
        if (getDeviceModel().equals("L2")) {
            showToast("请按左侧橙色按钮进行扫码选择");
        } else {
            Intent intent = new Intent(ScanResultActivity.this, ScanActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }

        list = new ArrayList<>();
        // The adapter gets list itself plus the options read above, so it has to be built after
        // the extras are read.
        adapter = new ScanResultGoodAdapter(activity, list, scanType, strUpdateType, guoqishijian, xiaoshoujia);
        rvData.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.y15), getResources().getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);
        // Both branches below follow one rule: text equal to some row's goods_sn raises that row's
        // quantity, and any other text is searched on the server. Example: rows X×2 and Y×1, input
        // X gives X×3 with no request, while input Z sends a search.
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                Log.d(TAG, "onSuccess: " + edtInput.getText().toString());
                // Search key with input consumes the event; any other action still searches but is not consumed
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !edtInput.getText().toString().equals("")) {
                    List goodSns = new ArrayList();

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            goodSns.add(list.get(i).getGoods_sn());
                        }
                        //说明有相同的商品,数量累积
                        if (goodSns.contains(edtInput.getText().toString())) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getGoods_sn().equals(edtInput.getText().toString())) {
                                    // buy_size passes through Double and is truncated before one
                                    // is added, so 2.5 becomes 3. Every row with a matching
                                    // goods_sn is raised, not only the first.
                                    int listBuy_size = new Double(list.get(i).getBuy_size()).intValue();
                                    listBuy_size++;
                                    list.get(i).setBuy_size(listBuy_size);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // invalidateItemDecorations has the divider offsets measured again
                            // after the data change.
                            rvData.invalidateItemDecorations();
                        } else {
                            requestSearchGood(edtInput.getText().toString());
                        }
                    } else {
                        requestSearchGood(edtInput.getText().toString());
                    }
                    return true;
                }
                // Reached for any other editor action, or for search with empty text, which only
                // shows the empty-input toast.
                if (edtInput.getText().toString().equals("")) {
                    showToast("请输入搜索内容");
                } else {
                    List goodSns = new ArrayList();

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            goodSns.add(list.get(i).getGoods_sn());
                        }
                        //说明有相同的商品,数量累积
                        if (goodSns.contains(edtInput.getText().toString())) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getGoods_sn().equals(edtInput.getText().toString())) {
                                    int listBuy_size = new Double(list.get(i).getBuy_size()).intValue();
                                    listBuy_size++;
                                    list.get(i).setBuy_size(listBuy_size);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            rvData.invalidateItemDecorations();
                        } else {
                            requestSearchGood(edtInput.getText().toString());
                        }
                    } else {
                        requestSearchGood(edtInput.getText().toString());
                    }
                }
                return false;
            }
        });
    }

    //获取设备型号
    public static String getDeviceModel() {
        String model = Build.MODEL;
        return model;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_title_return, R.id.activity_scan_result_btn1, R.id.activity_scan_result_btn2})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.activity_scan_result_btn2:
                // With scanType 0, each checked row is tested in order. buy_size ≥ 0 with jinjia ≤
                // 0 shows the price toast (buy_size 2, jinjia "0"). buy_size < 0 with jinjia ≤ 0
                // shows the combined toast. buy_size ≤ 0 with jinjia > 0 shows the quantity toast
                // (buy_size 0, jinjia "5"). The first failing row ends the handler: nothing is
                // stored and the activity stays open.
                if (scanType == 0) {
                    if (list.size() > 0) {
                        List list1 = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCheck()) {
                                // jinjia is a string parsed on each check, so a value that is not
                                // a number throws NumberFormatException here.
                                if (list.get(i).getBuy_size() >= 0 && Double.parseDouble(list.get(i).getJinjia()) <= 0) {
                                    showToast("价格必须大于0");
                                    return;
                                }
                                if (list.get(i).getBuy_size() <= 0 && Double.parseDouble(list.get(i).getJinjia()) <= 0) {
                                    showToast("数量和价格必须大于0");
                                    return;
                                } else {
                                    if (list.get(i).getBuy_size() <= 0 && Double.parseDouble(list.get(i).getJinjia()) >= 0) {
                                        showToast("数量必须大于0");
                                        return;
                                    }
                                }
                                list1.add(list.get(i));
                            }

                        }
                        // Hawk gets the checked rows, or an empty list when none is checked, and
                        // RESULT_OK is returned either way.
                        Hawk.put("pandiankaidan2", list1);
                    }
                    // The result Intent has no extras; the only data written for the caller is the
                    // Hawk entry. With an empty list that entry keeps whatever an earlier step
                    // stored.
                    ScanResultActivity.this.setResult(RESULT_OK, new Intent());
                    ScanResultActivity.this.finish();
                } else {
                    // Other scanType values skip the jinjia checks. The first checked row with
                    // buy_size not above 0 ends the handler with a toast.
                    if (list.size() > 0) {
                        List list1 = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCheck()) {
                                if (list.get(i).getBuy_size() <= 0) {
                                    showToast("数量必须大于0");
                                    return;
                                } else {
                                    list1.add(list.get(i));
                                }

                            }

                        }
                        Hawk.put("pandiankaidan2", list1);
                    }
                    ScanResultActivity.this.setResult(RESULT_OK, new Intent());
                    ScanResultActivity.this.finish();
                }
                break;
            // Both branches do the same thing. They store the whole list, unchecked rows included,
            // unlike btn2, which stores only checked rows, and then open ScanActivity again.
            case R.id.activity_scan_result_btn1:
                if (scanType == 0) {
                    if (list.size() > 0) {
                        Hawk.put("pandiankaidan2", list);
                    }
                    Intent intent = new Intent(ScanResultActivity.this, ScanActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    if (list.size() > 0) {
                        Hawk.put("pandiankaidan2", list);
                    }
                    Intent intent = new Intent(ScanResultActivity.this, ScanActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case R.id.iv_title_return:
                finish();
                break;
        }
    }

    /**
     * Shows the loading dialog and queries search_goods with shop_id, depot_id and the text. The
     * call runs on a new thread and its callbacks run on the main thread, where list and the
     * adapter can be changed. onSuccess, onCompleted and onError each close the dialog.
     */
    public void requestSearchGood(String SearchGood) {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi()
                .search_goods(String.valueOf(shop_id), depot_id, "30", "1", SearchGood)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<Stock>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<Stock>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Stock>> response) {
                        // A non-empty result replaces list. Rows kept in Hawk are merged with the
                        // results by getId, not by goods_sn. A result already stored keeps its
                        // jinjia and gets the stored quantity plus one. A new one starts at
                        // quantity 1 with jinjia "0". Example: stored A×2 plus results A, B gives
                        // A×3 and B×1. A non-empty list is stored first, so its rows are kept.
                        if (response.getData().getList().size() > 0) {
                            if (list.size() > 0) {
                                Hawk.put("pandiankaidan2", list);
                            }
                            list.clear();
                            // When list was empty, stocks is whatever an earlier step stored under
                            // this key, possibly null, and null leads to the else branch.
                            List<Stock> stocks = (List<Stock>) Hawk.get("pandiankaidan2");
                            Map<String, Stock> goodSns = new HashMap();
                            if (null != stocks && stocks.size() > 0) {
                                for (int i = 0; i < stocks.size(); i++) {
                                    goodSns.put(stocks.get(i).getId(), stocks.get(i));
                                }
                                // Duplicate ids inside the response merge too. With only B stored
                                // and results A, A, the first A is put with quantity 1, the second
                                // finds it and gets 2, and only the second stays in the map.
                                for (int j = 0; j < response.getData().getList().size(); j++) {
                                    if (goodSns.containsKey(response.getData().getList().get(j).getId())) {
                                        //重复
                                        Stock stock = goodSns.get(response.getData().getList().get(j).getId());
                                        int Buy_Size = new Double(stock.getBuy_size()).intValue();
                                        Buy_Size++;
                                        response.getData().getList().get(j).setBuy_size(Buy_Size);
                                        response.getData().getList().get(j).setJinjia(goodSns.get(response.getData().getList().get(j).getId()).getJinjia());
                                    } else {
                                        //不重复
                                        response.getData().getList().get(j).setBuy_size(1);
                                        response.getData().getList().get(j).setJinjia("0");
                                    }
                                    // Every response row is checked, while stored rows missing
                                    // from the response keep their own check state.
                                    response.getData().getList().get(j).setCheck(true);
                                    goodSns.put(response.getData().getList().get(j).getId(), response.getData().getList().get(j));
                                }
                                // HashMap key order is undefined, so rows can appear in a
                                // different order after each search.
                                for (String key : goodSns.keySet()) {
                                    Stock stock = goodSns.get(key);
                                    list.add(stock);
                                }
                            } else {
                                // With no stored rows, every result is shown checked with quantity
                                // 1 and jinjia "0", and nothing is merged, not even duplicate ids.
                                for (int j = 0; j < response.getData().getList().size(); j++) {
                                    response.getData().getList().get(j).setCheck(true);
                                    response.getData().getList().get(j).setBuy_size(1);
                                    response.getData().getList().get(j).setJinjia("0");
                                }
                                list.addAll(response.getData().getList());
                            }

                        } else {
                            showToast("商品查询失败,未搜索到商品");
                        }
                        adapter.notifyDataSetChanged();
                        rvData.invalidateItemDecorations();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The token comparison sits inside try, so any exception there falls back
                        // to showing msg as it is.
                        try {
                            if (msg.equals("token非法")) {
                                ToastCompat.makeText(ScanResultActivity.this, "token失效,请重新登录", Toast.LENGTH_SHORT).show();
                            } else {
                                ToastCompat.makeText(ScanResultActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            ToastCompat.makeText(ScanResultActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                        closeLoadingDialog();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only the extras decide. result_type 1 follows the same
        // goods_sn rule as the search field, 2 shows the parse-failure toast, and any other value
        // or a missing bundle does nothing.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    List goodSns = new ArrayList();

                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            goodSns.add(list.get(i).getGoods_sn());
                        }
                        //说明有相同的商品,数量累积
                        if (goodSns.contains(bundle.getString("result_string"))) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getGoods_sn().equals(bundle.getString("result_string"))) {
                                    int listBuy_size = new Double(list.get(i).getBuy_size()).intValue();
                                    listBuy_size++;
                                    list.get(i).setBuy_size(listBuy_size);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            rvData.invalidateItemDecorations();
                        } else {
                            requestSearchGood(bundle.getString("result_string"));
                        }
                    } else {
                        requestSearchGood(bundle.getString("result_string"));
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    showToast("解析二维码失败");
                }
            }
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, intentFilter);
    }

    /**
     * On a non-empty code the receiver clears and focuses edtInput and raises the keyboard; the
     * code itself is neither written to the field nor searched. A non-empty list is stored in Hawk
     * on every broadcast, even one with an empty code.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(DATA);
            if (code != null && !code.isEmpty()) {
                edtInput.setText("");
                showSoftInputFromWindow(ScanResultActivity.this, edtInput);
            }
            if (list.size() > 0) {
                Hawk.put("pandiankaidan2", list);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches registerReceiver in onCreate; without it the receiver would stay registered and
        // keep this activity alive.
        unregisterReceiver(receiver);
    }
}
