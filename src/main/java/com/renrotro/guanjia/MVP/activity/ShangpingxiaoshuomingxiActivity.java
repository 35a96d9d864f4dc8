/*
 * Lists the sale records of one goods item, whose id arrives as the goods_id intent extra, in a
 * table that scrolls both ways. getdata requests one page of ten records for the logged-in user's
 * shop on an io thread and hands the result to setData on the main thread. setData fills the
 * row-label, column-label and cell lists and pushes them into the panel adapter. PAGE_NO is shared
 * by pull-to-refresh, which resets it to 1, load-more, which raises it, and the error handler,
 * which rolls a failed page back. A side drawer and a bottom date-picker dialog let the user pick
 * a preset or a start and end date, which are normalized and passed to getDatas.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.ScrollablePanelAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.Goods_sale_recordsBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShangpingxiaoshuomingxiActivity extends BaseActivity {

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
    @Bind(R.id.img_right)
    ImageView img_right;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.iv_goods)
    ImageView iv_goods;
    @Bind(R.id.tv_name)
    TextView tv_name;
    /**
     * These five views are not bound; showDateDialog reassigns them from each new dialog view.
     */
    TextView tvClose;
    TextView tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * The dialog's current choice as strings; the wheel listeners update them and the done button
     * writes them into the target TextView.
     */
    String year, month, day;
    CustomDialog customDialog;
    @Bind(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout;
    ScrollablePanelAdapter adapter;
    ScrollablePanel scrollablePanel;
    /**
     * list1 holds the row labels, list2 the seven column labels and list3 one seven-cell row per
     * record; setData appends to them across pages and clears them on page 1.
     */
    List<String> list1 = new ArrayList<>();
    List<String> list2 = new ArrayList<>();
    List<List<String>> list3 = new ArrayList<>();
    List<String> list4;
    /**
     * 1-based page number sent with the next request.
     */
    int PAGE_NO=1;
    TextView goodnamenum;
    /**
     * Collects the subscription of each request so onDestroy can dispose of all of them at once.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing before super stops any request still running from calling setData or touching
        // the refresh layout after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; it calls the HTTP API directly in getdata.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangpingxiaoshoumingxi_layout);
        // Must follow setContentView so the ids exist; it fills the @Bind fields through the
        // ViewBinder.
        ButterKnife.bind(this);
        goodnamenum=findViewById(R.id.goodnamenum);
        // Shows the raw goods id. It reads -1 when the extra is missing, and -1 is also what every
        // request sends in that case.
        goodnamenum.setText(getIntent().getIntExtra("goods_id",-1)+"");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // init runs before the first request so that adapter and scrollablePanel are set by the
        // time setData first runs.
        init();
        getdata(getIntent().getIntExtra("goods_id",-1));
        refreshLayout.setOnRefreshListener( new OnRefreshListener() { @Override public void onRefresh(RefreshLayout refreshlayout) {

            // Refresh starts over at page 1, which makes setData clear the lists before adding
            // rows.
            PAGE_NO = 1;
            getdata(getIntent().getIntExtra("goods_id",-1));
        }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; onError lowers it again if that page
                // fails.
                PAGE_NO++;
                getdata(getIntent().getIntExtra("goods_id",-1));
            }
        });
    }

    /**
     * The panel is looked up by hand and given the adapter once; setData later only replaces the
     * adapter's lists and asks the panel to redraw.
     */
    private void init() {
        adapter = new ScrollablePanelAdapter(0, activity);
        scrollablePanel = findViewById(R.id.ScrollablePanel);
        scrollablePanel.setPanelAdapter(adapter);
    }

    /**
     * Requests ten records of the given page for the goods item and for the shop of the user held
     * by App. The result is delivered on the main thread, where setData consumes it, and both
     * terminal callbacks end the refresh and load-more animations.
     */
    private void getdata(int goods_id){
        // Captures the page this request was made for, so onError can tell whether PAGE_NO has
        // moved since.
        final int page = PAGE_NO;
        HttpMethods.getInstance().getHttpApi().goods_sale_records(App.getInstance().getUser_2().getShop_id(),goods_id,10,PAGE_NO)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Goods_sale_recordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Goods_sale_recordsBean goods_sale_recordsBean) {
                        setData(goods_sale_recordsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load-more is undone, and only if no refresh or further
                        // load has changed PAGE_NO meanwhile. A failure on page 3 sets PAGE_NO
                        // back to 2, so the next load-more asks for 3 again; a failure on page 1
                        // leaves it at 1.
                        if (page > 1 && PAGE_NO == page) {
                            PAGE_NO--;
                        }
                        showToast("加载失败");
                        if (refreshLayout!= null){
                            // Both indicators are ended because the same callback serves refresh
                            // and load-more requests alike.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                        }
                    }
                    @Override
                    public void onComplete() {
                        if (refreshLayout!= null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }
    /**
     * The goods picture and name are taken from the first record of each page. An empty page
     * returns at once, before anything is cleared, so the panel keeps the rows it already shows.
     */
    private void setData(Goods_sale_recordsBean goods_sale_recordsBean){
        if (goods_sale_recordsBean.getData().getList().size()==0){
            return;
        }
        // Glide shows no_img if loading fails and caches the decoded resource on disk.
        Glide.with(activity).load(goods_sale_recordsBean.getData().getList().get(0).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(iv_goods);
        tv_name.setText(goods_sale_recordsBean.getData().getList().get(0).getGoods_name());
        if (PAGE_NO==1){
            list3.clear();
            list2.clear();
            list1.clear();
        }
        // The column labels are added once; later pages add rows only.
        if (list2.isEmpty()) {
            list2.add("订单号");
            list2.add("下单时间");
            list2.add("数量");
            list2.add("店铺价格");
            list2.add("下单价格");
            list2.add("成本价");
            list2.add("");
        }
        // The row count before this page is used to continue the numbering. With 10 rows already
        // shown, the records of page 2 get labels 11 to 20; on page 1 the lists were just cleared,
        // so a is 0 there as well.
        int a=list3.size();
        for (int j = 0; j <goods_sale_recordsBean.getData().getList().size() ; j++) {
            if (PAGE_NO==1){
                list1.add(""+(j+1));
            }else {
                list1.add(""+(j+1+a));
            }

            for (int i = 0; i <list2.size() ; i++) {
                list4=new ArrayList<>();
                // Each row gets seven cells in the order of the column labels, the last one empty
                // to match the unnamed seventh column.
                list4.add(goods_sale_recordsBean.getData().getList().get(j).getOrder_sn());
                list4.add(goods_sale_recordsBean.getData().getList().get(j).getCreate_time());
                list4.add(goods_sale_recordsBean.getData().getList().get(j).getGoods_number());
                list4.add(goods_sale_recordsBean.getData().getList().get(j).getShop_price());
                list4.add(goods_sale_recordsBean.getData().getList().get(j).getGoods_price());
                list4.add(goods_sale_recordsBean.getData().getList().get(j).getCost_price());
                list4.add("");
            }
            list3.add(list4);
        }
        // Column labels only need to reach the adapter on page 1; on later pages list2 is
        // unchanged.
        if (PAGE_NO==1){
            adapter.setColInfoList(list2);
        }
        adapter.setRowInfoList(list1);
        adapter.setContentList(list3);
        scrollablePanel.notifyDataSetChanged();
    }
    @OnClick({R.id.img_back_shangpingxiaoshoumingxi,R.id.tv_zuori,R.id.tv_jinri,R.id.tv_qinqiri,R.id.tv_benyue,R.id.img_right})
    void onClick(View view) {
        // Each preset tab passes its sort key with limit "500" and page "1" to getDatas, then
        // highlights itself. tv_jinri uses today, tv_zuori yesterday, tv_qinqiri last_week and
        // tv_benyue last_month.
        switch (view.getId()) {
            case R.id.img_back_shangpingxiaoshoumingxi:
                finish();
                break;
                case R.id.img_right:
                    // Gravity.END opens the drawer from the trailing side, the same side onClickk
                    // closes.
                    drawerLayout.openDrawer(Gravity.END);
                    break;
            case R.id.tv_zuori:
                getDatas("yesterday", "", "", "500", "1");
                setSelectTab2();
                break;

            case R.id.tv_jinri:
                getDatas("today", "", "", "500", "1");
                setSelectTab1();
                break;

            case R.id.tv_qinqiri:
                getDatas("last_week", "", "", "500", "1");
                setSelectTab3();
                break;

            case R.id.tv_benyue:
                getDatas("last_month", "", "", "500", "1");
                setSelectTab4();
                break;
        }
    }
    /**
     * Two ids are written as raw numbers. They must equal the ids bound to onClickk in the
     * ViewBinder: R.id.ll_starttime opens the picker for tv_starttime and R.id.ll_endtime opens it for
     * tv_endtime.
     */
    @OnClick({R.id.ll_starttime, R.id.ll_endtime, R.id.tv_sure, R.id.img_backk, R.id.tv_jintian, R.id.tv_zuotian, R.id.tv_benzhou, R.id.tv_shangzhou})
    public void onClickk(View v) {
        // The two date rows open the picker for their own TextView, tv_sure applies the chosen
        // range, the four preset buttons apply a preset and close the drawer, and img_backk only
        // closes it.
        switch (v.getId()) {
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;

            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;

            case R.id.tv_sure:

                // Both dates must be picked before a range is sent; either empty field shows a
                // toast and leaves the drawer open.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                    return;
                }
                if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                    return;
                }
                String start_time = tv_starttime.getText().toString();
                String end_time = tv_endtime.getText().toString();
                String start_timeyear = "";
                String start_timemonth = "";
                String start_timeday = "";
                String end_timeyear = "";
                String end_timemonth = "";
                String end_timeday = "";

                // The text must have at least three '-'-separated parts, as the picker's done
                // button writes year-month-day; fewer parts throw on the index. A four-character
                // year is kept and a one-digit month or day gets a leading zero (month "5" becomes
                // "05", day "12" stays "12"). A part of any other length leaves that field empty.
                String[] arrstr1 = start_time.split("-");
                if (arrstr1[0].length() == 4) {
                    start_timeyear = arrstr1[0];
                }
                if (arrstr1[1].length() == 1) {
                    start_timemonth = "0" + arrstr1[1];
                } else if (arrstr1[1].length() == 2) {
                    start_timemonth = arrstr1[1];
                }

                if (arrstr1[2].length() == 1) {
                    start_timeday = "0" + arrstr1[2];
                } else if (arrstr1[2].length() == 2) {
                    start_timeday = arrstr1[2];
                }

                // The result has the form yyyy-MM-dd 00:00:00. The end date gets 23:59:59, so that
                // day is included.
                final String start_Time = start_timeyear + "-" + start_timemonth + "-" + start_timeday +" "+ "00:00:00";

                // The end date goes through the same normalization as the start date.
                String[] arrstr = end_time.split("-");
                if (arrstr[0].length() == 4) {
                    end_timeyear = arrstr[0];
                }
                if (arrstr[1].length() == 1) {
                    end_timemonth = "0" + arrstr[1];
                } else if (arrstr[1].length() == 2) {
                    end_timemonth = arrstr[1];
                }

                if (arrstr[2].length() == 1) {
                    end_timeday = "0" + arrstr[2];
                } else if (arrstr[2].length() == 2) {
                    end_timeday = arrstr[2];
                }

                final String end_Time = end_timeyear + "-" + end_timemonth + "-" + end_timeday +" "+ "23:59:59";
                getDatas("schedule_time", start_Time, end_Time, "500", "1");
                // The drawer closes only after a complete range has been passed on.
                drawerLayout.closeDrawer(Gravity.END);

                break;

            case R.id.tv_jintian:

                getDatas("today", "", "", "500", "1");
                drawerLayout.closeDrawer(Gravity.END);
                break;

            case R.id.tv_zuotian:

                getDatas("yesterday", "", "", "500", "1");
                drawerLayout.closeDrawer(Gravity.END);
                break;

            case R.id.tv_benzhou:

                getDatas("last_week", "", "", "500", "1");
                drawerLayout.closeDrawer(Gravity.END);
                break;

            case R.id.tv_shangzhou:

                getDatas("last_month", "", "", "500", "1");
                drawerLayout.closeDrawer(Gravity.END);
                break;

            case R.id.img_backk:

                drawerLayout.closeDrawer(Gravity.END);
                break;


        }
    }

    /**
     * Any dialog left from a previous call is dismissed and dropped first, so only one is open and
     * the wheel fields point at the current dialog's views.
     */
    public void showDateDialog(final TextView tvTime) {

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
        // The window fills the width, takes the height of R.dimen.y240 and sits at the bottom of
        // the screen.
        WindowManager.LayoutParams layoutParams = customDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.height = (int) getResources().getDimension(R.dimen.y240);

        layoutParams.gravity = Gravity.BOTTOM;
        // After a year or month change, the day wheel is given the new year and month and day is
        // re-read from it, so the stored day stays within that month. Both listeners parse year
        // and month, so those must already hold numbers, which the block below sets before the
        // dialog is shown.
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
        // The wheels start from the text already in tvTime. Empty or dash-free text takes the
        // wheels' own selected values; text with a colon uses the date before the first space; any
        // other text is split on '-' directly. Each part is read with Integer.parseInt and must be
        // numeric.
        if ((tvTime.getText().toString()).equals("") || !(tvTime.getText().toString()).contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else if ((tvTime.getText().toString()).contains(":")) {
            year = tvTime.getText().toString().split(" ")[0].split("-")[0];
            month = tvTime.getText().toString().split(" ")[0].split("-")[1];
            day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            // The day wheel gets year and month before its day is selected, so its range already
            // fits that month.
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        } else {
            year = tvTime.getText().toString().split("-")[0];
            month = tvTime.getText().toString().split("-")[1];
            day = tvTime.getText().toString().split("-")[2];
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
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
                // The values are joined without padding, so a month or day may have one digit;
                // onClickk pads them when the range is applied.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void getDatas(String sort, String start_time, String end_time, String limit, String page) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with request and result code 1111 carries timeStart and timeEnd extras. They
        // are normalized exactly as in the tv_sure case of onClickk and passed to getDatas as a
        // schedule_time range.
        if (requestCode == 1111 && resultCode == 1111) {
            String trim = data.getStringExtra("timeStart");
            String format = data.getStringExtra("timeEnd");
            String start_timeyear = "";
            String start_timemonth = "";
            String start_timeday = "";
            String end_timeyear = "";
            String end_timemonth = "";
            String end_timeday = "";

            String[] arrstr1 = trim.split("-");
            if (arrstr1[0].length() == 4) {
                start_timeyear = arrstr1[0];
            }
            if (arrstr1[1].length() == 1) {
                start_timemonth = "0" + arrstr1[1];
            } else if (arrstr1[1].length() == 2) {
                start_timemonth = arrstr1[1];
            }

            if (arrstr1[2].length() == 1) {
                start_timeday = "0" + arrstr1[2];
            } else if (arrstr1[2].length() == 2) {
                start_timeday = arrstr1[2];
            }

            final String start_Time = start_timeyear + "-" + start_timemonth + "-" + start_timeday +" "+ "00:00:00";

            String[] arrstr = format.split("-");
            if (arrstr[0].length() == 4) {
                end_timeyear = arrstr[0];
            }
            if (arrstr[1].length() == 1) {
                end_timemonth = "0" + arrstr[1];
            } else if (arrstr[1].length() == 2) {
                end_timemonth = arrstr[1];
            }

            if (arrstr[2].length() == 1) {
                end_timeday = "0" + arrstr[2];
            } else if (arrstr[2].length() == 2) {
                end_timeday = arrstr[2];
            }

            final String end_Time = end_timeyear + "-" + end_timemonth + "-" + end_timeday +" "+ "23:59:59";
            if (start_Time.isEmpty()) {
                return;
            }
            if (end_Time.isEmpty()) {
                return;
            }
            getDatas("schedule_time", start_Time, end_Time, "500", "1");

        }
    }


    /**
     * Highlights tv_jinri with the blue rounded background and white text and resets the other
     * three tabs to white with blue text; setSelectTab2 to setSelectTab4 do the same for tv_zuori,
     * tv_qinqiri and tv_benyue.
     */
    public void setSelectTab1() {
        //今日
        tv_jinri.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_jinri.setTextColor(getResources().getColor(R.color.white));

        //昨日
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_zuori.setTextColor(getResources().getColor(R.color.bg_blue));

        tv_qinqiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_qinqiri.setTextColor(getResources().getColor(R.color.bg_blue));

        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_benyue.setTextColor(getResources().getColor(R.color.bg_blue));

    }

    /**
     * Used by the yesterday tab.
     */
    public void setSelectTab2() {
        //昨日
        tv_zuori.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_zuori.setTextColor(getResources().getColor(R.color.white));

        //今日
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.bg_blue));

        tv_qinqiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_qinqiri.setTextColor(getResources().getColor(R.color.bg_blue));

        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_benyue.setTextColor(getResources().getColor(R.color.bg_blue));


    }

    /**
     * Used by the last_week tab.
     */
    public void setSelectTab3() {
        tv_qinqiri.setBackgroundResource(R.drawable.bt_bule_yuanjiao);
        tv_qinqiri.setTextColor(getResources().getColor(R.color.white));

        //昨日
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_zuori.setTextColor(getResources().getColor(R.color.bg_blue));

        //今日
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.bg_blue));

        tv_benyue.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_benyue.setTextColor(getResources().getColor(R.color.bg_blue));


    }

    /**
     * Used by the last_month tab; the text color is set before the background, which gives the
     * same result.
     */
    public void setSelectTab4() {
        tv_benyue.setTextColor(getResources().getColor(R.color.white));
        tv_benyue.setBackgroundResource(R.drawable.bt_bule_yuanjiao);

        //昨日
        tv_zuori.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_zuori.setBackgroundResource(R.drawable.shape_yuanjiao_white);


        tv_qinqiri.setTextColor(getResources().getColor(R.color.bg_blue));
        tv_qinqiri.setBackgroundResource(R.drawable.shape_yuanjiao_white);

        //今日
        tv_jinri.setBackgroundResource(R.drawable.shape_yuanjiao_white);
        tv_jinri.setTextColor(getResources().getColor(R.color.bg_blue));

    }
}
