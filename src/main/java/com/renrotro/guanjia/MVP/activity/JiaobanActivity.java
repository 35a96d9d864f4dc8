/*
 * Shows a paged list of records for the signed-in user's shop over a chosen time range, then puts
 * staff names in place of the staff uins in those rows. onCreate sets the range from the first of
 * the current month to now and calls getData. getData requests one page of 20 records; on success
 * it appends them to list, which the adapter shares, and calls supplierList. supplierList walks
 * the staff pages 16 at a time and rewrites matching admin_uin values. PAGE_NO, start_time and
 * end_time are shared by the refresh and load-more listeners, the range presets, the drawer search
 * and the response handlers. Each change of range resets PAGE_NO to 1 before fetching.
 */
package com.renrotro.guanjia.MVP.activity;

import android.icu.util.Calendar;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.renrotro.guanjia.adapter.JiaobanAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.JiaobanBean;
import com.renrotro.guanjia.bean.YuanGongBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.TimeUtil;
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

public class JiaobanActivity extends BaseActivity {

    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    JiaobanAdapter adapter;
    public List<JiaobanBean.DataBean.ListBean> list;
    /**
     * The page number sent with the next request. Refresh, presets and search reset it to 1,
     * load-more adds 1, and a failed load-more takes the 1 back.
     */
    int PAGE_NO = 1;
    @Bind(R.id.jintian)
    Button jintian;
    @Bind(R.id.zuotian)
    Button zuotian;
    @Bind(R.id.jinqitian)
    Button jinqitian;
    @Bind(R.id.benyue)
    Button benyue;
    /**
     * Passed to the API exactly as stored. Presets take TimeUtil's formats; search stores
     * "yyyy-MM-dd 00:00:00" for the start and "yyyy-MM-dd 23:59:59" for the end.
     */
    String start_time;
    String end_time;
    String today = "";
    String tomorrow = "";
    String yesterday = "";
    Calendar cal;

    CustomDialog customDialog;
    WheelYearPicker wvyear;
    TextView tvClose;
    TextView tvWc;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    String year;
    String month;
    String day;

