/*
 * Shows a shop's sales summary rows on four swipeable pages. Each page has its own ListView,
 * SmartRefreshLayout, adapter, item list, page counter and start and end strings, numbered 1 to 4
 * to match the page order in pager_list. Refresh and load-more call the page's getList method,
 * which requests 16 rows of the current page on the io scheduler and applies the result on the
 * main thread, tied to the activity lifecycle. The tab texts, click and PagerListener keep the
 * highlighted tab and the ViewPager in step, and viewpager_position records the shown page for
 * onActivityResult. A side drawer offers preset ranges and a custom range picked in a wheel date
 * dialog, and these drawer actions change and reload page one only.
 */
package com.renrotro.guanjia.MVP.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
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
import com.renrotro.guanjia.bean.XiaoShouHuiZongBean;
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

public class XiaoShouHuiZongActivity extends BaseActivity {

    @Bind(R.id.tv_zuori)
    TextView tv_zuori;
    @Bind(R.id.tv_jinri)
    TextView tv_jinri;
    @Bind(R.id.tv_jiqiiri)
    TextView tv_jiqiiri;
    @Bind(R.id.tv_benyue)
    TextView tv_benyue;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.viewPager)
    CustomViewPager viewPager;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Roots of the four pages, inflated in init. Their order in pager_list is the page index that
     * the tabs, PagerListener and viewpager_position all use.
     */
    View view1, view2, view3, view4;
    private List<View> pager_list;
    ListView rv_data1, rv_data2, rv_data3, rv_data4;
    SmartRefreshLayout refreshLayout1, refreshLayout2, refreshLayout3, refreshLayout4;
    JinRiAdapter1 adapter1;
    ZuoRiAdapter2 adapter2;
    QinQiRiAdapter3 adapter3;
    BenYueAdapter4 adapter4;
    /**
     * Backing data for the four adapters. Each getList appends to its own list and clears it first
     * when its page counter is 1.
     */
    private List<XiaoShouHuiZongBean> list1, list2, list3, list4;
    /**
     * Next page to request for each list, starting at 1. Refresh resets it to 1 and load-more
     * raises it before the request. A failed request lowers it again unless it is already 1.
     */
    int PAGE_NO1 = 1,
            PAGE_NO2 = 1,
            PAGE_NO3 = 1,
            PAGE_NO4 = 1;
    /**
     * Range strings sent with each request. Pages two to four start with null here, which their
     * load-more listeners treat like an empty range. Page one gets its range in onCreate.
     */
    private String start_time1, start_time2, start_time3, start_time4;
    private String end_time1, end_time2, end_time3, end_time4;

    /**
     * Index of the page last reported by onPageSelected, 0 to 3. onActivityResult uses it to
     * choose which page's range and list a returned date range goes to.
     */
    private int viewpager_position = 0;
    /**
     * A single holder reference shared by all four adapters. Each getView call overwrites it with
     * the holder of the row it is filling and uses it only within that call.
     */
    ViewHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangpingxiaoshouhuizong_layout);
        // Must come before init, which calls methods on the bound viewPager, and before the time
        // label is written below.
        ButterKnife.bind(this);
        init();
        /**
         * 进行初始化时间（起始时间设为本月一号---->当前时间）
         */
        String currentMonth = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
        end_time1 = TimeUtil.Companion.getCurrentDate();
        start_time1 = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(currentMonth);
        // getList1 does not read its argument, so the empty string has no effect. The request uses
        // start_time1 and end_time1, which is why both must be set before this call.
        getList1("");
        // The time label shows page one's range only; no other page writes to it.
        time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds the four pages, connects the pager to its adapter and listener, and gives each page
     * its list view, adapter and refresh listeners. It must run after ButterKnife.bind and before
     * any getList call, because the request callbacks use the lists, adapters and refresh layouts
     * assigned here. Nothing in this class requests pages two to four at start-up; they load
     * through their refresh or load-more listeners or through onActivityResult.
     */
    public void init() {
        // Pages are inflated with no parent, so ViewPagerAdapter can attach and detach them
        // itself. Each page layout has its own ids for its list and its refresh layout.
        view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order1, null);
        view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order2, null);
        view3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order3, null);
        view4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order4, null);
        pager_list = new ArrayList<View>();
        pager_list.add(view1);
        pager_list.add(view2);
        pager_list.add(view3);
        pager_list.add(view4);
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.addOnPageChangeListener(new PagerListener());
        // The limit equals the page count, here 4, so every page stays attached once created and
        // keeps its loaded rows and scroll position while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(pager_list.size());
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        rv_data1 = view1.findViewById(R.id.rv_data1);
        rv_data2= view2.findViewById(R.id.rv_data2);
        rv_data3= view3.findViewById(R.id.rv_data3);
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
        // Refresh starts again at page 1, so onSuccess replaces list1 instead of appending to it.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO1 = 1;
                getList1("");
            }
        });
        // Load-more raises the counter before asking, for example from 1 to 2. If the call fails,
        // onError brings it back to 1, so the next attempt asks for the same page.
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO1++;
                getList1("");
            }
        });
        // Refresh on page two drops any custom range and asks for the yesterday preset with empty
        // start and end strings. A later load-more then also stays on the preset.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO2 = 1;
                start_time2 = "";
                end_time2 = "";
                getList2("yesterday");
            }
        });
        // Load-more keeps whatever start and end values the page currently holds, and asks for a
        // preset period only while no range is held.
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO2++;
                getList2(start_time2 == null || start_time2.isEmpty() ? "yesterday" : "schedule_time");
            }
        });
        // Same reset as page two, using the last_week preset.
        refreshLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO3 = 1;
                start_time3 = "";
                end_time3 = "";
                getList3("last_week");
            }
        });
        refreshLayout3.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO3++;
                getList3(start_time3 == null || start_time3.isEmpty() ? "last_week" : "schedule_time");
            }
        });
        // Same reset as page two, using the last_month preset.
        refreshLayout4.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO4 = 1;
                start_time4 = "";
                end_time4 = "";
                getList4("last_month");
            }
        });
        refreshLayout4.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO4++;
                getList4(start_time4 == null || start_time4.isEmpty() ? "last_month" : "schedule_time");
            }
        });
    }

    /**
     * Fetches one page of page one's rows. The argument is not read: the request always asks for
     * schedule_time with start_time1 and end_time1, so page one's presets are expressed only
     * through those two strings.
     */
    public void getList1(String time_type) {
        // Arguments in order are the logged-in user's shop id from App, the mode, the two range
        // strings, 16 rows per page and the page counter. The counter is read when the request is
        // built, so callers set it first. The call runs on the io scheduler, and callbacks come
        // back on the main thread because they touch the adapter and refresh layout.
        // bindToLifecycle ends the stream together with the activity.
        HttpMethods.getInstance().getHttpApi().xiaoshouHuiZong(
                App.getInstance().getUser_2().getShop_id(), "schedule_time", start_time1, end_time1, 16, PAGE_NO1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouHuiZongBean>> result) {
                        // The counter is read when the result arrives, not when the request went
                        // out. With 16 rows per page, page 1 yields 16 rows and a following page 2
                        // appends to make 32.
                        if (PAGE_NO1 == 1) {
                            list1.clear();
                        }
                        list1.addAll(result.getData().getList());
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Rolls back the increment made by load-more, so a failed page 3 leaves
                        // the counter at 2. Page 1 is never lowered to 0.
                        if (PAGE_NO1 > 1) {
                            PAGE_NO1--;
                        }
                        // Both spinners are stopped because the same callback serves refresh and
                        // load-more. onSuccess stops neither and leaves that to onCompleted.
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

    /**
     * Fetches one page of page two's rows and forwards time_type. This lets the page ask either
     * for its yesterday preset with empty range strings or for schedule_time with a custom range.
     */
    public void getList2(String time_type) {
        HttpMethods.getInstance().getHttpApi().xiaoshouHuiZong(
                App.getInstance().getUser_2().getShop_id(), time_type, start_time2, end_time2, 16, PAGE_NO2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouHuiZongBean>> result) {
                        if (PAGE_NO2 == 1) {
                            list2.clear();
                        }
                        list2.addAll(result.getData().getList());
                        adapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        if (PAGE_NO2 > 1) {
                            PAGE_NO2--;
                        }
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

    /**
     * Page three's counterpart of getList2, driven by the last_week preset or a custom range.
     */
    public void getList3(String time_type) {
        HttpMethods.getInstance().getHttpApi().xiaoshouHuiZong(
                App.getInstance().getUser_2().getShop_id(), time_type, start_time3, end_time3, 16, PAGE_NO3)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouHuiZongBean>> result) {
                        if (PAGE_NO3 == 1) {
                            list3.clear();
                        }
                        list3.addAll(result.getData().getList());
                        adapter3.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        if (PAGE_NO3 > 1) {
                            PAGE_NO3--;
                        }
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

    /**
     * Page four's counterpart of getList2, driven by the last_month preset or a custom range.
     */
    public void getList4(String time_type) {
        HttpMethods.getInstance().getHttpApi().xiaoshouHuiZong(
                App.getInstance().getUser_2().getShop_id(), time_type, start_time4, end_time4, 16, PAGE_NO4)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<XiaoShouHuiZongBean>> result) {
                        if (PAGE_NO4 == 1) {
                            list4.clear();
                        }
                        list4.addAll(result.getData().getList());
                        adapter4.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        if (PAGE_NO4 > 1) {
                            PAGE_NO4--;
                        }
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
     * Row adapter for page one. Count, items and views come straight from list1, so calling
     * notifyDataSetChanged after list1 changes is what redraws the list.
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
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row already carries its holder in its tag, so the six lookups run only
            // when a row is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_huizong, null);
                holder.tv_goods_name = view.findViewById(R.id.tv_goods_name);
                holder.tv_remark = view.findViewById(R.id.tv_remark);
                holder.tv_shoujia = view.findViewById(R.id.tv_shoujia);
                holder.tv_xiaoshouzonge = view.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_number = view.findViewById(R.id.tv_number);
                holder.iv_goods = view.findViewById(R.id.iv_goods);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Names longer than 9 characters are cut to their first 7 plus an ellipsis, so a
            // 12-character name shows as 10 characters. Names of 9 or fewer characters are shown
            // whole, and a null name throws here.
            if (list1.get(position).getGoods_name().length() > 9) {
                String sb = list1.get(position).getGoods_name().substring(0, 7) + "...";
                holder.tv_goods_name.setText(sb);
            } else {
                holder.tv_goods_name.setText(list1.get(position).getGoods_name());
            }
            // Page one shows labelled texts with a currency suffix after the total, unlike the
            // bare values shown by the other three adapters.
            holder.tv_xiaoshouzonge.setText("销售总额:" + list1.get(position).getSum_goods_price() + "元");
            holder.tv_shoujia.setText("销售价:" + list1.get(position).getShop_price());
            holder.tv_number.setText("销售量:" + list1.get(position).getSum_goods_number());
            // Loads the thumbnail into the row's image view, and Glide replaces any pending
            // request already aimed at that reused view. A failed load shows no_img, and only the
            // decoded resource is cached on disk.
            Glide.with(activity)
                    .load(list1.get(position).getGoods_thumb())
                    .apply(new RequestOptions()
                            .error(R.drawable.no_img)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return view;
        }

    }

    /**
     * Row adapter for page two over list2. It uses the same row layout and holder handling as page
     * one, but shows the whole name and the numbers without labels.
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_huizong, null);
                holder.tv_goods_name = view.findViewById(R.id.tv_goods_name);
                holder.tv_remark = view.findViewById(R.id.tv_remark);
                holder.tv_shoujia = view.findViewById(R.id.tv_shoujia);
                holder.tv_xiaoshouzonge = view.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_number = view.findViewById(R.id.tv_number);
                holder.iv_goods = view.findViewById(R.id.iv_goods);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_goods_name.setText(list2.get(position).getGoods_name());
            holder.tv_xiaoshouzonge.setText(list2.get(position).getSum_goods_price() + "");
            holder.tv_shoujia.setText(list2.get(position).getShop_price() + "");
            holder.tv_number.setText(list2.get(position).getSum_goods_number() + "");
            Glide.with(activity)
                    .load(list2.get(position).getGoods_thumb())
                    .apply(new RequestOptions()
                            .error(R.drawable.no_img)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return view;
        }

    }

    /**
     * Row adapter for page three over list3, built the same way as page two's.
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_huizong, null);
                holder.tv_goods_name = view.findViewById(R.id.tv_goods_name);
                holder.tv_remark = view.findViewById(R.id.tv_remark);
                holder.tv_shoujia = view.findViewById(R.id.tv_shoujia);
                holder.tv_xiaoshouzonge = view.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_number = view.findViewById(R.id.tv_number);
                holder.iv_goods = view.findViewById(R.id.iv_goods);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_goods_name.setText(list3.get(position).getGoods_name());
            holder.tv_xiaoshouzonge.setText(list3.get(position).getSum_goods_price() + "");
            holder.tv_shoujia.setText(list3.get(position).getShop_price() + "");
            holder.tv_number.setText(list3.get(position).getSum_goods_number() + "");
            Glide.with(activity)
                    .load(list3.get(position).getGoods_thumb())
                    .apply(new RequestOptions()
                            .error(R.drawable.no_img)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return view;
        }

    }

    /**
     * Row adapter for page four over list4, built the same way as page two's.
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaoshou_huizong, null);
                holder.tv_goods_name = view.findViewById(R.id.tv_goods_name);
                holder.tv_remark = view.findViewById(R.id.tv_remark);
                holder.tv_shoujia = view.findViewById(R.id.tv_shoujia);
                holder.tv_xiaoshouzonge = view.findViewById(R.id.tv_xiaoshouzonge);
                holder.tv_number = view.findViewById(R.id.tv_number);
                holder.iv_goods = view.findViewById(R.id.iv_goods);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_goods_name.setText(list4.get(position).getGoods_name());
            holder.tv_xiaoshouzonge.setText(list4.get(position).getSum_goods_price() + "");
            holder.tv_shoujia.setText(list4.get(position).getShop_price() + "");
            holder.tv_number.setText(list4.get(position).getSum_goods_number() + "");
            Glide.with(activity)
                    .load(list4.get(position).getGoods_thumb())
                    .apply(new RequestOptions()
                            .error(R.drawable.no_img)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.iv_goods);
            return view;
        }

    }

    /**
     * Views of one item_xiaoshou_huizong row, kept in the row's tag so that recycled rows skip the
     * lookups.
     */
    class ViewHolder {
        TextView tv_goods_name;
        TextView tv_shoujia;
        TextView tv_xiaoshouzonge;
        TextView tv_number;
        TextView tv_remark;
        ImageView iv_goods;
    }

    /**
     * ViewPager适配器
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Always four, the size of pager_list as built in init.
            return pager_list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages serve as their own keys because instantiateItem returns the view it added.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same prebuilt view that instantiateItem added, so the page can be added
            // again later without being rebuilt.
            container.removeView(pager_list.get(position));
        }

        /**
         * Adds the view prebuilt in init rather than inflating a new one, so a page's list and
         * loaded rows survive being detached.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pager_list.get(position));
            return pager_list.get(position);
        }

    }

    /**
     * 页卡改变监听
     */
    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Keeps the tab highlight in step with swiping; each tab method also calls setCurrentItem
         * with the page that is already selected. A position outside 0 to 3 changes no tab but is
         * still stored.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                setSelectTab1();
            } else if (position == 1) {
                setSelectTab2();
            } else if (position == 2) {
                setSelectTab3();
            } else if (position == 3) {
                setSelectTab4();
            }
            viewpager_position = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    /**
     * Back finishes the activity, and the right icon opens the drawer from the end edge. Each tab
     * text selects its page: tv_jinri 0, tv_zuori 1, tv_jiqiiri 2, tv_benyue 3.
     */
    @OnClick({R.id.img_back, R.id.img_right, R.id.tv_zuori, R.id.tv_jinri, R.id.tv_jiqiiri,R.id.tv_benyue})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.tv_jinri:
                setSelectTab1();
                break;
            case R.id.tv_zuori:
                setSelectTab2();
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
     * Highlights tv_jinri and resets the other three tabs before showing page 0. Each of the four
     * tab methods writes all four tabs, so whichever tab was highlighted before is cleared.
     */
    public void setSelectTab1() {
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
     * Same pattern, highlighting tv_zuori and showing page 1.
     */
    public void setSelectTab2() {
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
     * Same pattern, highlighting tv_jiqiiri and showing page 2.
     */
    public void setSelectTab3() {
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
     * Same pattern, highlighting tv_benyue and showing page 3.
     */
    public void setSelectTab4() {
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
     * Applies a returned date range to the page recorded in viewpager_position. requestCode is not
     * checked, so every RESULT_OK result is read as a range. Its data must carry timeStart and
     * timeEnd as year-month-day text with at least three dash-separated parts; fewer parts throw
     * ArrayIndexOutOfBoundsException, and a missing extra fails at split.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String startstr = data.getStringExtra("timeStart");
            String endstr = data.getStringExtra("timeEnd");
            String start = "", end = "";
            String startArr[] = startstr.split("-");
            String endArr[] = endstr.split("-");
            String y = "", m = "", d = "";
            if (startArr[0].length() == 4) {
                y = startArr[0];
            }
            // A one-digit month or day gets a leading zero, so 7 becomes 07 while 11 stays as it
            // is. Any other length leaves that part empty, and so does a year that is not four
            // characters long.
            if (startArr[1].length() == 1) {
                m = "0" + startArr[1];
            } else if (startArr[1].length() == 2) {
                m = startArr[1];
            }
            if (startArr[2].length() == 1) {
                d = "0" + startArr[2];
            } else if (startArr[2].length() == 2) {
                d = startArr[2];
            }
            // The range is day-granular: the start sits at 00:00:00 of its day, the end at 23:59:59.
            start = y + "-" + m + "-" + d + " 00:00:00";
            String y2 = "", m2 = "", d2 = "";
            if (endArr[0].length() == 4) {
                y2 = endArr[0];
            }
            if (endArr[1].length() == 1) {
                m2 = "0" + endArr[1];
            } else if (endArr[1].length() == 2) {
                m2 = endArr[1];
            }
            if (endArr[2].length() == 1) {
                d2 = "0" + endArr[2];
            } else if (endArr[2].length() == 2) {
                d2 = endArr[2];
            }
            end = y2 + "-" + m2 + "-" + d2 + " 23:59:59";
            if (!start.isEmpty() && !end.isEmpty()) {
                // The chosen page gets its own range and restarts at its first page. Only page 0
                // also rewrites the time label.
                if (viewpager_position == 0) {
                    start_time1 = start;
                    end_time1 = end;
                    PAGE_NO1 = 1;
                    time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                    getList1("schedule_time");
                } else if (viewpager_position == 1) {
                    start_time2 = start;
                    end_time2 = end;
                    PAGE_NO2 = 1;
                    getList2("schedule_time");
                } else if (viewpager_position == 2) {
                    start_time3 = start;
                    end_time3 = end;
                    PAGE_NO3 = 1;
                    getList3("schedule_time");
                } else if (viewpager_position == 3) {
                    start_time4 = start;
                    end_time4 = end;
                    PAGE_NO4 = 1;
                    getList4("schedule_time");
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Result codes other than OK and CANCELED pass through without effect.
            showToast("选择取消");
        }
    }

    /**
     * Every preset and the custom range write start_time1 and end_time1 and reload page one,
     * whatever page is showing. Each one first sets PAGE_NO1 to 1 so the result replaces list1,
     * then updates the time label, then closes the drawer.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.benyue, R.id.tv_right_txt, R.id.img_backk, R.id.jinqitian, R.id.jintian, R.id.zuotian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jinqitian:
                end_time1 = TimeUtil.Companion.getCurrentDay();
                start_time1 = TimeUtil.Companion.getNearSevenDay();
                PAGE_NO1 = 1;
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            // Unlike the other presets, this one starts at getCurrentDay and ends at getTomorrDay.
            case R.id.jintian:
                start_time1 = TimeUtil.Companion.getCurrentDay();
                end_time1 = TimeUtil.Companion.getTomorrDay();
                PAGE_NO1 = 1;
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.zuotian:
                end_time1 = TimeUtil.Companion.getCurrentDay();
                start_time1 = TimeUtil.Companion.getYesterDay();
                PAGE_NO1 = 1;
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            // Gives the same month-to-date range that onCreate sets up.
            case R.id.benyue:
                String currentMonth = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                end_time1 = TimeUtil.Companion.getCurrentDate();
                start_time1 = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(currentMonth);
                PAGE_NO1 = 1;
                time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                getList1("");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            // Each date row opens the wheel dialog writing into its own text field; nothing is
            // requested until tv_right_txt is tapped.
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            // Both fields must be filled before anything is parsed. Each text is zero-padded the
            // same way as in onActivityResult. The start is set to midnight and the end to 23:59:59.
            case R.id.tv_right_txt:
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                } else if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                } else {
                    String start = tv_starttime.getText().toString();
                    String end = tv_endtime.getText().toString();
                    String y, m, d;
                    y = "";
                    m = "";
                    d = "";
                    String startArr[] = start.split("-");
                    if (startArr[0].length() == 4) {
                        y = startArr[0];
                    }
                    if (startArr[1].length() == 1) {
                        m = "0" + startArr[1];
                    } else if (startArr[1].length() == 2) {
                        m = startArr[1];
                    }
                    if (startArr[2].length() == 1) {
                        d = "0" + startArr[2];
                    } else if (startArr[2].length() == 2) {
                        d = startArr[2];
                    }
                    String val1 = y + "-" + m + "-" + d + " 00:00:00";
                    String end2[] = end.split("-");
                    String y2 = "", m2 = "", d2 = "";
                    if (end2[0].length() == 4) {
                        y2 = end2[0];
                    }
                    if (end2[1].length() == 1) {
                        m2 = "0" + end2[1];
                    } else if (end2[1].length() == 2) {
                        m2 = end2[1];
                    }
                    if (end2[2].length() == 1) {
                        d2 = "0" + end2[2];
                    } else if (end2[2].length() == 2) {
                        d2 = end2[2];
                    }
                    String val2 = y2 + "-" + m2 + "-" + d2 + " 23:59:59";
                    // Only page one receives the custom range here. PAGE_NO1 is reset before
                    // getList1, which reads the counter when it builds the request.
                    start_time1 = val1;
                    PAGE_NO1 = 1;
                    end_time1 = val2;
                    time.setText(TimeUtil.Companion.getDate(start_time1) + " - " + TimeUtil.Companion.getDate(end_time1));
                    getList1("schedule_time");
                    // The drawer closes only once a request has been made; a missing field keeps
                    // it open and shows a toast.
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            // Closes the drawer without changing any range.
            case R.id.img_backk:
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * The wheel dialog's current pick, held as text. The wheel listeners and the setup in
     * showDateDialog write it, and the confirm button reads it.
     */
    String year, month, day;
    /**
     * At most one dialog is kept; showDateDialog dismisses and replaces it on each call.
     */
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;

    /**
     * Opens a bottom wheel dialog for year, month and day, seeded from the text already in ed, and
     * writes the pick back into ed on confirm. The confirm listener captures this ed, so each
     * dialog writes only to the field it was opened for.
     */
    public void showDateDialog(TextView ed) {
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
        Window dialogWindow = customDialog.getWindow();
        // Stretches the dialog across the screen at the height of the y240 dimension and pins it
        // to the bottom edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;
        // A change of year or month rebuilds the day wheel for that month and takes its current
        // day as the pick. Both listeners parse both year and month, so both fields must already
        // hold numbers, which the setup below provides.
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
        // A day change updates only day.
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = data.toString();
            }
        });
        // 无已选日期时取滚轮当前值，否则用已选日期定位滚轮
        if (ed.getText().toString().equals("") || !ed.getText().toString().contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";

        } else {
            // Text that has a time part is split at the space first, so both year-month-day and
            // year-month-day with hours:minutes:seconds seed the wheels. Text with a dash but
            // fewer than three parts, or with non-numeric parts, throws.
            if (ed.getText().toString().contains(":")) {
                year = ed.getText().toString().split(" ")[0].split("-")[0];
                month = ed.getText().toString().split(" ")[0].split("-")[1];
                day = ed.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = ed.getText().toString().split("-")[0];
                month = ed.getText().toString().split("-")[1];
                day = ed.getText().toString().split("-")[2];
            }
            // The day wheel is given its year and month before its day is selected, so the day is
            // chosen within that month's range.
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        }
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the pick; year, month and day keep their values until the next
                // dialog seeds them again.
                customDialog.dismiss();
            }
        });
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parts are written as they come from the wheels or the parsed text, so a month of
                // 5 is written as 5 rather than 05. The range parsers in onClick and
                // onActivityResult pad such parts.
                ed.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }
}
