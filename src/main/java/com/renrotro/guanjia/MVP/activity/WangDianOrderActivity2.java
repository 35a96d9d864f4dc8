/*
 * Shows a shop's orders in a paged list split into five tabs, with each tab backed by its own
 * request-parameter map whose status filters are fixed once in init. A date range sets which
 * orders are shown. onCreate sets it to the first of the current month through now, and the user
 * can change it from a side drawer, either with presets or with two wheel-picker dialogs. Each
 * change is written into all five maps at once, so switching tabs keeps the range. Every load goes
 * through getData, which adds the page fields to the given map and, on success, replaces or
 * extends the single list that the adapter displays. PAGE_NO is shared by all tabs: a filter
 * change, tab switch or pull-to-refresh resets it to 1, and load-more raises it.
 */
package com.renrotro.guanjia.MVP.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.WandianOrderAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.OrderListBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.TimeUtil;
import com.renrotro.guanjia.widget.LineTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WangDianOrderActivity2 extends BaseActivity {
    @Bind(R.id.startll)
    LinearLayout startll;
    @Bind(R.id.tabBar)
    LineTabBar tabBar;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.time)
    TextView time;
    /**
     * Index of the selected tab, kept up to date by the tab listener in init. The drawer handlers
     * in onClick read it to pick the map for the reload. The mapping does not follow map numbers:
     * 0 uses map1, 1 map2, 2 map3, 3 map5 and 4 map4.
     */
    int pos;
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    String start_time;
    String end_time;
    /**
     * Wheel values used while a date dialog is open, held as unpadded strings. The picker
     * listeners and the dialog's confirm button share them, and each new dialog seeds them again.
     */
    String year, month, day;
    /**
     * Query parameters for each tab, built in init. They live as long as the activity and are
     * changed in place: date changes and getData's page fields overwrite keys, so each map carries
     * the range and page last written to it.
     */
    Map map1,map5,map2, map3, map4;
    List<OrderListBean> list;
    WandianOrderAdapter adapter;
    /**
     * Page to request next, starting at 1. This one counter serves all tabs, so every reload other
     * than load-more sets it back to 1 first.
     */
    int PAGE_NO=1;
    /**
     * No presenter is used; this screen calls the HTTP API itself in getData.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wandiandindan);
        ButterKnife.bind(this);
        // Builds a date string for day 01 of the current month, which TimeUtil converts to the
        // form kept in start_time. The same steps appear again under monthall in onClick.
        String sss=TimeUtil.Companion.getCurrentYear()+"-"+TimeUtil.Companion.getCurrentMonth()+"-01";
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(sss);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        init();
        getData(map1);
    }

    @OnClick({R.id.iv_back, R.id.img_set})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_set:
                drawerLayout.openDrawer(Gravity.END);
                break;

        }
    }

    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.sure, R.id.yesterday, R.id.seven, R.id.todayall, R.id.monthall, R.id.img_backk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.todayall:
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map1.put("start_time", start_time);
                map1.put("end_time", end_time);
                map2.put("start_time", start_time);
                map2.put("end_time", end_time);
                map3.put("start_time", start_time);
                map3.put("end_time", end_time);
                map4.put("start_time", start_time);
                map4.put("end_time", end_time);
                map5.put("start_time", start_time);
                map5.put("end_time", end_time);
                PAGE_NO=1;
                if (pos==0){
                    getData(map1);
                }else if (pos==1){
                    getData(map2);
                }else if (pos==2){
                    getData(map3);
                }else if (pos==3){
                    getData(map5);
                }else if (pos==4){
                    getData(map4);
                }
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // img_backk only closes the drawer; the range and the list are left as they are.
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // These two cases only let the user pick a date into the drawer's text views; nothing
            // is sent until sure is pressed.
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.yesterday:
                // The range runs from TimeUtil's getYesterDay value to its getCurrentDay value.
                // getCurrentDay is the same value that starts the todayall preset.
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map1.put("start_time", start_time);
                map1.put("end_time", end_time);
                map2.put("start_time", start_time);
                map2.put("end_time", end_time);
                map3.put("start_time", start_time);
                map3.put("end_time", end_time);
                map4.put("start_time", start_time);
                map4.put("end_time", end_time);
                map5.put("start_time", start_time);
                map5.put("end_time", end_time);
                PAGE_NO=1;
                if (pos==0){
                    getData(map1);
                }else if (pos==1){
                    getData(map2);
                }else if (pos==2){
                    getData(map3);
                }else if (pos==3){
                    getData(map5);
                }else if (pos==4){
                    getData(map4);
                }
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.seven:
                // Uses the same end as the yesterday case, with getNearSevenDay as the start.
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map1.put("start_time", start_time);
                map1.put("end_time", end_time);
                map2.put("start_time", start_time);
                map2.put("end_time", end_time);
                map3.put("start_time", start_time);
                map3.put("end_time", end_time);
                map4.put("start_time", start_time);
                map4.put("end_time", end_time);
                map5.put("start_time", start_time);
                map5.put("end_time", end_time);
                PAGE_NO=1;
                if (pos==0){
                    getData(map1);
                }else if (pos==1){
                    getData(map2);
                }else if (pos==2){
                    getData(map3);
                }else if (pos==3){
                    getData(map5);
                }else if (pos==4){
                    getData(map4);
                }
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.monthall:
                // Repeats the range built in onCreate, so this preset restores the opening range
                // while staying on the current tab.
                String sss=TimeUtil.Companion.getCurrentYear()+"-"+TimeUtil.Companion.getCurrentMonth()+"-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time =TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(sss);
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map1.put("start_time", start_time);
                map1.put("end_time", end_time);
                map2.put("start_time", start_time);
                map2.put("end_time", end_time);
                map3.put("start_time", start_time);
                map3.put("end_time", end_time);
                map4.put("start_time", start_time);
                map4.put("end_time", end_time);
                map5.put("start_time", start_time);
                map5.put("end_time", end_time);
                PAGE_NO=1;
                if (pos==0){
                    getData(map1);
                }else if (pos==1){
                    getData(map2);
                }else if (pos==2){
                    getData(map3);
                }else if (pos==3){
                    getData(map5);
                }else if (pos==4){
                    getData(map4);
                }
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.sure:
                // Both picked dates are required. If either is empty, a toast is shown and the
                // method returns before any map is changed.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                String start_t = tv_starttime.getText().toString();
                String end_t = tv_endtime.getText().toString();
                String starry = "", stanrmon = "", starday = "";
                // The text is expected as three dash-separated parts, year-month-day, as
                // showDateDialog writes it; with fewer parts, par[1] or par[2] would throw. A part
                // of unexpected length is left as an empty string. Example: a month of 5 and a day
                // of 7 become 05 and 07.
                String par[] = start_t.split("-");
                if (par[0].length() == 4) {
                    starry = par[0];
                }
                if (par[1].length() == 1) {
                    stanrmon = "0" + par[1];
                } else if (par[1].length() == 2) {
                    stanrmon = par[1];
                }
                if (par[2].length() == 1) {
                    starday = "0" + par[2];
                } else if (par[2].length() == 2) {
                    starday = par[2];
                }
                // The start is set to midnight and the end to the last second of the chosen end
                // day, so orders of that day are included.
                start_t = starry + "-" + stanrmon + "-" + starday + " " + "00:00:00";
                String endy = "", endm = "", endmd = "";
                String par1[] = end_t.split("-");
                if (par1[0].length() == 4) {
                    endy = par1[0];
                }
                if (par1[1].length() == 1) {
                    endm = "0" + par1[1];
                } else if (par1[1].length() == 2) {
                    endm = par1[1];
                }
                if (par1[2].length() == 1) {
                    endmd = "0" + par1[2];
                } else if (par1[2].length() == 2) {
                    endmd = par1[2];
                }
                end_t = endy + "-" + endm + "-" + endmd + " " + "23:59:59";
                // Unlike the presets, sure writes the padded strings only to the maps and the
                // label; the start_time and end_time fields keep their previous values.
                map1.put("start_time", start_t);
                map1.put("end_time", end_t);
                map2.put("start_time", start_t);
                map2.put("end_time", end_t);
                map3.put("start_time", start_t);
                map3.put("end_time", end_t);
                map4.put("start_time", start_t);
                map4.put("end_time", end_t);
                map5.put("start_time", start_t);
                map5.put("end_time", end_t);
                PAGE_NO=1;
                if (pos==0){
                    getData(map1);
                }else if (pos==1){
                    getData(map2);
                }else if (pos==2){
                    getData(map3);
                }else if (pos==3){
                    getData(map5);
                }else if (pos==4){
                    getData(map4);
                }
                // The label is set after the request has started, from the same padded strings
                // that were sent.
                time.setText(TimeUtil.Companion.getDate(start_t) + " - " + TimeUtil.Companion.getDate(end_t));
                drawerLayout.closeDrawer(Gravity.END);
                break;

        }
    }

    /**
     * Opens a bottom dialog with year, month and day wheels for one of the drawer's date fields.
     * Any earlier dialog is dismissed and dropped first. The shared year, month and day fields are
     * seeded before the dialog is shown, because the wheel listeners parse year and month as
     * integers. Confirming writes the unpadded year-month-day into tvTime; closing leaves it
     * unchanged.
     */
    public void showDateDialog(final TextView tvTime) {
        if (customDialog != null) {
            if (customDialog.isShowing())
                customDialog.dismiss();
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View v = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = v.findViewById(R.id.tv_close);
        tvWc = v.findViewById(R.id.tv_wc);
        wvyear = v.findViewById(R.id.wv_year);
        wvmonth = v.findViewById(R.id.wv_month);
        wvday = v.findViewById(R.id.wv_day);
        customDialog.setContentView(v);
        customDialog.setCancelable(true);
        // The window attributes are set to full width, a height taken from the y240 dimension, and
        // bottom gravity.
        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) getResources().getDimension(R.dimen.y240);
        layoutParams.gravity = Gravity.BOTTOM;
        // A change of year or month sets the day wheel to that year and month, then reads the day
        // it shows back into day.
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year = data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                month = data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = data.toString();
            }
        });
        // Seeds the wheels from the existing text. If the text contains a colon, only the part
        // before the first space is split on dashes; otherwise the whole text is split. Empty
        // text, or text without a dash, goes to the else branch, which takes the wheels' current
        // selections.
        if (!tvTime.getText().toString().equals("") && tvTime.getText().toString().contains("-")) {
            if (tvTime.getText().toString().contains(":")) {
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            // The day wheel is given its year and month before setSelectedDay, so the day is set
            // within that month.
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        } else {
            year = "" + wvyear.getSelectedYear();
            month = "" + wvmonth.getSelectedMonth();
            day = "" + wvday.getSelectedDay();
        }
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the values as they are, so a month of 5 and a day of 7 stay 5 and 7; the
                // sure case pads them later.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Adds per_page 20, the current PAGE_NO and pay_status 1 to the given map in place. It then
     * shows the loading dialog, sends the order request on an io thread and delivers the result on
     * the main thread. The response handling reads PAGE_NO when the response arrives, not the
     * value it had when the request was sent.
     */
    private void getData(Map map) {
        map.put("per_page", 20);
        map.put("page", PAGE_NO);
        map.put("pay_status", 1);
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().wangDianOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<OrderListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<OrderListBean>> data) {
                        // Page 1 replaces the list and later pages are appended. The adapter was
                        // built on this same list object in init, so changing the list in place
                        // and calling notifyDataSetChanged is enough to redraw it.
                        if(PAGE_NO==1){
                            list.clear();
                        }
                        list.addAll(data.getData().getList());
                        adapter.notifyDataSetChanged();
                        closeLoadingDialog();
                        // The null check covers the callback running after the binder's unbind has
                        // cleared the field. Both the pull-to-refresh and load-more indicators are
                        // stopped, whichever one started this load.
                        if (smartRefreshLayout != null) {
                            if (smartRefreshLayout.isRefreshing()) {
                                smartRefreshLayout.finishRefresh();
                            }
                            if (smartRefreshLayout.isLoading()) {
                                smartRefreshLayout.finishLoadmore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the list is left as it was. The page counter steps back so the
                        // failed page is asked for again, and the loading dialog is closed.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        if (smartRefreshLayout != null) {
                            if (smartRefreshLayout.isRefreshing()) {
                                smartRefreshLayout.finishRefresh();
                            }
                            if (smartRefreshLayout.isLoading()) {
                                smartRefreshLayout.finishLoadmore();
                            }
                        }
                    }
                }));
    }

    /**
     * Builds the five parameter maps, the tabs, the list with its adapter, and the refresh
     * listeners. All maps share shop_id, order_type 0 and the date range. map1 adds no status
     * keys. map2, map3 and map5 add pay_status 1 and shipping_status 0, with shipping_type 1, 0
     * and 3 respectively. map4 adds shipping_status 1 and no shipping_type. The shop id is read
     * from App's user once, here.
     */
    private void init() {
        map2 = new HashMap();
        map3 = new HashMap();
        map4 = new HashMap();
        map5 = new HashMap();
        map1 = new HashMap();
        map1.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map1.put("order_type", 0);
        map1.put("start_time", start_time);
        map1.put("end_time", end_time);
        //待配送
        map2.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map2.put("order_type", 0);
        map2.put("shipping_type", 1);
        map2.put("shipping_status", 0);
        map2.put("pay_status", 1);
        map2.put("start_time", start_time);
        map2.put("end_time", end_time);
        //待发货
        map5.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map5.put("order_type", 0);
        map5.put("shipping_type", 3);
        map5.put("shipping_status", 0);
        map5.put("pay_status", 1);
        map5.put("start_time", start_time);
        map5.put("end_time", end_time);
        //待自提
        map3.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map3.put("order_type", 0);
        map3.put("shipping_type", 0);
        map3.put("shipping_status", 0);
        map3.put("pay_status", 1);
        map3.put("start_time", start_time);
        map3.put("end_time", end_time);
        //已发货
        map4.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map4.put("order_type", 0);
        map4.put("shipping_status", 1);
        map4.put("pay_status", 1);
        map4.put("start_time", start_time);
        map4.put("end_time", end_time);
        // The tab order fixes the indices used throughout: the third tab uses map3 and the fourth
        // uses map5, matching the comments above the maps rather than the map numbers.
        tabBar.addTab("全部");
        tabBar.addTab("待配送");
        tabBar.addTab("待自提");
        tabBar.addTab("待发货");
        tabBar.addTab("已发货");
        tabBar.setCurrentItem(0);
        tabBar.setLineSelectedColor(Color.parseColor("#2e92ef"));
        tabBar.setLineUnselectedColor(Color.parseColor("#FFEAEEEF"));
        tabBar.setLineHeight(4);
        tabBar.setOnTabSelectedListener(new LineTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int pos, int prevIndex) {
                // The parameter shadows the field, so the index is stored through
                // WangDianOrderActivity2.this before paging is reset and that tab's map is loaded.
                WangDianOrderActivity2.this.pos=pos;
               if(pos==0){
                   PAGE_NO=1;
                   getData(map1);
               }else if (pos==1){
                   PAGE_NO=1;
                   getData(map2);
               }else if (pos==2){
                   PAGE_NO=1;
                   getData(map3);
               }else if (pos==3){
                   PAGE_NO=1;
                   getData(map5);
               }else if (pos==4){
                   PAGE_NO=1;
                   getData(map4);
               }
            }
        });

        // The adapter keeps this list object. From here on, getData only clears it and adds to it,
        // so it stays the object the adapter shows.
        list=new ArrayList();
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layout);
        adapter = new WandianOrderAdapter(this, list);
        recycle.setAdapter(adapter);
        // Pull-to-refresh reloads page 1 of the tab that the bar reports, using the same
        // index-to-map mapping as pos.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO=1;
                if(tabBar.getCurrentItem()==0){
                    getData(map1);
                }else if (tabBar.getCurrentItem()==1){
                    getData(map2);
                }else if (tabBar.getCurrentItem()==2){
                    getData(map3);
                }else if (tabBar.getCurrentItem()==3){
                    getData(map5);
                }else if (tabBar.getCurrentItem()==4){
                    getData(map4);
                }
            }
        });
        // Load-more raises PAGE_NO before the request. If the request fails, onError steps it
        // back, so the next load-more asks for the same page again.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO++;
                if(tabBar.getCurrentItem()==0){
                    getData(map1);
                }else if (tabBar.getCurrentItem()==1){
                    getData(map2);
                }else if (tabBar.getCurrentItem()==2){
                    getData(map3);
                }else if (tabBar.getCurrentItem()==3){
                    getData(map5);
                }else if (tabBar.getCurrentItem()==4){
                    getData(map4);
                }
            }
        });
    }
}
