/*
 * Shows a ranked list of member consumption totals for a chosen date range. On creation the range
 * runs from the first of the current month to now. A right-side drawer offers presets (yesterday,
 * today, last seven days, this month) and a custom start/end chosen through a bottom wheel dialog.
 * Each choice updates start_time/end_time and the time label, then calls getList1. getList1
 * fetches VipXiaoFeiBean rows for the user's shop and refreshes a ListView inside a single-page
 * ViewPager. init must run after ButterKnife.bind, and getList1 needs adapter1, which init
 * creates.
 */
package com.renrotro.guanjia.MVP.activity;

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
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.VipXiaoFeiBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.customview.CustomViewPager;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员消费
 * */
public class VipXiaoFeiActivity extends BaseActivity {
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
    CustomViewPager viewPager;
    @Bind(R.id.img_right)
    ImageView img_right;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    @Bind(R.id.time)
    TextView time;
    /**
     * These are shared by every picker dialog. Each call to showDateDialog rebinds them to the
     * newly inflated dialog views.
     */
    TextView tvClose,tvWc;
    /**
     * Dialog state as plain strings. The wheel listeners and the pre-fill step write these values,
     * and the confirm button reads them. They are not zero-padded.
     */
    String year,month,day;
    /**
     * Only one dialog is kept. showDateDialog dismisses and replaces any earlier one before
     * building a new one.
     */
    CustomDialog customDialog;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * end_time and start_time feed only the time label. Preset requests pass a type key with empty
     * times instead.
     */
    String end_time;
    String start_time;

