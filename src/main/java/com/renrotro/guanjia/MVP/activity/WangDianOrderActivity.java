/*
 * Shows a shop's orders in four swipeable tabs, each a pull-to-refresh list loaded page by page
 * through the wangDianOrder request. init builds the four page views, their adapters and their
 * listeners, and onCreate then asks for page 1 of every tab. Each tab owns its own row list, page
 * number and optional date range. afterSalesListN sends that state, and its callbacks replace or
 * extend the rows and stop the refresh animation. The tab bar and the ViewPager drive each other,
 * and the page selected last decides which tab a date range picked in CheckTimeActivity applies
 * to.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.renrotro.guanjia.bean.OrderListBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.TimeUtil;
import com.renrotro.guanjia.widget.CustomListView;
import com.renrotro.guanjia.widget.LineTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tab state is kept as four parallel sets of fields, numbered 1 to 4 in tab order. A change to one
 * tab's behaviour usually has to be made in all four copies.
 */
public class WangDianOrderActivity extends BaseActivity {

    /**
     * Filled by the generated binder during ButterKnife.bind in onCreate; nothing else in this
     * class reads it.
     */
    @Bind(R.id.startll)
    LinearLayout startll;

    /**
     * Kept in step with viewPager: a tap moves the pager, and a page change moves the tab mark.
     */
    @Bind(R.id.tabBar)
    LineTabBar tabBar;
    /**
     * Shows the four views from pager_list. It must be bound before init runs, since init sets its
     * adapter.
     */
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page views in tab order. ViewPagerAdapter indexes this list by pager position, so its order
     * must match the tab titles added in init.
     */
    private List<View> pager_list;//viewpager的图

    /**
     * One adapter per tab, each reading its own listN directly. Any change to a list must be
     * followed by that adapter's notifyDataSetChanged.
     */
    private KeHuAdapter1 adapter1;
    private DaiFaHuoAdapter2 adapter2;
    private DaiTuiKuanAdapter3 adapter3;
    private YiWanChengAdapter4 adapter4;

    /**
     * Reassigned by every getView call in all eight adapters. The holder that belongs to a row is
     * the one kept in that row's tag, not this field.
     */
    ViewHolder holder;
    /**
     * The four inflated page layouts, created once in init and kept for the life of the activity.
     */
    View view1, view2, view3, view4;

    //集合
    private List<OrderListBean> list1;
    /**
     * Like list1, each list holds the rows its tab shows, from page 1 up to the last page loaded.
     */
    private List<OrderListBean> list2;
    private List<OrderListBean> list3;
    private List<OrderListBean> list4;

    //刷新框架
    SmartRefreshLayout refreshLayout1, refreshLayout2, refreshLayout3, refreshLayout4;

    //listview
    ListView rv_data1, rv_data2, rv_data3, rv_data4;

    /**
     * 1-based page each tab asked for last. A refresh or a date pick resets it to 1, load-more
     * adds one, and a failed load-more takes it back.
     */
    int PAGE_NO1 = 1;
    int PAGE_NO2 = 1;
    int PAGE_NO3 = 1;
    int PAGE_NO4 = 1;

    //当前viewpager位置
    int viewpager_position = 0;

    //筛选时间(第一个)
    private String start_time1 = null;
    /**
     * A range is sent only when the start is non-null; onActivityResult sets both ends of a tab
     * together.
     */
    private String end_time1 = null;
    //筛选时间(第二个)
    private String start_time2 = null;
    private String end_time2 = null;
    //筛选时间(第三个)
    private String start_time3 = null;
    private String end_time3 = null;
    //筛选时间(第四个)
    private String start_time4 = null;
    private String end_time4 = null;

