/*
 * Shows a shop's sales figures in two sections, each with a ring chart, a list and a bar chart,
 * over a period chosen from an end-side drawer. getDatas requests the first section by a period
 * keyword or an explicit range and rebuilds list, datas, datass and ringAnalysisViewData.
 * getDDatas requests the second section for the start_time and end_time fields and rebuilds dlist,
 * ddatas and dringAnalysisViewData. Both responses compute each person's share of the period
 * total, refresh their adapters and ring view, then rebuild their bar chart through initBarChart.
 * onClickk sets the period fields before calling getDDatas, and showDateDialog writes the custom
 * range that tv_confirm reads.
 */
package com.renrotro.guanjia.MVP.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.YejiAdapter;
import com.renrotro.guanjia.adapter.YejiAdapter2;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.DaoguoyuanBean;
import com.renrotro.guanjia.bean.Data;
import com.renrotro.guanjia.bean.Datas;
import com.renrotro.guanjia.bean.ShouYinYeJiBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.BaseUtils;
import com.renrotro.guanjia.util.TimeUtil;
import com.renrotro.guanjia.widget.RingAnalysisView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CashierYeJiActivity2 extends BaseActivity {

    /**
     * Tab titles: tvv1 and tvv2 belong to the tv1/tv2 pair, and tvv4 and tvv5 to the tv4/tv5 pair.
     * The selected title is colored blue and the other black.
     */
    @Bind(R.id.tvv1)
    TextView tvv1;
    @Bind(R.id.tvv2)
    TextView tvv2;
    /**
     * Indicator bars under each tab. select paints the active bar blue and its partner
     * translucent.
     */
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.tvv4)
    TextView tvv4;
    @Bind(R.id.tvv5)
    TextView tvv5;
    /**
     * Clickable tab containers. They are LinearLayouts despite the tv prefix, and the binder casts
     * them to this type.
     */
    @Bind(R.id.tv1)
    android.widget.LinearLayout tv1;
    @Bind(R.id.tv2)
    android.widget.LinearLayout tv2;
    @Bind(R.id.tv4)
    android.widget.LinearLayout tv4;
    @Bind(R.id.tv5)
    android.widget.LinearLayout tv5;
    /**
     * Content panels for the second tab pair; ll1 and ll2, declared further down, serve the first
     * pair.
     */
    @Bind(R.id.ll4)
    android.widget.LinearLayout ll4;
    @Bind(R.id.ll5)
    android.widget.LinearLayout ll5;

    /**
     * This screen supplies no presenter; its requests go directly through HttpMethods in getDatas
     * and getDDatas.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * tv1/tv2 and tv4/tv5 are independent tab pairs: a click changes only its own pair, so picking
     * tv2 leaves whichever of ll4 or ll5 was shown untouched. Each case shows one panel and hides
     * its partner with GONE, so the hidden panel takes no space.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv4, R.id.tv5})
    void select(View view) {
        // An id other than the four listed matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.tv1:
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                tvv1.setTextColor(getResources().getColor(R.color.blue));
                tvv2.setTextColor(getResources().getColor(R.color.black));
                img1.setBackgroundColor(getResources().getColor(R.color.blue));
                img2.setBackgroundColor(getResources().getColor(R.color.translucent));
                break;
            case R.id.tv2:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                tvv1.setTextColor(getResources().getColor(R.color.black));
                tvv2.setTextColor(getResources().getColor(R.color.blue));
                img1.setBackgroundColor(getResources().getColor(R.color.translucent));
                img2.setBackgroundColor(getResources().getColor(R.color.blue));
                break;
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
     * recycle2 shows datass: a header row at index 0 followed by one row per person.
     */
    @Bind(R.id.recycle2)
    RecyclerView recycle2;
    @Bind(R.id.ll2)
    android.widget.LinearLayout ll2;
    @Bind(R.id.ll1)
    android.widget.LinearLayout ll1;

    /**
     * The layout must be set and bound before any bound field is used, and start_time and end_time
     * must be assigned before getDDatas reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouyinyuanyeji_layout);
        ButterKnife.bind(this);
        // The request starts before list and datas exist. This works because results arrive
        // through observeOn(AndroidSchedulers.mainThread()), so onSuccess runs in a later
        // main-thread message, after onCreate has returned. The last_month keyword and the range
        // below are the same ones tv_curmonth uses.
        getDatas("last_month", "", "");
        // Builds the first day of the current month as year-month-01. yyyyMMdd2yyyyMMddHHmmss
        // converts it to the format start_time holds, while end_time is the current date.
        String start = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-" + "01";
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(start);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));

        // The same delayed delivery applies here: onNext uses ddatas and dyejiAdapter, which are
        // created below before any response can be handled.
        getDDatas();

        // These lists are created once and afterwards only cleared and refilled. The adapters are
        // built from these same instances and later refreshed with notifyDataSetChanged instead of
        // being rebuilt.
        datas = new ArrayList<Data>();
        ddatas = new ArrayList<Data>();
        datass = new ArrayList<Datas>();
        list = new ArrayList<ShouYinYeJiBean>();
        dlist = new ArrayList<DaoguoyuanBean.DataBean.ListBean>();
        ringAnalysisViewData = new ArrayList<>();
        dringAnalysisViewData = new ArrayList<>();
        // Each RecyclerView gets its own LayoutManager, because RecyclerView rejects a
        // LayoutManager that is already attached to another view.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // drecycle (second section) and recycle (first section) both use YejiAdapter over lists of
        // Data. recycle2 uses YejiAdapter2 over Datas rows.
        dyejiAdapter = new YejiAdapter(activity, ddatas);
        drecycle.setAdapter(dyejiAdapter);
        drecycle.setLayoutManager(linearLayoutManager);
        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        yejiAdapter = new YejiAdapter(activity, datas);
        recycle.setAdapter(yejiAdapter);
        recycle.setLayoutManager(linearLayoutManager1);
        final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        yejiAdapter2 = new YejiAdapter2(activity, datass);
        recycle2.setAdapter(yejiAdapter2);
        recycle2.setLayoutManager(linearLayoutManager2);
        // SmartRefreshLayout's falsify header and footer are installed, and no refresh or
        // load-more listener is registered in this class.
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        // The initial state equals choosing tv1 and tv4 in select: the first panel of each pair is
        // visible and its tab is highlighted.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.GONE);
        ll4.setVisibility(View.VISIBLE);
        ll5.setVisibility(View.GONE);
        tvv1.setTextColor(getResources().getColor(R.color.blue));
        tvv2.setTextColor(getResources().getColor(R.color.black));
        tvv4.setTextColor(getResources().getColor(R.color.blue));
        tvv5.setTextColor(getResources().getColor(R.color.black));
        img1.setBackgroundColor(getResources().getColor(R.color.blue));
        img2.setBackgroundColor(getResources().getColor(R.color.translucent));
        img4.setBackgroundColor(getResources().getColor(R.color.blue));
        img5.setBackgroundColor(getResources().getColor(R.color.translucent));
    }

    /**
     * initBarChart reassigns these axis and legend fields on every call. After both charts are
     * built, the fields refer to whichever chart was configured last.
     */
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private BarData mBarData;
    private Legend legend;

    /**
     * Fills linechart_1 from list with one bar per entry at x = index. getDatas calls it after
     * list has been refilled.
     */
    private void initData() {
        // Must run before setValueFormatter below. initBarChart points the shared xAxis field at
        // this chart; otherwise the formatter would attach to the other chart's axis.
        initBarChart(linechart_1);
        ArrayList<BarEntry> yVals = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            float val = (float) (list.get(i).getSale_amount());
            yVals.add(new BarEntry(i, val));
        }
        // Maps an axis value back to a row. With granularity 1 from initBarChart, values are whole
        // indexes, so value 2.0 yields list.get(2).getUsername().
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return list.get((int) value).getUsername();
            }
        });
        // The empty label leaves the single data set unnamed in the legend.
        BarDataSet set1 = new BarDataSet(yVals, "");
        mBarData = new BarData(set1);
        linechart_1.setData(mBarData);
        linechart_1.invalidate();
    }

    /**
     * Same steps as initData, but for linechart_2 and dlist; getDDatas' onNext calls it.
     */
    private void initDData() {
        initBarChart(linechart_2);
        ArrayList<BarEntry> yVals = new ArrayList<>();

        for (int i = 0; i < dlist.size(); i++) {
            float val = (float) (dlist.get(i).getSale_amount());
            yVals.add(new BarEntry(i, val));
        }
        // The formatter reads dlist at draw time, so it labels from whatever dlist holds then;
        // value 0.0 gives dlist.get(0).getUsername().
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return dlist.get((int) value).getUsername();
            }
        });
        BarDataSet set1 = new BarDataSet(yVals, "");
        mBarData = new BarData(set1);
        linechart_2.setData(mBarData);
        linechart_2.invalidate();
    }

    /**
     * type is a period keyword: today, yesterday, last_week, last_month or schedule_time.
     * startTime and endTime are empty except with schedule_time, when they carry the custom range.
     */
    private void getDatas(String type, String startTime, String endTime) {
        // Runs the request on the io scheduler, delivers on the main thread and composes it with
        // bindToLifecycle. Unlike getDDatas, no Disposable is kept, so overlapping calls each
        // deliver. Since onSuccess clears and refills, the last response to arrive is the one
        // shown.
        HttpMethods.getInstance()
                .getHttpApi()
                .shouYinTongJi(App.getInstance().getUser_2().getShop_id(),
                        type, startTime, endTime)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ShouYinYeJiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<ShouYinYeJiBean>>>(new OnBaseListener<BaseResult<BaseListResult<ShouYinYeJiBean>>>() {

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ShouYinYeJiBean>> result) {
                        // list is cleared and refilled in place because the axis formatter created
                        // in initData reads this same instance.
                        list.clear();
                        list.addAll(result.getData().getList());
                        datas.clear();
                        datass.clear();
                        ringAnalysisViewData.clear();
                        // One color per person, indexed by the same i as list, so a person's ring
                        // slice and list row share a color.
                        Integer[] array = BaseUtils.Companion.getColorArray(list.size());
                        double all = 0;
                        // The header row goes in first, so datass holds one more element than
                        // list, and person i sits at index i + 1.
                        datass.add(new Datas("姓名", "总销售额(¥)", "总销售数", "退款额(¥)", "开单数"));
                        // The first pass sums the total so the second pass can divide each amount
                        // by it.
                        for (int i = 0; i < list.size(); i++) {
                            all += list.get(i).getSale_amount();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            Data bean = new Data();
                            bean.setColor(array[i]);
                            bean.setName(list.get(i).getUsername());
                            // Guarded so that a total of zero gives a share of 0 instead of a
                            // division by zero. Example: amounts 300 and 100 give all = 400 and
                            // shares 0.75 and 0.25.
                            double share = all == 0 ? 0 : list.get(i).getSale_amount() / all;
                            // The percent is stored as text by string concatenation, without
                            // rounding, so share 0.75 becomes "75.0" and 0.25 becomes "25.0".
                            bean.setPercent(share * 100 + "");
                            bean.setNum(list.get(i).getSale_amount());
                            datas.add(bean);
                            // The ring receives the fraction itself, narrowed to float, not the
                            // percent string.
                            ringAnalysisViewData.add(new RingAnalysisView.RingAnalysisViewData((float) share, list.get(i).getUsername(), array[i]));
                            datass.add(new Datas(list.get(i).getUsername(), list.get(i).getSale_amount() + "",
                                    list.get(i).getSale_number() + "", list.get(i).getReturn_amount() + "", list.get(i).getOrder_number() + ""));
                        }
                        yejiAdapter.notifyDataSetChanged();
                        ringAnalysisView.setData(ringAnalysisViewData);
                        // "0.00" always prints two decimals and a leading zero. For example,
                        // 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
                        DecimalFormat df = new DecimalFormat("0.00");
                        // With the example above, all = 400 is shown as ¥400.00.
                        ringAnalysisView.setText("¥" + df.format(all));
                        ringAnalysisView.startAnimator();
                        yejiAdapter2.notifyDataSetChanged();
                        // Built last, so the bar chart reads the refreshed list.
                        initData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                }));
    }

    /**
     * Range for getDDatas. onCreate and each period case of onClickk set it before calling
     * getDDatas, and it also feeds the time label through TimeUtil.getDate.
     */
    private String start_time;
    private String end_time;
    private Disposable dDisposable;

    /**
     * Loads the second section for start_time to end_time, read from the fields at call time, so
     * callers assign both fields first. Unlike getDatas, this subscription is held in dDisposable:
     * a new call disposes the previous one and onDestroy disposes the last. onError shows a toast,
     * and the previous data stays shown.
     */
    private void getDDatas() {
        HttpMethods.getInstance()
                .getHttpApi()
                .sales_uin(App.getInstance().getUser_2().getShop_id(),
                        start_time, end_time)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DaoguoyuanBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the earlier request means a slower, older response can no
                        // longer overwrite the newer period's data.
                        if (dDisposable != null) {
                            dDisposable.dispose();
                        }
                        dDisposable = d;
                    }

                    @Override
                    public void onNext(final DaoguoyuanBean bean) {
                        // The three lists are cleared together so that the adapter, the ring and
                        // the chart all describe the same response.
                        ddatas.clear();
                        dringAnalysisViewData.clear();
                        dlist.clear();
                        dlist.addAll(bean.getData().getList());
                        // Colors are generated per row, as in getDatas.
                        Integer[] array = BaseUtils.Companion.getColorArray(bean.getData().getList().size());
                        double all = 0;
                        // Same total-then-share passes as getDatas, but with no header table.
                        // Example: amounts 50 and 150 give all = 200 and shares 0.25 and 0.75.
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            all += (double) bean.getData().getList().get(i).getSale_amount();
                        }
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            Data bean1 = new Data();
                            bean1.setColor(array[i]);
                            bean1.setName(bean.getData().getList().get(i).getUsername());
                            double share = all == 0 ? 0 : bean.getData().getList().get(i).getSale_amount() / all;
                            bean1.setPercent(share * 100 + "");
                            bean1.setNum(bean.getData().getList().get(i).getSale_amount());
                            ddatas.add(bean1);
                            dringAnalysisViewData.add(new RingAnalysisView.RingAnalysisViewData((float) share, bean.getData().getList().get(i).getUsername(), array[i]));
                        }
                        dyejiAdapter.notifyDataSetChanged();
                        // The ring and bar chart update only when dringAnalysisView is non-null,
                        // so initDData is skipped otherwise. The list adapter above is refreshed
                        // either way.
                        if (dringAnalysisView != null) {
                            if (dringAnalysisViewData != null) {
                                dringAnalysisView.setData(dringAnalysisViewData);
                                // "#.00" prints exactly two decimals. For example, 987.456 becomes
                                // 987.46 under DecimalFormat's default half-even rounding.
                                DecimalFormat df = new DecimalFormat("#.00");
                                dringAnalysisView.setText("¥" + df.format(all));
                                dringAnalysisView.startAnimator();
                                initDData();
                            }
                        }
                    }

                    // Does nothing. dDisposable keeps the finished subscription until the next
                    // getDDatas call or onDestroy disposes it.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * R.id.ll_starttime and R.id.ll_endtime open the date picker for tv_starttime and tv_endtime
     * respectively. They must match the same ids in the binder.
     */
    @OnClick({R.id.img_back, R.id.ll_starttime, R.id.ll_endtime, R.id.tv_confirm, R.id.tv_today, R.id.tv_yst,
            R.id.tv_curweek, R.id.tv_curmonth, R.id.img_backk, R.id.img_right})
    public void onClickk(View view) {
        // Each period case follows the same order: request the first section, set start_time and
        // end_time, call getDDatas (which reads them), update the time label, then close the
        // drawer.
        switch (view.getId()) {
            case R.id.img_backk:
                drawerLayout.closeDrawer((Gravity.END));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_yst:
                getDatas("yesterday", "", "");
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                getDDatas();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer((Gravity.END));
                break;
            case R.id.img_right:
                drawerLayout.openDrawer((Gravity.END));
                break;
            case R.id.tv_curmonth:
                getDatas("last_month", "", "");
                // Same computation as in onCreate: from the first day of the current month through
                // getCurrentDate.
                String start = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-" + "01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(start);
                getDDatas();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer((Gravity.END));
                break;
            case R.id.tv_curweek:
                getDatas("last_week", "", "");
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                getDDatas();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer((Gravity.END));
                break;
            case R.id.tv_today:
                getDatas("today", "", "");
                // Here start_time is assigned before end_time, unlike the other cases. Either
                // order works, because getDDatas reads both fields only afterwards.
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                getDDatas();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer((Gravity.END));
                break;
            case R.id.tv_confirm:
                // Both picker fields must be filled before a custom range is applied. An empty
                // field shows a toast and returns with nothing requested and the drawer still
                // open.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(tv_starttime.getText().toString());
                // If the converted end date contains 00:00:00, that part is replaced with 23:59:59
                // so the range covers the whole last day.
                end_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(tv_endtime.getText().toString()).replace("00:00:00", "23:59:59");
                // This is the only case that passes explicit times to getDatas, paired with the
                // schedule_time keyword.
                getDatas("schedule_time", start_time, end_time);
                getDDatas();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                drawerLayout.closeDrawer((Gravity.END));
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
        }
    }

    /**
     * Widgets from the dialog layout, reassigned each time showDateDialog inflates a new view.
     */
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    TextView tvClose;
    TextView tvWc;
    WheelYearPicker wvyear;

    /**
     * year, month and day hold the dialog's current selection as text. The wheel listeners update
     * them, and the confirm button writes them into the target TextView.
     */
    CustomDialog customDialog;
    String year;
    String month;
    String day;

    /**
     * Opens a bottom dialog with year, month and day wheels. They are preset from tvTime's text
     * when it holds a dash-separated date, and keep the wheels' own selection otherwise.
     * Confirming writes year-month-day into tvTime.
     */
    public void showDateDialog(final TextView tvTime) {
        // Any dialog left from an earlier call is dismissed and dropped first, so at most one
        // picker is open and the shared year, month and day fields belong to the new one.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View customView = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = customView.findViewById(R.id.tv_close);
        tvWc = customView.findViewById(R.id.tv_wc);
        wvyear = customView.findViewById(R.id.wv_year);
        wvmonth = customView.findViewById(R.id.wv_month);
        wvday = customView.findViewById(R.id.wv_day);
        customDialog.setContentView(customView);
        customDialog.setCancelable(true);
        Window window = customDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full width, has a fixed height from R.dimen.y240 and is anchored to
        // the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.y240);// 高度
        lp.gravity = Gravity.BOTTOM;
        // Changing the year or month resets the day wheel's range through setYearAndMonth, then
        // re-reads its current day, because the month lengths differ.
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year = data.toString();
                // parseInt needs month to already hold a number; the preset block below fills it
                // before the dialog is shown.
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
        // Empty text, or text without a dash, falls back to the wheels' current selection.
        // Otherwise the date parts are parsed from the text.
        if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else {
            // Text with a colon is treated as date plus time, so only the part before the first
            // space is split. For example, Y-M-D hh:mm:ss yields Y, M and D. Text without a colon
            // is split directly and needs at least three dash-separated parts.
            if (tvTime.getText().toString().contains(":")) {
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }
            // Each parsed part must be an integer, or parseInt throws here. The day wheel's range
            // is set from year and month before the day is selected.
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
                // Joins the three parts with dashes. tv_confirm later converts this text with
                // yyyyMMdd2yyyyMMddHHmmss, and reopening the dialog parses it back.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Makes the chart a static display: zoom, drag and scaling are off and the description is
     * hidden. The left Y axis starts at zero, the right one is disabled, and the X labels sit at
     * the bottom one unit apart. It also stores the chart's axes and legend in the shared fields
     * that initData and initDData use next.
     */
    private void initBarChart(BarChart mCharts) {
        mCharts.setBackgroundColor(Color.WHITE);
        mCharts.setDrawGridBackground(false);
        mCharts.setDrawBarShadow(false);
        mCharts.setHighlightFullBarEnabled(false);
        //点击放大
        mCharts.setDoubleTapToZoomEnabled(false);
        mCharts.setDragEnabled(false);
        //设置x轴缩放
        mCharts.setScaleXEnabled(false);
        //设置y周缩放
        mCharts.setScaleYEnabled(false);
        //设置整体缩放
        mCharts.setScaleEnabled(false);
//        设置外边框显示
        mCharts.setDrawBorders(false);
        //设置描述
        Description mDescription = new Description();
        mDescription.setEnabled(false);
        mCharts.setDescription(mDescription);
        // Every rebuild replays a 1000 ms linear animation on both axes.
        mCharts.animateY(1000, Easing.Linear);
        mCharts.animateX(1000, Easing.Linear);
        // Granularity 1 keeps X labels on whole values, matching the integer indexes the value
        // formatters look up.
        xAxis = mCharts.getXAxis();
        //显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴相邻值最小间隔
        xAxis.setGranularity(1.0f);
        //获取左侧Y轴
        leftAxis = mCharts.getAxisLeft();
//        获取右侧Y轴
        rightAxis = mCharts.getAxisRight();
//        设置Y轴最小值
        leftAxis.setAxisMinimum(0f);
        // Both Y axes start at 0, so bar heights are measured from zero.
        rightAxis.setAxisMinimum(0f);
//       设置X轴线
        xAxis.setDrawAxisLine(true);
//        设置Y轴线
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);
//        设置左侧Y轴显示
        leftAxis.setEnabled(true);
//        设置右侧Y轴显示
        rightAxis.setEnabled(false);
        //不绘制X轴网格线
        xAxis.setDrawGridLines(false);
//         设置右侧Y轴网格线为虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);

        legend = mCharts.getLegend();
        //设置自定义标示样式
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置标示显示的位置 图标左下侧
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    @Bind(R.id.drecycle)
    RecyclerView drecycle;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.img_right)
    ImageView img_right;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    @Bind(R.id.linechart_1)
    BarChart linechart_1;
    @Bind(R.id.linechart_2)
    BarChart linechart_2;
    /**
     * list and dlist hold each response's raw rows, datas and ddatas the derived ring and list
     * rows, and datass the table rows, with a header first.
     */
    private List<ShouYinYeJiBean> list;
    private List<DaoguoyuanBean.DataBean.ListBean> dlist;
    private List<Data> datas;
    private List<Datas> datass;
    private List<Data> ddatas;
    @Bind(R.id.RingAnalysisView)
    RingAnalysisView ringAnalysisView;
    @Bind(R.id.dringAnalysisView)
    RingAnalysisView dringAnalysisView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.time)
    TextView time;

    /**
     * Ring data for the second and first sections, rebuilt on each response.
     */
    private ArrayList<RingAnalysisView.RingAnalysisViewData> dringAnalysisViewData;
    private ArrayList<RingAnalysisView.RingAnalysisViewData> ringAnalysisViewData;

    /**
     * yejiAdapter shows datas in recycle, yejiAdapter2 shows datass in recycle2, and dyejiAdapter
     * shows ddatas in drecycle.
     */
    private YejiAdapter yejiAdapter;
    private YejiAdapter2 yejiAdapter2;
    private YejiAdapter dyejiAdapter;

    /**
     * Disposes any pending second-section request before the base class tears down, so a late
     * onNext cannot reach this activity's views.
     */
    @Override
    protected void onDestroy() {
        if (dDisposable != null) {
            dDisposable.dispose();
        }
        super.onDestroy();
    }

}
