/*
 * Shows a shop's payment list for a date range in a vertical RecyclerView and lets the user change
 * that range from a drawer on the end edge. The range lives in start_time and end_time. Each
 * preset button, or the custom-range button, rewrites those fields, updates the time label and
 * calls getFxBean. getFxBean fetches off the main thread and refills the list shared with the
 * adapter. showDateDialog writes a year-month-day picked on three wheels into tv_starttime or
 * tv_endtime, and btn_shaixuan later pads and parses that text into the range.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.renrotro.guanjia.adapter.FinancialStatisticsAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.FxBean;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FinancialStatisticsActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The list handed to the adapter is cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing the same object.
     */
    List<FxBean.DataBean.PaymentListBean> list;
    FinancialStatisticsAdapter adapter;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Only the latest date dialog is kept; showDateDialog dismisses and replaces any earlier one.
     */
    CustomDialog customDialog;
    TextView tvClose, tvWc;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;

    WheelDayPicker wvday;
    /**
     * The wheel selection as text, shared by the wheel listeners and the confirm button of the
     * current dialog.
     */
    String year, month, day;
    @Bind(R.id.time)
    TextView time;
    String start_time;
    String end_time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_statistics);
        ButterKnife.bind(this);

        // The list is created before the adapter because the adapter is given this exact
        // reference.
        list = new ArrayList<>();
        adapter = new FinancialStatisticsAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The default range starts on the first day of the current month, built as year-month-01
        // and then converted by TimeUtil. It ends at getCurrentDate.
        start_time = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
        end_time = TimeUtil.Companion.getCurrentDate();
        start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(start_time);

        time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate(end_time));
        getFxBean("");
    }

    /**
     * Requests the payment list for the current start_time and end_time of the shop id from App's
     * getUser_2, passing "schedule_time" and two empty strings. The work subscribes on the io
     * scheduler and delivers on the main thread, so the list and adapter are only touched on the
     * UI thread.
     */
    public void getFxBean(final String data_type) {

        HttpMethods.getInstance().getHttpApi().getfx(App.getInstance().getUser_2().getShop_id(), "schedule_time", "", "", start_time, end_time).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FxBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FxBean value) {
                        // Results replace the rows rather than being appended, so loads for
                        // different ranges never mix.
                        list.clear();
                        list.addAll(value.getData().getPayment_list());
                        adapter.notifyDataSetChanged();
                    }

                    // On failure the list is emptied so no rows from the previous range remain.
                    @Override
                    public void onError(Throwable e) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        showToast("加载失败");

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.back, R.id.shuaxuan})
    void click(View view) {
        // back finishes the activity, and shuaxuan opens the drawer from the end edge.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shuaxuan:
                drawerLayout.openDrawer(Gravity.END);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_jirishaixuan, R.id.tv_jinriship, R.id.btn_shaixuan, R.id.img_backk, R.id.tvsx, R.id.tv_qhshaixuan, R.id.tv_zuotian, R.id.tv_jinqitian})
    public void onClick(View view) {
        // Each preset range loads its data and then closes the drawer. btn_shaixuan closes the
        // drawer only when both dates are filled in. tvsx and tv_qhshaixuan open a date dialog for
        // the start and end text views.
        switch (view.getId()) {
            case R.id.img_backk:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_jirishaixuan:
                // Rebuilds the same month-to-date range as onCreate, using the clock at the time
                // of the press.
                String start = TimeUtil.Companion.getCurrentYear() + "-" + TimeUtil.Companion.getCurrentMonth() + "-01";
                end_time = TimeUtil.Companion.getCurrentDate();
                start_time = TimeUtil.Companion.yyyyMMdd2yyyyMMddHHmmss(start);

                time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate(end_time));
                getFxBean("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_jinqitian:
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getNearSevenDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate(end_time));
                getFxBean("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.tv_jinriship:
                start_time = TimeUtil.Companion.getCurrentDay();
                end_time = TimeUtil.Companion.getTomorrDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate(end_time));
                getFxBean("");
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.btn_shaixuan:
                // An empty start or end text only shows a toast; the range, the label and the
                // drawer stay as they are.
                if (tv_starttime.getText().toString().isEmpty()) {
                    showToast("开始时间不能为空");
                } else if (tv_endtime.getText().toString().isEmpty()) {
                    showToast("结束时间不能为空");
                } else {
                    String start2 = tv_starttime.getText().toString();
                    String end2 =tv_endtime.getText().toString();
                    // The text is split on '-', and each part is normalised. A four-character year
                    // is kept, and a one-digit month or day gains a leading zero, so "yyyy-3-9"
                    // becomes "yyyy-03-09 00:00:00". A year of any other length, or a month or day
                    // longer than two characters, becomes empty. Text with fewer than three parts
                    // throws ArrayIndexOutOfBoundsException.
                    String[] split_start2 = start2.split("-");
                    String year_start2 = "";
                    String month_start2 = "";
                    String day_start2 = "";
                    if (split_start2[0].length() == 4) {
                        year_start2 = split_start2[0];
                    }
                    if (split_start2[1].length() == 1) {
                        month_start2 = "0" + split_start2[1];
                    } else if (split_start2[1].length() == 2) {
                        month_start2 = split_start2[1];
                    }
                    if (split_start2[2].length() == 1) {
                        day_start2 = "0" + split_start2[2];
                    } else if (split_start2[2].length() == 2) {
                        day_start2 = split_start2[2];
                    }
                    start_time = year_start2 + "-" + month_start2 + "-" + day_start2+" 00:00:00";

                    String[] split_end2 = end2.split("-");
                    String year_end2 = "";
                    String month_end2 = "";
                    String day_end2 = "";

                    if (split_end2[0].length() == 4) {
                        year_end2 = split_end2[0];
                    }
                    if (split_end2[1].length() == 1) {
                        month_end2 = "0" + split_end2[1];
                    } else if (split_end2[1].length() == 2) {
                        month_end2 = split_end2[1];
                    }
                    if (split_end2[2].length() == 1) {
                        day_end2 = "0" + split_end2[2];
                    } else if (split_end2[2].length() == 2) {
                        day_end2 = split_end2[2];
                    }
                    // End bound is the last second of the chosen day, so the end day is included.
                    end_time = year_end2 + "-" + month_end2 + "-" + day_end2+" 23:59:59";

                    time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate(end_time));
                    getFxBean("schedule_time");
                    drawerLayout.closeDrawer(Gravity.END);
                }
                break;

            case R.id.tv_qhshaixuan:
                // tv_qhshaixuan edits the end date and tvsx the start date; one dialog method
                // serves both, taking the target view.
                showDateDialog(tv_endtime);
                break;
            case R.id.tvsx:
                showDateDialog(tv_starttime);
                break;
            case R.id.tv_zuotian:
                // Sets the range from getYesterDay to getCurrentDay. After the drawer closes,
                // control falls through to default, which only breaks.
                end_time = TimeUtil.Companion.getCurrentDay();
                start_time = TimeUtil.Companion.getYesterDay();
                time.setText(TimeUtil.Companion.getDate(start_time) + " - " +TimeUtil.Companion.getDate(end_time));
                getFxBean("");
                drawerLayout.closeDrawer(Gravity.END);
            default:
                break;
        }
    }

    /**
     * Builds a new bottom dialog with year, month and day wheels. The wheels are preset from
     * tvTime when its text already holds a date, and the confirm button writes the selection back
     * to tvTime. The year, month and day fields carry the selection between the listeners and the
     * confirm button.
     */
    public void showDateDialog(TextView tvTime) {

        // Dismissing and dropping the earlier dialog means the wheel and button fields below point
        // only at this dialog's views.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        View view1 = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = view1.findViewById(R.id.tv_close);
        tvWc = view1.findViewById(R.id.tv_wc);
        wvyear = view1.findViewById(R.id.wv_year);
        wvmonth = view1.findViewById(R.id.wv_month);
        wvday = view1.findViewById(R.id.wv_day);
        customDialog.setContentView(view1);
        customDialog.setCancelable(true);
        WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) getResources().getDimension(R.dimen.y240);
        params.gravity = Gravity.BOTTOM;

        //滚轮监听
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Changing the year or month resets the day wheel to that month's range and reads
                // its current day back, so day stays valid after a switch to a shorter month.
                // parseInt needs year and month already set, and the block below sets them before
                // the dialog is shown.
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

        // Empty text, or text without '-', means no date was picked yet, so the fields take the
        // wheels' own selections. Otherwise the text is parsed back. Text containing ':' is cut at
        // the first space first, so only its date part is split.
        if (tvTime.getText().toString().equals("") || !tvTime.getText().toString().contains("-")) {
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        } else {
            if(tvTime.getText().toString().contains(":")){
                year = tvTime.getText().toString().split(" ")[0].split("-")[0];
                month = tvTime.getText().toString().split(" ")[0].split("-")[1];
                day = tvTime.getText().toString().split(" ")[0].split("-")[2];
            }else{
                year = tvTime.getText().toString().split("-")[0];
                month = tvTime.getText().toString().split("-")[1];
                day = tvTime.getText().toString().split("-")[2];
            }

            // The day wheel gets its year and month before its day, so the selected day falls
            // within that month's range. A part that is not a number makes parseInt throw
            // NumberFormatException.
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
                // Values from the wheels are written unpadded, e.g. "yyyy-3-9", which btn_shaixuan
                // pads before building the range.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });

        customDialog.show();


    }

}