    /**
     * No presenter is created; this screen calls HttpMethods itself.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wang_dian_order);
        // Must run before init, which reads tabBar and viewPager from the bound fields.
        ButterKnife.bind(this);
        // init creates the lists, adapters and refresh layouts that the four loads below and their
        // callbacks use, so it has to come first.
        init();
        // Page 1 of all four tabs is asked for at once, with no date range yet. Responses may
        // arrive in any order, since each touches only its own tab's state.
        afterSalesList1();
        afterSalesList2();
        afterSalesList3();
        afterSalesList4();
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        // Closes the screen and returns to the one below it.
        finish();
    }

    @OnClick(R.id.img_right)
    public void onChooseTime() {
        // Opens the date picker; its choice comes back through onActivityResult with result code
        // 1111.
        Intent intent = new Intent(activity, CheckTimeActivity.class);

        // Empty strings are passed for both ends, so the picker gets no range from here even when
        // the current tab already has one.
        intent.putExtra("start_time", "");
        intent.putExtra("end_time", "");

        // Request code 0 is not checked when the result arrives.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // requestCode is not checked, so any result returned to this activity is handled as a date
        // choice for the tab showing now. A result code other than 1111 or CANCELED is ignored.
        if (resultCode == 1111) {//选择日期成功
            // CheckTimeActivity answers 1111 with the picked days as "yyyy-M-d"; the range runs
            // from the first day's start to the last day's end.
            String start = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(intent.getStringExtra("timeStart"));
            String end = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(intent.getStringExtra("timeEnd")).replace(" 00:00:00", " 23:59:59");
            // viewpager_position is set by PagerListener.onPageSelected, so the range goes to the
            // tab on screen. The other tabs keep their own ranges and page numbers.
            if (viewpager_position == 0) {
                // Back to page 1, so the filtered response clears the old rows instead of
                // appending to them.
                PAGE_NO1 = 1;
                start_time1 = start;
                end_time1 = end;
                afterSalesList1();
            } else if (viewpager_position == 1) {
                PAGE_NO2 = 1;
                start_time2 = start;
                end_time2 = end;
                afterSalesList2();
            } else if (viewpager_position == 2) {
                PAGE_NO3 = 1;
                start_time3 = start;
                end_time3 = end;
                afterSalesList3();
            } else if (viewpager_position == 3) {
                PAGE_NO4 = 1;
                start_time4 = start;
                end_time4 = end;
                afterSalesList4();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Only a toast; the tab keeps its range and its rows.
            showToast("选择取消");
        }
    }

    /**
     * Builds the four pages and wires up the tabs, the pager and the refresh layouts. It reads the
     * ButterKnife fields, so it must run after bind, and every load depends on what it creates.
     */
    private void init() {
        // Inflated with no parent, so the root's layout_ attributes are not applied. The pager
        // adds each view to its container later, in instantiateItem.
        view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order1, null);
        view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order2, null);
        view3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order3, null);
        view4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order4, null);

        // Each page layout has its own ids, so each lookup must use the view inflated from the
        // matching layout.
        refreshLayout1 = view1.findViewById(R.id.refreshLayout1);
        refreshLayout2 = view2.findViewById(R.id.refreshLayout2);
        refreshLayout3 = view3.findViewById(R.id.refreshLayout3);
        refreshLayout4 = view4.findViewById(R.id.refreshLayout4);

        rv_data1 = view1.findViewById(R.id.rv_data1);
        rv_data2 = view2.findViewById(R.id.rv_data2);
        rv_data3 = view3.findViewById(R.id.rv_data3);
        rv_data4 = view4.findViewById(R.id.rv_data4);

        // pager_list is filled before viewPager.setAdapter below, because the pager asks the
        // adapter for its count as soon as the adapter is attached.
        pager_list = new ArrayList<View>();

        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();

        adapter1 = new KeHuAdapter1();
        adapter2 = new DaiFaHuoAdapter2();
        adapter3 = new DaiTuiKuanAdapter3();
        adapter4 = new YiWanChengAdapter4();

        rv_data1.setAdapter(adapter1);
        rv_data2.setAdapter(adapter2);
        rv_data3.setAdapter(adapter3);
        rv_data4.setAdapter(adapter4);

        pager_list.add(view1);
        pager_list.add(view2);
        pager_list.add(view3);
        pager_list.add(view4);

        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.addOnPageChangeListener(new PagerListener());
        // A limit of 4 is at least the distance between any two of the four pages. Every page
        // therefore stays attached and keeps its list and scroll state while swiping.
        viewPager.setOffscreenPageLimit(4);

        // Titles are added in the same order as pager_list, since a tab index and a page index are
        // used as the same number.
        tabBar.addTab("全部");
        tabBar.addTab("待发货");
        tabBar.addTab("待自提");
        tabBar.addTab("已发货");
        // Tab 0 is marked first, matching the pager's first page and the starting value 0 of
        // viewpager_position.
        tabBar.setCurrentItem(0);
        tabBar.setLineSelectedColor(Color.parseColor("#2e92ef"));
        tabBar.setLineUnselectedColor(Color.parseColor("#FFEAEEEF"));
        tabBar.setLineHeight(4);
        // A tap moves the pager, and ViewPager then calls PagerListener.onPageSelected when the
        // page changes, which updates viewpager_position. Indices outside 0 to 3 do nothing.
        tabBar.setOnTabSelectedListener(new LineTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index, int prevIndex) {
                if (index == 0) {
                    viewPager.setCurrentItem(0);
                }
                if (index == 1) {
                    viewPager.setCurrentItem(1);
                }
                if (index == 2) {
                    viewPager.setCurrentItem(2);
                }
                if (index == 3) {
                    viewPager.setCurrentItem(3);
                }
            }
        });

        // Pull-down restarts tab 1 at page 1, so its response replaces the rows.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO1 = 1;
                afterSalesList1();
            }
        });
        // Load-more asks for the next page. afterSalesList1 steps the number back if that request
        // fails.
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                PAGE_NO1++;
                afterSalesList1();
            }
        });
        // Tabs 2 to 4 repeat the same refresh and load-more pattern with their own page counter
        // and loader.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO2 = 1;
                afterSalesList2();
            }
        });
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                PAGE_NO2++;
                afterSalesList2();
            }
        });
        refreshLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO3 = 1;
                afterSalesList3();
            }
        });
        refreshLayout3.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                PAGE_NO3++;
                afterSalesList3();
            }
        });
        refreshLayout4.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_NO4 = 1;
                afterSalesList4();
            }
        });
        refreshLayout4.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                PAGE_NO4++;
                afterSalesList4();
            }
        });
    }

    /**
     * 订单全部列表
     */
    public void afterSalesList1() {
        // Tab 1 sends only the shop, the paging values and an optional range, with no status
        // field, unlike the other three tabs.
        Map<String, Object> map = new ArrayMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("per_page", 16);
        map.put("page", PAGE_NO1);
        // The range picked for this tab, once there is one.
        if (start_time1 != null) {
            map.put("start_time", start_time1);
            map.put("end_time", end_time1);
        }
        // The page is captured here because PAGE_NO1 may change before the response comes back,
        // through a refresh, a load-more or a new date range.
        final int page = PAGE_NO1;
        // The request runs on an IO thread and is delivered on the main thread, so the callbacks
        // may touch lists and views. bindToLifecycle ties it to the activity's lifecycle.
        HttpMethods.getInstance().getHttpApi().wangDianOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<OrderListBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<OrderListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<OrderListBean>> result) {
                        // The page sent with this request is used, not the page current when the
                        // response arrives. Page 1 replaces the rows and later pages append. For
                        // example, pages 1 and 2 together give 32 rows.
                        if (page == 1) {
                            list1.clear();
                        }
                        list1.addAll(result.getData().getList());
                        // Makes the ListView ask adapter1 for its rows again.
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Only a failed load-more is undone, and only if nothing has changed
                        // PAGE_NO1 since the request went out. For example, a load-more moves it
                        // from 2 to 3 and the call fails; it returns to 2, so the next load-more
                        // asks for 3 again.
                        if (page > 1 && PAGE_NO1 == page) {
                            PAGE_NO1--;
                        }
                        // Both animations are stopped because either a pull-down or a load-more
                        // may have started this request.
                        refreshLayout1.finishLoadmore();
                        refreshLayout1.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        // On success the animations stop here rather than in onSuccess.
                        refreshLayout1.finishLoadmore();
                        refreshLayout1.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                }));
    }

    /**
     * 订单待发货列表
     */
    public void afterSalesList2() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("per_page", 16);
        map.put("page", PAGE_NO2);
        // The range picked for this tab, once there is one.
        if (start_time2 != null) {
            map.put("start_time", start_time2);
            map.put("end_time", end_time2);
        }
        // Tab 2 adds shipping_status 0 to the fields tab 1 sends.
        map.put("shipping_status", 0);
        HttpMethods.getInstance().getHttpApi().wangDianOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<OrderListBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<OrderListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<OrderListBean>> result) {
                        // Here the page is read from PAGE_NO2 when the response arrives. A value
                        // of 1 replaces the rows, and anything higher appends.
                        if (PAGE_NO2 == 1) {
                            list2.clear();
                        }
                        list2.addAll(result.getData().getList());
                        adapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // A failure above page 1 steps PAGE_NO2 back by one so the next load-more
                        // asks for that page again. At page 1 the rows are left as they were.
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

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                }));
    }

    /**
     * 订单待自提列表
     */
    public void afterSalesList3() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        // Tab 3 is the only tab that sends shop_status, here 0, alongside shipping_status 0.
        map.put("shop_status", 0);
        map.put("per_page", 16);
        map.put("page", PAGE_NO3);
        // The range picked for this tab, once there is one.
        if (start_time3 != null) {
            map.put("start_time", start_time3);
            map.put("end_time", end_time3);
        }
        map.put("shipping_status", 0);
        HttpMethods.getInstance().getHttpApi().wangDianOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<OrderListBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<OrderListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<OrderListBean>> result) {
                        if (PAGE_NO3 == 1) {
                            list3.clear();
                        }
                        list3.addAll(result.getData().getList());
                        adapter3.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load-more steps PAGE_NO3 back by one, so the next load-more
                        // repeats that page.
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

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                }));
    }

    /**
     * 订单已发货列表
     */
    public void afterSalesList4() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("per_page", 16);
        map.put("page", PAGE_NO4);
        // The range picked for this tab, once there is one.
        if (start_time4 != null) {
            map.put("start_time", start_time4);
            map.put("end_time", end_time4);
        }
        // Tab 4 sends shipping_status 2 in place of tab 2's 0.
        map.put("shipping_status", 2);
        HttpMethods.getInstance().getHttpApi().wangDianOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<OrderListBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<OrderListBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<OrderListBean>> result) {
                        // Page 1 replaces tab 4's rows; later pages are added after them.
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

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                }));
    }

    /**
     * Row adapter for tab 1. Each row is one OrderListBean from list1 and uses
     * item_wangdian_order, the same layout as the other three tab adapters.
     */
    class KeHuAdapter1 extends BaseAdapter {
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
            // The row position is the id, so ids shift when a page-1 response replaces the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates the layout once and keeps its views in a ViewHolder set as its
            // tag. A recycled row takes that holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_wangdian_order, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.bt_butongyi = convertView.findViewById(R.id.bt_butongyi);
                holder.bt_tongyi = convertView.findViewById(R.id.bt_tongyi);
                holder.listView = convertView.findViewById(R.id.order_lv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The count is the size of the order's goods list; three goods give 共3件商品.
            holder.order_all_number.setText("共" + list1.get(position).getGoods().size() + "件商品");
            // The total shown is the order's getGoods_price, not a sum computed here.
            holder.order_all_price.setText("总计：￥" + list1.get(position).getGoods_price());
            holder.order_code.setText("单号" + list1.get(position).getOrder_sn());
            // A new goods adapter is set on every bind, so a recycled row never keeps the previous
            // order's goods.
            holder.listView.setAdapter(new OrderGoodsAdapter1(list1.get(position).getGoods()));
            return convertView;
        }
    }

    /**
     * Same row layout and fields as KeHuAdapter1, reading list2 and nesting OrderGoodsAdapter2.
     */
    class DaiFaHuoAdapter2 extends BaseAdapter {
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
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_wangdian_order, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.bt_butongyi = convertView.findViewById(R.id.bt_butongyi);
                holder.bt_tongyi = convertView.findViewById(R.id.bt_tongyi);
                holder.listView = convertView.findViewById(R.id.order_lv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.order_all_number.setText("共" + list2.get(position).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计：￥" + list2.get(position).getGoods_price());
            holder.order_code.setText("单号" + list2.get(position).getOrder_sn());
            holder.listView.setAdapter(new OrderGoodsAdapter2(list2.get(position).getGoods()));
            return convertView;
        }
    }

    /**
     * Same row layout and fields as KeHuAdapter1, reading list3 and nesting OrderGoodsAdapter3.
     */
    class DaiTuiKuanAdapter3 extends BaseAdapter {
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
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_wangdian_order, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.bt_butongyi = convertView.findViewById(R.id.bt_butongyi);
                holder.bt_tongyi = convertView.findViewById(R.id.bt_tongyi);
                holder.listView = convertView.findViewById(R.id.order_lv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.order_all_number.setText("共" + list3.get(position).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计：￥" + list3.get(position).getGoods_price());
            holder.order_code.setText("单号" + list3.get(position).getOrder_sn());
            holder.listView.setAdapter(new OrderGoodsAdapter3(list3.get(position).getGoods()));
            return convertView;
        }
    }

    /**
     * Same row layout and fields as KeHuAdapter1, reading list4 and nesting OrderGoodsAdapter4.
     */
    class YiWanChengAdapter4 extends BaseAdapter {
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
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_wangdian_order, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.bt_butongyi = convertView.findViewById(R.id.bt_butongyi);
                holder.bt_tongyi = convertView.findViewById(R.id.bt_tongyi);
                holder.listView = convertView.findViewById(R.id.order_lv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.order_all_number.setText("共" + list4.get(position).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计：￥" + list4.get(position).getGoods_price());
            holder.order_code.setText("单号" + list4.get(position).getOrder_sn());
            holder.listView.setAdapter(new OrderGoodsAdapter4(list4.get(position).getGoods()));
            return convertView;
        }
    }

    /**
     * Lists the goods of one order inside an order row. It stores the list it is given and does
     * not copy it.
     */
    class OrderGoodsAdapter1 extends BaseAdapter {

        private List<OrderListBean.GoodsBean> list;

        public OrderGoodsAdapter1(List<OrderListBean.GoodsBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_goods, null);
                holder.order_iv = convertView.findViewById(R.id.order_iv);
                holder.order_name = convertView.findViewById(R.id.order_name);
                holder.order_price = convertView.findViewById(R.id.order_price);
                holder.order_number = convertView.findViewById(R.id.order_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Glide loads the thumbnail into the row's image, and a failed load shows no_img.
            // RESOURCE keeps only the decoded result in the disk cache. With the application
            // context, the load is not tied to this activity's lifecycle.
            Glide.with(getApplicationContext()).load(list.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.order_iv);
            // Appending "" turns the count into text before setText.
            holder.order_number.setText(list.get(position).getGoods_number() + "");
            holder.order_name.setText(list.get(position).getGoods_name());
            // Unit price from getShop_price, shown after ￥.
            holder.order_price.setText("￥" + list.get(position).getShop_price());
            return convertView;
        }
    }

    /**
     * Same as OrderGoodsAdapter1, used inside tab 2's rows.
     */
    class OrderGoodsAdapter2 extends BaseAdapter {

        private List<OrderListBean.GoodsBean> list;

        public OrderGoodsAdapter2(List<OrderListBean.GoodsBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_goods, null);
                holder.order_iv = convertView.findViewById(R.id.order_iv);
                holder.order_name = convertView.findViewById(R.id.order_name);
                holder.order_price = convertView.findViewById(R.id.order_price);
                holder.order_number = convertView.findViewById(R.id.order_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Glide.with(getApplicationContext()).load(list.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.order_iv);
            holder.order_number.setText(list.get(position).getGoods_number() + "");
            holder.order_name.setText(list.get(position).getGoods_name());
            holder.order_price.setText("￥" + list.get(position).getShop_price());
            return convertView;
        }
    }

    /**
     * Same as OrderGoodsAdapter1, used inside tab 3's rows.
     */
    class OrderGoodsAdapter3 extends BaseAdapter {

        private List<OrderListBean.GoodsBean> list;

        public OrderGoodsAdapter3(List<OrderListBean.GoodsBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_goods, null);
                holder.order_iv = convertView.findViewById(R.id.order_iv);
                holder.order_name = convertView.findViewById(R.id.order_name);
                holder.order_price = convertView.findViewById(R.id.order_price);
                holder.order_number = convertView.findViewById(R.id.order_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Glide.with(getApplicationContext()).load(list.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.order_iv);
            holder.order_number.setText(list.get(position).getGoods_number() + "");
            holder.order_name.setText(list.get(position).getGoods_name());
            holder.order_price.setText("￥" + list.get(position).getShop_price());
            return convertView;
        }
    }

    /**
     * Same as OrderGoodsAdapter1, used inside tab 4's rows.
     */
    class OrderGoodsAdapter4 extends BaseAdapter {

        private List<OrderListBean.GoodsBean> list;

        public OrderGoodsAdapter4(List<OrderListBean.GoodsBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_goods, null);
                holder.order_iv = convertView.findViewById(R.id.order_iv);
                holder.order_name = convertView.findViewById(R.id.order_name);
                holder.order_price = convertView.findViewById(R.id.order_price);
                holder.order_number = convertView.findViewById(R.id.order_number);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Glide.with(getApplicationContext()).load(list.get(position).getGoods_thumb())
                    .apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(holder.order_iv);
            holder.order_number.setText(list.get(position).getGoods_number() + "");
            holder.order_name.setText(list.get(position).getGoods_name());
            holder.order_price.setText("￥" + list.get(position).getShop_price());
            return convertView;
        }
    }

    /**
     * One class serves both kinds of row: order rows fill the first group of fields and goods rows
     * fill the second. Each row's instance stays in its tag.
     */
    class ViewHolder {
        // 订单
        TextView order_code, order_all_number, order_all_price;
        Button bt_butongyi, bt_tongyi, order_chakan, order_tuikuan, order_wanchen, order_queren;
        /**
         * Holds the nested goods list of an order row; its adapter is replaced on each bind.
         */
        CustomListView listView;

        // 订单商品
        ImageView order_iv;
        TextView order_name, order_price, order_number;
    }

    /**
     * Serves the views already in pager_list instead of creating new ones. A page that comes back
     * shows the same view, with its list and scroll state.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pager_list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a match is by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only takes the view off the pager; it stays in pager_list for reuse.
            container.removeView(pager_list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view object is added and returned, which isViewFromObject relies on.
            container.addView(pager_list.get(position));
            return pager_list.get(position);
        }
    }

    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Runs when a swipe or a tab tap changes the page. It moves the tab mark and records the
         * page, which onActivityResult uses to choose the tab a date range applies to.
         */
        @Override
        public void onPageSelected(int position) {
            tabBar.setCurrentItem(position);
            viewpager_position = position;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
}
