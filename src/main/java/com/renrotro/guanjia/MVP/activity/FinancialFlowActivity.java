/*
 * Shows a paged list of financial flow records for the current user's shop, filtered by a channel
 * tab and a date range. Every filter path writes the shared fields online_show, start_time,
 * end_time and PAGE_NO, updates the range label, and then calls financial_flow, which sends those
 * fields to the server and fills list through adapter. Pull-to-refresh resets PAGE_NO to 1 and
 * load-more increments it; page 1 replaces the list and later pages append. The date range comes
 * from quick presets, from two dates picked in a wheel dialog and then confirmed, or from a result
 * delivered to onActivityResult.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.renrotro.guanjia.adapter.FinancialFlowAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.FinancialFlow;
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
import java.util.List;

/**
 * 财务流水
 */
public class FinancialFlowActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_wangdian)
    TextView tvWangdian;
    @Bind(R.id.tv_mendian)
    TextView tvMendian;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.time)
    TextView time;
    /**
     * One-based page number sent with every request. Each filter change resets it to 1 before
     * fetching, and a failed load-more steps it back.
     */
    int PAGE_NO = 1;
    FinancialFlowAdapter adapter;
    /**
     * Backing list shared with adapter. onSuccess clears it for page 1 and appends to it
     * otherwise.
     */
    List<FinancialFlow> list;
    /**
     * Range sent to the server as date-time strings. Each preset overwrites both ends, and the
     * custom-range paths store them as yyyy-MM-dd 00:00:00 and yyyy-MM-dd 23:59:59.
     */
    String start_time;
    String end_time;
    /**
     * Channel filter passed unchanged to the request: null for the tv_all tab, "0" for tv_wangdian
     * and "1" for tv_mendian.
     */
    String online_show;
    /**
     * Only one date dialog exists at a time, because showDateDialog dismisses and replaces the
     * previous one.
     */
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * Working selection of the date dialog. It is seeded from the target text or from the wheels,
     * updated by the wheel listeners, and written out unpadded by tvWc.
     */
    String year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiwuliushui);
        ButterKnife.bind(this);
        // Refresh restarts from page 1 so that onSuccess replaces the list instead of appending to
        // it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO = 1;
                financial_flow();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances to the next page. If the request fails, onError undoes this increment
                // so the same page is retried.
                PAGE_NO++;
                financial_flow();
            }
        });
        // list and adapter must exist before the first financial_flow call, because its success
        // callback writes to them.
        list = new ArrayList<>();
        adapter = new FinancialFlowAdapter(activity, list);
        lvData.setAdapter(adapter);
        // The default range is this month: from the first day of the current month, built as
        // year-month-01 and converted to a date-time string, up to the current date.
        String time = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(time);
        this.time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        PAGE_NO = 1;
        financial_flow();
    }

    /**
     * Handles the title bar: back, the three channel tabs and the drawer opener. Each tab
     * highlights itself, restores the other two, sets online_show and reloads page 1.
     */
    @OnClick({R.id.img_back, R.id.tv_all, R.id.tv_wangdian, R.id.tv_mendian, R.id.img_right})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:// 返回
                finish();
                break;

            case R.id.tv_all:
                tvAll.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvWangdian.setBackgroundResource(R.drawable.shape_while_bk_noradius);
                tvWangdian.setTextColor(getResources().getColor(R.color.blue));
                tvMendian.setBackgroundResource(R.drawable.shape_while_bk_noradius);
                tvMendian.setTextColor(getResources().getColor(R.color.blue));
                // null leaves the channel unfiltered in the request.
                online_show = null;
                PAGE_NO = 1;
                financial_flow();

                break;
            case R.id.tv_wangdian:
                tvAll.setBackgroundResource(R.drawable.shape_while_bk_noradius);
                tvAll.setTextColor(getResources().getColor(R.color.blue));
                tvWangdian.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
                tvWangdian.setTextColor(getResources().getColor(R.color.white));
                tvMendian.setBackgroundResource(R.drawable.shape_while_bk_noradius);
                tvMendian.setTextColor(getResources().getColor(R.color.blue));
                online_show = "0";
                PAGE_NO = 1;
                financial_flow();

                break;
            case R.id.tv_mendian:
                tvAll.setBackgroundResource(R.drawable.shape_while_bk_noradius);
                tvAll.setTextColor(getResources().getColor(R.color.blue));
                tvWangdian.setBackgroundResource(R.drawable.shape_while_bk_noradius);
                tvWangdian.setTextColor(getResources().getColor(R.color.blue));
                tvMendian.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
                tvMendian.setTextColor(getResources().getColor(R.color.white));
                online_show = "1";
                PAGE_NO = 1;
                financial_flow();

                break;
            case R.id.img_right:
                // Opens the date filter panel from the end edge. img_backk and each applied range
                // close it again.
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }


    /**
     * Handles the date filter panel. Each preset sets both ends of the range, refreshes the label
     * and reloads page 1 before closing the drawer.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.tv_right_txt, R.id.jintian, R.id.zuotian, R.id.benyue, R.id.jinqitian, R.id.img_backk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.zuotian:
                // Yesterday: from getYesterDay up to getCurrentDay.
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                this.time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                financial_flow();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jintian:
                // Today: from getCurrentDay to getTomorrDay, so the end is the next day rather
                // than the current time.
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                this.time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                financial_flow();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jinqitian:
                end_time = TimeUtil.Companion.getCurrentDay();
                // Last seven days: from getNearSevenDay up to getCurrentDay.
                start_time = TimeUtil.Companion.getNearSevenDay();
                this.time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                financial_flow();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.benyue:
                // Builds the same this-month range that onCreate sets.
                String time = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(time);
                this.time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                financial_flow();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_right_txt:
                // Both picked dates are required; nothing is fetched and the drawer stays open
                // until both are filled.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                } else if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");

                } else {
                    String time1 = tv_starttime.getText().toString();
                    String time2 = tv_endtime.getText().toString();
                    // Normalises the dialog text, which may be unpadded. For example, yyyy-5-7
                    // splits into three parts, and the month and day are zero-padded to 05 and 07,
                    // giving yyyy-05-07 00:00:00. A year part that is not four characters long, or
                    // a month or day part longer than two, leaves that piece empty.
                    String[] s = time1.split("-");
                    String y = "";
                    String m = "";
                    String d = "";
                    if (s[0].length() == 4) {
                        y = s[0];
                    }
                    if (s[1].length() == 1) {
                        m = "0" + s[1];
                    } else if (s[1].length() == 2) {
                        m = s[1];
                    }
                    if (s[2].length() == 1) {
                        d = "0" + s[2];
                    } else if (s[2].length() == 2) {
                        d = s[2];
                    }
                    // The start is set to 00:00:00 and the end to 23:59:59 of its chosen day.
                    String start = y + "-" + m + "-" + d + " 00:00:00";
                    // The end date gets the same padding.
                    String[] s1 = time2.split("-");
                    String y1 = "";
                    String m1 = "";
                    String d1 = "";
                    if (s1[0].length() == 4) {
                        y1 = s1[0];
                    }
                    if (s1[1].length() == 1) {
                        m1 = "0" + s1[1];
                    } else if (s1[1].length() == 2) {
                        m1 = s1[1];
                    }
                    if (s1[2].length() == 1) {
                        d1 = "0" + s1[2];
                    } else if (s1[2].length() == 2) {
                        d1 = s1[2];
                    }
                    String end = y1 + "-" + m1 + "-" + d1 + " 23:59:59";
                    // Assigns the String time declared in the benyue case, whose scope spans the
                    // whole switch block; this.time is the label.
                    time = TimeUtil.Companion.getDate(start) + " - " + TimeUtil.Companion.getDate(end);
                    this.time.setText(time);
                    // The fields change only after both dates are built, and the drawer closes
                    // once the request has been sent.
                    start_time = start;
                    end_time = end;
                    PAGE_NO = 1;
                    financial_flow();
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
        }
    }


    /**
     * Opens a bottom dialog of year, month and day wheels for tv. On confirm, it writes
     * year-month-day into tv without padding.
     */
    public void showDateDialog(final TextView tv) {
        // A dialog still open from an earlier call is dismissed before the new one replaces it.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View view = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = view.findViewById(R.id.tv_close);
        tvWc = view.findViewById(R.id.tv_wc);
        wvyear = view.findViewById(R.id.wv_year);
        wvmonth = view.findViewById(R.id.wv_month);
        wvday = view.findViewById(R.id.wv_day);
        customDialog.setContentView(view);
        customDialog.setCancelable(true);
        // Sets the dialog window's params to full width, a fixed height taken from R.dimen.y240,
        // and bottom gravity.
        WindowManager.LayoutParams lp = customDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Changing the year resizes the day wheel for the current month, for example
                // February, and rereads the day. This relies on month already holding a number,
                // which the seeding block below sets before the dialog is shown.
                year = data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                month = (data.toString());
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
        // Seeding works in one of two ways. Empty or dash-free text takes the wheels' current
        // selections. Otherwise the text is split, using only the part before the first space when
        // it carries a time such as yyyy-MM-dd HH:mm:ss, and the wheels are moved to it. The day
        // wheel gets its year and month before the day is selected, so that the day falls within
        // range.
        if (tv.getText().toString().equals("") || !tv.getText().toString().contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else {
            if (tv.getText().toString().contains(":")) {
                year = tv.getText().toString().split(" ")[0].split("-")[0];
                month = tv.getText().toString().split(" ")[0].split("-")[1];
                day = tv.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tv.getText().toString().split("-")[0];
                month = tv.getText().toString().split("-")[1];
                day = tv.getText().toString().split("-")[2];
            }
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
                // Writes the working selection, for example yyyy-5-7; tv_right_txt pads it later.
                tv.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });

        customDialog.show();
    }

    /**
     * Accepts a date range from another screen when both the request code and the result code are
     * 1111, reading the extras timeStart and timeEnd. It applies them with the same padding and
     * times as tv_right_txt but leaves the drawer as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1111) {//时间选择
            if (resultCode == 1111) {//选择完成
                String timeStart = data.getStringExtra("timeStart");
                String timeEnd = data.getStringExtra("timeEnd");

                String time1 = timeStart;
                String time2 = timeEnd;
                String[] s = time1.split("-");
                String y = "";
                String m = "";
                String d = "";
                if (s[0].length() == 4) {
                    y = s[0];
                }
                if (s[1].length() == 1) {
                    m = "0" + s[1];
                } else if (s[1].length() == 2) {
                    m = s[1];
                }
                if (s[2].length() == 1) {
                    d = "0" + s[2];
                } else if (s[2].length() == 2) {
                    d = s[2];
                }
                String start = y + "-" + m + "-" + d + " 00:00:00";
                String[] s1 = time2.split("-");
                String y1 = "";
                String m1 = "";
                String d1 = "";
                if (s1[0].length() == 4) {
                    y1 = s1[0];
                }
                if (s1[1].length() == 1) {
                    m1 = "0" + s1[1];
                } else if (s1[1].length() == 2) {
                    m1 = s1[1];
                }
                if (s1[2].length() == 1) {
                    d1 = "0" + s1[2];
                } else if (s1[2].length() == 2) {
                    d1 = s1[2];
                }
                String end = y1 + "-" + m1 + "-" + d1 + " 23:59:59";
                if (!start.isEmpty() && !end.isEmpty()) {
                    start_time = start;
                    end_time = end;
                    this.time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                    PAGE_NO = 1;
                    financial_flow();
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            showToast("选择取消");
        }


    }


    /**
     * Fetches one page using the shop id, online_show, start_time, end_time, a page size of 12 and
     * PAGE_NO. Callers set PAGE_NO first. The third argument is always null here.
     */
    public void financial_flow() {
        showLoadingDialog();
        // The request runs on a new thread and results arrive on the main thread, so the callbacks
        // can touch list, adapter and refreshLayout. bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        HttpMethods.getInstance().getHttpApi().financial_flow(
                App.getInstance().getUser_2().getShop_id(),
                online_show,
                null,
                start_time,
                end_time,
                12,
                PAGE_NO).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<com.renrotro.guanjia.bean.FinancialFlow>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<com.renrotro.guanjia.bean.FinancialFlow>>>() {

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<com.renrotro.guanjia.bean.FinancialFlow>> o) {
                        // Page 1 replaces the list and later pages append. The refresh indicators
                        // are stopped in onCompleted, not here.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(o.getData().getList());
                        adapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Rolls back the load-more increment so the next load-more asks for the
                        // same page. Page 1 never goes below 1.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // Stops whichever of the refresh and load-more indicators is running, and
                        // hides the loading dialog shown at the start of financial_flow.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }


    /**
     * No presenter; this screen calls the HTTP API directly from financial_flow.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
