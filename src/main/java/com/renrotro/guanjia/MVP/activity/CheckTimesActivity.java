/*
 * Lets the user pick a start and an end time of day and returns them to the caller. The two text
 * views start with the "start" and "end" extras. Tapping either row opens a bottom dialog with an
 * hour wheel (0–23) and a minute wheel ("00"–"59"), whose lists are built once in onCreate. Wheel
 * selections go into the shared st_hr and st_minute fields, which the dialog's confirm button
 * joins into "H:mm" on the tapped row's text view. The right-hand text button returns both texts
 * as "start_time" and "end_time" with RESULT_OK, while back finishes without setting a result.
 */
package com.renrotro.guanjia.MVP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.customview.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckTimesActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tv_starttime)
    TextView tvStarttime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;

    WheelPicker times_1, times_2, times_3;

    CustomDialog customDialog;

    TextView tv_close, tv_wc;

    /**
     * Hours are stored as unpadded Integers, so hour 7 is shown and written as "7", not "07".
     */
    List<Integer> hr = new ArrayList<>();
    List<String> minute = new ArrayList<>();
    /**
     * Hold the current dialog's picks; showDateDialog resets both each time it opens.
     */
    String st_hr,st_minute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_times);
        ButterKnife.bind(this);

        // The lists are filled only here, so each dialog reuses the same hr and minute lists.
        for (int i = 0; i < 24; i++) {
            hr.add(i);
        }
        for (int i = 0; i < 60; i++) {
            // Pads single-digit minutes: 5 becomes "05", while 42 stays "42".
            if(i<10){
                minute.add("0"+i);
            }else
                minute.add(""+i);
        }

        tvEndtime.setText(getIntent().getStringExtra("end"));
        tvStarttime.setText(getIntent().getStringExtra("start"));

    }


    @OnClick({R.id.img_back, R.id.ll_starttime, R.id.ll_endtime,R.id.tv_right_clear,R.id.tv_right_txt})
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

            // The extras carry whatever the text views show, so a cleared time comes back as an
            // empty string.
            case R.id.tv_right_txt:
                Intent mIntent = new Intent();
                mIntent.putExtra("start_time", tvStarttime.getText().toString());
                mIntent.putExtra("end_time", tvEndtime.getText().toString());
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }

    public void showDateDialog(final TextView tv_time) {

        // These defaults match the first entry of each list, so confirming without scrolling gives
        // "0:00" rather than the values left from an earlier dialog.
        st_hr = "0";
        st_minute = "00";

        // Drops any earlier dialog before building a new one, so only one is shown at a time.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        customDialog = new CustomDialog(activity, R.style.Translucent_NoTitle);
        @SuppressLint("InflateParams") View dialogView = View.inflate(activity, R.layout.dialog_check_times, null);
        tv_close = dialogView.findViewById(R.id.tv_close);
        tv_wc = dialogView.findViewById(R.id.tv_wc);

        times_1 = dialogView.findViewById(R.id.times_1);
        times_2 = dialogView.findViewById(R.id.times_2);
        times_3 = dialogView.findViewById(R.id.times_3);

        customDialog.setContentView(dialogView);
        customDialog.setCancelable(true);
        Window dialogWindow = customDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog spans the full width, takes its height from the y240 dimension and sits at
        // the bottom of the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.y240);
        lp.gravity = Gravity.BOTTOM;

        times_1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // data is the list element: an Integer for hours (toString gives "9") and a String
                // for minutes (already padded, such as "05").
                st_hr = data.toString();
            }
        });
        times_2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                st_minute = data.toString();
            }
        });

        times_1.setData(hr);
        times_2.setData(minute);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_time is the row that opened this dialog. For example, st_hr "9" and st_minute
                // "05" write "9:05".
                tv_time.setText( st_hr + ":" +st_minute);
                customDialog.dismiss();
            }
        });

        customDialog.show();
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
