/*
 * Shows a paged list of inventory records for the current user's shop, filtered by a start and end
 * time. onCreate wires the list, the pull-to-refresh and load-more gestures, and a default range
 * from the first day of the current month to now, then loads. Every load goes through
 * godown_entry_list with the shared PAGE_NO, start_time and end_time. A right-hand drawer offers
 * preset ranges and a custom range: showDateDialog fills tv_starttime or tv_endtime from wheel
 * pickers, and tv_chongzhi turns them into full timestamps. Changing a range always resets PAGE_NO
 * to 1 before reloading, so results replace the list rather than append to it.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.renrotro.guanjia.adapter.InventoryListAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Inventory;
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

public class InventoryListActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built with this exact list instance, and onSuccess mutates it in place before
     * notifying. Reassigning the field would leave the adapter showing a list that no longer
     * updates.
     */
    List<Inventory> list;
    InventoryListAdapter adapter;
    /**
     * Page numbers start at 1 and are sent with every request. onSuccess clears the list only when
     * PAGE_NO is 1, so this value decides whether results replace the list or append to it.
     */
    int PAGE_NO = 1;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;


    /***********date picker**********/
    String year, day, month;
    /**
     * Recreated on each showDateDialog call, so the picker views and listeners below always belong
     * to the dialog being shown.
     */
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    @Bind(R.id.time)
    TextView time;
    /**
     * These are the bounds passed to inventory_list. Each preset and the tv_chongzhi query
     * overwrite both before reloading, and the time label shows them.
     */
    String start_time, end_time;

    /**
     * Called for the first load, on refresh and on load-more. It fetches whichever page PAGE_NO
     * currently names, within start_time and end_time.
     */
    @Override
    public void loadData() {
        super.loadData();
        godown_entry_list();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pandiandanliebiao);
        ButterKnife.bind(this);
        tvTitleName.setText("盘点单列表");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear the list, so a refresh replaces the old
                // rows instead of duplicating them.
                PAGE_NO = 1;
                loadData();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After page 1 has loaded, this asks for page 2 and onSuccess appends its rows. If
                // the request fails, onError steps the number back.
                PAGE_NO++;
                loadData();
            }
        });
        // The list and adapter are created before the loadData call at the end of onCreate,
        // because the response handler writes into both.
        list = new ArrayList<>();
        adapter = new InventoryListAdapter(activity, list);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new InventoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the tapped record's inventory sn, under the key
                // "data_key". pos indexes the same list the adapter draws from.
                bundle.putString("data_key", list.get(pos).getInventory_sn());
                startActivity(InventoryDetailsActivity.class, bundle);
            }
        });
        //从当前月份第一天到当前时间
        String firstDay = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
        // Same default as the tv_nearMouth preset: the start is the first of the current month
        // converted to a full timestamp, and the end comes from getCurrentDate.
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(firstDay);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        loadData();
    }

    /**
     * Handles only the toolbar: back closes the screen, and the right icon opens the filter drawer
     * from the end edge.
     */
    @OnClick({R.id.img_back, R.id.img_right})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                drawerLayout.openDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * Handles the filter drawer. Each preset sets both bounds, resets paging, reloads, updates the
     * label and closes the drawer. The two date rows open the picker, and tv_chongzhi runs a
     * custom query.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.tv_chongzhi, R.id.jintian, R.id.tv_yesterday, R.id.tv_nearWeek, R.id.tv_nearMouth, R.id.img_backk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nearMouth:
                // Rebuilds the month-to-date range exactly as onCreate does.
                String firstDay = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(firstDay);
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                loadData();
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_nearWeek:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                loadData();
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            //            今天
            case R.id.jintian:
                // Unlike the other presets, this range runs from the current day's bound to the
                // next day's bound.
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                loadData();
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_yesterday:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                PAGE_NO = 1;
                loadData();
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            // Closes the drawer without changing the range or reloading.
            case R.id.img_backk:
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            //            开始时间
            case R.id.ll_starttime:
                // The picker only writes text into tv_starttime. Nothing reloads until tv_chongzhi
                // reads that text.
                showDateDialog(tv_starttime);
                break;
            //            结束时间
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            //            查询
            case R.id.tv_chongzhi:
                // Both date fields must have been filled through the picker first. Otherwise a
                // toast is shown and no request is made.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                String start = tv_starttime.getText().toString();
                String end = tv_endtime.getText().toString();

                String startTime = "";
                String s = "";
                String s1 = "";
                // The text comes from the picker as year-month-day, possibly unpadded. A month of
                // 3 becomes 03, a day of 12 stays 12, and the result gets " 00:00:00" added. A
                // year part that is not four characters leaves s empty.
                String[] split = start.split("-");
                //            需要上传给服务器的格式为yyyy-MM-dd HH:mm:ss
//            先处理年份
                if (split[0].length() == 4) {
                    s = split[0];
                }
//            处理月份
                if (split[1].length() == 1) {
                    s1 = "0" + split[1];
                } else if (split[1].length() == 2) {
                    s1 = split[1];
                }
