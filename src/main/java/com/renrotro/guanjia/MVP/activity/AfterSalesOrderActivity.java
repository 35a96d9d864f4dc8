/*
 * Shows a shop's after-sales return orders in four tabs. Each tab is a ViewPager page holding a
 * pull-to-refresh ListView with its own list, adapter and page counter. onCreate binds views, runs
 * init to build pages, tabs and refresh listeners, then loads all four lists. Each afterSalesListN
 * sends a filter map to orderShouHou and fills its list, clearing it first when its page is 1. A
 * date range from the side drawer, from onActivityResult, or from a preset is copied into the
 * per-tab start/end fields and reloads every tab; row buttons call agreeReturn or return_money,
 * whose success also reloads lists.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.ReturnOrderBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.http.gson.CustomConverterFactory;
import com.renrotro.guanjia.util.TimeUtil;
import com.renrotro.guanjia.widget.CustomListView;
import com.renrotro.guanjia.widget.LineTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 售后订单
 */
public class AfterSalesOrderActivity extends BaseActivity {
    @Bind(R.id.startll)
    LinearLayout startll;
    @Bind(R.id.tabBar)
    LineTabBar tabBar;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * One list view per tab. They are found inside the separately inflated page layouts in init,
     * not bound by ButterKnife, because they are not part of the activity layout.
     */
    ListView rv_data1;
    ListView rv_data2;
    ListView rv_data3;
    ListView rv_data4;

    KeHuAdapter1 adapter1;
    DaiFaHuoAdapter2 adapter2;
    DaiTuiKuanAdapter3 adapter3;
    YiWanChengAdapter4 adapter4;

    /**
     * Backing data for adapters 1 to 4. Each adapter reads its list directly, so a list should
     * only change on the main thread, followed by notifyDataSetChanged on its adapter.
     */
    private List<ReturnOrderBean> list1;
    private List<ReturnOrderBean> list2;
    private List<ReturnOrderBean> list3;
    private List<ReturnOrderBean> list4;

    /**
     * Pages in tab order. ViewPagerAdapter hands these same four View objects out and takes them
     * back, so index 0 must be the first tab's page.
     */
    private List<View> pager_list;
    View view1;
    View view2;
    View view3;
    View view4;

    SmartRefreshLayout refreshLayout1;
    SmartRefreshLayout refreshLayout2;
    SmartRefreshLayout refreshLayout3;
    SmartRefreshLayout refreshLayout4;

    /**
     * Page number sent with each tab's next request, starting at 1. Refresh sets it to 1,
     * load-more adds 1, and a failed load-more takes the increment back.
     */
    int PAGE_NO1 = 1;
    int PAGE_NO2 = 1;
    int PAGE_NO3 = 1;
    int PAGE_NO4 = 1;
    /**
     * Index of the page last selected in the pager, written by PagerListener.
     */
    int viewpager_position = 0;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;//开始时间
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout; //选择时间;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;//结束时间

    /**
     * Range built by the today, yesterday, week and month presets before it is copied into the
     * per-tab fields.
     */
    String start_time;
    String end_time;

    /**
     * Per-tab ranges; null until a range is chosen. Every setter writes all four pairs with the
     * same values, and each request method sends start_time and end_time only when start_time1 and
     * end_time1 are both non-null.
     */
    private String start_time1 = null;
    private String end_time1 = null;
    private String start_time2 = null;
    private String end_time2 = null;
    private String start_time3 = null;
    private String end_time3 = null;
    private String start_time4 = null;
    private String end_time4 = null;

