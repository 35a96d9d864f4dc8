/*
 * Lists the orders of the signed-in user's shop over a date range, in pages, with a side drawer
 * for choosing the range. onCreate sets a default range, init builds the shared request map, the
 * list and the adapter, and getData sends the map with the current page and appends the results to
 * the list. Each range change and each pull-to-refresh clears the list, resets PAGE_NO to 1 and
 * fetches again, while load-more raises PAGE_NO and onError lowers it back. showDateDialog writes
 * a picked date into a TextView as year-month-day, which the submit handler later pads and expands
 * into full timestamps.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class MenDianListActivity extends BaseActivity {
    WandianOrderAdapter adapter;
    /**
     * Request parameters shared by every fetch. init creates the map with the shop, order type and
     * initial range, the click handlers overwrite start_time and end_time, and getData adds page
     * each time.
     */
    Map map;
    /**
     * The 1-based page requested next. It is reset to 1 on every new range or refresh and raised
     * by load-more.
     */
    int PAGE_NO = 1;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same instance is handed to the adapter, so it is cleared and filled in place; a new list
     * would not be seen by the adapter.
     */
    List<OrderListBean> list;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.time)
    TextView time;
    String start_time;//开始时间
    String end_time;//结束时间
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * Working selection of the date dialog, kept as strings. Dialog setup and the wheel listeners
     * update these, and the confirm button writes them out.
     */
    String year, month, day;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mendiandindan);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        //获取当月的第一天
        String firstDay = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
        // The default range runs from the first day of the current month, expanded by
        // yyyyMMdd2yyyyMMddHHmmss, to the current date.
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(firstDay);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        // The order is required: start_time and end_time are set first because init copies them
        // into map, and init must finish before getData uses map, list and adapter.
        init();
        getData(map);
    }

    @OnClick({R.id.img_back, R.id.tv_screen})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_screen:
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }


    /**
     * Handles the controls inside the drawer. Each range choice ends by closing the drawer after
     * starting the new fetch.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime,
            R.id.img_backk, R.id.bt_selectlastmonth, R.id.bt_lastweek, R.id.bt_selettoday, R.id.bt_yesterday
            , R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.bt_submit:
                // Submission stops with a toast if either date has not been picked yet.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                String startTime = tv_starttime.getText().toString();
                String endTime = tv_endtime.getText().toString();

                String starttyear = "";
                String starttmonth = "";
                String starttday = "";
                // The text is expected to hold three dash-separated parts, as written by the
                // dialog. A one-character month or day gets a leading zero, so month 7 becomes 07.
                // A year that is not four characters long, or a part of any other length, leaves
                // that piece empty.
                String[] split = startTime.split("-");
                if (split[0].length() == 4) {
                    starttyear = split[0];
                }
                if (split[1].length() == 1) {
                    starttmonth = "0" + split[1];
                } else if (split[1].length() == 2) {
                    starttmonth = split[1];
                }
                if (split[2].length() == 1) {
                    starttday = "0" + split[2];
                } else if (split[2].length() == 2) {
                    starttday = split[2];
                }
                // The start is midnight of the chosen day, pairing with the end-of-day time built
                // below.
                String start = starttyear + "-" + starttmonth + "-" + starttday + " 00:00:00";


                String endyear = "";
                String endmonth = "";
                String endday = "";
                String[] endTimes = endTime.split("-");
                if (endTimes[0].length() == 4) {
                    endyear = endTimes[0];
                }
                if (endTimes[1].length() == 1) {
                    endmonth = "0" + endTimes[1];
                } else if (endTimes[1].length() == 2) {
                    endmonth = endTimes[1];
                }
                if (endTimes[2].length() == 1) {
                    endday = "0" + endTimes[2];
                } else if (endTimes[2].length() == 2) {
                    endday = endTimes[2];
                }
                // The end is the last second of the chosen day, so that day's orders are included.
                String endtime = endyear + "-" + endmonth + "-" + endday + " 23:59:59";

                // A custom range replaces both date keys in the shared map, so later refreshes and
                // load-mores keep using it.
                map.put("start_time", start);
                map.put("end_time", endtime);
                // The list is cleared before PAGE_NO is reset and the fetch starts, so page 1 of
                // the new range replaces the old rows instead of being appended to them.
                list.clear();
                PAGE_NO = 1;
                getData(map);
                time.setText(TimeUtil.Companion.getDate(start) + " - " + TimeUtil.Companion.getDate(endtime));
                drawerLayout.closeDrawer(Gravity.END);
                break;
            //获取当月的
            case R.id.bt_selectlastmonth:
                //获取当月的第一天
                String firstDay = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                // Resets the range to the same one onCreate computes: the first day of the current
                // month through the current date.
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(firstDay);
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map.put("start_time", start_time);
                map.put("end_time", end_time);
                list.clear();
                PAGE_NO = 1;
                getData(map);
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Range from getNearSevenDay to getCurrentDay.
            case R.id.bt_lastweek:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map.put("start_time", start_time);
                map.put("end_time", end_time);
                list.clear();
                PAGE_NO = 1;
                getData(map);
                drawerLayout.closeDrawer(Gravity.END);
                break;

            // Range from getCurrentDay to getTomorrDay.
            case R.id.bt_selettoday:
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map.put("start_time", start_time);
                map.put("end_time", end_time);
                list.clear();
                PAGE_NO = 1;
                getData(map);
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Range from getYesterDay to getCurrentDay.
            case R.id.bt_yesterday:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                map.put("start_time", start_time);
                map.put("end_time", end_time);
                list.clear();
                PAGE_NO = 1;
                getData(map);
                drawerLayout.closeDrawer(Gravity.END);
                break;
        }
    }

    /**
     * Builds a new bottom dialog on each call. Any earlier dialog is dismissed and dropped first,
     * so only one dialog and one set of picker fields exist at a time. The confirmed date goes
     * into tvTime.
     */
    public void showDateDialog(final TextView tvTime) {
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }

        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View dialog_view = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = dialog_view.findViewById(R.id.tv_close);
        tvWc = dialog_view.findViewById(R.id.tv_wc);
        wvyear = dialog_view.findViewById(R.id.wv_year);
        wvmonth = dialog_view.findViewById(R.id.wv_month);
        wvday = dialog_view.findViewById(R.id.wv_day);
        customDialog.setContentView(dialog_view);
        customDialog.setCancelable(true);
        Window window = customDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog spans the screen width at a fixed dimension height and sits at the bottom.
        params.height = (int) getResources().getDimension(R.dimen.y240);
        params.gravity = Gravity.BOTTOM;
        // Changing the year or month rebuilds the day wheel's range, then rereads the day from the
        // wheel, because the earlier day may not exist in the new month.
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

        // Empty text, or text without a dash, starts the wheels from their own selections.
        // Otherwise the text is parsed so the dialog reopens on the date shown.
        if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else {

            // Text that contains a colon carries a time after a space, so only the part before the
            // space is split into year, month and day.
            if (tvTime.getText().toString().contains(":")) {
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }

            // Year and month are applied before the day, so the day wheel already covers the right
            // month when the day is selected.
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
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
                // The values are written unpadded, so month 7 appears as "7"; the submit handler
                // pads it later.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Puts the current page into map, then sends the request and appends the returned rows to
     * list.
     */
    private void getData(Map map) {
        map.put("page", PAGE_NO);
        // The page is captured so onError can tell whether the failed request is still the latest.
        // For example, a load-more raises PAGE_NO to 3 and the request fails while PAGE_NO is
        // still 3, so it drops back to 2. A failure on page 1, or after a refresh has reset
        // PAGE_NO, leaves PAGE_NO unchanged.
        final int page = PAGE_NO;
        showLoadingDialog();
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // they can touch the adapter and views.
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
                    public void onSuccess(BaseResult<BaseListResult<OrderListBean>> result) {
                        // Rows are appended, so page 2 follows page 1. Only the clearing done on
                        // each reset keeps rows from being duplicated.
                        list.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String err) {
                        if (page > 1 && PAGE_NO == page) {
                            PAGE_NO--;
                        }
                        showToast(err);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // Both indicators are stopped because the same completion handler serves
                        // refresh and load-more requests.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        closeLoadingDialog();
                    }
                }));
    }

    private void init() {
        map = new HashMap();
        // A pull-to-refresh reloads the current range from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                list.clear();
                getData(map);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // PAGE_NO is raised before the fetch, so getData requests the next page. A failed
                // request undoes the increase in onError.
                PAGE_NO++;
                getData(map);
            }
        });
        // shop_id and order_type stay fixed for the life of the screen; only the date keys and
        // page change afterwards.
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("order_type", 1);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list that getData fills.
        adapter = new WandianOrderAdapter(MenDianListActivity.this, list, true);
        recycle.setAdapter(adapter);
    }

}
