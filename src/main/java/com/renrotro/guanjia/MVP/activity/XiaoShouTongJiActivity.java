/*
 * Shows a shop's sales report for a chosen time range: summary figures in text views, three line
 * charts and two bar charts of per-period series, and a ring chart with a list of payment-method
 * totals. Opening the screen requests the last_month type, and the drawer's preset buttons or
 * custom start and end dates call getList1 again with a time type and optional dates. getList1
 * fills the figures and charts from one response and, only on success, calls getFxBean with the
 * same arguments for the payment breakdown. The last request's type and dates are kept in public
 * static fields, and list2 and baoBiaoBean hold what dayinn prints.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.fragment.DayinImip;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.YejiAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.Data;
import com.renrotro.guanjia.bean.FxBean;
import com.renrotro.guanjia.bean.XiaoShouBaoBiaoBean;
import com.renrotro.guanjia.bean.XiaoShouHuiZongBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.BaseUtils;
import com.renrotro.guanjia.util.DateUtil;
import com.renrotro.guanjia.util.LineChartManager2;
import com.renrotro.guanjia.util.PrintUtil;
import com.renrotro.guanjia.util.TimeUtil;
import com.renrotro.guanjia.widget.RingAnalysisView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds on BaseActivity, whose activity context, showToast and bindToLifecycle are used below.
 */
public class XiaoShouTongJiActivity extends BaseActivity {

