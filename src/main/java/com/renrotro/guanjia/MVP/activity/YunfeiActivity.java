/*
 * Lists and adds a shop's pricing entries of two types, 0 with distance rows and 1 with province
 * rows, selected by two tabs. getdata fetches the entries of one type for the current user's shop
 * and rebuilds the RecyclerView's list with a label row first. kuaidi opens a dialog, and its
 * entry is posted by sendData, which then reloads the type last requested. getAreaData fills list2
 * and arr, which back the dialog's province spinner index for index. Responses are observed on the
 * main thread, where every list and adapter here is changed.
 */
package com.renrotro.guanjia.MVP.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.YunfeiListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.AreaBeann;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.YunfeiBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class YunfeiActivity extends BaseActivity {


    /**
     * Assigned by ButterKnife.bind in onCreate; using it earlier would find null.
     */
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;
    /**
     * The two tabs are looked up with findViewById rather than bound; clicking one restyles both
     * and loads type 0 or 1.
     */
    TextView deliveryFeeTab;
    TextView freightTab;
    RecyclerView recyclerView;
    /**
     * Shows list, which is only ever cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    YunfeiListAdapter adapter;
    List<YunfeiBean.DataBean> list;
    /**
     * Areas from the last getAreaData response; entry i corresponds to spinner position i.
     */
    List<AreaBeann.DataBean> list2;
    /**
     * Recreated for each dialog over the shared arr; getAreaData notifies whichever instance was
     * created most recently.
     */
    ArrayAdapter adapterppp;
    /**
     * The label row built by the last getdata response, always placed at list index 0.
     */
    YunfeiBean.DataBean dataBean;
    /**
     * Spinner items, fixed at 34 slots; slots past the loaded area count hold "" or names from an
     * earlier, longer load.
     */
    final String arr[] = new String[34];
    /** Type of the list most recently requested, so a reload after adding keeps the active tab. */
    private int shownType = 0;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunfei);
        ButterKnife.bind(this);
        title_name.setText("运费设置");
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);

        deliveryFeeTab = findViewById(R.id.aaaa);
        freightTab = findViewById(R.id.bbbb);

        // The initial styling marks the delivery-fee tab as selected, matching the getdata(0) call
        // at the end of onCreate.
        deliveryFeeTab.setText("配送费");
        deliveryFeeTab.setTextColor(getResources().getColor(R.color.white));
        deliveryFeeTab.setBackgroundResource(R.color.translucent);

        freightTab.setText("运费");
        freightTab.setTextColor(getResources().getColor(R.color.bg_blue));
        freightTab.setBackgroundColor(getResources().getColor(R.color.white));

        // Reapplies the selected colours to this tab and the idle colours to the other, then
        // reloads type 0.
        deliveryFeeTab.setOnClickListener(new View.OnClickListener() {//配
            @Override
            public void onClick(View v) {
                deliveryFeeTab.setText("配送费");
                freightTab.setTextColor(getResources().getColor(R.color.bg_blue));
                freightTab.setBackgroundColor(getResources().getColor(R.color.white));
                freightTab.setText("运费");
                deliveryFeeTab.setTextColor(getResources().getColor(R.color.white));
                deliveryFeeTab.setBackgroundResource(R.color.translucent);
                getdata(0);
            }
        });
        // Mirror of the handler above: the freight tab gets white text on blue and the list
        // reloads as type 1.
        freightTab.setOnClickListener(new View.OnClickListener() {//运
            @Override
            public void onClick(View v) {
                deliveryFeeTab.setText("配送费");
                freightTab.setTextColor(getResources().getColor(R.color.white));
                freightTab.setBackgroundColor(getResources().getColor(R.color.bg_blue));
                freightTab.setText("运费");
                deliveryFeeTab.setTextColor(getResources().getColor(R.color.bg_blue));
                deliveryFeeTab.setBackgroundColor(getResources().getColor(R.color.white));
                getdata(1);
            }
        });
        // Both lists must exist before the adapter receives list and before any response writes
        // into them.
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        // Gives every spinner slot text before any area names arrive.
        Arrays.fill(arr, "");
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new YunfeiListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // First load uses type 0, the tab styled as selected above.
        getdata(0);
    }

    /**
     * Requests the entries of type for the current user's shop on an io thread and rebuilds list
     * on the main thread.
     */
    private void getdata(final int type) {
        // Recorded before the request, so sendData reloads the last chosen tab even when this
        // request fails.
        shownType = type;
        HttpMethods.getInstance().getHttpApi()
                .getYunfei(App.getInstance().getUser_2().getShop_id(),
                        type)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YunfeiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YunfeiBean value) {
                        // Clear, label row, then data: a response with 3 entries gives a list of 4
                        // with the labels at index 0. A type other than 0 or 1 gets a label row
                        // with no labels set.
                        list.clear();
                        dataBean = new YunfeiBean.DataBean();
                        if (type == 0) {
                            dataBean.setDistance("距离");
                            dataBean.setPrice("价格");
                        } else if (type == 1) {
                            // For type 1, the distance, province and province_cn fields all hold
                            // the province label.
                            dataBean.setDistance("省份");
                            dataBean.setPrice("价格");
                            dataBean.setProvince("省份");
                            dataBean.setProvince_cn("省份");
                        }
                        list.add(dataBean);
                        list.addAll(value.getData());
                        adapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // list and the adapter are left unchanged on failure.
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.img_back)
    public void img_back(View view) {
        finish();
    }

    @OnClick(R.id.tv_right_txt)
    public void kuaidi(final View view) {
        // Started before the dialog is built, but the response is delivered on the main thread
        // only after this method returns, by which time adapterppp already refers to this dialog's
        // adapter.
        getAreaData();
        // One-element arrays let the spinner listener store the selection for the confirm listener
        // to read; they stay null until a position covered by list2 is selected.
        final String[] province = new String[1];
        final String[] province_cn = new String[1];
        final View view1 = LayoutInflater.from(activity).inflate(R.layout.xinzengyunfei_itemview, null);
        final RadioButton zz11 = view1.findViewById(R.id.zz11);
        final RadioButton button1 = view1.findViewById(R.id.zz22);
        final TextView cccc = view1.findViewById(R.id.cccc);
        final EditText eeee = view1.findViewById(R.id.eeee);
        final EditText gggg = view1.findViewById(R.id.gggg);
        final Spinner dddd = view1.findViewById(R.id.dddd);


        // zz11 shows the distance field and hides the spinner, and button1 does the reverse; on
        // confirm, only zz11's checked state chooses which payload is sent.
        zz11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eeee.setVisibility(View.VISIBLE);
                dddd.setVisibility(View.GONE);
                cccc.setText("距离");
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eeee.setVisibility(View.GONE);
                dddd.setVisibility(View.VISIBLE);
                cccc.setText("省份");
            }
        });
        // Built over the shared arr, so names from an earlier load appear at once while the new
        // request is in flight.
        adapterppp = new ArrayAdapter<>(YunfeiActivity.this, android.R.layout.simple_list_item_1, arr);
        dddd.setAdapter(adapterppp);

        dddd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Blank slots past the loaded areas are ignored. With 31 areas, positions 31 to 33
                // leave the previous selection in place.
                if (position < list2.size()) {
                    province[0] = "" + list2.get(position).getId();
                    province_cn[0] = list2.get(position).getAreaName();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle);
        // show() returns the dialog, which both buttons need in order to dismiss it.
        final AlertDialog alertDialog = builder.setView(view1).show();
        TextView cancel = view1.findViewById(R.id.cancel);
        TextView sure = view1.findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends raw text without parsing, for example {"shop_id":…,
                // "distribution":[{"type":0,"distance":"5","price":"8"}]}.
                if (zz11.isChecked()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("shop_id", App.getInstance().getUser_2().getShop_id());
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("type", 0);
                    map1.put("distance", eeee.getText().toString());
                    map1.put("price", gggg.getText().toString());
                    List<Map<String, Object>> arrayList = new ArrayList<>();
                    arrayList.add(map1);


                    map.put("distribution", arrayList);
                    sendData(map);
                } else {
                    // Province mode sends the selected area's id as a string and its name, with
                    // the price text.
                    Map<String, Object> map = new HashMap<>();
                    map.put("shop_id", App.getInstance().getUser_2().getShop_id());
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("type", 1);
                    map1.put("province", province[0]);
                    map1.put("province_cn", province_cn[0]);
                    map1.put("price", gggg.getText().toString());
                    List<Map<String, Object>> arrayList = new ArrayList<>();
                    arrayList.add(map1);


                    map.put("distribution", arrayList);
                    sendData(map);

                }
                // Dismissed as soon as the request starts; the outcome is reported only by a
                // toast.
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Loads the area list for the spinner; nothing here depends on the dialog being open.
     */
    private void getAreaData() {
        HttpMethods.getInstance().getHttpApi().getArea("0")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBeann>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AreaBeann value) {
                        // Names are copied into arr by index, and slots beyond the new count keep
                        // their earlier contents.
                        list2.clear();
                        list2.addAll(value.getData());
                        for (int i = 0; i < list2.size(); i++) {
                            arr[i] = list2.get(i).getAreaName();
                        }
                        adapterppp.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner keeps whatever arr already held.
                        showToast("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Posts the map as a JSON body for the current shop. On success it reloads the list of the
     * type currently shown.
     */
    private void sendData(Map<String, Object> map1) {
        // The shop id is sent as a call argument and also inside the JSON body as shop_id.
        HttpMethods.getInstance().getHttpApi().setYunfei(App.getInstance().getUser_2().getShop_id(),
                new BodyData(new Gson().toJson(map1)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        showToast("新增成功");
                        // Reloads shownType, not the type just added: adding a province entry
                        // while the distance tab is shown refreshes the distance list.
                        getdata(shownType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is already closed by now, so this toast is the only sign of
                        // failure.
                        showToast("新增失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
