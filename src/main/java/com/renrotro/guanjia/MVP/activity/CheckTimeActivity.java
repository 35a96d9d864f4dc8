/*
 * Lets the user pick a start date and an end date, and optionally a direction label, then hands
 * them back to the caller. onCreate reads the "transfer_type", "transfer_type_str", "start_time"
 * and "end_time" extras. The type row is shown only when transfer_type is 1, and transfer_type_str
 * chooses its labels: 0 gives the application labels, any other value the transfer labels. Tapping
 * a date row opens showDateDialog, a bottom wheel dialog whose three pickers share the year, month
 * and day fields; its confirm button writes them into that row. The toolbar confirm returns both
 * dates and the label with result code 1111.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.customview.CustomDialog;

public class CheckTimeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    CustomDialog customDialog;
    WheelYearPicker wvyear;
    WheelMonthPicker wvmonth;
    WheelDayPicker wvday;
    TextView tvClose, tvWc;

    /**
     * The date being picked, as strings; the wheel listeners and the dialog's confirm button share
     * these fields, and they are set again each time the dialog opens.
     */
    String month, day, year;

    @Bind(R.id.tv_starttime)
    TextView tvStarttime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;

    @Bind(R.id.tv_type_str)
    TextView tvTypeStr;
    @Bind(R.id.ll_type)
    LinearLayout ll_type;
    String[] str;

    /**
     * -1 when the caller passes no "transfer_type", which hides the type row.
     */
    int type = -1;
    int transfer_type_str = -1;

    @OnClick({R.id.img_back, R.id.ll_starttime, R.id.ll_endtime, R.id.tv_right_clear, R.id.tv_right_txt,
            R.id.ll_type
    })
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_starttime:
                showDateDialog(tvStarttime);
                break;
            case R.id.ll_endtime:
                showDateDialog(tvEndtime);
                break;
            case R.id.tv_right_clear:
                tvStarttime.setText("");
                tvEndtime.setText("");
                break;
            case R.id.ll_type:

                // The options follow transfer_type_str the same way onCreate's default label does,
                // so the sheet and the label always come from the same pair.
                if (transfer_type_str == 0) {
                    str = new String[]{"接受申请", "发出申请"};
                } else {
                    str = new String[]{"接受调拨", "发出调拨"};
                }
                final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, str, new View(this));
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the first label of the pair shown, and any other position
                        // is the second.
                        if (transfer_type_str == 0) {
                            if (position == 0) {
                                tvTypeStr.setText("接受申请");
                            } else {
                                tvTypeStr.setText("发出申请");
                            }
                        } else {
                            if (position == 0) {
                                tvTypeStr.setText("接受调拨");
                            } else {
                                tvTypeStr.setText("发出调拨");
                            }
                        }
                        actionSheetDialog.dismiss();
                    }
                });
                actionSheetDialog.show();

                break;
            case R.id.tv_right_txt:
                // Both dates are required; after the clear button empties them, confirm is refused
                // until both are picked again.
                if (tvStarttime.getText().toString().isEmpty() || tvEndtime.getText().toString().isEmpty()) {
                    showToast("开始时间或结束时间没有选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("timeStart", tvStarttime.getText().toString());
                intent.putExtra("timeEnd", tvEndtime.getText().toString());
                intent.putExtra("transfer_type_str", tvTypeStr.getText().toString());//点击确定之后传回去的值
                // The result code is 1111, not RESULT_OK, so the caller has to check for 1111.
                setResult(1111, intent);
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_time);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("transfer_type", -1);
        transfer_type_str = getIntent().getIntExtra("transfer_type_str", -1);

        // If the caller passes no start or end time, the rows show nothing and confirm is refused
        // until both dates are chosen.
        tvEndtime.setText(getIntent().getStringExtra("end_time"));
        tvStarttime.setText(getIntent().getStringExtra("start_time"));

        if (type == 1) {
            ll_type.setVisibility(View.VISIBLE);

            if (transfer_type_str == 0) {
                tvTypeStr.setText("发出申请");
            } else {
                tvTypeStr.setText("发出调拨");
            }
        } else {
            ll_type.setVisibility(View.GONE);
        }
    }

    //选择器
    public void showDateDialog(final TextView tvTime) {
        // Any earlier dialog is dismissed and discarded, so only one is open and the listeners
        // below bind to fresh wheels.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        //加载视图
        View view = View.inflate(activity, R.layout.dialog_check_time, null);
        tvClose = view.findViewById(R.id.tv_close);
        tvWc = view.findViewById(R.id.tv_wc);
        wvyear = view.findViewById(R.id.wv_year);
        wvmonth = view.findViewById(R.id.wv_month);
        wvday = view.findViewById(R.id.wv_day);
        customDialog.setContentView(view);
        customDialog.setCancelable(true);
        Window window = customDialog.getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The dialog spans the full width, takes its height from a dimension resource and sits at
        // the bottom of the screen.
        wl.height = (int) getResources().getDimension(R.dimen.y240);
        wl.gravity = Gravity.BOTTOM;
        wvyear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                year = data.toString();
                // Changing the year updates the day wheel. If the stored day is now past the
                // wheel's current day, it is pulled back; for example, day "31" becomes "30" when
                // the wheel reports 30.
                wvday.setYear(Integer.parseInt(year));
                if (day != null && wvday.getCurrentDay() < Integer.parseInt(day)) {
                    day = wvday.getCurrentDay() + "";
                }
            }
        });
        wvmonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                month = data.toString();
                wvday.setMonth(Integer.parseInt(month));
                if (day != null && wvday.getCurrentDay() < Integer.parseInt(day)) {
                    day = wvday.getCurrentDay() + "";
                }
            }
        });
        wvday.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                day = data.toString();
            }
        });
        // Existing text is parsed as year-month-day. When it contains ":", only the part before
        // the first space is used, which drops a trailing time.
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
            // Year and month are given to the day wheel before the day is selected, so the day
            // falls in that month's range.
            wvday.setYearAndMonth(Integer.parseInt(year), Integer.parseInt(month));
            wvday.setSelectedDay(Integer.parseInt(day));
        } else {
            // With no usable text, the fields start from the wheels' own current selections.
            year = wvyear.getSelectedYear() + "";
            month = wvmonth.getSelectedMonth() + "";
            day = wvday.getSelectedDay() + "";
        }
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing discards the choice; the next open parses the row text again.
                customDialog.dismiss();
            }
        });
        tvWc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three fields are joined with "-" as they are, with no zero padding added
                // here.
                tvTime.setText(year + "-" + month + "-" + day);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }
}
