/*
 * Shows a shop's cashier sales figures for four periods (today, yesterday, last week, last month)
 * as four ViewPager pages, each with a pie chart of per-user shares and a list of per-user
 * figures. onCreate binds the views, init inflates the pages and wires the adapters and tab
 * clicks, then getList1 to getList4 each request one period from the HTTP API on an IO thread. On
 * the main thread, each request swaps in the returned list, refreshes that page's list adapter and
 * rebuilds its chart with the matching setBaoBiao method. Tab taps and page swipes both go through
 * setSelectTab1 to setSelectTab4, which restyle the four tabs and move the pager, so the
 * highlighted tab stays in step with the visible page.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.ShouYinYeJiBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CashierYeJiActivity extends BaseActivity {

    /**
     * The tab views map to pager positions: tv_jinri is page 0, tv_zuori page 1, tv_qinqiri page 2
     * and tv_benyue page 3, both in the click handlers set in init and in PagerListener.
     */
    @Bind(R.id.tv_zuori)
    TextView tv_zuori;
    @Bind(R.id.tv_jinri)
    TextView tv_jinri;
    @Bind(R.id.tv_qinqiri)
    TextView tv_qinqiri;
    @Bind(R.id.tv_benyue)
    TextView tv_benyue;
    @Bind(R.id.ly_date_all)
    LinearLayout ly_date_all;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.img_right)
    ImageView img_right;

    /**
     * Page roots inflated in init. Their order in pager_list is their pager position, and each
     * holds its own refresh layout, pie chart and ListView.
     */
    View view1;
    View view2;
    View view3;
    View view4;
    SmartRefreshLayout refreshLayout1;
    SmartRefreshLayout refreshLayout2;
    SmartRefreshLayout refreshLayout3;
    SmartRefreshLayout refreshLayout4;
    private List<View> pager_list;
    private PieChart picChart1, picChart2, picChart3, picChart4;
    ListView rv_data1;
    ListView rv_data2;
    ListView rv_data3;
    ListView rv_data4;

    /**
     * One data list per page. Each success callback replaces the whole list object, and the
     * adapters read these fields on every call rather than keeping their own copy, so
     * notifyDataSetChanged picks up the new list.
     */
    private List<ShouYinYeJiBean> list1;
    private List<ShouYinYeJiBean> list2;
    private List<ShouYinYeJiBean> list3;
    private List<ShouYinYeJiBean> list4;
    JinRiAdapter1 adapter1;
    ZuoRiAdapter2 adapter2;
    QinQiRiAdapter3 adapter3;
    BenYueAdapter4 adapter4;

    /**
     * Each start/end pair is sent unchanged as the time-range arguments of the request with the
     * same number, for example start_time3 and end_time3 in getList3.
     */
    private String start_time1, end_time1, start_time2, end_time2, start_time3, end_time3, start_time4, end_time4;


    /**
     * No presenter is used; this activity makes its HTTP requests itself through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init uses the bound tab views and
        // viewPager. init must finish before the requests start, because the success callbacks use
        // the adapters and charts that init creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_ye_ji);
        ButterKnife.bind(this);
        init();
        getList1();
        getList2();
        getList3();
        getList4();
    }

    /**
     * Returns a random opaque color. nextInt's bound is exclusive, so the RGB part ranges from
     * 0x000000 to 0xfffffe. For instance, a draw of 0x123456 gives 0xff123456.
     */
    public int returnColor() {
        //高位或0xff值，然后随机数填充RGB值
        int ranColor = 0xff000000 | new Random().nextInt(0x00ffffff);
        return ranColor;
    }

    /**
     * Builds the four pages from their own layouts and looks up each page's refresh layout, chart
     * and ListView inside its root. This is why these are not bound by ButterKnife, which only
     * sees the activity's content view.
     */
    public void init() {
        view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_yeji1, null);
        view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_yeji2, null);
        view3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_yeji3, null);
        view4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_yeji4, null);
        refreshLayout1 = view1.findViewById(R.id.refreshLayout1);
        refreshLayout2 = view2.findViewById(R.id.refreshLayout2);
        refreshLayout3 = view3.findViewById(R.id.refreshLayout3);
        refreshLayout4 = view4.findViewById(R.id.refreshLayout4);
        picChart1 = view1.findViewById(R.id.picChart1);
        picChart2 = view2.findViewById(R.id.picChart2);
        picChart3 = view3.findViewById(R.id.picChart3);
        picChart4 = view4.findViewById(R.id.picChart4);
        // pager_list has to be filled before setAdapter, because ViewPagerAdapter.getCount reads
        // its size as soon as the pager asks for it.
        pager_list = new ArrayList<>();
        pager_list.add(view1);
        pager_list.add(view2);
        pager_list.add(view3);
        pager_list.add(view4);
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.addOnPageChangeListener(new PagerListener());
        // A limit of 4 is at least the three neighbours any of the four pages can have, so all
        // pages stay attached and destroyItem is not reached while switching between them.
        viewPager.setOffscreenPageLimit(4);

        // The empty lists are created before the adapters are set, so getCount returns 0 rather
        // than reading a null field before any response arrives.
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();

        rv_data1 = view1.findViewById(R.id.rv_data1);
        rv_data2 = view2.findViewById(R.id.rv_data2);
        rv_data3 = view3.findViewById(R.id.rv_data3);
        rv_data4 = view4.findViewById(R.id.rv_data4);
        refreshLayout1.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout2.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout3.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout4.setRefreshHeader(new FalsifyHeader(activity));
        adapter1 = new JinRiAdapter1();
        adapter2 = new ZuoRiAdapter2();
        adapter3 = new QinQiRiAdapter3();
        adapter4 = new BenYueAdapter4();
        rv_data1.setAdapter(adapter1);
        rv_data2.setAdapter(adapter2);
        rv_data3.setAdapter(adapter3);
        rv_data4.setAdapter(adapter4);
        // Tab clicks go to the same setSelectTab methods that PagerListener uses for swipes, so
        // both paths style the tabs the same way.
        tv_jinri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTab1();
            }
        });
        tv_zuori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTab2();
            }
        });
        tv_qinqiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTab3();
            }
        });
        tv_benyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTab4();
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    //今日
    public void getList1() {
        // The request for the "today" period uses the shop id of App's current user. It runs on an
        // IO thread, delivers its result on the main thread so the callback can touch views, and
        // passes through the base class's bindToLifecycle transformer before BaseSubScriber hands
        // results to this listener.
        HttpMethods.getInstance().getHttpApi()
                .shouYinTongJi(App.getInstance().getUser_2().getShop_id(), "today", start_time1, end_time1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ShouYinYeJiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ShouYinYeJiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ShouYinYeJiBean>> result) {
                        // The adapter is notified after the field is replaced, because getCount
                        // and getView read list1 directly. The chart is then rebuilt from the same
                        // list.
                        list1 = result.getData().getList();
                        adapter1.notifyDataSetChanged();
                        setBaoBiao1(list1);

                    }

                    @Override
                    public void onError(int code, String error) {
                        // On failure only a toast is shown; the previous list, adapter contents
                        // and chart stay as they were.
                        showToast(error);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    //昨日
    public void getList2() {
        // Same flow as getList1, with the "yesterday" period and start_time2/end_time2. It fills
        // list2, adapter2 and picChart2 for page 1.
        HttpMethods.getInstance().getHttpApi()
                .shouYinTongJi(App.getInstance().getUser_2().getShop_id(), "yesterday", start_time2, end_time2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ShouYinYeJiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ShouYinYeJiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ShouYinYeJiBean>> result) {
                        list2 = result.getData().getList();
                        adapter2.notifyDataSetChanged();
                        setBaoBiao2(list2);
                    }

                    @Override
                    public void onError(int code, String error) {
                        showToast(error);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    //近7日
    public void getList3() {
        // Same flow as getList1, with the "last_week" period and start_time3/end_time3. It fills
        // list3, adapter3 and picChart3 for page 2.
        HttpMethods.getInstance().getHttpApi()
                .shouYinTongJi(App.getInstance().getUser_2().getShop_id(), "last_week", start_time3, end_time3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ShouYinYeJiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ShouYinYeJiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ShouYinYeJiBean>> result) {
                        list3 = result.getData().getList();
                        adapter3.notifyDataSetChanged();
                        setBaoBiao3(list3);
                    }

                    @Override
                    public void onError(int code, String error) {
                        showToast(error);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    public void getList4() {
        // Same flow as getList1, with the "last_month" period and start_time4/end_time4. It fills
        // list4, adapter4 and picChart4 for page 3, the tv_benyue tab.
        HttpMethods.getInstance().getHttpApi()
                .shouYinTongJi(App.getInstance().getUser_2().getShop_id(), "last_month", start_time4, end_time4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ShouYinYeJiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ShouYinYeJiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ShouYinYeJiBean>> result) {
                        list4 = result.getData().getList();
                        adapter4.notifyDataSetChanged();
                        setBaoBiao4(list4);
                    }

                    @Override
                    public void onError(int code, String error) {
                        showToast(error);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Rebuilds picChart1 from scratch on each call. It sums the sale amounts, turns each user's
     * amount into a share out of 100 labelled with the username, gives every slice a fresh random
     * color, then sets the data and redraws. Any earlier data set on the chart is replaced, not
     * merged.
     */
    public void setBaoBiao1(List<ShouYinYeJiBean> list) {
        double add_sale_amount = 0;
        // The total is needed before any slice can be sized, so it is computed in a separate pass
        // before entries are built.
        for (int i = 0; i < list.size(); i++) {
            add_sale_amount += list.get(i).getSale_amount();
        }
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A share as 0–100, e.g. amounts 300 and 100 give total 400 and slices 75 and 25. With
            // an empty list no entry is made. If the total is 0 while entries exist, each value is
            // 0.
            entries.add(new PieEntry((float) (add_sale_amount == 0 ? 0 : list.get(i).getSale_amount() / add_sale_amount * 100), list.get(i).getUsername()));
        }
        // An empty label keeps a data-set name out of the chart's legend.
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        PieData pieData = new PieData(dataSet);
        // One color per entry, in entry order. The colors come from returnColor, so each refresh
        // draws the same users in new colors.
        for (int i = 0; i < list.size(); i++) {
            colors.add(returnColor());
        }

        dataSet.setColors(colors);
        pieData.setDrawValues(true);
        pieData.setDrawValues(true);
        // The values are already shares out of 100, so the formatter only adds the percent sign
        // for display on each slice.
        pieData.setValueFormatter(new PercentFormatter());//设置百分比
        pieData.setValueTextSize(12f);//设置文字大小
        Description description = new Description();
        //设置描述信息为空
        description.setText("");
        picChart1.setDescription(description);
        // This text is what the chart shows when it has no data, for example before the first
        // response arrives.
        picChart1.setNoDataText("暂无数据");
        picChart1.setRotationEnabled(false);
        // The slices animate in over 1000 ms on the Y axis each time new data is set.
        picChart1.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        // The centre shows the raw total, not a percentage. Amounts of 300 and 100 give the text
        // 销售总额 followed by a line break and 400.0, since a double is concatenated with its decimal
        // part.
        picChart1.setCenterText("销售总额\n" + add_sale_amount);
        picChart1.setDrawSliceText(true);
        // setData alone does not redraw the chart; invalidate makes it draw the new slices.
        picChart1.setData(pieData);
        picChart1.invalidate();
    }

    /**
     * Same steps as setBaoBiao1, applied to picChart2 for the yesterday page.
     */
    public void setBaoBiao2(List<ShouYinYeJiBean> list) {
        double add_sale_amount = 0;
        for (int i = 0; i < list.size(); i++) {
            add_sale_amount += list.get(i).getSale_amount();
        }
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new PieEntry((float) (add_sale_amount == 0 ? 0 : list.get(i).getSale_amount() / add_sale_amount * 100), list.get(i).getUsername()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        PieData pieData = new PieData(dataSet);
        for (int i = 0; i < list.size(); i++) {
            colors.add(returnColor());
        }
        dataSet.setColors(colors);
        pieData.setDrawValues(true);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new PercentFormatter());//设置百分比
        pieData.setValueTextSize(12f);//设置文字大小
        Description description = new Description();
        //设置描述信息为空
        description.setText("");
        picChart2.setDescription(description);
        picChart2.setNoDataText("暂无数据");
        picChart2.setRotationEnabled(false);
        picChart2.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        picChart2.setCenterText("销售总额\n" + add_sale_amount);
        picChart2.setDrawSliceText(true);
        picChart2.setData(pieData);
        picChart2.invalidate();
    }

    /**
     * Same steps as setBaoBiao1, applied to picChart3 for page 2.
     */
    public void setBaoBiao3(List<ShouYinYeJiBean> list) {
        double add_sale_amount = 0;
        for (int i = 0; i < list.size(); i++) {
            add_sale_amount += list.get(i).getSale_amount();
        }
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new PieEntry((float) (add_sale_amount == 0 ? 0 : list.get(i).getSale_amount() / add_sale_amount * 100), list.get(i).getUsername()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        PieData pieData = new PieData(dataSet);
        for (int i = 0; i < list.size(); i++) {
            colors.add(returnColor());
        }
        dataSet.setColors(colors);
        pieData.setDrawValues(true);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new PercentFormatter());//设置百分比
        pieData.setValueTextSize(12f);//设置文字大小
        Description description = new Description();
        //设置描述信息为空
        description.setText("");
        picChart3.setDescription(description);
        picChart3.setNoDataText("暂无数据");
        picChart3.setRotationEnabled(false);
        picChart3.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        picChart3.setCenterText("销售总额\n" + add_sale_amount);
        picChart3.setDrawSliceText(true);
        picChart3.setData(pieData);
        picChart3.invalidate();
    }

    /**
     * Same steps as setBaoBiao1, applied to picChart4 for page 3.
     */
    public void setBaoBiao4(List<ShouYinYeJiBean> list) {
        double add_sale_amount = 0;
        for (int i = 0; i < list.size(); i++) {
            add_sale_amount += list.get(i).getSale_amount();
        }
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new PieEntry((float) (add_sale_amount == 0 ? 0 : list.get(i).getSale_amount() / add_sale_amount * 100), list.get(i).getUsername()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        PieData pieData = new PieData(dataSet);
        for (int i = 0; i < list.size(); i++) {
            colors.add(returnColor());
        }
        dataSet.setColors(colors);
        pieData.setDrawValues(true);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new PercentFormatter());//设置百分比
        pieData.setValueTextSize(12f);//设置文字大小
        Description description = new Description();
        //设置描述信息为空
        description.setText("");
        picChart4.setDescription(description);
        picChart4.setNoDataText("暂无数据");
        picChart4.setRotationEnabled(false);
        picChart4.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        picChart4.setCenterText("销售总额\n" + add_sale_amount);
        picChart4.setDrawSliceText(true);
        picChart4.setData(pieData);
        picChart4.invalidate();
    }

    /**
     * Marks tv_jinri as the selected tab with the blue rounded background and white text, resets
     * the other three to the white background with blue text, then shows page 0.
     */
    public void setSelectTab1() {
        tv_jinri.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        ;//给第一个TextView背景
        tv_jinri.setTextColor(getResources().getColor(R.color.white));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_zuori.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_qinqiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_qinqiri.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_benyue.setTextColor(getResources().getColor(R.color.bg_blue));

        // When this call changes the page, ViewPager fires onPageSelected, which calls
        // setSelectTab1 again. That second call sets the item that is already current, which
        // ViewPager treats as no change, so the cycle stops there.
        viewPager.setCurrentItem(0);
    }

    /**
     * Selects tv_zuori and page 1 in the same way as setSelectTab1.
     */
    public void setSelectTab2() {
        tv_zuori.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        ;//给第二个TextView背景
        tv_zuori.setTextColor(getResources().getColor(R.color.white));
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_jinri.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_qinqiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_qinqiri.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_benyue.setTextColor(getResources().getColor(R.color.bg_blue));

        viewPager.setCurrentItem(1);
    }

    /**
     * Selects tv_qinqiri and page 2 in the same way as setSelectTab1.
     */
    public void setSelectTab3() {
        tv_qinqiri.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_qinqiri.setTextColor(getResources().getColor(R.color.white));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_zuori.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_jinri.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        ;
        tv_benyue.setTextColor(getResources().getColor(R.color.bg_blue));
        viewPager.setCurrentItem(2);
    }

    /**
     * Selects tv_benyue and page 3. Only the order of the calls differs from the other three tab
     * methods.
     */
    public void setSelectTab4() {
        tv_benyue.setTextColor(getResources().getColor(R.color.white));
        tv_benyue.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_zuori.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_qinqiri.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_qinqiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.bg_blue));
        viewPager.setCurrentItem(3);
    }

    /**
     * Only page selection matters here; the scroll callbacks are left empty.
     */
    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) { //滑动ViewPager的时候，调用的方法
            // Positions 0 to 3 match the four pages in pager_list; any other value changes
            // nothing.
            if (position == 0) {
                setSelectTab1();
            } else if (position == 1) {
                setSelectTab2();
            } else if (position == 2) {
                setSelectTab3();
            } else if (position == 3) {
                setSelectTab4();
            }
        }
    }

    /**
     * Serves the four prebuilt page views rather than creating new ones. The view itself is the
     * key object for each page.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pager_list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the same view object it
            // adds.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the page's view by its position in pager_list; the view object is kept in
            // the list for reuse.
            container.removeView(pager_list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt page view to the pager container and returns it as the page key.
            container.addView(pager_list.get(position));
            return pager_list.get(position);
        }
    }

    /**
     * Lists list1, the today page. Each row shows one user's name and four figures.
     */
    class JinRiAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads list1 at call time, so it reflects the list most recently set by getList1.
            return list1.size();
        }

        @Override
        public Object getItem(int i) {
            return list1.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is the position; rows carry no other stable id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // A new row view is inflated and its five text views are looked up once, then the
            // holder is kept in the tag. Recycled rows get their holder back from the tag and skip
            // the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouyin_yeji, null);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_xiaoshouzonge = convertView.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_zongxiaoshoushu = convertView.findViewById(R.id.tv_zongxiaoshoushu);
                holder.tv_tuikuanjine = convertView.findViewById(R.id.tv_tuikuanjine);
                holder.tv_kaidanshu = convertView.findViewById(R.id.tv_kaidanshu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each figure is shown after its label through string concatenation, so numbers appear
            // in Java's default text form.
            holder.tv_name.setText(list1.get(position).getUsername());
            holder.tv_xiaoshouzonge.setText("总销售额：" + list1.get(position).getSale_amount());
            holder.tv_zongxiaoshoushu.setText("总销售数：" + list1.get(position).getSale_number());
            holder.tv_tuikuanjine.setText("退款金额：" + list1.get(position).getReturn_amount());
            holder.tv_kaidanshu.setText("开单数：" + list1.get(position).getOrder_number());
            return convertView;
        }
    }

    /**
     * Same row logic as JinRiAdapter1 over list2, the yesterday page.
     */
    class ZuoRiAdapter2 extends BaseAdapter {

        @Override
        public int getCount() {
            return list2.size();
        }

        @Override
        public Object getItem(int i) {
            return list2.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouyin_yeji, null);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_xiaoshouzonge = convertView.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_zongxiaoshoushu = convertView.findViewById(R.id.tv_zongxiaoshoushu);
                holder.tv_tuikuanjine = convertView.findViewById(R.id.tv_tuikuanjine);
                holder.tv_kaidanshu = convertView.findViewById(R.id.tv_kaidanshu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(list2.get(position).getUsername());
            holder.tv_xiaoshouzonge.setText("总销售额：" + list2.get(position).getSale_amount());
            holder.tv_zongxiaoshoushu.setText("总销售数：" + list2.get(position).getSale_number());
            holder.tv_tuikuanjine.setText("退款金额：" + list2.get(position).getReturn_amount());
            holder.tv_kaidanshu.setText("开单数：" + list2.get(position).getOrder_number());
            return convertView;
        }
    }

    /**
     * Same row logic as JinRiAdapter1 over list3, page 2.
     */
    class QinQiRiAdapter3 extends BaseAdapter {

        @Override
        public int getCount() {
            return list3.size();
        }

        @Override
        public Object getItem(int i) {
            return list3.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouyin_yeji, null);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_xiaoshouzonge = convertView.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_zongxiaoshoushu = convertView.findViewById(R.id.tv_zongxiaoshoushu);
                holder.tv_tuikuanjine = convertView.findViewById(R.id.tv_tuikuanjine);
                holder.tv_kaidanshu = convertView.findViewById(R.id.tv_kaidanshu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(list3.get(position).getUsername());
            holder.tv_xiaoshouzonge.setText("总销售额：" + list3.get(position).getSale_amount());
            holder.tv_zongxiaoshoushu.setText("总销售数：" + list3.get(position).getSale_number());
            holder.tv_tuikuanjine.setText("退款金额：" + list3.get(position).getReturn_amount());
            holder.tv_kaidanshu.setText("开单数：" + list3.get(position).getOrder_number());
            return convertView;
        }
    }

    /**
     * Same row logic as JinRiAdapter1 over list4, page 3.
     */
    class BenYueAdapter4 extends BaseAdapter {

        @Override
        public int getCount() {
            return list4.size();
        }

        @Override
        public Object getItem(int i) {
            return list4.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouyin_yeji, null);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_xiaoshouzonge = convertView.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_zongxiaoshoushu = convertView.findViewById(R.id.tv_zongxiaoshoushu);
                holder.tv_tuikuanjine = convertView.findViewById(R.id.tv_tuikuanjine);
                holder.tv_kaidanshu = convertView.findViewById(R.id.tv_kaidanshu);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(list4.get(position).getUsername());
            holder.tv_xiaoshouzonge.setText("总销售额：" + list4.get(position).getSale_amount());
            holder.tv_zongxiaoshoushu.setText("总销售数：" + list4.get(position).getSale_number());
            holder.tv_tuikuanjine.setText("退款金额：" + list4.get(position).getReturn_amount());
            holder.tv_kaidanshu.setText("开单数：" + list4.get(position).getOrder_number());
            return convertView;
        }
    }

    /**
     * Caches the five text views of one row of item_shouyin_yeji so getView does not search for
     * them again.
     */
    class ViewHolder {
        TextView tv_name, tv_xiaoshouzonge, tv_zongxiaoshoushu, tv_tuikuanjine, tv_kaidanshu;
    }

    /**
     * All four adapters share this field. Each getView assigns it before using it, and the views
     * are filled on the main thread.
     */
    ViewHolder holder;
}