//            处理日
                String s2 = "";
                if (split[2].length() == 1) {
                    s2 = "0" + split[2];
                } else if (split[2].length() == 2) {
                    s2 = split[2];
                }
                startTime = s + "-" + s1 + "-" + s2 + " 00:00:00";


                String endTime = "";
                String s3 = "";
                String s4 = "";
                String[] split1 = end.split("-");
                //            需要上传给服务器的格式为yyyy-MM-dd HH:mm:ss
//            先处理年份
                if (split1[0].length() == 4) {
                    s3 = split1[0];
                }
//            处理月份
                if (split1[1].length() == 1) {
                    s4 = "0" + split1[1];
                } else if (split1[1].length() == 2) {
                    s4 = split1[1];
                }
//            处理日
                String s5 = "";
                if (split1[2].length() == 1) {
                    s5 = "0" + split1[2];
                } else if (split1[2].length() == 2) {
                    s5 = split1[2];
                }
                // The end date gets 23:59:59, so that whole day is included.
                endTime = s3 + "-" + s4 + "-" + s5 + " 23:59:59";
                // The padded strings replace the shared bounds before loadData, so the request
                // uses the custom range.
                start_time = startTime;
                end_time = endTime;
                PAGE_NO = 1;
                loadData();

                // The label is set from the local strings, which at this point equal start_time
                // and end_time.
                time.setText(TimeUtil.Companion.getDate(startTime) + " - " + TimeUtil.Companion.getDate(endTime));
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * Throws away any previous dialog and builds a fresh one whose wheels start at tvTime's
     * current date, or at the pickers' own defaults if tvTime is empty. The finish button writes
     * year-month-day back into tvTime. The year, month and day fields carry the selection between
     * the listeners and that button.
     */
    public void showDateDialog(final TextView tvTime) {
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        // The old dialog was dismissed above, so only one date dialog is ever on screen.
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View view1 = View.inflate(activity, R.layout.dialog_check_time, null);
        //0.初始化View
        tvClose = view1.findViewById(R.id.tv_close);
        tvWc = view1.findViewById(R.id.tv_wc);
        wvyear = view1.findViewById(R.id.wv_year);
        wvmonth = view1.findViewById(R.id.wv_month);
        wvday = view1.findViewById(R.id.wv_day);
        customDialog.setContentView(view1);
        customDialog.setCancelable(true);

        WindowManager.LayoutParams lp = customDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;
        //选择年份的时候
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // After the year changes, the day wheel is reset for that year and month so its
                // range fits, for example February's length. The day field is then re-read from
                // whatever day the wheel now shows.
                year = data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        //选择月份的时候
        wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Same as for the year: the day range is rebuilt for the new month, and day is
                // refreshed from the wheel.
                month = data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        //选择天的时候
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = data.toString();
            }
        });

//   默认显示已选时间，否则显示当天
        if (!tvTime.getText().toString().equals("") && tvTime.getText().toString().contains("-")) {
            // Text containing ":" is treated as "date time", and only the part before the space is
            // split. Otherwise the whole text is split on "-".
            if (tvTime.getText().toString().contains(":")) {
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            } else {
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }
            // Year and month are set before setYearAndMonth, and setSelectedDay comes last, so the
            // day is chosen within the correct month's range.
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));

        } else {
            //获取当前的年月日
            year = wvyear.getSelectedYear() + "";
            // With no previous value, the fields take the wheels' initial selections, so pressing
            // finish without scrolling still writes a complete date.
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        }

        //关闭dialog
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        //完成实现点击事件
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month and day are written exactly as the wheels give them, without zero padding.
                // tv_chongzhi pads them later when it builds the timestamps.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Shows the loading dialog and requests one page of 12 inventory records for the user's shop
     * between start_time and end_time. The network call runs on a new thread and the results are
     * handled on the main thread. bindToLifecycle ties the stream to the activity's lifecycle.
     */
    public void godown_entry_list() {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().inventory_list(App.getInstance().getUser_2().getShop_id(), start_time, end_time, 12, PAGE_NO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<Inventory>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<Inventory>>>() {
                    @Override
                    public void onError(int code, String message) {
                        showToast(message);
                        // A failed load-more keeps its page unfetched, so the next attempt asks
                        // for it again.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onCompleted() {
                        // Both finish calls are made so that whichever gesture, refresh or
                        // load-more, started the request has its indicator stopped. The loading
                        // dialog is closed in onSuccess and onError instead.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Inventory>> inventoryBaseResult) {
                        // For page 1 the old rows are cleared first, so a refresh or a new range
                        // replaces the list. Later pages are appended.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(inventoryBaseResult.getData().getList());
                        adapter.notifyDataSetChanged();
                        // Item decorations are recomputed, because appended rows can change which
                        // item is last.
                        rvData.invalidateItemDecorations();
                        closeLoadingDialog();
                    }
                }));
    }
}