    /**
     * Builds the four pages, connects each ListView to its adapter, then links the pager, tab bar
     * and refresh layouts. It must run after ButterKnife.bind, because it uses the bound viewPager
     * and tabBar. It must also run before any afterSalesListN call, since those need the lists and
     * refresh layouts.
     */
    private void init() {
        // Inflated with a null parent, so the layout_width and layout_height attributes on each
        // page root are not applied here.
        view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order1, null);
        view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order2, null);
        view3 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order3, null);
        view4 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_after_sales_order4, null);

        refreshLayout1 = view1.findViewById(R.id.refreshLayout1);
        refreshLayout2 = view2.findViewById(R.id.refreshLayout2);
        refreshLayout3 = view3.findViewById(R.id.refreshLayout3);
        refreshLayout4 = view4.findViewById(R.id.refreshLayout4);

        rv_data1 = view1.findViewById(R.id.rv_data1);
        rv_data2 = view2.findViewById(R.id.rv_data2);
        rv_data3 = view3.findViewById(R.id.rv_data3);
        rv_data4 = view4.findViewById(R.id.rv_data4);

        // The lists must exist before setAdapter below, because ListView.setAdapter asks the
        // adapter for getCount at once.
        pager_list = new ArrayList<>();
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
        // A limit of 4 covers every other page from any position, so no page is torn down on swipe
        // and each keeps its list and scroll state.
        viewPager.setOffscreenPageLimit(4);

        // Tab titles follow the order of pager_list, so a tab's position is used directly as the
        // page index.
        tabBar.addTab("客户申请");
        tabBar.addTab("待收货");
        tabBar.addTab("待退货");
        tabBar.addTab("已完成");
        tabBar.setCurrentItem(0);
        tabBar.setLineSelectedColor(Color.parseColor("#2e92ef"));
        tabBar.setLineUnselectedColor(Color.parseColor("#FFEAEEEF"));
        tabBar.setLineHeight(4);
        // A tab click moves the pager, and PagerListener moves the tab when the page changes. The
        // two stay in step because both use the same 0 to 3 index.
        tabBar.setOnTabSelectedListener(new LineTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                if (position == 0) {
                    viewPager.setCurrentItem(0);
                }
                if (position == 1) {
                    viewPager.setCurrentItem(1);
                }
                if (position == 2) {
                    viewPager.setCurrentItem(2);
                }
                if (position == 3) {
                    viewPager.setCurrentItem(3);
                }
                Log.e("TAG", "setOnTabSelectedListener");
            }
        });

        // Pull-down restarts at page 1, so onSuccess clears list1 before adding; pull-up asks for
        // the next page and appends. For example, at page 2 a load-more requests page 3, and if
        // that fails onError sets the counter back to 2.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO1 = 1;
                afterSalesList1();
            }
        });
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO1++;
                afterSalesList1();
            }
        });

        // Same scheme for the second tab, with PAGE_NO2 and list2.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO2 = 1;
                afterSalesList2();
            }
        });
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO2++;
                afterSalesList2();
            }
        });

        // Same scheme for the third tab, with PAGE_NO3 and list3.
        refreshLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO3 = 1;
                afterSalesList3();
            }
        });
        refreshLayout3.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO3++;
                afterSalesList3();
            }
        });

        // Same scheme for the fourth tab, with PAGE_NO4 and list4.
        refreshLayout4.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO4 = 1;
                afterSalesList4();
            }
        });
        refreshLayout4.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO4++;
                afterSalesList4();
            }
        });
    }

    /**
     * Loads one page of the first tab with filter shop_status 0, order_status 0 and
     * return_order_type 0, at 50 rows per page. Results are observed on the main thread, and
     * compose(bindToLifecycle()) ties the stream to the activity's lifecycle.
     */
    public void afterSalesList1() {
        // The dialog shown here is closed in onSuccess or onError.
        showLoadingDialog();
        Map<String, Object> map = new ArrayMap<String, Object>();
        // getUser_2 is expected to hold a user here, since getShop_id is called on it directly;
        // shop_id limits the query to that shop.
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("shop_status", 0);
        map.put("order_status", 0);
        // The range is sent only when both ends are set; otherwise the request carries no date
        // filter.
        if (start_time1 != null && end_time1 != null) {
            map.put("start_time", start_time1);
            map.put("end_time", end_time1);
        }
        map.put("per_page", 50);
        map.put("page", PAGE_NO1);
        map.put("return_order_type", 0);
        HttpMethods.getInstance().getHttpApi().orderShouHou(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ReturnOrderBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ReturnOrderBean>> data) {
                        // Page 1 replaces the rows and later pages append. If each page is full,
                        // two pages give 100 rows and a refresh brings it back to 50.
                        if (PAGE_NO1 == 1) {
                            list1.clear();
                        }
                        // Adds the response's rows. notifyDataSetChanged must follow the change so
                        // the ListView reads the new count.
                        list1.addAll(data.getData().getList());
                        adapter1.notifyDataSetChanged();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Undoes the load-more increment, so the next pull asks for the same page
                        // again; page 1 is never lowered.
                        if (PAGE_NO1 > 1) {
                            PAGE_NO1--;
                        }
                        // Both finish calls run, so whichever gesture started the request stops
                        // its spinner.
                        refreshLayout1.finishLoadmore();
                        refreshLayout1.finishRefresh();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout1.finishLoadmore();
                        refreshLayout1.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }


    /**
     * Loads the second tab with shop_status 1, shop_receiving_state 0, receiving_state 0 and
     * order_status 0. Its range comes from start_time1 and end_time1, which always hold the same
     * values as the second pair because every setter writes all four.
     */
    public void afterSalesList2() {
        showLoadingDialog();
        Map<String, Object> map = new ArrayMap<String, Object>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("shop_status", 1);
        if (start_time1 != null && end_time1 != null) {
            map.put("start_time", start_time1);
            map.put("end_time", end_time1);
        }
        map.put("per_page", 50);
        map.put("page", PAGE_NO2);
        map.put("shop_receiving_state", 0);
        map.put("return_order_type", 0);
        map.put("order_status", 0);
        map.put("receiving_state", 0);
        HttpMethods.getInstance().getHttpApi().orderShouHou(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ReturnOrderBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ReturnOrderBean>> data) {
                        if (PAGE_NO2 == 1) {
                            list2.clear();
                        }
                        list2.addAll(data.getData().getList());
                        adapter2.notifyDataSetChanged();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Only a load-more failure rolls the counter back; a failed refresh leaves
                        // page 1 and keeps the old rows in list2.
                        if (PAGE_NO2 > 1) {
                            PAGE_NO2--;
                        }
                        refreshLayout2.finishLoadmore();
                        refreshLayout2.finishRefresh();
                        closeLoadingDialog();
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
     * Loads the third tab with shop_status 1, shop_receiving_state 1 and order_status 0. These
     * rows carry the refund button, and a successful return_money reloads this tab only.
     */
    public void afterSalesList3() {
        showLoadingDialog();
        Map<String, Object> map = new ArrayMap<String, Object>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("shop_status", 1);
        if (start_time1 != null && end_time1 != null) {
            map.put("start_time", start_time1);
            map.put("end_time", end_time1);
        }
        map.put("per_page", 50);
        map.put("page", PAGE_NO3);
        map.put("return_order_type", 0);
        map.put("order_status", 0);
        map.put("shop_receiving_state", 1);
        HttpMethods.getInstance().getHttpApi().orderShouHou(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ReturnOrderBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ReturnOrderBean>> data) {
                        if (PAGE_NO3 == 1) {
                            list3.clear();
                        }
                        list3.addAll(data.getData().getList());
                        adapter3.notifyDataSetChanged();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        if (PAGE_NO3 > 1) {
                            PAGE_NO3--;
                        }
                        refreshLayout3.finishLoadmore();
                        refreshLayout3.finishRefresh();
                        closeLoadingDialog();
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
     * Loads the fourth tab with order_status 1 and return_order_type 0. Unlike the other three, no
     * shop_status key is sent.
     */
    public void afterSalesList4() {
        showLoadingDialog();
        Map<String, Object> map = new ArrayMap<String, Object>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("return_order_type", 0);
        if (start_time1 != null && end_time1 != null) {
            map.put("start_time", start_time1);
            map.put("end_time", end_time1);
        }

        map.put("per_page", 50);
        map.put("page", PAGE_NO4);
        map.put("order_status", 1);
        HttpMethods.getInstance().getHttpApi().orderShouHou(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<ReturnOrderBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ReturnOrderBean>> data) {
                        if (PAGE_NO4 == 1) {
                            list4.clear();
                        }
                        list4.addAll(data.getData().getList());
                        adapter4.notifyDataSetChanged();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        if (PAGE_NO4 > 1) {
                            PAGE_NO4--;
                        }
                        refreshLayout4.finishLoadmore();
                        refreshLayout4.finishRefresh();
                        closeLoadingDialog();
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
     * Posts a refund for one return order, sending the operator's uin and the entered amount as
     * typed, keyed by order number and shop id. Unlike the list loads, it reads the raw
     * ResponseBody itself and is not composed with bindToLifecycle.
     */
    public void return_money(String return_order_sn, String return_order_amount) {
        showLoadingDialog();
        Map<String, Object> map = new ArrayMap<String, Object>();
        map.put("admin_uin", App.getInstance().getUser_2().getUin());
        map.put("return_order_amount", return_order_amount);
        Observable<ResponseBody> response = HttpMethods.getInstance().getHttpApi().return_money(return_order_sn, App.getInstance().getUser_2().getShop_id(), map);
        // The body is read as the other answers are: an envelope with a failure code is a failure.
        response.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // responseBody.string() reads the whole body and closes it, so the body can be
                    // read only once here.
                    CustomConverterFactory.checkEnvelope(responseBody.string());
                } catch (Exception e) {
                    // A failed envelope or read error is routed to this observer's own onError,
                    // which closes the dialog and shows the failure toast; return skips the
                    // success path.
                    onError(e);
                    return;
                }
                showToast("退款成功");
                // Only the third tab is reloaded, from page 1, so its rows are fetched again after
                // the refund.
                PAGE_NO3 = 1;
                afterSalesList3();
            }

            @Override
            public void onError(Throwable e) {
                closeLoadingDialog();
                showToast("退款失败");
            }

            @Override
            public void onComplete() {
                closeLoadingDialog();
            }
        });

    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    /**
     * Rows of the third tab: order number, goods count, total, a nested goods list, and a refund
     * button that opens an amount dialog.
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Rows are recycled. A new convertView has its child views looked up once and stored
            // as its tag, and a reused one just reads the tag back. holder is a single activity
            // field shared by every adapter, so it is reassigned here before each use.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouhou_order_3, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.bt_butongyi = convertView.findViewById(R.id.bt_butongyi);
                holder.bt_tongyi = convertView.findViewById(R.id.bt_tongyi);
                holder.listView = convertView.findViewById(R.id.order_lv);
                holder.order_tuikuan = convertView.findViewById(R.id.order_tuikuan);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.order_all_number.setText("共" + list3.get(i).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计:¥" + list3.get(i).getReturn_order_amount());
            holder.order_code.setText("单号" + list3.get(i).getReturn_order_sn());
            // A new listener is set on every bind, so a recycled row refunds the order now at
            // position i, not the one it showed before.
            holder.order_tuikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final View view = LayoutInflater.from(activity).inflate(R.layout.tuikuan, null);
                    final EditText ed = view.findViewById(R.id.et2);

                    AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Empty input does nothing beyond closing the dialog. Any other text
                            // is sent unchanged as the amount: typing 12.5 sends the string 12.5.
                            if (!ed.getText().toString().equals("")) {
                                return_money(list3.get(i).getReturn_order_sn(), ed.getText().toString());
                            }
                        }
                    }).setNegativeButton("取消", null).show();
                }
            });
            // The nested list gets a fresh adapter on each bind, pointing at this row's own goods
            // list.
            holder.listView.setAdapter(new OrderGoodsAdapter3(list3.get(i).getGoods()));
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift whenever list3 is refilled.
            return position;
        }
    }

    /**
     * Rows of the second tab. Its one action, order_queren, calls agreeReturn with status 1,
     * receiving state 1 and order status 0.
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
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouhou_order_2, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.listView = convertView.findViewById(R.id.order_lv);
                holder.order_queren = convertView.findViewById(R.id.order_queren);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.order_all_number.setText("共" + list2.get(i).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计:¥" + list2.get(i).getReturn_order_amount());
            holder.order_code.setText("单号" + list2.get(i).getReturn_order_sn());
            holder.order_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreeReturn(list2.get(i).getReturn_order_sn(), 1, 1, 0);
                }
            });
            holder.listView.setAdapter(new OrderGoodsAdapter2(list2.get(i).getGoods()));
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Rows of the fourth tab. The two buttons are looked up, but no listener is set on them here.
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouhou_order_4, null);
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
            holder.order_all_number.setText("共" + list4.get(i).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计:¥" + list4.get(i).getReturn_order_amount());
            holder.order_code.setText("单号" + list4.get(i).getReturn_order_sn());
            holder.listView.setAdapter(new OrderGoodsAdapter4(list4.get(i).getGoods()));
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Rows of the first tab, the only rows that show creation time. Agree sends shop status 1 and
     * reject sends 2, each passing the row's current shop_receiving_state and order_status.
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
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shouhou_order_1, null);
                holder.order_code = convertView.findViewById(R.id.order_code);
                holder.order_all_number = convertView.findViewById(R.id.order_all_number);
                holder.order_all_price = convertView.findViewById(R.id.order_all_price);
                holder.order_time = convertView.findViewById(R.id.order_time);
                holder.bt_butongyi = convertView.findViewById(R.id.bt_butongyi);
                holder.bt_tongyi = convertView.findViewById(R.id.bt_tongyi);
                holder.listView = convertView.findViewById(R.id.order_lv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.order_all_number.setText("共" + list1.get(i).getGoods().size() + "件商品");
            holder.order_all_price.setText("总计:¥" + list1.get(i).getReturn_order_amount());
            holder.order_code.setText("单号" + list1.get(i).getReturn_order_sn());
            holder.order_time.setText("创建时间:" + list1.get(i).getCreate_time());
            holder.listView.setAdapter(new OrderGoodsAdapter1(list1.get(i).getGoods()));
            holder.bt_tongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads list1 at click time, not bind time, so the values sent are those of
                    // the row at position i when tapped.
                    agreeReturn(list1.get(i).getReturn_order_sn(), 1, list1.get(i).getShop_receiving_state(), list1.get(i).getOrder_status());
                }
            });

            holder.bt_butongyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreeReturn(list1.get(i).getReturn_order_sn(), 2, list1.get(i).getShop_receiving_state(), list1.get(i).getOrder_status());
                }
            });

            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Serves the four prebuilt pages. Each page's key object is its View, so isViewFromObject is
     * an identity check.
     */
    class ViewPagerAdapter extends PagerAdapter {

        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view rather than inflating a new one, so the same view, with its
            // list and scroll state, comes back each time.
            container.addView(pager_list.get(position));
            return pager_list.get(position);
        }

        // 页卡的个数
        public int getCount() {
            return pager_list.size();
        }

        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1; //arg0 是否从arg1中来的
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container but keeps it in pager_list, so instantiateItem
            // can add it back later.
            container.removeView(pager_list.get(position));
        }
    }

    /**
     * Keeps the tab bar in step with swipes, the reverse of the tab listener set in init.
     */
    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            tabBar.setCurrentItem(arg0);
            viewpager_position = arg0;
        }
    }

    //多个适配器
    class OrderGoodsAdapter1 extends BaseAdapter {

        /**
         * Keeps the row's goods list as given, without copying; getCount reads its current size.
         */
        public OrderGoodsAdapter1(List<ReturnOrderBean.GoodsBean> list) {
            this.list = list;
        }

        private List<ReturnOrderBean.GoodsBean> list;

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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Same recycling as the outer rows, using the shared holder field.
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

            // Loads the thumbnail into the recycled ImageView and shows no_img if loading fails.
            // Glide replaces any earlier request on the same view, so a reused row does not keep
            // the old image. RESOURCE caches the decoded image on disk.
            Glide.with(getApplicationContext()).load(list.get(i).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.order_iv);

            // Prefixing an empty string turns the count into text. Passing the int to setText
            // would make it be read as a string resource id.
            holder.order_number.setText("" + list.get(i).getGoods_number());
            holder.order_name.setText(list.get(i).getGoods_name());
            holder.order_price.setText("¥" + list.get(i).getShop_price());

            return convertView;
        }
    }

    class OrderGoodsAdapter2 extends BaseAdapter {

        /**
         * Same goods row as OrderGoodsAdapter1, used by the second tab's rows.
         */
        public OrderGoodsAdapter2(List<ReturnOrderBean.GoodsBean> list) {
            this.list = list;
        }

        private List<ReturnOrderBean.GoodsBean> list;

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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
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

            Glide.with(getApplicationContext()).load(list.get(i).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.order_iv);

            holder.order_number.setText("" + list.get(i).getGoods_number());
            holder.order_name.setText(list.get(i).getGoods_name());
            holder.order_price.setText("¥" + list.get(i).getShop_price());

            return convertView;
        }
    }

    class OrderGoodsAdapter3 extends BaseAdapter {

        /**
         * Goods row for the third tab's rows; it also looks up order_tuikuan inside the goods
         * layout into the shared holder.
         */
        public OrderGoodsAdapter3(List<ReturnOrderBean.GoodsBean> list) {
            this.list = list;
        }

        private List<ReturnOrderBean.GoodsBean> list;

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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_order_goods, null);
                holder.order_iv = convertView.findViewById(R.id.order_iv);
                holder.order_name = convertView.findViewById(R.id.order_name);
                holder.order_price = convertView.findViewById(R.id.order_price);
                holder.order_number = convertView.findViewById(R.id.order_number);
                holder.order_tuikuan = convertView.findViewById(R.id.order_tuikuan);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Glide.with(getApplicationContext()).load(list.get(i).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.order_iv);

            holder.order_number.setText("" + list.get(i).getGoods_number());
            holder.order_name.setText(list.get(i).getGoods_name());
            holder.order_price.setText("¥" + list.get(i).getShop_price());
            return convertView;
        }
    }

    class OrderGoodsAdapter4 extends BaseAdapter {

        /**
         * Goods row for the fourth tab's rows, identical in layout and binding to
         * OrderGoodsAdapter1.
         */
        public OrderGoodsAdapter4(List<ReturnOrderBean.GoodsBean> list) {
            this.list = list;
        }

        private List<ReturnOrderBean.GoodsBean> list;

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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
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

            Glide.with(getApplicationContext()).load(list.get(i).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.order_iv);

            holder.order_number.setText("" + list.get(i).getGoods_number());
            holder.order_name.setText(list.get(i).getGoods_name());
            holder.order_price.setText("¥" + list.get(i).getShop_price());
            return convertView;
        }
    }

    /**
     * Union of the child views of every row layout. Each adapter fills only the fields its layout
     * has, and the rest stay null on that instance.
     */
    class ViewHolder {
        ImageView order_iv;
        TextView order_name;
        TextView order_price;
        TextView order_number;
        TextView order_all_number;
        TextView order_all_price;
        TextView order_code;
        TextView order_time;


        CustomListView listView;
        Button bt_tongyi;
        Button bt_butongyi;
        Button order_wanchen;
        Button order_chakan;
        Button order_queren;
        Button order_tuikuan;
    }

    /**
     * Shared reference that every getView sets before reading, so its value between calls carries
     * no meaning.
     */
    ViewHolder holder;

    /**
     * No presenter; this screen calls the HTTP API directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Handles a date range returned as extras timeStart and timeEnd in year-month-day form. Month
     * and day are padded to two digits and " 00:00:00" is appended to the start and " 23:59:59"
     * to the end, so month 3 and day 7 become 03
     * and 07. A year not 4 characters long, or a month or day longer than 2, becomes an empty
     * part. Fewer than three dash-separated parts throws.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extras are read only on RESULT_OK, where both timeStart and timeEnd are expected to be
        // present.
        if (resultCode == RESULT_OK) {
            String timeStart = data.getStringExtra("timeStart");
            String timeEnd = data.getStringExtra("timeEnd");

            String year1;
            String month1;
            String date1;

            String year2;
            String month2;
            String date2;

            String[] split = timeStart.split("-");
            year1 = "";
            month1 = "";
            date1 = "";
            if (split[0].length() == 4) {
                year1 = split[0];
            }
            if (split[1].length() == 1) {
                month1 = "0" + split[1];
            } else if (split[1].length() == 2) {
                month1 = split[1];
            }
            if (split[2].length() == 1) {
                date1 = "0" + split[2];
            } else if (split[2].length() == 2) {
                date1 = split[2];
            }
            timeStart = year1 + "-" + month1 + "-" + date1 + " 00:00:00";

            split = timeEnd.split("-");
            year2 = "";
            month2 = "";
            date2 = "";
            if (split[0].length() == 4) {
                year2 = split[0];
            }
            if (split[1].length() == 1) {
                month2 = "0" + split[1];
            } else if (split[1].length() == 2) {
                month2 = split[1];
            }
            if (split[2].length() == 1) {
                date2 = "0" + split[2];
            } else if (split[2].length() == 2) {
                date2 = split[2];
            }
            timeEnd = year2 + "-" + month2 + "-" + date2 + " 23:59:59";

            // All four per-tab pairs receive the same range.
            start_time1 = timeStart;
            start_time2 = timeStart;
            start_time3 = timeStart;
            start_time4 = timeStart;
            end_time1 = timeEnd;
            end_time2 = timeEnd;
            end_time3 = timeEnd;
            end_time4 = timeEnd;

            // Reloads all four tabs with the new range.
            afterSalesList1();
            afterSalesList2();
            afterSalesList3();
            afterSalesList4();

        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled pick leaves the current range and lists unchanged.
            showToast("选择取消");

        }
    }

    /**
     * Order matters: content view before bind, bind before init, init before the loads, because
     * each step uses what the one before it set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wangdianshouhuodindan);
        ButterKnife.bind(this);
        init();

        afterSalesList1();
        afterSalesList2();
        afterSalesList3();
        afterSalesList4();
    }

    /**
     * Opens the filter drawer from the end edge. The presets and the confirm button in onClick
     * close it again.
     */
    @OnClick(R.id.select_time)
    public void onChooseTime() {
        drawerLayout.openDrawer(Gravity.END);
    }

    @OnClick({R.id.select_startTime, R.id.select_endTime, R.id.liji_zhixing, R.id.today, R.id.yesterday, R.id.week, R.id.month, R.id.img_backk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_startTime:
                showDateDialog(tv_starttime);
                break;
            case R.id.select_endTime:
                showDateDialog(tv_endtime);
                break;
            case R.id.liji_zhixing:
                // Both ends must be picked first. The text is what showDateDialog wrote,
                // year-month-day without padding.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                String s = tv_starttime.getText().toString();
                String e = tv_endtime.getText().toString();

                String year1;
                String month1;
                String date1;

                String year2;
                String month2;
                String date2;

                // Same padding and times as onActivityResult.
                String[] split = s.split("-");
                year1 = "";
                month1 = "";
                date1 = "";
                if (split[0].length() == 4) {
                    year1 = split[0];
                }
                if (split[1].length() == 1) {
                    month1 = "0" + split[1];
                } else if (split[1].length() == 2) {
                    month1 = split[1];
                }
                if (split[2].length() == 1) {
                    date1 = "0" + split[2];
                } else if (split[2].length() == 2) {
                    date1 = split[2];
                }
                // For example, text with month 3 and day 7 becomes year-03-07 00:00:00. The end
                // gets 23:59:59, so the whole end day falls inside the range.
                s = year1 + "-" + month1 + "-" + date1 + " 00:00:00";

                split = e.split("-");
                year2 = "";
                month2 = "";
                date2 = "";
                if (split[0].length() == 4) {
                    year2 = split[0];
                }
                if (split[1].length() == 1) {
                    month2 = "0" + split[1];
                } else if (split[1].length() == 2) {
                    month2 = split[1];
                }
                if (split[2].length() == 1) {
                    date2 = "0" + split[2];
                } else if (split[2].length() == 2) {
                    date2 = split[2];
                }
                e = year2 + "-" + month2 + "-" + date2 + " 23:59:59";

                start_time1 = s;
                start_time2 = s;
                start_time3 = s;
                start_time4 = s;
                end_time1 = e;
                end_time2 = e;
                end_time3 = e;
                end_time4 = e;

                // Reset to page 1 so each onSuccess clears its old rows before adding the filtered
                // ones.
                PAGE_NO1 = PAGE_NO2 = PAGE_NO3 = PAGE_NO4 = 1;
                afterSalesList1();
                afterSalesList2();
                afterSalesList3();
                afterSalesList4();

                drawerLayout.closeDrawer(Gravity.END);

                break;
            // Presets take strings straight from TimeUtil in whatever format it returns; no
            // padding step runs on them here.
            case R.id.week:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                start_time1 = start_time;
                start_time2 = start_time;
                start_time3 = start_time;
                start_time4 = start_time;
                end_time1 = end_time;
                end_time2 = end_time;
                end_time3 = end_time;
                end_time4 = end_time;

                PAGE_NO1 = PAGE_NO2 = PAGE_NO3 = PAGE_NO4 = 1;
                afterSalesList1();
                afterSalesList2();
                afterSalesList3();
                afterSalesList4();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.yesterday:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                start_time1 = start_time;
                start_time2 = start_time;
                start_time3 = start_time;
                start_time4 = start_time;
                end_time1 = end_time;
                end_time2 = end_time;
                end_time3 = end_time;
                end_time4 = end_time;
                PAGE_NO1 = PAGE_NO2 = PAGE_NO3 = PAGE_NO4 = 1;
                afterSalesList1();
                afterSalesList2();
                afterSalesList3();
                afterSalesList4();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Today runs from the current day to the next day, whereas yesterday and week end at
            // the current day.
            case R.id.today:
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                start_time1 = start_time;
                start_time2 = start_time;
                start_time3 = start_time;
                start_time4 = start_time;
                end_time1 = end_time;
                end_time2 = end_time;
                end_time3 = end_time;
                end_time4 = end_time;
                PAGE_NO1 = PAGE_NO2 = PAGE_NO3 = PAGE_NO4 = 1;
                afterSalesList1();
                afterSalesList2();
                afterSalesList3();
                afterSalesList4();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // Builds the first of the current month from TimeUtil's year and month, then converts
            // it with yyyyMMdd2yyyyMMddHHmmss. The end comes from getCurrentDate, not
            // getCurrentDay.
            case R.id.month:
                String s1 = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(s1);
                start_time1 = start_time;
                start_time2 = start_time;
                start_time3 = start_time;
                start_time4 = start_time;
                end_time1 = end_time;
                end_time2 = end_time;
                end_time3 = end_time;
                end_time4 = end_time;
                PAGE_NO1 = PAGE_NO2 = PAGE_NO3 = PAGE_NO4 = 1;
                afterSalesList1();
                afterSalesList2();
                afterSalesList3();
                afterSalesList4();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            // The drawer's back arrow only closes it; filters and lists stay as they were.
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            default:
                break;
        }
    }

    //自定义对话框
    CustomDialog customDialog;
    /**
     * Dialog views are held in fields so the wheel listeners and buttons can reach them. Every
     * showDateDialog call replaces them.
     */
    TextView tvClose;
    TextView tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;


    /**
     * Current picks as text. The wheel listeners keep them in step, and confirm writes them to the
     * target view.
     */
    String year;
    String month;
    String day;


    /**
     * Opens a bottom dialog with year, month and day wheels and writes the confirmed date into
     * tvTime as year-month-day, unpadded. Any dialog still showing is dismissed first, so only one
     * is open at a time.
     */
    public void showDateDialog(final TextView tvTime) {

        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }

        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        // 得到对话框的视图
        View mView = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = mView.findViewById(R.id.tv_close);
        tvWc = mView.findViewById(R.id.tv_wc);

        wvyear = mView.findViewById(R.id.wv_year);
        wvmonth = mView.findViewById(R.id.wv_month);
        wvday = mView.findViewById(R.id.wv_day);


        customDialog.setContentView(mView);
        customDialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width and a fixed height from the y240 dimension, placed at the bottom of the
        // screen.
        layoutParams.height = (int) getResources().getDimension(R.dimen.y240);
        layoutParams.gravity = Gravity.BOTTOM;

        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year = data.toString();
                // A year or month change passes both values to the day wheel so it shows the right
                // day count, then takes its current day as the pick. month is already set at this
                // point, because the code below fills year, month and day before the dialog is
                // shown.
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

        // Existing text seeds the wheels. With a time part, only the date before the space is
        // used, so year-03-07 00:00:00 gives month 3 and day 7 after parsing. Without usable text,
        // the wheels' own selection seeds the fields.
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
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        } else {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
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
                // Written unpadded, so month 3 stays 3; the confirm branch of onClick pads it
                // before use.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();

    }

    /**
     * Sends a shop decision on one return order as a JSON body of shop_status,
     * shop_receiving_state and order_status. No loading dialog is shown. On success all four
     * counters go back to 1 and every tab is reloaded, so each shows the server's current rows.
     */
    public void agreeReturn(String order_sn, int status, int balance_status, int order_status) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_status", status);
        map.put("shop_receiving_state", balance_status);
        map.put("order_status", order_status);

        HttpMethods.getInstance().getHttpApi().tuiHuoAgree(App.getInstance().getUser_2().getShop_id(), order_sn, new BodyData(new Gson().toJson(map))).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        PAGE_NO1 = PAGE_NO2 = PAGE_NO3 = PAGE_NO4 = 1;
                        afterSalesList1();
                        afterSalesList2();
                        afterSalesList3();
                        afterSalesList4();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failure only shows a toast; the lists and counters are left as they
                        // were.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }
}