    /**
     * Holds the ViewPager's page views; init adds just view1.
     */
    private List<View> pager_list;
    View view1,view2,view3,view4;
    ListView rv_data1;
    /**
     * The adapter reads this field on every call. Replacing it and then calling
     * notifyDataSetChanged is enough to show new data.
     */
    private List<VipXiaoFeiBean> list1;
    JinRiAdapter1 adapter1;
    /**
     * A single field reused by getView; it only refers to the row currently being filled.
     */
    ViewHolder holder;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huiyuanxiaofeipaihang_layout);
        ButterKnife.bind(this);
        // init uses viewPager, so it must come after ButterKnife.bind has filled the fields.
        init();
        String currentYear = TimeUtil.Companion.getCurrentYear();
        String currentMonth = TimeUtil.Companion.getCurrentMonth();
        // Builds a first-of-month string from the current year and month. It is converted to
        // date-time form to become the range start.
        String pre_current_monthLastDay=currentYear + "-" + currentMonth + "-" + "01";
        //本月1日至今
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(pre_current_monthLastDay);
        time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
        // The request is keyed by "last_month" with empty start and end. The label above is
        // computed locally and is not sent.
        getList1("last_month","","");
    }

    @OnClick(R.id.img_right)
    public void selectDate(View view) {
        // Only img_right is routed here, so the switch has a single case.
        switch (view.getId()){
            case R.id.img_right:
                // The filter panel lives in the drawer on the end side.
                drawerLayout.openDrawer(GravityCompat.END);
                break;
        }
    }
    @OnClick({R.id.ll_starttime,R.id.ll_endtime,R.id.tv_sm,R.id.jintian,R.id.zuotian,R.id.benyue,R.id.jinqitian,R.id.img_backk})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_starttime:
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
            case R.id.tv_sm:
                // The start is checked first; with both fields empty only the start message
                // appears. On either failure the drawer stays open and no request is made.
                if (tv_starttime.getText().toString().isEmpty()){
                    showToast("开始时间不能为空");
                }else if (tv_endtime.getText().toString().isEmpty()){
                    showToast("结束时间不能为空");

                }else {

                    String starttime_old=tv_starttime.getText().toString();
                    String endtime_old=tv_endtime.getText().toString();

                    String start_year="";
                    String start_month="";
                    String start_day="";
                    // Picker values are not zero-padded. One-digit parts get a leading zero: month
                    // "3" becomes "03" and day "5" becomes "05". The start is then followed by "
                    // 00:00:00" and the end by " 23:59:59".
                    if (starttime_old.split("-")[0].length()==4){
                        start_year=starttime_old.split("-")[0];
                    }
                    if (starttime_old.split("-")[1].length()==1){
                        start_month="0"+starttime_old.split("-")[1];
                    }else if (starttime_old.split("-")[1].length()==2){
                        start_month=starttime_old.split("-")[1];
                    }
                    if (starttime_old.split("-")[2].length()==1){
                        start_day="0"+starttime_old.split("-")[2];
                    }else if (starttime_old.split("-")[2].length()==2){
                        start_day=starttime_old.split("-")[2];
                    }
                    String starttime_new=start_year+"-"+start_month+"-"+start_day+" "+"00"+":"+"00"+":"+"00";




                    // The end date is normalised by the same rules as the start.
                    String end_year="";
                    String end_month="";
                    String end_day="";
                    if (endtime_old.split("-")[0].length()==4){
                        end_year=endtime_old.split("-")[0];
                    }
                    if (endtime_old.split("-")[1].length()==1){
                        end_month="0"+endtime_old.split("-")[1];
                    }else if (endtime_old.split("-")[1].length()==2){
                        end_month=endtime_old.split("-")[1];
                    }
                    if (endtime_old.split("-")[2].length()==1){
                        end_day="0"+endtime_old.split("-")[2];
                    }else if (endtime_old.split("-")[2].length()==2){
                        end_day=endtime_old.split("-")[2];
                    }
                    // Ending at 23:59:59 makes the chosen end day count in full, while the start
                    // begins at midnight.
                    String endtime_new=end_year+"-"+end_month+"-"+end_day+" "+"23"+":"+"59"+":"+"59";
                    time.setText(TimeUtil.Companion.getDate(starttime_new) + " - " + TimeUtil.Companion.getDate(endtime_new));
                    // The padded strings are stored so the stored range matches what was sent.
                    start_time=starttime_new;
                    end_time=endtime_new;
                    // "schedule_time" is the only type sent with explicit times. The drawer closes
                    // only after the request is issued.
                    getList1("schedule_time",starttime_new,endtime_new);
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
                break;
            case R.id.zuotian:
                // Yesterday: start is yesterday, end is the current day.
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                getList1("yesterday","","");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.jintian:
                // Today: start is the current day and end is tomorrow, so the range covers the
                // whole day.
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                getList1("today","","");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.jinqitian:
                end_time = TimeUtil.Companion.getCurrentDay();
                // Last seven days: start comes from getNearSevenDay, end is the current day.
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate( end_time));
                getList1("last_week","","");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.benyue:
                // Repeats the onCreate default range and request.
                String currentYear2 = TimeUtil.Companion.getCurrentYear();
                String currentMonth2 = TimeUtil.Companion.getCurrentMonth();
                String pre_current_monthLastDay2=currentYear2 + "-" + currentMonth2 + "-" + "01";
                //本月1日至今
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(pre_current_monthLastDay2);
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " + TimeUtil.Companion.getDate(end_time));
                getList1("last_month","","");
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            // Closes the drawer without changing the range or reloading.
            case R.id.img_backk:
                drawerLayout.closeDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * Rebuilds the dialog on every call and rebinds the shared picker fields to the new views. It
     * pre-fills the wheels from tvTime's text. Confirm writes year-month-day into tvTime without
     * zero-padding; the tv_sm branch pads it later.
     */
    public void showDateDialog(final TextView tvTime){
        if (customDialog!=null){
            if (customDialog.isShowing()){
                customDialog.dismiss();
            }
            customDialog=null;
        }
        customDialog=new CustomDialog(activity, R.style.Translucent_NoTitle);
        View viewdialog=View.inflate(activity, R.layout.dialog_check_time,null);
        tvClose=viewdialog.findViewById(R.id.tv_close);
        tvWc=viewdialog.findViewById(R.id.tv_wc);
        wvyear=viewdialog.findViewById(R.id.wv_year);
        wvmonth=viewdialog.findViewById(R.id.wv_month);
        wvday=viewdialog.findViewById(R.id.wv_day);
        customDialog.setContentView(viewdialog);
        customDialog.setCancelable(true);
        // Edits the window's attribute object so the dialog spans the full width at the bottom,
        // with its height from a dimension resource.
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) getResources().getDimension(R.dimen.y240);
        layoutParams.gravity = Gravity.BOTTOM;
        // Changing the year or month resets the day wheel's range for that month. The day is then
        // read back from the wheel, because the previous day may not exist in the new month.
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year=data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                month=data.toString();
                wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
                day = wvday.getCurrentDay() + "";
            }
        });
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day=data.toString();
            }
        });
        // Pre-fills only when the text is non-empty and contains a dash. If a time part follows
        // after a space, it is dropped before splitting on dashes.
        if (!tvTime.getText().toString().equals("")&&tvTime.getText().toString().contains("-")){
            if (tvTime.getText().toString().contains(":")){
                //日期带时间

                year =tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            }else {
                //只有日期

                year =tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        }else {
            year =wvyear.getSelectedYear()+"";
            month = wvmonth.getSelectedMonth()+"";
            day = wvday.getSelectedDay()+"";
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
                // For example, year 2024, month 3, day 5 is written as "2024-3-5".
                tvTime.setText(year+"-"+month+"-"+day);
                customDialog.dismiss();
            }
        });
        customDialog.show();//显示
    }

    /**
     * Builds the pager's single page and the list inside it. The page view is inflated by hand
     * rather than bound by ButterKnife.
     */
    public void init(){
        view1= LayoutInflater.from(getApplicationContext()).inflate(R.layout.viewpager_vip1, null);
        pager_list=new ArrayList<>();
        pager_list.add(view1);
        viewPager.setAdapter(new ViewPagerAdapter());
        viewPager.addOnPageChangeListener(new PagerListener());
        viewPager.setOffscreenPageLimit(4);

        list1=new ArrayList<>();
        // The list lives in view1, not the activity layout, so it must be found through view1.
        rv_data1=view1.findViewById(R.id.rv_data1);
        adapter1=new JinRiAdapter1();
        rv_data1.setAdapter(adapter1);
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }
    //翻页监听
    class PagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
    //viewpager适配器
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pager_list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pager_list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pager_list.get(position));
            return pager_list.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    //会员消费
    public void getList1(String type,String startTime,String endTime) {
        // The shop id of the current user scopes the request.
        String shopId= App.getInstance().getUser_2().getShop_id();
        Observable<BaseResult<BaseListResult<VipXiaoFeiBean>>> observable = HttpMethods.getInstance().getHttpApi().vipXiaoFei(shopId,type,startTime,endTime,"");
        // The request runs on an IO thread and results are handled on the main thread, where the
        // adapter is updated. bindToLifecycle ties the subscription to the activity lifecycle.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<VipXiaoFeiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<VipXiaoFeiBean>>>() {


                    @Override
                    public void onSuccess(BaseResult<BaseListResult<VipXiaoFeiBean>> result) {
                        // Replaces the whole list rather than appending. A later response
                        // overwrites an earlier one, whatever order the requests were sent in.
                        list1=result.getData().getList();
                        adapter1.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On error only a toast is shown; the previous rows stay on screen.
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
     * Row count and content come straight from list1. Swapping that field is enough for the list
     * to change after notifyDataSetChanged.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when there is no recycled view. Recycled rows get their
            // holder back from the tag instead of calling findViewById again.
            if(convertView==null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_vip_xiaofei, null);
                holder.tv_name=convertView.findViewById(R.id.tv_name);
                holder.tv_phone=convertView.findViewById(R.id.tv_phone);
                holder.tv_xiaofeie=convertView.findViewById(R.id.tv_xiaofeie);
                holder.pos=convertView.findViewById(R.id.pos);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The rank is the position plus one, so rank order is exactly the order of the rows
            // returned by the server.
            holder.pos.setText((position+1)+"");
            holder.tv_name.setText("会员:"+list1.get(position).getUsername());
            holder.tv_xiaofeie.setText(list1.get(position).getConsumption_amount()+"");
            holder.tv_phone.setText("手机号:"+list1.get(position).getPhone());

            return convertView;
        }
    }

    /**
     * Caches a row's four text views, stored as the row's tag.
     */
    class ViewHolder {

        TextView tv_name;
        TextView tv_phone;
        TextView tv_xiaofeie;
        TextView pos;
    }
}
