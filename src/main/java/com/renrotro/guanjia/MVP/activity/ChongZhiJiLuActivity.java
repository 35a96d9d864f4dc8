/*
 * Shows a paged list of recharge records for the shop id from App's getUser_2, limited to a date
 * range the user can change. onCreate sets the range from the first of the current month to the
 * current date and loads page 1. Pull-to-refresh resets PAGE_NO to 1 and load-more raises it; both
 * call afterSalesList1, which sends start_time1, end_time1, a page size of 16 and PAGE_NO. A
 * right-side drawer offers preset ranges and a custom range filled in through a wheel date dialog,
 * and each choice updates both bounds and the label, resets the page and reloads.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.ChongZhiListBean;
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

//会员充值记录
public class ChongZhiJiLuActivity extends BaseActivity {
    /**
     * Shows list through KeHuAdapter1; rows are redrawn only when afterSalesList1 calls
     * notifyDataSetChanged.
     */
    @Bind(R.id.rv_data)
    ListView rvData;
    private KeHuAdapter1 adapter;
    /**
     * Records for all pages loaded so far; afterSalesList1 writes it and KeHuAdapter1 reads it
     * directly, so both work on the same instance.
     */
    private List<ChongZhiListBean> list;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent with every request; range changes and refresh set it to 1,
     * load-more adds 1, and a failed load-more takes the 1 back.
     */
    int PAGE_NO = 1;
    /**
     * Payment codes compared with equals against each record's getPay_code in getView to pick its
     * icon.
     */
    String CASH = "cash";
    String WEIXINPAY = "weixinpay";
    String ALIPAY = "AliPay";
    String WEIXINTAG = "weixintag";
    String ALITAG = "alitag";
    String BANK = "bank";
    String BALANCE = "balance";
    String COUPONPAY = "couponpay";

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.huiyuancongzhijiru);
        ButterKnife.bind(this);

        adapter=new KeHuAdapter1();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to page 1 makes onSuccess clear list, so a refresh replaces the rows
                // instead of adding duplicates.
                PAGE_NO = 1;
                afterSalesList1();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request; if it fails, onError lowers it again so
                // the next pull asks for the same page.
                PAGE_NO += 1;
                afterSalesList1();
            }
        });
        // Must run before setAdapter, since the ListView then calls getCount, which reads
        // list.size().
        list=new ArrayList<>();
        rvData.setAdapter(adapter);
        String currentYear = TimeUtil.Companion.getCurrentYear();
        String currentMonth = TimeUtil.Companion.getCurrentMonth();
        // Builds a string for the first day of the current month, e.g. year Y and month M give
        // "Y-M-01"; TimeUtil converts it into the start bound, while the end bound is the current
        // date.
        String time = currentYear+"-"+currentMonth+"-01";
        end_time1 = TimeUtil.Companion.getCurrentDate();
        start_time1 = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(time);
        String date2 = TimeUtil.Companion.getDate(start_time1);
        String date3 = TimeUtil.Companion.getDate(end_time1);
        // The label field is reached through this because the local named time shadows it; it
        // shows both bounds as formatted by getDate.
        this.time.setText(date2+" - "+date3);
        // First load runs with PAGE_NO still at 1, so the list starts from a clear state.
        afterSalesList1();

    }
    /**
     * Holds the range picker as an end-side drawer, opened by onChooseTime and closed after a
     * range is applied or img_backk is tapped.
     */
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @OnClick(R.id.img_right)
    public void onChooseTime(){
        drawerLayout.openDrawer(Gravity.END);
    }
    /**
     * One handler for eight ids, attached by the ViewBinder. Each range case follows the same
     * order: set start_time1 and end_time1, rewrite the label, set PAGE_NO to 1, fetch, then close
     * the drawer; without the page reset onSuccess would append the new range's rows to the old
     * ones.
     */
    @OnClick({R.id.tv_data,R.id.tv_yesterday,R.id.ll_starttime,R.id.ll_endtime,R.id.tv_seven,R.id.tv_thirty,R.id.beiijng_add,R.id.img_backk})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_yesterday:
                String yesterday = TimeUtil.Companion.getYesterDay();
                end_time1 = TimeUtil.Companion.getCurrentDay();
                start_time1 = yesterday;
                this.time.setText(TimeUtil.Companion.getDate(start_time1)+" - "+TimeUtil.Companion.getDate(end_time1));
                PAGE_NO = 1;
                afterSalesList1();
                drawerLayout.closeDrawer(Gravity.END);
                break;

            case R.id.tv_data:
                // Today: from getCurrentDay to getTomorrDay, so the end bound lies one day after
                // the start.
                start_time1 = TimeUtil.Companion.getCurrentDay();
                String tomorrDay = TimeUtil.Companion.getTomorrDay();
                end_time1 = tomorrDay;
                this.time.setText(TimeUtil.Companion.getDate(start_time1)+" - "+TimeUtil.Companion.getDate(end_time1));
                PAGE_NO = 1;
                afterSalesList1();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_seven:
                String nearSevenDay = TimeUtil.Companion.getNearSevenDay();
                end_time1 = TimeUtil.Companion.getCurrentDay();
                start_time1 = nearSevenDay;
                this.time.setText(TimeUtil.Companion.getDate(start_time1)+" - "+TimeUtil.Companion.getDate(end_time1));
                PAGE_NO = 1;
                afterSalesList1();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_thirty:
                // Same range as onCreate, from the first of the current month to the current date;
                // the local time again shadows the label field.
                String currentYear = TimeUtil.Companion.getCurrentYear();
                String currentMonth = TimeUtil.Companion.getCurrentMonth();
                String time = currentYear+"-"+currentMonth+"-01";
                end_time1 = TimeUtil.Companion.getCurrentDate();
                start_time1 = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(time);
                String date2 = TimeUtil.Companion.getDate(start_time1);
                String date3 = TimeUtil.Companion.getDate(end_time1);
                this.time.setText(date2+" - "+date3);
                PAGE_NO = 1;
                afterSalesList1();
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.beiijng_add:
                // Custom range: reads the year-month-day text that showDateDialog wrote into the
                // two fields.
                String starttime = tv_starttime.getText().toString();
                String endtime = tv_endtime.getText().toString();
                // An empty field shows a toast and returns, leaving the drawer open and the
                // current range and list untouched.
                if(tv_starttime.getText().toString().isEmpty()){
                    showToast("开始时间不能为空");
                    return;
                }
                if(tv_endtime.getText().toString().isEmpty()){
                    showToast("结束时间不能为空");
                    return;
                }

                // Normalizes a "year-month-day" string from the picker to zero-padded form plus "
                // 00:00:00" for the start and " 23:59:59" for the end. A one-digit month or day
                // becomes "03"-style, a two-digit one is kept,
                // and any other length becomes empty. The year is kept only if it has four digits.
                // Fewer than three dash-separated parts makes the index throw.
                String[] split4 = starttime.split("-");
                String year4="";
                if(split4[0].length()==4){
                    year4=split4[0];
                }
                String month4="";
                if(split4[1].length()==1){
                    month4="0"+split4[1];
                }else if( split4[1].length()==2){
                    month4=split4[1];
                }
                String day4="";
                if(split4[2].length()==1){
                    day4="0"+split4[2];
                }else if( split4[2].length()==2){
                    day4=split4[2];
                }
                // Example: a start of Y-3-7 becomes Y-03-07 00:00:00, covering the whole first
                // day.
                String newStarttime = year4+"-"+month4+"-"+day4+" 00:00:00";

                String[] split5 = endtime.split("-");
                String year5="";
                if(split5[0].length()==4){
                    year5=split5[0];
                }
                String month5="";
                if(split5[1].length()==1){
                    month5="0"+split5[1];
                }else if( split5[1].length()==2){
                    month5=split5[1];
                }
                String day5="";
                if(split5[2].length()==1){
                    day5="0"+split5[2];
                }else if( split5[2].length()==2){
                    day5=split5[2];
                }
                // The end gets 23:59:59 so records from the whole last day fall inside the range.
                String newendtime = year5+"-"+month5+"-"+day5+" 23:59:59";

                // The label is built from the normalized strings before they are stored, then the
                // usual page reset and fetch follow.
                this.time.setText(TimeUtil.Companion.getDate(newStarttime)+" - "+TimeUtil.Companion.getDate(newendtime));
                start_time1 = newStarttime;
                end_time1 = newendtime;
                PAGE_NO = 1;
                afterSalesList1();

                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.ll_starttime:
                // Each row opens the dialog for its own field; the chosen date goes into that
                // field only, not into the range.
                showDateDialog(tv_starttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tv_endtime);
                break;
        }
    }
    /**
     * State of the date picker dialog, rebuilt on every showDateDialog call.
     */
    CustomDialog customDialog;
    /**
     * tvWc confirms the selection and tvClose only dismisses the dialog.
     */
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    /**
     * Current wheel selection as unpadded number strings; the wheel listeners update them and
     * tvWc's click reads them.
     */
    String year,month,day;


    /**
     * Builds a bottom sheet with year, month and day wheels and seeds it from tvTime. On confirm
     * it writes year-month-day back into tvTime without zero padding, which is why the
     * custom-range case pads the parts itself.
     */
    public void showDateDialog(final TextView tvTime) {
        // Any previous dialog is dismissed and dropped first, so only one picker is on screen and
        // the listeners below belong to the new wheels.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.
                Translucent_NoTitle);
        View contentView = View.inflate(activity,
                R.layout.dialog_check_time, null);
        tvClose = contentView.findViewById(R.id.tv_close);
        tvWc = contentView.findViewById(R.id.tv_wc);
        wvyear = contentView.findViewById(R.id.wv_year);
        wvmonth = contentView.findViewById(R.id.wv_month);
        wvday = contentView.findViewById(R.id.wv_day);
        customDialog.setContentView(contentView);
        customDialog.setCancelable(true);
        Window dialogWindow = customDialog.getWindow();
        // Sizes the window to full width with a height from the y240 dimension and anchors it at
        // the bottom of the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = (int) getResources().getDimension(R.dimen.y240); // 高度
        lp.gravity = Gravity.BOTTOM; // 位置

        // A new year resets the day wheel's range for that year and month, then the day is read
        // back because the wheel's current day may change with it; month must already hold a
        // number, which the seeding below provides.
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
                // Same as the year listener: a new month resets the day range and rereads the day.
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
        // Seeds from tvTime when it holds a dashed date. Text with a colon, such as Y-3-7
        // 00:00:00, is cut at the first space before splitting; plain Y-3-7 is split directly,
        // giving year Y, month 3, day 7.
        if(!tvTime.getText().toString().equals("") && tvTime.getText().toString().contains("-")){
            if(tvTime.getText().toString().contains(":")){
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            }else{
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }
            // Year and month are set before the day range, and the range before the day, so the
            // day is picked within the right month.
            wvyear.setSelectedYear(Integer.parseInt(year));
            wvmonth.setSelectedMonth(Integer.parseInt(month));
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        }else{
            // Empty or dashless text: start from whatever the wheels already show.
            year = wvyear.getSelectedYear()+"";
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
                // Writes the values unpadded, e.g. month 3 and day 7 give Y-3-7; the range itself
                // only changes when beiijng_add is tapped.
                tvTime.setText(year+"-"+month+"-"+day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    /**
     * No presenter: this screen calls the HTTP API directly in afterSalesList1.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * One holder field shared by all getView calls; each call assigns it before use, so it only
     * serves one row at a time.
     */
    ViewHolder holder;

    /**
     * Reads list directly, so its row count is list.size() and it shows whatever afterSalesList1
     * last stored.
     */
    class KeHuAdapter1 extends BaseAdapter {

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a row and caches its views in the tag only when no recycled view is
            // offered; otherwise the cached holder is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_chongzhi_jilu, null);
                holder.tv_dingdanhao = convertView.findViewById(R.id.tv_dingdanhao);
                holder.tv_caozuoyuan = convertView.findViewById(R.id.tv_caozuoyuan);
                holder.tv_phone = convertView.findViewById(R.id.tv_phone);
                holder.tv_jine = convertView.findViewById(R.id.tv_jine);
                holder.tv_yue = convertView.findViewById(R.id.tv_yue);
                holder.tv_time = convertView.findViewById(R.id.tv_time);
                holder.iv_chongzhi = convertView.findViewById(R.id.iv_chongzhi);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_dingdanhao.setText("订单号:"+ list.get(position).getRecharge_sn());
            // The empty text in the else branch is needed because a recycled row would otherwise
            // keep the previous record's operator name.
            if(list.get(position).getAdmin_name()!=null && !"".equals(list.get(position).getAdmin_name())){

                holder.tv_caozuoyuan.setText( list.get(position).getAdmin_name());
            }else{

                holder.tv_caozuoyuan.setText("");
            }
            holder.tv_phone.setText("手机号:"+list.get(position).getUser_phone());
            // The amount after 赠送 is balance minus price as floats, e.g. price 100 and balance 120
            // show 20.0; a value that is not a number throws NumberFormatException.
            holder.tv_jine.setText("支付:"+list.get(position).getPrice()+"    赠送:"+(Float.parseFloat(list.get(position).getBalance())-Float.parseFloat(list.get(position).getPrice())));
            holder.tv_yue.setText("充值:"+list.get(position).getBalance());
            holder.tv_time.setText("时间:"+list.get(position).getCreate_time());
            // Icon by payment code: weixinpay and weixintag share one drawable, and any other code
            // clears the background with 0 so a recycled row drops its old icon.
            if(list.get(position).getPay_code().equals(CASH)){               //现金
                holder.iv_chongzhi.setBackgroundResource(R.drawable.xianjin);
            }else if(list.get(position).getPay_code().equals(WEIXINPAY)){     //微信支付
                holder.iv_chongzhi.setBackgroundResource(R.drawable.weixinzhifu);
            }else if (list.get(position).getPay_code().equals(ALIPAY)){       //支付宝支付
                holder.iv_chongzhi.setBackgroundResource(R.drawable.zhifubao);
            }else if(list.get(position).getPay_code().equals(WEIXINTAG)){     //微信标记 扫微信标记
                holder.iv_chongzhi.setBackgroundResource(R.drawable.weixinzhifu);
            }else if(list.get(position).getPay_code().equals(ALITAG)){        //支付宝标记 扫支付宝标记
                holder.iv_chongzhi.setBackgroundResource(R.drawable.zhifubaobiaoji);
            }else if(list.get(position).getPay_code().equals(BALANCE)){       //余额
                holder.iv_chongzhi.setBackgroundResource(R.drawable.yinyeyuanyeji3x);
            }else if(list.get(position).getPay_code().equals(COUPONPAY)){     //刷优惠券
                holder.iv_chongzhi.setBackgroundResource(R.drawable.youhuijuan);
            }else if(list.get(position).getPay_code().equals(BANK)){          //刷银联
                holder.iv_chongzhi.setBackgroundResource(R.drawable.yinlian);
            }else{
                holder.iv_chongzhi.setBackgroundResource(0);
            }
            return convertView;
        }
    }

    class ViewHolder {
        TextView tv_dingdanhao;     //订单号
        TextView tv_caozuoyuan;     //操作员
        TextView tv_phone;          //手机号
        TextView tv_jine;           //支付    赠送
        TextView tv_yue;            //充值
        TextView tv_time;           //时间
        ImageView iv_chongzhi;      //图片
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepts a range only when both request and result codes are 1111; the timeStart and
        // timeEnd extras are padded to full-day bounds the same way as the custom range, then page
        // 1 is loaded.
        if (resultCode==1111 && requestCode==1111){
            PAGE_NO=1;
            start_time1 = data.getStringExtra("timeStart");
            end_time1 = data.getStringExtra("timeEnd");
            String[] split4 = start_time1.split("-");
            String year4="";
            if(split4[0].length()==4){
                year4=split4[0];
            }
            String month4="";
            if(split4[1].length()==1){
                month4="0"+split4[1];
            }else if( split4[1].length()==2){
                month4=split4[1];
            }
            String day4="";
            if(split4[2].length()==1){
                day4="0"+split4[2];
            }else if( split4[2].length()==2){
                day4=split4[2];
            }
            start_time1 = year4+"-"+month4+"-"+day4+" 00:00:00";

            String[] split5 = end_time1.split("-");
            String year5="";
            if(split5[0].length()==4){
                year5=split5[0];
            }
            String month5="";
            if(split5[1].length()==1){
                month5="0"+split5[1];
            }else if( split5[1].length()==2){
                month5=split5[1];
            }
            String day5="";
            if(split5[2].length()==1){
                day5="0"+split5[2];
            }else if( split5[2].length()==2){
                day5=split5[2];
            }
            end_time1 = year5+"-"+month5+"-"+day5+" 23:59:59";
            if(!start_time1.isEmpty() && !end_time1.isEmpty()){
                afterSalesList1();
            }

        }else if (resultCode==RESULT_CANCELED){
            showToast("选择取消");
        }
    }

    /**
     * Range bounds sent with every request; null until onCreate sets them, and every range change
     * writes both before fetching.
     */
    private String start_time1=null,end_time1=null;
    @Bind(R.id.tv_starttime)  TextView tv_starttime;
    @Bind(R.id.tv_endtime)    TextView tv_endtime;
    @Bind(R.id.time)  TextView time;

    /**
     * 按门店和时间段分页获取充值记录
     */
    public void afterSalesList1() {

        // Requests page PAGE_NO of 16 records for the bounds, runs the call on the IO scheduler
        // and delivers results on the main thread. bindToLifecycle ties the subscription to the
        // activity lifecycle so a reply after the screen is gone is not delivered.
        HttpMethods.getInstance()
                .getHttpApi()
                .chongZhiJiLu(App.getInstance().getUser_2().getShop_id(), start_time1, end_time1,16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<BaseListResult<ChongZhiListBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<ChongZhiListBean>>>(new OnBaseListener<BaseResult<BaseListResult<ChongZhiListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<ChongZhiListBean>> data) {
                        // Page 1 replaces the rows, so refresh, range changes and the first load
                        // start clean; later pages append.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(data.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String mes) {
                        showToast(mes);
                        // Rolls back a failed load-more so the next one retries the same page;
                        // page 1 is never lowered.
                        if (PAGE_NO > 1) {
                            PAGE_NO -= 1;
                        }
                        // Both indicators are stopped because the same request serves
                        // pull-to-refresh and load-more.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }
}
