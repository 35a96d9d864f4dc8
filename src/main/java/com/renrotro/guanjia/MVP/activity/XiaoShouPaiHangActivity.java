/*
 * Shows four ranked lists of goods, one per ViewPager page, each loaded by the xiaoshouPaiHang
 * request for the user's shop and its own time window. Tab text views and page swipes keep the tab
 * styling and the current page in step. A drawer at Gravity.END offers a date dialog and preset
 * ranges that rewrite start_time1 and end_time1 and reload list 1. Each page owns a list, adapter,
 * refresh layout, page counter and time pair, and viewpager_position picks the page for a range
 * from onActivityResult. Views must be bound and init run before any request, since responses
 * write into what init builds.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.XiaoShouPaiHangBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.customview.CustomViewPager;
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

/** 销售排行 */
public class XiaoShouPaiHangActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate through the companion ViewBinder and cleared again by
     * its unbind; they are null before bind runs.
     */
    @Bind(R.id.tv_zuori) TextView tv_zuori;
    @Bind(R.id.tv_jinri) TextView tv_jinri;
    @Bind(R.id.tv_jiqiiri) TextView tv_jiqiiri;
    @Bind(R.id.tv_benyue) TextView tv_benyue;
    /**
     * date receives a tab label or the full chosen range text, while time shows start_time1 and
     * end_time1 as formatted by TimeUtil.getDate.
     */
    @Bind(R.id.date) TextView date;
    @Bind(R.id.tv_starttime) TextView tv_starttime;
    @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime) TextView tv_endtime;
    @Bind(R.id.time) TextView time;
    @Bind(R.id.viewPager) CustomViewPager viewPager;
    /**
     * Holds the four page views in page order, so an index from 0 to 3 is also the ViewPager
     * position and the tab number minus one.
     */
    private List<View> pager_list;
    View view1, view2, view3, view4;
    /**
     * rv_dataN sits inside viewN and shows listN through adapterN; the shared digit ties each
     * page's widgets, data, counter and request together.
     */
    ListView rv_data1, rv_data2, rv_data3, rv_data4;
    JinRiAdapter1 adapter1;
    ZuoRiAdapter2 adapter2;
    QinQiRiAdapter3 adapter3;
    BenYueAdapter4 adapter4;
    /**
     * The adapters read these lists directly. They are created in init, and each response either
     * clears and refills its list or appends to it.
     */
    private List<XiaoShouPaiHangBean> list1;
    private List<XiaoShouPaiHangBean> list2;
    private List<XiaoShouPaiHangBean> list3;
    private List<XiaoShouPaiHangBean> list4;
    /**
     * Each one wraps one page's list. Its refresh gesture reloads that page, and the end of any
     * request for that page stops its spinners.
     */
    SmartRefreshLayout refreshLayout1, refreshLayout2, refreshLayout3, refreshLayout4;
    /**
     * Page counters start at 1, and the shown code only ever sets them to 1, so each successful
     * response replaces its list rather than extending it.
     */
    int PAGE_NO1 = 1, PAGE_NO2 = 1, PAGE_NO3 = 1, PAGE_NO4 = 1;
    /**
     * Start and end strings, one pair per page. start_time1 and end_time1 are set before the first
     * request. The other pairs stay null until a refresh sets them to "" or onActivityResult gives
     * them a range.
     */
    private String start_time1, end_time1, start_time2, end_time2, start_time3, end_time3, start_time4, end_time4;
    /**
     * Shared by all four adapters. Each getView assigns it before use, so its value only means
     * something inside the getView call that set it.
     */
    ViewHolder holder;

    /**
     * Recreated with each date dialog, so they always belong to the latest dialog's view.
     */
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    /**
     * The date dialog's working selection, held as strings taken from the wheels or from existing
     * text, so a month can read "3" or "03"; tvWc writes them out joined by "-".
     */
    String year, month, day;
    /**
     * Changed only in PagerListener.onPageSelected; it stays 0 until a different page is selected.
     */
    private int viewpager_position = 0;//当前页面位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangpingxiaoshoupaihang_layout);
        // Must follow setContentView so the ids exist, and must come before init, which calls
        // viewPager.setAdapter.
        ButterKnife.bind(this);
        init();
        // The start of the current month is built by joining the current year, the month string as
        // TimeUtil returns it, and "-01", then widened to date-time form by
        // yyyyMMdd2yyyyMMddHHmmss; the end is TimeUtil.getCurrentDate().
        String day1 = TimeUtil.Companion.getCurrentMonth();
        String monthFirstDay = TimeUtil.Companion.getCurrentYear() + "-" + day1 + "-01";
        end_time1 = TimeUtil.Companion.getCurrentDate();
        start_time1 = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(monthFirstDay);
        // Loads list 1 for the month-to-now range just stored.
        getList1("");
        // The other tabs ask for their named periods up front, so each has its list when shown.
        getList2("yesterday");
        getList3("last_week");
        getList4("last_month");
        // Labels only the range that list 1 was requested with; the other pages' periods are not
        // shown in time.
        time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
    }

    /**
     * No presenter is used; the getList methods go straight to HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds the four pages with their lists, adapters and refresh handlers. It reads viewPager,
     * so ButterKnife.bind must have run first, and the getList callbacks depend on everything
     * created here.
     */
    public void init() {
        // Inflated with no parent. ViewPagerAdapter adds and removes these same instances, so each
        // page keeps its widgets and data across swipes.
        view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order1, null);
        view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order2, null);
        view3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order3, null);
        view4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order4, null);
        pager_list = new ArrayList<>();
        pager_list.add(view1);
        pager_list.add(view2);
        pager_list.add(view3);
        pager_list.add(view4);
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.addOnPageChangeListener(new PagerListener());
        // A limit of 4 covers the other three pages from any position, so no page falls outside
        // the range the pager keeps attached.
        viewPager.setOffscreenPageLimit(4);
        // The lists exist before the adapters are set, because a ListView can ask its adapter for
        // getCount as soon as the adapter is attached.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        // Looked up on each page view rather than on the activity, because the pages are not part
        // of the activity's view tree until the ViewPager adds them.
        rv_data1 = view1.findViewById(R.id.rv_data1);
        rv_data2 = view2.findViewById(R.id.rv_data2);
        rv_data3 = view3.findViewById(R.id.rv_data3);
        rv_data4 = view4.findViewById(R.id.rv_data4);
        refreshLayout1 = view1.findViewById(R.id.refreshLayout1);
        refreshLayout2 = view2.findViewById(R.id.refreshLayout2);
        refreshLayout3 = view3.findViewById(R.id.refreshLayout3);
        refreshLayout4 = view4.findViewById(R.id.refreshLayout4);
        adapter1 = new JinRiAdapter1();
        adapter2 = new ZuoRiAdapter2();
        adapter3 = new QinQiRiAdapter3();
        adapter4 = new BenYueAdapter4();
        rv_data1.setAdapter(adapter1);
        rv_data2.setAdapter(adapter2);
        rv_data3.setAdapter(adapter3);
        rv_data4.setAdapter(adapter4);
        // Pull-to-refresh on page 1 keeps start_time1 and end_time1, so a range chosen in the
        // drawer is reloaded, not reset.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO1 = 1;
                getList1("");
            }
        });

        // Ends the load-more gesture at once without making a request, so the list keeps only what
        // the last load returned.
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout1.finishLoadmore();
            }
        });
        // Clearing both bounds before the reload sends empty strings with type "yesterday", which
        // drops any range that onActivityResult set for this page.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO2 = 1;
                start_time2 = "";
                end_time2 = "";
                getList2("yesterday");
            }
        });

        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout2.finishLoadmore();
            }
        });
        // Same pattern as page 2, with type "last_week"; page 4 below does the same with
        // "last_month".
        refreshLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO3 = 1;
                start_time3 = "";
                end_time3 = "";
                getList3("last_week");
            }
        });

        refreshLayout3.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout3.finishLoadmore();
            }
        });
        refreshLayout4.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO4 = 1;
                start_time4 = "";
                end_time4 = "";
                getList4("last_month");
            }
        });

        refreshLayout4.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout4.finishLoadmore();
            }
        });
    }

    //请求网络
    public void getList1(String time) {
        // Sends the shop id from App.getInstance().getUser_2(), type "schedule_time", start_time1,
        // end_time1, 16 and PAGE_NO1. The work runs on the io scheduler and results arrive on the
        // main thread, so the callbacks may touch views.
        HttpMethods.getInstance().getHttpApi()
                .xiaoshouPaiHang(App.getInstance().getUser_2().getShop_id(), "schedule_time", start_time1, end_time1, 16, PAGE_NO1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouPaiHangBean>>>() {

                    // The Disposable is not kept, so nothing in this class cancels the request
                    // directly.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouPaiHangBean>> result) {
                        // With the counter at 1, the old rows are dropped first, so a reload
                        // replaces the ranking instead of doubling it.
                        if (PAGE_NO1 == 1) {
                            list1.clear();
                        }
                        // Rows are appended in the order the server sends them. The adapters
                        // derive a row's rank from its index, so index 0 shows as rank 1.
                        list1.addAll(result.getData().getList());
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // On failure the list keeps its earlier rows. Both spinners are stopped,
                        // since either a refresh or a load-more may be running.
                        showToast(errorMsg);
                        refreshLayout1.finishLoadmore();
                        refreshLayout1.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout1.finishLoadmore();
                        refreshLayout1.finishRefresh();
                    }
                }));
    }

    //请求网络
    public void getList2(String time) {
        // Like getList1, except the type is the time argument and the bounds are start_time2 and
        // end_time2, which may be null, empty or a chosen range.
        HttpMethods.getInstance().getHttpApi()
                .xiaoshouPaiHang(App.getInstance().getUser_2().getShop_id(), time, start_time2, end_time2, 16, PAGE_NO2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouPaiHangBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouPaiHangBean>> result) {
                        // Same replace-or-append rule as list 1, driven by PAGE_NO2.
                        if (PAGE_NO2 == 1) {
                            list2.clear();
                        }
                        list2.addAll(result.getData().getList());
                        adapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        showToast(errorMsg);
                        refreshLayout2.finishLoadmore();
                        refreshLayout2.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout2.finishLoadmore();
                        refreshLayout2.finishRefresh();
                    }
                }));
    }

    //请求网络
    public void getList3(String time) {
        // Same flow for page 3, with start_time3, end_time3 and PAGE_NO3.
        HttpMethods.getInstance().getHttpApi()
                .xiaoshouPaiHang(App.getInstance().getUser_2().getShop_id(), time, start_time3, end_time3, 16, PAGE_NO3)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouPaiHangBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouPaiHangBean>> result) {
                        if (PAGE_NO3 == 1) {
                            list3.clear();
                        }
                        list3.addAll(result.getData().getList());
                        adapter3.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        showToast(errorMsg);
                        refreshLayout3.finishLoadmore();
                        refreshLayout3.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout3.finishLoadmore();
                        refreshLayout3.finishRefresh();
                    }
                }));
    }

    //请求网络
    public void getList4(String time) {
        // Sends 10 and 0 where the other three send 16 and their counter; PAGE_NO4 only decides
        // below whether list4 is cleared.
        HttpMethods.getInstance().getHttpApi()
                .xiaoshouPaiHang(App.getInstance().getUser_2().getShop_id(), time, start_time4, end_time4, 10, 0)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouPaiHangBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouPaiHangBean>> result) {
                        if (PAGE_NO4 == 1) {
                            list4.clear();
                        }
                        list4.addAll(result.getData().getList());
                        adapter4.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        showToast(errorMsg);
                        refreshLayout4.finishLoadmore();
                        refreshLayout4.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout4.finishLoadmore();
                        refreshLayout4.finishRefresh();
                    }
                }));
    }

    /**
     * Handles the header buttons and tab views. A tab's handler restyles the tabs and moves the
     * pager; the page change then reaches PagerListener, which calls the same setSelectTab again
     * and records the position.
     */
    @OnClick({R.id.tv_zuori, R.id.tv_jinri, R.id.tv_jiqiiri, R.id.tv_benyue, R.id.img_back, R.id.img_more})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The drawer holding the date controls opens from the END edge, and img_backk
                // closes it again.
                drawerLayout.openDrawer(Gravity.END);
                break;
            // tv_zuori selects page index 1 and tv_jinri selects index 0, so the case order here
            // does not follow page order.
            case R.id.tv_zuori://zuori
                setSelectTab2();
                break;
            case R.id.tv_jinri:
                setSelectTab1();
                break;
            case R.id.tv_jiqiiri:
                setSelectTab3();
                break;
            case R.id.tv_benyue:
                setSelectTab4();
                break;
        }
    }

    /**
     * Handles the drawer's controls. Every branch that changes a range writes only start_time1 and
     * end_time1 and reloads list 1, whichever page is showing, then closes the drawer.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.tv_search, R.id.jintian, R.id.zuotian, R.id.benyue, R.id.jinqitian, R.id.img_backk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_starttime://选择开始日期
                // The dialog writes its pick into tv_starttime as year-month-day, and tv_search
                // reads it back from there.
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime://选择结束日期
                showDateDialog(tv_endtime);
                break;
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_search://查询
                String starttime = tv_starttime.getText().toString();//开始时间
                String endtime = tv_endtime.getText().toString();//结束的时间
                // An empty field stops the search with a toast and leaves the range and list
                // unchanged.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                // Expects three "-"-separated parts, as the dialog writes them; fewer parts make
                // the indexing below throw. A one-digit month or day gets a leading zero, so parts
                // "3" and "7" give "03" and "07". A part of any other length leaves that piece
                // empty.
                String[] start_time = starttime.split("-");
                String year = "", month = "", day = "";
                if (start_time[0].length() == 4) {
                    year = start_time[0];
                }
                if (start_time[1].length() == 1) {
                    month = "0" + start_time[1];
                } else if (start_time[1].length() == 2) {
                    month = start_time[1];
                }
                if (start_time[2].length() == 1) {
                    day = "0" + start_time[2];
                } else if (start_time[2].length() == 2) {
                    day = start_time[2];
                }
                // The start bound covers the chosen day from its first second.
                String time1 = year + "-" + month + "-" + day + " 00:00:00";
                // The end date goes through the same split and padding as the start date.
                String[] end_time = endtime.split("-");
                String year2 = "", month2 = "", day2 = "";
                if (end_time[0].length() == 4) {
                    year2 = end_time[0];
                }
                if (end_time[1].length() == 1) {
                    month2 = "0" + end_time[1];
                } else if (end_time[1].length() == 2) {
                    month2 = end_time[1];
                }
                if (end_time[2].length() == 1) {
                    day2 = "0" + end_time[2];
                } else if (end_time[2].length() == 2) {
                    day2 = end_time[2];
                }
                // The end uses the last second of the chosen end day, so that day is included.
                String time2 = year2 + "-" + month2 + "-" + day2 + " 23:59:59";
                // date shows both full date-time strings joined by "-"; time below shows them
                // through TimeUtil.getDate.
                date.setText(time1 + "-" + time2);
                // The new bounds are stored before getList1 runs, because it reads the fields
                // rather than taking them as arguments.
                start_time1 = time1;
                end_time1 = time2;
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("schedule_time");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.zuotian://昨天至今天
                // The presets take both bounds from TimeUtil and reload list 1 the same way a
                // search does, but leave the date text as it was.
                end_time1 = TimeUtil.Companion.getCurrentDay();
                start_time1 = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jintian://今天至明天
                start_time1 = TimeUtil.Companion.getCurrentDay();
                end_time1 = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.jinqitian://近七天
                end_time1 = TimeUtil.Companion.getCurrentDay();
                start_time1 = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.benyue://本月
                // Same month-start computation as in onCreate, used to go back to the default
                // range.
                String day1 = TimeUtil.Companion.getCurrentMonth();
                String monthFirstDay = TimeUtil.Companion.getCurrentYear() + "-" + day1 + "-01";
                end_time1 = TimeUtil.Companion.getCurrentDate();
                start_time1 = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(monthFirstDay);
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
        }
    }

    //日期选择器
    public void showDateDialog(TextView tvTime) {
        // 关闭已有的对话框
        if (customDialog != null) {
            // Keeps one dialog at a time: an open one is dismissed and dropped before the new one
            // replaces it and the shared picker fields.
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        // activity comes from BaseActivity; the dialog uses the Translucent_NoTitle style.
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        // 设置获取自定定义布局
        View view = View.inflate(activity, R.layout.dialog_check_time, null);
        // These fields now point into this dialog's view, so the listeners below always act on the
        // current wheels.
        tvClose = view.findViewById(R.id.tv_close);
        tvWc = view.findViewById(R.id.tv_wc);
        wvyear = view.findViewById(R.id.wv_year);
        wvmonth = view.findViewById(R.id.wv_month);
        wvday = view.findViewById(R.id.wv_day);
        customDialog.setContentView(view);
        customDialog.setCancelable(true); // 允许按返回键退出
        // 定义Dialog布局和参数
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the window width;
        // with Gravity.BOTTOM and the y240 height, it sits along the bottom edge.
        lp.width = (int) -1;
        // 设置窗口高度
        lp.height = (int) getResources().getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;
        // A new year or month resizes the day wheel to that month and reads day back from it, so
        // the held day stays valid when a shorter month is picked. Year and month must already
        // hold numbers, which the setup below provides before the dialog is shown.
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

        // A day scroll only updates day; year and month keep their values.
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = data.toString();
            }
        });
        // On first use, or with text that has no "-", the dialog starts from the wheels' own
        // selection.
        if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {//如果第一次进来没有时间，默认当前时间
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else {//如果选择过时间，　直接显示当前时间赋值的时间
            // Text containing ":" is a full date-time string, so only the part before the space is
            // split; otherwise the text is split directly. Either way, three "-" parts are
            // expected.
            if (tvTime.getText().toString().contains(":")) {
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }

            // The day wheel gets its year and month before its day is selected, so the day falls
            // inside that month. Integer.parseInt accepts padded parts such as "07".
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        }

        // Closing discards the wheel changes, and tvTime keeps its earlier text.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        // Writes the selection as held, so a part may be "3" or "03"; the search and
        // onActivityResult pad one-digit parts later.
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Uses only a result where both codes are 1111. The timeStart and timeEnd extras get the same
     * split-and-pad treatment as a drawer search and become whole-day bounds. They are stored for
     * the page at viewpager_position, which is then reloaded with type "schedule_time".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1111 && requestCode == 1111) {
            // Both extras must be present and in three-part "-" form; a missing extra makes the
            // split below throw.
            String stringExtra = data.getStringExtra("timeStart");
            String stringExtra1 = data.getStringExtra("timeEnd");

            String[] start = stringExtra.split("-");
            String year = "", month = "", day = "";
            if (start[0].length() == 4) {
                year = start[0];
            }
            if (start[1].length() == 1) {
                month = "0" + start[1];
            } else if (start[1].length() == 2) {
                month = start[1];
            }
            if (start[2].length() == 1) {
                day = "0" + start[2];
            } else if (start[2].length() == 2) {
                day = start[2];
            }
            // The start bound begins at the start of its day, just as in a drawer search.
            String time1 = year + "-" + month + "-" + day + " 00:00:00";


            String[] end = stringExtra1.split("-");
            String year2 = "", month2 = "", day2 = "";
            if (end[0].length() == 4) {
                year2 = end[0];
            }
            if (end[1].length() == 1) {
                month2 = "0" + end[1];
            } else if (end[1].length() == 2) {
                month2 = end[1];
            }
            if (end[2].length() == 1) {
                day2 = "0" + end[2];
            } else if (end[2].length() == 2) {
                day2 = end[2];
            }
            // The end bound runs to the last second of its day, so the end date is included.
            String time2 = year2 + "-" + month2 + "-" + day2 + " 23:59:59";
            // date shows the range before it is sent, whichever page receives it.
            date.setText(time1 + "-" + time2);
            if (time1.isEmpty() || time2.isEmpty()) {
                return;
            }

            // The range goes only to the page showing now, and the other pages keep their bounds.
            if (viewpager_position == 0) {
                start_time1 = time1;
                end_time1 = time2;
                getList1("schedule_time");
            } else if (viewpager_position == 1) {
                start_time2 = time1;
                end_time2 = time2;
                getList2("schedule_time");
            } else if (viewpager_position == 2) {
                start_time3 = time1;
                end_time3 = time2;
                getList3("schedule_time");
            } else if (viewpager_position == 3) {
                start_time4 = time1;
                end_time4 = time2;
                getList4("schedule_time");
            }


        } else if (resultCode == RESULT_CANCELED) {
            showToast("选择取消");
        }
    }

    /**
     * Labels date and gives tv_jinri the bt_bule_yuanjiao background with white text, while the
     * other three tabs get shape_yuanjiao_white with blue text; then it shows page 0. The other
     * setSelectTab methods differ only in label, highlighted tab and page index.
     */
    public void setSelectTab1() {
        date.setText("今天");
        tv_jinri.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_jinri.setTextColor(getResources().getColor(R.color.white));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_zuori.setTextColor(getResources().getColor(R.color.blue));
        tv_jiqiiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jiqiiri.setTextColor(getResources().getColor(R.color.blue));
        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_benyue.setTextColor(getResources().getColor(R.color.blue));
        viewPager.setCurrentItem(0);
    }

    /**
     * Highlights tv_zuori and shows page 1.
     */
    public void setSelectTab2() {
        date.setText("作天");
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.blue));
        tv_zuori.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_zuori.setTextColor(getResources().getColor(R.color.white));
        tv_jiqiiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jiqiiri.setTextColor(getResources().getColor(R.color.blue));
        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_benyue.setTextColor(getResources().getColor(R.color.blue));
        viewPager.setCurrentItem(1);
    }

    /**
     * Highlights tv_jiqiiri and shows page 2.
     */
    public void setSelectTab3() {
        date.setText("近七天");
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.blue));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_zuori.setTextColor(getResources().getColor(R.color.blue));
        tv_jiqiiri.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_jiqiiri.setTextColor(getResources().getColor(R.color.white));
        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_benyue.setTextColor(getResources().getColor(R.color.blue));
        viewPager.setCurrentItem(2);
    }

    /**
     * Highlights tv_benyue and shows page 3.
     */
    public void setSelectTab4() {
        date.setText("本月");
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.blue));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_zuori.setTextColor(getResources().getColor(R.color.blue));
        tv_jiqiiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jiqiiri.setTextColor(getResources().getColor(R.color.blue));
        tv_benyue.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_benyue.setTextColor(getResources().getColor(R.color.white));
        viewPager.setCurrentItem(3);
    }

    /**
     * Keeps tab styling and viewpager_position in step with the page, whether the change came from
     * a swipe or from a setSelectTab call.
     */
    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions 0 to 3 match the four pages; any other value would only update
            // viewpager_position.
            if (position == 0) {
                setSelectTab1();
            } else if (position == 1) {
                setSelectTab2();
            } else if (position == 2) {
                setSelectTab3();
            } else if (position == 3) {
                setSelectTab4();
            }
            // Recorded after restyling; onActivityResult reads it to choose which page gets a new
            // range.
            viewpager_position = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves the prebuilt page views from pager_list instead of creating pages. The view itself is
     * the key object, which isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Always 4, the number of views init put into pager_list.
            return pager_list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager but keeps it in pager_list, so instantiateItem can
            // add the same instance, with its list and data, back later.
            container.removeView(pager_list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view for this position and returns that same view as its key.
            container.addView(pager_list.get(position));
            return pager_list.get(position);
        }
    }

    /**
     * Draws list1's rows. Ranks 1 to 3 show an image and later ranks show a number, and tapping a
     * row opens ShangpingxiaoshuomingxiActivity for that row's goods id.
     */
    class JinRiAdapter1 extends BaseAdapter {
        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public Object getItem(int position) {
            return list1.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index serves as the id, because rows carry no stable id of their own here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row inflates item_xiaoshou_paihang and keeps its holder in the tag; a recycled
            // row reuses that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_paihang, null);
                holder.goods_paiming = convertView.findViewById(R.id.goods_paiming);
                holder.goods_paimingg = convertView.findViewById(R.id.goods_paimingg);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_biaohao = convertView.findViewById(R.id.tv_biaohao);
                holder.tv_xiaoliang = convertView.findViewById(R.id.tv_xiaoliang);
                holder.iv_goods = convertView.findViewById(R.id.iv_goods);
                holder.view = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both visibilities are set in every branch, because a recycled row may come from a
            // different rank; the first three ranks use the diyi, dier and disan drawables.
            if (position == 0) {
                holder.goods_paimingg.setImageResource(R.drawable.diyi);
                holder.goods_paiming.setVisibility(View.INVISIBLE);
                holder.goods_paimingg.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                holder.goods_paimingg.setImageResource(R.drawable.dier);
                holder.goods_paiming.setVisibility(View.INVISIBLE);
                holder.goods_paimingg.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                holder.goods_paimingg.setImageResource(R.drawable.disan);
                holder.goods_paiming.setVisibility(View.INVISIBLE);
                holder.goods_paimingg.setVisibility(View.VISIBLE);
            } else {
                holder.goods_paimingg.setVisibility(View.INVISIBLE);
                holder.goods_paiming.setVisibility(View.VISIBLE);
                // Ranks count from 1, so position 3 shows "4".
                int p = position + 1;
                holder.goods_paiming.setText(p + "");
            }
            holder.tv_name.setText(list1.get(position).getGoods_name() + "");
            holder.tv_biaohao.setText(list1.get(position).getGoods_sn());
            // The sale count is prefixed with "X"; the other adapters show the bare number.
            holder.tv_xiaoliang.setText("X" + list1.get(position).getSale_num());

            // Glide shows no_img if the thumbnail fails to load, and keeps the decoded image in
            // its disk cache.
            Glide.with(activity).load(list1.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            // The listener is set on every bind so it captures this row's position, not the
            // position the recycled row held before.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ShangpingxiaoshuomingxiActivity.class);
                    intent.putExtra("goods_id", list1.get(position).getId());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Draws list2 with a plain rank number on every row, with no rank image and no row click.
     */
    class ZuoRiAdapter2 extends BaseAdapter {
        @Override
        public int getCount() {
            return list2.size();
        }

        @Override
        public Object getItem(int position) {
            return list2.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // This holder leaves goods_paimingg and view unset, so only the number field shows
                // the rank.
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_paihang, null);
                holder.goods_paiming = convertView.findViewById(R.id.goods_paiming);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_biaohao = convertView.findViewById(R.id.tv_biaohao);
                holder.tv_xiaoliang = convertView.findViewById(R.id.tv_xiaoliang);
                holder.iv_goods = convertView.findViewById(R.id.iv_goods);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The rank is position + 1, so the first row reads "1".
            holder.goods_paiming.setText(position + 1 + "");
            holder.tv_name.setText(list2.get(position).getGoods_name() + "");
            holder.tv_biaohao.setText(list2.get(position).getGoods_sn());
            holder.tv_xiaoliang.setText(list2.get(position).getSale_num() + "");

            Glide.with(activity).load(list2.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return convertView;
        }
    }

    /**
     * Same row layout and rank numbering as ZuoRiAdapter2, applied to list3.
     */
    class QinQiRiAdapter3 extends BaseAdapter {
        @Override
        public int getCount() {
            return list3.size();
        }

        @Override
        public Object getItem(int position) {
            return list3.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_paihang, null);
                holder.goods_paiming = convertView.findViewById(R.id.goods_paiming);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_biaohao = convertView.findViewById(R.id.tv_biaohao);
                holder.tv_xiaoliang = convertView.findViewById(R.id.tv_xiaoliang);
                holder.iv_goods = convertView.findViewById(R.id.iv_goods);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Same rank rule as the other adapters: position 0 reads "1".
            int text = position + 1;
            holder.goods_paiming.setText(text + "");
            holder.tv_name.setText(list3.get(position).getGoods_name() + "");
            holder.tv_biaohao.setText(list3.get(position).getGoods_sn());
            holder.tv_xiaoliang.setText(list3.get(position).getSale_num() + "");

            Glide.with(activity).load(list3.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return convertView;
        }
    }

    /**
     * Draws list4 with images for the first three ranks like JinRiAdapter1, but with no row click.
     */
    class BenYueAdapter4 extends BaseAdapter {
        @Override
        public int getCount() {
            return list4.size();
        }

        @Override
        public Object getItem(int position) {
            return list4.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_paihang, null);
                holder.goods_paiming = convertView.findViewById(R.id.goods_paiming);
                holder.goods_paimingg = convertView.findViewById(R.id.goods_paimingg);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_biaohao = convertView.findViewById(R.id.tv_biaohao);
                holder.tv_xiaoliang = convertView.findViewById(R.id.tv_xiaoliang);
                holder.iv_goods = convertView.findViewById(R.id.iv_goods);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Uses GONE instead of INVISIBLE, so the hidden rank view gives up its space. Both
            // views are set in every branch because rows are recycled.
            if (position == 0) {
                holder.goods_paimingg.setImageResource(R.drawable.diyi);
                holder.goods_paimingg.setVisibility(View.VISIBLE);
                holder.goods_paiming.setVisibility(View.GONE);
            } else if (position == 1) {
                holder.goods_paimingg.setImageResource(R.drawable.dier);
                holder.goods_paimingg.setVisibility(View.VISIBLE);
                holder.goods_paiming.setVisibility(View.GONE);
            } else if (position == 2) {
                holder.goods_paimingg.setImageResource(R.drawable.disan);
                holder.goods_paimingg.setVisibility(View.VISIBLE);
                holder.goods_paiming.setVisibility(View.GONE);
            } else {
                holder.goods_paimingg.setVisibility(View.GONE);
                holder.goods_paiming.setVisibility(View.VISIBLE);
                holder.goods_paiming.setText(position + 1 + "");
            }
            holder.tv_name.setText(list4.get(position).getGoods_name() + "");
            holder.tv_biaohao.setText(list4.get(position).getGoods_sn());
            // The sale count is shown without the "X" prefix that JinRiAdapter1 adds.
            holder.tv_xiaoliang.setText(list4.get(position).getSale_num() + "");

            Glide.with(activity).load(list4.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return convertView;
        }
    }

    /**
     * One holder per inflated row, kept in the row's tag. Each adapter fills only the fields it
     * uses: goods_paimingg is set by JinRiAdapter1 and BenYueAdapter4, view only by JinRiAdapter1,
     * and the others stay null where they are not looked up.
     */
    class ViewHolder {
        TextView goods_paiming;
        TextView tv_name;
        TextView tv_biaohao;
        TextView tv_xiaoliang;
        ImageView iv_goods;
        ImageView goods_paimingg;
        View view;
    }

}