    /**
     * Fields marked Bind are assigned by the ViewBinder during ButterKnife.bind in onCreate and
     * set back to null by its unbind, so they must stay non-private and cannot be read before
     * binding.
     */
    @Bind(R.id.tv_xiaoshouliang)
    TextView tv_xiaoshouliang;
    @Bind(R.id.tv_xiaoshoue)
    TextView tv_xiaoshoue;
    @Bind(R.id.tv_kaidanshu)
    TextView tv_kaidanshu;
    @Bind(R.id.tv_kedanjia)
    TextView tv_kedanjia;
    @Bind(R.id.liandailv)
    TextView liandailv;
    @Bind(R.id.tuikuanlv)
    TextView tuikuanlv;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.tv_shangpinzongjia)
    TextView tv_shangpinzongjia;
    @Bind(R.id.tv_xinzenghuiyuanshu)
    TextView tv_xinzenghuiyuanshu;
    @Bind(R.id.tv_tuidanshu)
    TextView tv_tuidanshu;
    @Bind(R.id.tv_kuikuanjine)
    TextView tv_kuikuanjine;
    /**
     * linechart_2 and linechart_4 are BarCharts despite their names; the declared type decides
     * which cast the binder performs.
     */
    @Bind(R.id.linechart_1)
    LineChart linechart_1;
    @Bind(R.id.linechart_2)
    BarChart linechart_2;
    @Bind(R.id.linechart_3)
    LineChart linechart_3;
    @Bind(R.id.linechart_4)
    BarChart linechart_4;
    @Bind(R.id.linechart_5)
    LineChart linechart_5;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    /**
     * Index n ties one tab together: tvvn is its label, imgn its indicator, lln its panel and tvn
     * its clickable container.
     */
    @Bind(R.id.tvv1)
    TextView tvv1;
    @Bind(R.id.tvv2)
    TextView tvv2;
    @Bind(R.id.tvv3)
    TextView tvv3;
    @Bind(R.id.tvv4)
    TextView tvv4;
    @Bind(R.id.tvv5)
    TextView tvv5;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.ll5)
    LinearLayout ll5;
    @Bind(R.id.tv1)
    LinearLayout tv1;
    @Bind(R.id.tv2)
    LinearLayout tv2;
    @Bind(R.id.tv3)
    LinearLayout tv3;
    @Bind(R.id.tv4)
    LinearLayout tv4;
    @Bind(R.id.tv5)
    LinearLayout tv5;

    /**
     * Handles two independent tab groups: tv1 to tv3 switch among panels ll1 to ll3, and tv4 and
     * tv5 switch between ll4 and ll5, so a click in one group never changes the other. The chosen
     * tab gets a blue label and blue indicator while its siblings get black labels and translucent
     * indicators. A new tab needs its id here, in the binder and in every case of its group.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5})
    void select(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                tvv1.setTextColor(getResources().getColor(R.color.blue));
                tvv2.setTextColor(getResources().getColor(R.color.black));
                tvv3.setTextColor(getResources().getColor(R.color.black));
                img1.setBackgroundColor(getResources().getColor(R.color.blue));
                img2.setBackgroundColor(getResources().getColor(R.color.translucent));
                img3.setBackgroundColor(getResources().getColor(R.color.translucent));
                break;
            case R.id.tv2:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                tvv1.setTextColor(getResources().getColor(R.color.black));
                tvv2.setTextColor(getResources().getColor(R.color.blue));
                tvv3.setTextColor(getResources().getColor(R.color.black));
                img1.setBackgroundColor(getResources().getColor(R.color.translucent));
                img2.setBackgroundColor(getResources().getColor(R.color.blue));
                img3.setBackgroundColor(getResources().getColor(R.color.translucent));
                break;
            case R.id.tv3:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.VISIBLE);
                tvv1.setTextColor(getResources().getColor(R.color.black));
                tvv2.setTextColor(getResources().getColor(R.color.black));
                tvv3.setTextColor(getResources().getColor(R.color.blue));
                img1.setBackgroundColor(getResources().getColor(R.color.translucent));
                img2.setBackgroundColor(getResources().getColor(R.color.translucent));
                img3.setBackgroundColor(getResources().getColor(R.color.blue));
                break;
            // The second group only has two tabs, so these cases touch ll4, ll5 and their labels
            // and indicators.
            case R.id.tv4:
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.GONE);
                tvv4.setTextColor(getResources().getColor(R.color.blue));
                tvv5.setTextColor(getResources().getColor(R.color.black));
                img4.setBackgroundColor(getResources().getColor(R.color.blue));
                img5.setBackgroundColor(getResources().getColor(R.color.translucent));
                break;
            case R.id.tv5:
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.VISIBLE);
                tvv4.setTextColor(getResources().getColor(R.color.black));
                tvv5.setTextColor(getResources().getColor(R.color.blue));
                img4.setBackgroundColor(getResources().getColor(R.color.translucent));
                img5.setBackgroundColor(getResources().getColor(R.color.blue));
                break;
        }
    }

    /**
     * Reassigned by each setLineChart method, so after a response it refers to the manager of
     * linechart_5.
     */
    private LineChartManager2 lineChartManager1;

    /**
     * Set by initBarChart; onCreate calls it for linechart_2 and then linechart_4, so these end up
     * holding linechart_4's axes and legend, which showBarChart4 depends on.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private Legend legend;
    private LimitLine limitLine;

    private List<XiaoShouHuiZongBean> list1;
    /**
     * Per-period series from the last successful report, assigned in onSuccess and read by the
     * chart methods.
     */
    private List<XiaoShouBaoBiaoBean.SaleNumberListBean> saleNumberListBeans;
    private List<XiaoShouBaoBiaoBean.SaleAmountListBean> saleAmountListBeans;
    private List<XiaoShouBaoBiaoBean.OrderNumberListBean> orderNumberListBeans;
    private List<XiaoShouBaoBiaoBean.ReturnOrderNumberListBean> returnOrderNumberListBeans;
    private List<XiaoShouBaoBiaoBean.ReturnAmountListBean> returnAmountListBeans;

    /**
     * datas is the list handed to yejiAdapter in init, so getFxBean must clear and refill this
     * same list rather than replace it, then notify the adapter.
     */
    YejiAdapter yejiAdapter;
    private List<Data> datas;
    /**
     * Payment rows of the last breakdown; empty until one arrives and again after a failed
     * request, which is how dayinn tells that no data is ready.
     */
    List<FxBean.DataBean.PaymentListBean> list2;

    /**
     * Slices for the ring view, rebuilt in step with datas so slice j and list row j describe the
     * same payment row.
     */
    private ArrayList<RingAnalysisView.RingAnalysisViewData> ringAnalysisViewData;
    @Bind(R.id.ringAnalysisView)
    RingAnalysisView ringAnalysisView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;

    /**
     * Used only to build the range text in the time view; onCreate and the preset buttons set them
     * from TimeUtil.
     */
    String end_time, start_time;
    /**
     * Copied from the dates passed to getList1, so after a preset request they hold the empty
     * strings those branches pass.
     */
    public static String endTime, startTime;

    int PAGE_NO1 = 1;

    /**
     * 对外传值,统计方式
     */
    public static String timeee;

    /**
     * No presenter is used; requests go through HttpMethods directly from this class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoshouqingkuantongji_layout);
        // Must follow setContentView, since the binder looks the views up in the inflated layout.
        ButterKnife.bind(this);
        list2 = new ArrayList<>();
        // The start of the default range is day 01 of TimeUtil's current year and month, converted
        // to a date-time string for the title.
        String s = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(s);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        // The callbacks are delivered on the main thread after onCreate returns, so by then
        // initBarChart has set the axis fields and init has created the lists and adapter that the
        // callbacks fill.
        getList1("last_month", "", "");
        // Order matters: linechart_4 is set up last, so its axes are the ones left in the shared
        // axis fields.
        initBarChart(linechart_2);
        initBarChart(linechart_4);
        try {
            AssetManager am = (AssetManager) AssetManager.class.newInstance();
            Method method = AssetManager.class.getMethod("addAssetPath", new Class[]{String.class});
            method.invoke(am, new Object[]{""});
            PackageManager packMgmr = getPackageManager();
            packMgmr.getPackageArchiveInfo("", PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Creates the collections used by getFxBean and puts both tab groups in the state select
        // produces for tv1 and tv4.
        init();

    }

    /**
     * Sets up the vertical list over datas and shows the first tab of each group, with its label
     * and indicator in blue.
     */
    private void init() {
        ringAnalysisViewData = new ArrayList<>();
        datas = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        yejiAdapter = new YejiAdapter(activity, datas);
        recycle.setAdapter(yejiAdapter);
        recycle.setLayoutManager(manager);

        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ll4.setVisibility(View.VISIBLE);
        ll5.setVisibility(View.GONE);
        tvv1.setTextColor(getResources().getColor(R.color.blue));
        tvv2.setTextColor(getResources().getColor(R.color.black));
        tvv3.setTextColor(getResources().getColor(R.color.black));
        tvv4.setTextColor(getResources().getColor(R.color.blue));
        tvv5.setTextColor(getResources().getColor(R.color.black));
        img1.setBackgroundColor(getResources().getColor(R.color.blue));
        img2.setBackgroundColor(getResources().getColor(R.color.translucent));
        img3.setBackgroundColor(getResources().getColor(R.color.translucent));
        img4.setBackgroundColor(getResources().getColor(R.color.blue));
        img5.setBackgroundColor(getResources().getColor(R.color.translucent));
    }

    /**
     * img_back closes the screen; tv_day opens the range drawer from the end edge.
     */
    @OnClick({R.id.img_back, R.id.tv_day})
    void click(final View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_day:
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    /**
     * Range drawer actions: the two date rows open the picker for their text view, btn_exc runs a
     * custom range, the four presets run a named range, and img_backk only closes the drawer.
     */
    @OnClick({R.id.img_backk, R.id.ll_starttime, R.id.ll_endtime, R.id.btn_exc, R.id.tv_today, R.id.tv_yesterday, R.id.tv_month, R.id.tv_week})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.btn_exc:
                // Both dates must be chosen before querying. The split below expects three
                // dash-separated parts, the form written by the done button in showDateDialog.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                } else if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                } else {

                    String start = tv_starttime.getText().toString();
                    String end = tv_endtime.getText().toString();
                    String month = "";
                    String day = "";
                    String year = "";
                    // start_time here is a local array that hides the field of the same name, so
                    // the field keeps its earlier value after a custom range; end_time below does
                    // the same.
                    String[] start_time = start.split("-");
                    if (start_time[0].length() == 4) {
                        year = start_time[0];
                    }
                    // Zero-pads one-character parts: a month part 3 becomes 03 and a day part 9
                    // becomes 09. A part of any other length leaves that piece empty, and a year
                    // whose length is not four stays empty.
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
                    // The start is taken from the beginning of its day and the end from its last
                    // second, 23:59:59, so both chosen days are inside the range.
                    String s1 = year + "-" + month + "-" + day + " 00:00:00";
                    year = "";
                    month = "";
                    day = "";
                    String[] end_time = end.split("-");
                    if (end_time[0].length() == 4) {
                        year = end_time[0];
                    }
                    if (end_time[1].length() == 1) {
                        month = "0" + end_time[1];
                    } else if (end_time[1].length() == 2) {
                        month = end_time[1];
                    }
                    if (end_time[2].length() == 1) {
                        day = "0" + end_time[2];
                    } else if (end_time[2].length() == 2) {
                        day = end_time[2];
                    }
                    String s2 = year + "-" + month + "-" + day + " 23:59:59";
                    time.setText(TimeUtil.Companion.getDate(s1) + " - " + TimeUtil.Companion.getDate(s2));
                    // Sends the padded strings with type schedule_time; the drawer closes only on
                    // this path, so a missing date leaves it open after the toast.
                    getList1("schedule_time", s1, s2);
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;
            // Preset ranges send empty dates and leave the range to the type; start_time and
            // end_time are set afterwards only for the title text.
            case R.id.tv_today:
                getList1("today", "", "");
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_yesterday:
                getList1("yesterday", "", "");
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Repeats the range used by onCreate: the first of the current month up to TimeUtil's
            // current date.
            case R.id.tv_month:
                getList1("last_month", "", "");
                String s = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(s);
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_week:
                getList1("last_week", "", "");
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Closes the drawer without sending a request.
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
        }
    }


    /**
     * Views and current selection of the date dialog; showDateDialog reassigns them for each new
     * dialog, and year, month and day hold what the done button writes.
     */
    WheelYearPicker wvyear;    //年
    WheelMonthPicker wvmonth; //月
    WheelDayPicker wvday; //日
    TextView tvClose;
    TextView tvWc;
    CustomDialog customDialog;
    String year;
    String month;
    String day;

    /**
     * 选择时间点击事件
     */

    public void showDateDialog(final TextView tvTime) {
        // Dismisses and drops any dialog left from an earlier call before building a new one, so
        // only one picker exists at a time; tvTime is the text view the done button fills.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View alertdialog = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = alertdialog.findViewById(R.id.tv_close);
        tvWc = alertdialog.findViewById(R.id.tv_wc);
        wvyear = alertdialog.findViewById(R.id.wv_year);
        wvmonth = alertdialog.findViewById(R.id.wv_month);
        wvday = alertdialog.findViewById(R.id.wv_day);
        Window dialogWindow = customDialog.getWindow();
        customDialog.setContentView(alertdialog);
        customDialog.setCancelable(true);
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources()
                .getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;
        // A year or month change resets the day wheel's range with setYearAndMonth and rereads its
        // current day, so the stored day follows the day wheel when the month length changes.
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
        // With no earlier choice (empty text or no dash) the values start from the wheels' own
        // selection. Otherwise the text is parsed, keeping only the part before the space when it
        // contains a colon, and the wheels are moved to it so reopening shows the earlier choice.
        if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else {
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
            // The day range is set for the parsed year and month before the day is selected, so a
            // late day such as 31 falls inside the wheel's range.
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        }
        //关闭
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        //完成
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the parts without padding, so a month 3 and day 9 come out as one digit
                // each; btn_exc pads them before sending.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });

        customDialog.show();

    }

    /**
     * Prints the payment rows of the last breakdown together with the last summary through
     * PrintUtil.statisticalPrint; while list2 is empty it shows a toast instead.
     */
    public void dayinn(View v) {
        if (list2.size() == 0) {
            Toast.makeText(XiaoShouTongJiActivity.this, "数据未准备好", Toast.LENGTH_SHORT).show();
        } else {
            DayinImip dayinImip = new DayinImip();
            PrintUtil.statisticalPrint(list2, baoBiaoBean);
        }


    }

    /**
     * Last summary response, set in onSuccess and passed to the printer by dayinn.
     */
    private XiaoShouBaoBiaoBean baoBiaoBean;

    /**
     * timeType selects the range; startDate and endDate carry the yyyy-MM-dd HH:mm:ss strings
     * built by btn_exc for schedule_time, while the other callers pass empty strings.
     */
    public void getList1(final String timeType, final String startDate, final String endDate) {
        timeee = timeType;
        // The printed receipt reads the range of a custom ("schedule_time") request from these.
        startTime = startDate;
        endTime = endDate;
        // Runs the request on the io scheduler and its callbacks on the main thread, because they
        // write to views; it is composed with BaseActivity's bindToLifecycle.
        HttpMethods.getInstance().getHttpApi().getXiaoShouTongJi(App.getInstance().getUser_2().getShop_id(), timeType, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<XiaoShouBaoBiaoBean>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<XiaoShouBaoBiaoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult<XiaoShouBaoBiaoBean> result) {
                        baoBiaoBean = result.getData();
                        // Pattern 0.00 always gives two decimals, so 2.5 prints as 2.50.
                        DecimalFormat df = new DecimalFormat("0.00");
                        tv_xiaoshouliang.setText("销售数量\n\n" + baoBiaoBean.getSale_number());
                        tv_xiaoshoue.setText("销售额\n\n" + baoBiaoBean.getSale_amount());
                        tv_kaidanshu.setText("开单数\n\n" + baoBiaoBean.getOrder_number());
                        tv_kedanjia.setText("客单价\n\n" + df.format(baoBiaoBean.getUnit_price()));
                        tv_shangpinzongjia.setText("商品总价\n\n" + df.format(baoBiaoBean.getSub_shop_price()));
                        tv_xinzenghuiyuanshu.setText("新增会员数\n\n" + baoBiaoBean.getSub_new_customer());
                        tv_tuidanshu.setText("退单数\n\n" + baoBiaoBean.getReturn_order_number());
                        tv_kuikuanjine.setText("退款金额\n\n" + baoBiaoBean.getReturn_amount());
                        // Both ratios divide by the order count, so a count of 0 shows 0.00
                        // instead. The cast makes the division floating point: 30 items over 12
                        // orders gives 2.50 for liandailv, and 3 returns over 12 orders gives 0.25
                        // for tuikuanlv.
                        if (baoBiaoBean.getOrder_number() == 0) {
                            liandailv.setText("连带率\n\n" + "0.00");
                            tuikuanlv.setText("退款率\n\n" + "0.00");
                        } else {
                            liandailv.setText("连带率\n\n" + df.format((double) baoBiaoBean.getSale_number() / baoBiaoBean.getOrder_number()));
                            tuikuanlv.setText("退款率\n\n" + df.format((double) baoBiaoBean.getReturn_order_number() / baoBiaoBean.getOrder_number()));
                        }

                        orderNumberListBeans = baoBiaoBean.getOrder_number_list();
                        returnAmountListBeans = baoBiaoBean.getReturn_amount_list();
                        returnOrderNumberListBeans = baoBiaoBean.getReturn_order_number_list();
                        saleAmountListBeans = baoBiaoBean.getSale_amount_list();
                        saleNumberListBeans = baoBiaoBean.getSale_number_list();

                        // The charts are redrawn only from a successful response; on error the
                        // earlier figures and charts stay on screen.
                        setLineChart1();//第一根折线图
                        setLineChart3();//第三根折线图
                        setLineChart5();//第五根折线图
                        showBarChart4(returnAmountListBeans, "", R.color.blue);//第四根柱形图
                        showBarChart22(saleAmountListBeans, "", R.color.blue);//第二根柱形图
                        // getFxBean is called only here, so the payment breakdown is requested
                        // after the summary succeeds and not when it fails.
                        getFxBean(timeType, startDate, endDate);
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    /**
     * Receives the same type and dates as getList1 and replaces the ring chart and payment list
     * with the server's payment rows.
     */
    public void getFxBean(String timeType, String startTime, String endTime) {
        HttpMethods.getInstance().getHttpApi().getfx(App.getInstance().getUser_2().getShop_id(), timeType, "", "", startTime, endTime)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FxBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FxBean fxBean) {
                        // Clears all three collections before refilling, so a response replaces
                        // the previous breakdown rather than appending to it.
                        ringAnalysisViewData.clear();
                        list2.clear();
                        datas.clear();
                        list2.addAll(fxBean.getData().getPayment_list());
                        // One color per row, indexed by row position, so a payment keeps the same
                        // color in the ring and in the list.
                        Integer[] colorArray = BaseUtils.Companion.getColorArray(list2.size());

                        // pp is the total of all payment amounts; it is the denominator of each
                        // share and the amount shown in the ring's centre.
                        double pp = 0;
                        for (int i = 0; i < list2.size(); i++) {
                            pp = pp + list2.get(i).getSub_money();
                        }

                        for (int j = 0; j < list2.size(); j++) {
                            Data data = new Data();
                            data.setColor(colorArray[j]);
                            data.setName(list2.get(j).getPayment_name());
                            // Each share is the row's fraction of the total, with a zero total
                            // giving 0 rather than a division by zero: rows of 75 and 25 make pp
                            // 100, shares 0.75 and 0.25, and percent strings 75.0 and 25.0.
                            double share = pp == 0 ? 0 : list2.get(j).getSub_money() / pp;
                            data.setPercent(share * 100 + "");
                            data.setNum(list2.get(j).getSub_money());

                            datas.add(data);

                            // The ring takes the share as a fraction between 0 and 1, while the
                            // list row gets it times 100.
                            ringAnalysisViewData.add(new RingAnalysisView.RingAnalysisViewData((float) share, list2.get(j).getPayment_name(), colorArray[j]));
                        }
                        // The adapter is notified only after datas is fully rebuilt.
                        yejiAdapter.notifyDataSetChanged();
                        ringAnalysisView.setData(ringAnalysisViewData);
                        DecimalFormat df = new DecimalFormat("0.00");
                        ringAnalysisView.setText("¥" + df.format(pp));
                        ringAnalysisView.startAnimator();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure every view is reset to an empty breakdown with a total of
                        // ¥0.00, which also makes dayinn refuse to print.
                        ringAnalysisViewData.clear();
                        list2.clear();
                        datas.clear();
                        yejiAdapter.notifyDataSetChanged();
                        ringAnalysisView.setData(ringAnalysisViewData);
                        ringAnalysisView.setText("¥0.00");
                        Toast.makeText(XiaoShouTongJiActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                });


    }


    /**
     * 初始化底部聚合图样式
     */
    private void initBarChart(BarChart barChart) {
        /***图表设置***/
        //背景颜色
        barChart.setBackgroundColor(Color.WHITE);
        //网格
        barChart.setDrawGridBackground(false);
        //背景阴影
        barChart.setDrawBarShadow(false);
        // Tapping a bar highlights only that bar.
        barChart.setHighlightFullBarEnabled(false);
        //不可双击
        barChart.setDoubleTapToZoomEnabled(false);
        // Dragging and all scaling are off, so the chart always shows its whole data range.
        barChart.setDragEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false);//是否显示表格颜色
        //设置动画效果
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        // Both axes animate linearly over 1000 ms when the chart is first drawn.
        barChart.animateY(1000, Easing.Linear); //Y轴
        barChart.animateX(1000, Easing.Linear);
        /***XY轴的设置***/
        xAxis = barChart.getXAxis();
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole values, matching the integer index each bar method
        // uses as an entry's x.
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);

        leftAxis.setEnabled(true);
        // Only the left axis shows values; the right axis is disabled.
        rightAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        // 设置虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        /***折线图例 标签 设置***/
        legend = barChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        // The legend sits below the chart, left aligned and in a horizontal row, outside the plot
        // area.
        legend.setTextSize(11f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    /**
     * 第一根折线图
     */
    private void setLineChart1() {
        // Each call builds a new manager over the chart and gives it the latest series, so a new
        // response replaces what the chart showed.
        lineChartManager1 = new LineChartManager2(linechart_1);
        lineChartManager1.showLineChart1(saleNumberListBeans, "商家销售量", getResources().getColor(R.color.blue));
        //设置背景
        Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
        lineChartManager1.setChartFillDrawable(drawable);

        // The marker view shown on touch is created with this activity as its context.
        lineChartManager1.setMarkerView(this);
    }

    /**
     * 第三根折线图
     */
    private void setLineChart3() {
        // Same steps as setLineChart1, applied to linechart_3 with the order-count series.
        lineChartManager1 = new LineChartManager2(linechart_3);
        lineChartManager1.showLineChart3(orderNumberListBeans, "订单量", getResources().getColor(R.color.blue));
        //设置背景
        Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
        lineChartManager1.setChartFillDrawable(drawable);
        lineChartManager1.setMarkerView(this);
    }

    /**
     * 第五根折线图
     */
    private void setLineChart5() {
        // Same steps again, applied to linechart_5 with the returned-order series.
        lineChartManager1 = new LineChartManager2(linechart_5);
        lineChartManager1.showLineChart5(returnOrderNumberListBeans, "退货订单量", getResources().getColor(R.color.blue));
        //设置背景
        Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
        lineChartManager1.setChartFillDrawable(drawable);
        lineChartManager1.setMarkerView(this);
    }

    /**
     * 显示、设置柱形图2
     *
     * @param dateValueList
     * @param name
     * @param color
     */
    private void showBarChart2(final List<XiaoShouBaoBiaoBean.SaleAmountListBean> dateValueList, String name, int color) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < dateValueList.size(); i++) {
            barEntries.add(new BarEntry(i, (float) dateValueList.get(i).getSale_amount()));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        initBarDataSet(barDataSet, color);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value % dateValueList.size();
                return DateUtil.formatDateToMD("20" + dateValueList.get(index).getTime());
            }
        });
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });
        BarData barData = new BarData(barDataSet);
        linechart_2.setData(barData);
        linechart_2.invalidate();
    }

    /**
     * 显示、设置柱形图4
     *
     * @param dateValueList
     * @param name
     * @param color
     */
    private void showBarChart4(final List<XiaoShouBaoBiaoBean.ReturnAmountListBean> dateValueList, String name, int color) {
        // Entry x is the list index and entry y the return amount of that period.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < dateValueList.size(); i++) {
            barEntries.add(new BarEntry(i, dateValueList.get(i).getReturn_amount()));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        initBarDataSet(barDataSet, color);
        // These fields hold linechart_4's axes after onCreate, which is why this method can use
        // them. The formatter maps an axis value back to an entry, wrapping with the modulo: with
        // five entries, value 7 gives index 7 % 5 = 2. It prefixes 20 to that entry's time string
        // before DateUtil.formatDateToMD.
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value % dateValueList.size();
                return DateUtil.formatDateToMD("20" + dateValueList.get(index).getTime());
            }
        });
        // Truncates axis values to whole numbers, so 12.8 is labelled 12.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });
        BarData barData = new BarData(barDataSet);
        // setData followed by invalidate redraws the chart with the new set.
        linechart_4.setData(barData);
        linechart_4.invalidate();
    }

    /**
     * 显示、设置柱形图2
     *
     * @param dateValueList
     * @param name
     * @param color
     */
    private void showBarChart22(final List<XiaoShouBaoBiaoBean.SaleAmountListBean> dateValueList, String name, int color) {
        // Works like showBarChart4, but reads the axes from linechart_2 itself, because the shared
        // axis fields refer to linechart_4 after onCreate.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < dateValueList.size(); i++) {
            barEntries.add(new BarEntry(i, (float) dateValueList.get(i).getSale_amount()));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        initBarDataSet(barDataSet, color);
        linechart_2.getXAxis().setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value % dateValueList.size();
                return DateUtil.formatDateToMD("20" + dateValueList.get(index).getTime());
            }
        });
        linechart_2.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });
        BarData barData = new BarData(barDataSet);
        linechart_2.setData(barData);
        linechart_2.invalidate();
    }

    /**
     * 柱形图 样式
     *
     * @param barDataSet
     * @param color
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        // Called by the bar methods before the set is wrapped in BarData, so a style change here
        // reaches both bar charts.
        barDataSet.setFormLineWidth(0);
        barDataSet.setFormSize(15.f);
    }

}