    /**
     * Returns no presenter. This screen issues its requests directly through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoban);
        ButterKnife.bind(this);
        init();
        // The default range runs from the first day of the current month, converted to the long
        // form, to the current date. The 'This month' button repeats these steps.
        String firstday = TimeUtil.Companion.getCurrentYear()+"-"+TimeUtil.Companion.getCurrentMonth()+"-01";
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(firstday);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        getData();
    }

    /**
     * list is created once and handed to the adapter. Later code only clears and appends to it in
     * place, so the adapter keeps seeing the same rows, and notifyDataSetChanged must follow each
     * change.
     */
    private void init() {
        list = new ArrayList<>();
        adapter = new JiaobanAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(adapter);
        yuangongMap = new HashMap<>();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at page 1. In getData's onNext, page 1 clears the
                // list instead of appending to it.
                PAGE_NO = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. If that request fails, onError
                // undoes the increment so the next load-more asks for the same page again.
                ++PAGE_NO;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.img_backk, R.id.jintian, R.id.zuotian, R.id.benyue,
            R.id.jinqitian, R.id.tv_right_txt, R.id.img_right, R.id.img_back})
    public void onClickk(View view) {
        // The drawer at Gravity.END holds the range controls. Every range change sets start_time
        // and end_time, updates the time label, resets PAGE_NO to 1, refetches, and closes the
        // drawer.
        switch (view.getId()) {
            case R.id.tv_right_txt:
                // The search needs both dates. The fields start empty and are filled only by the
                // date dialog's Done button.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                String str1 = tv_starttime.getText().toString();
                String str2 = tv_endtime.getText().toString();
                // pad month and day to two digits: yyyy-MM-dd 00:00:00
                String[] a1 = str1.split("-");
                String y1 = "";
                String m1 = "";
                String d1 = "";
                if (a1[0].length()==4){
                    y1 = a1[0];
                }
                if (a1[1].length()==1){
                    m1 = "0"+a1[1];
                }else if (a1[1].length()==2){
                    m1 = a1[1];
                }
                if (a1[2].length()==1){
                    d1 = "0"+a1[2];
                }else if (a1[2].length()==2){
                    d1 = a1[2];
                }
                // The start of a custom search is 00:00:00 of its chosen day, the end 23:59:59 of its day.
                String start = y1+"-"+m1+"-"+d1+" 00:00:00";

                String[] a2 = str2.split("-");
                String y2 = "";
                String m2 = "";
                String d2 = "";
                if (a2[0].length()==4){
                    y2 = a2[0];
                }
                if (a2[1].length()==1){
                    m2 = "0"+a2[1];
                }else if (a2[1].length()==2){
                    m2 = a2[1];
                }
                if (a2[2].length()==1){
                    d2 = "0"+a2[2];
                }else if (a2[2].length()==2){
                    d2 = a2[2];
                }
                // The end date is padded the same way as the start. For example "yyyy-12-31"
                // becomes "yyyy-12-31 23:59:59", so the whole last day is included.
                String end = y2+"-"+m2+"-"+d2+" 23:59:59";

                time.setText(TimeUtil.Companion.getDate(start) + " - " + TimeUtil.Companion.getDate(end));
                // The new range is stored before getData runs. getData copies it for its
                // stale-response check, so a response from the old range is then ignored.
                start_time = start;
                end_time = end;
                PAGE_NO = 1;
                getData();
                drawerLayout.closeDrawer(Gravity.END);

                break;
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jintian:
                // 'Today' runs from TimeUtil's current-day value to its tomorrow value.
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                getData();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.zuotian:
                // 'Yesterday' and 'Last seven days' both end at the current-day value and start at
                // TimeUtil's yesterday and seven-days-ago values.
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                getData();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jinqitian:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                getData();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.benyue:
                String firstday = TimeUtil.Companion.getCurrentYear()+"-"+TimeUtil.Companion.getCurrentMonth()+"-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(firstday);

                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                getData();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.img_right:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Only one picker dialog exists at a time. A previous dialog is dismissed and dropped before a
     * new one is built for tvTime, the field that will receive the chosen date.
     */
    public void showDateDialog(final TextView tvTime) {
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
        Window window = customDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = (int) getResources().getDimension(R.dimen.y240);
        wl.gravity = Gravity.BOTTOM;

        // Changing the year or the month resets the day wheel's range for that month. day is then
        // read back from the wheel, so a day that no longer exists in the new month is not kept.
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

        // Prefills the wheels from tvTime when it already holds a date. Text with a ':' keeps only
        // the part before the space, for example "yyyy-03-05 00:00:00" gives year, "03" and "05".
        // Plain text is split on '-' directly.
        if (!tvTime.getText().toString().equals("")&&tvTime.getText().toString().contains("-")){
            if (tvTime.getText().toString().contains(":")){
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            }else{
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }

            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        }else {
            // With no prior date, the fields start from whatever the wheels show.
            year = "" + wvyear.getSelectedYear();
            month = "" + wvmonth.getSelectedMonth();
            day = "" + wvday.getSelectedDay();
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the chosen date unpadded, for example "yyyy-3-5". The search button pads
                // it later.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();

            }
        });

        customDialog.show();
    }

    /**
     * Fetches page PAGE_NO of records in the current range, 20 per page, for the user's shop. The
     * loading dialog is closed by supplierList's onCompleted or by this request's onError.
     */
    public void getData() {
        showLoadingDialog();
        // The page and range this request asks for, to tell a stale response from the current one.
        final int page = PAGE_NO;
        final String start = start_time;
        final String end = end_time;
        HttpMethods.getInstance().getHttpApi().jiaoban(App.getInstance().getUser_2().getShop_id(),
                start_time,
                end_time,
                "20",
                PAGE_NO
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JiaobanBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JiaobanBean jiaobanBean) {
                // Drops a response whose page or range no longer matches the current state. For
                // example, if a refresh sets PAGE_NO back to 1 while page 3 is loading, the page 3
                // rows are not appended.
                if (page != PAGE_NO || !start.equals(start_time) || !end.equals(end_time)) {
                    return;
                }
                if (PAGE_NO == 1) {
                    list.clear();
                }
                // Appended rows still hold raw staff uins in admin_uin until supplierList rewrites
                // them.
                list.addAll(jiaobanBean.getData().getList());
                adapter.notifyDataSetChanged();
                // New rows arrive holding staff uins. This call swaps those uins for names after
                // every page, from the first staff page on.
                supplierList(1);
            }

            @Override
            public void onError(Throwable e) {
                // Only a load-more page (page > 1) that still matches the current state rolls
                // PAGE_NO back. Page 1 failures, and failures of requests that are no longer
                // current, leave it alone.
                if (page > 1 && page == PAGE_NO && start.equals(start_time) && end.equals(end_time)) {
                    PAGE_NO--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                closeLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    Map<String,String> yuangongMap;

    /**
     * Fetches staff page staffPage, then the next one while pages come full, so that every
     * staff uin is known whatever record page is shown. bindToLifecycle drops the result if the
     * activity is gone.
     */
    public void supplierList(final int staffPage) {
        // Requests 16 staff entries per page. A full page of 16 triggers a request for the next
        // page, and a shorter page ends the chain. With exactly 32 staff, a third request returns
        // 0 entries and the chain stops.
        HttpMethods.getInstance().getHttpApi().yuanGongList(App.getInstance().getUser_2().getShop_id(), 16, staffPage)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<YuanGongBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<YuanGongBean>>>(new OnBaseListener<BaseResult<BaseListResult<YuanGongBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<YuanGongBean>> yuanGongBean) {
                        // Each staff uin is matched against every row. A matched row's admin_uin
                        // then holds a name, so later passes leave it unchanged. Rows whose uin
                        // isn't in this staff page wait for the next one.
                        if (yuanGongBean.getData().getList().size() > 0) {
                            for (YuanGongBean item : yuanGongBean.getData().getList()) {
                                // yuangongMap collects every uin-to-name pair seen across the
                                // staff pages.
                                yuangongMap.put(item.getUin(), item.getUsername());
                                // replace the staff uin in each record with the staff name
                                for (int i = 0; i < list.size(); i++) {
                                    if (item.getUin().equals(list.get(i).getAdmin_uin())) {
                                        list.get(i).setAdmin_uin(item.getUsername());
                                    }
                                }
                            }
                        }
                        // The adapter is refreshed after each staff page, so names appear as their
                        // page arrives.
                        adapter.notifyDataSetChanged();
                        if (yuanGongBean.getData().getList().size() == 16) {
                            supplierList(staffPage + 1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Each staff request's completion ends the refresh or load-more indicator
                        // and closes the loading dialog that getData opened.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        closeLoadingDialog();
                    }
                }));
    }

}
