/*
 * Lets the user pick member days as selectable labels and returns them to the caller. The "time"
 * extra chooses the mode: 0 lists seven weekdays with at most 2 selections, and 1 lists days 1 to
 * 31 with at most 4, laid out in square cells. Save returns the chosen positions plus one in a
 * four-slot int array with result code 1111, while back returns RESULT_CANCELED.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.customview.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class HuiyuanriTimeActivity extends BaseActivity {

    @Bind(R.id.imgBack)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lbv_attribute)
    LabelsView lbvAttribute;
    @Bind(R.id.text)
    TextView text;

    List<String> timelist;//时间数据集
    /**
     * Read from the "time" extra, defaulting to 1 (month mode) when the extra is missing.
     */
    int type;
    /**
     * Shows each string in timelist as its label text unchanged.
     */
    LabelsView.LabelTextProvider labelTextProvider = new LabelsView.LabelTextProvider<String>() {
        @Override
        public CharSequence getLabelText(TextView label, int position, String data) {
            return data;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyuanri_time);
        ButterKnife.bind(this);
        tvTitleName.setText("会员日时间");
        tvRightTxt.setText("保存");
        tvRightTxt.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("time", 1);
        timelist = new ArrayList<>();

        lbvAttribute.setSelectType(LabelsView.SelectType.MULTI);
        // Selection state lives in the LabelsView itself and is read only when saving.
        lbvAttribute.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        float density = metrics.density;//屏幕密度
        int widthPixels = metrics.widthPixels;//屏幕宽度
        if (type == 0) {
            lbvAttribute.setMaxSelect(2);
            text.setText("每周最多只能选择2天作为会员日");
            // Example: width 1080 px at density 3 gives (1080 − 38·3) / 3 = 966 / 3 = 322 px per
            // label. Density is truncated to int before multiplying.
            lbvAttribute.setMinWidth((widthPixels - (38 * (int) density)) / 3);
        } else if (type == 1) {
            lbvAttribute.setMaxSelect(4);
            text.setText("每月最多只能选择4天作为会员日");
            // Example: width 1080 px at density 3 gives (1080 − 204) / 7 − 3 = 125 − 3 = 122 px,
            // used for both width and height so the cells come out square.
            lbvAttribute.setMinWidth((widthPixels - (68 * (int) density)) / 7 -3 );
            lbvAttribute.setMinHeight((widthPixels - (68 * (int) density)) / 7 -3);
            lbvAttribute.setLabelTextColor(R.drawable.huiyuanritextbg);
            lbvAttribute.setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.huiyuanribg));
        }


        // Called after the mode-specific limits are set, so the labels are built under the right
        // selection limit.
        loadData();
    }

    /**
     * 返回按钮
     *
     * @param view
     */
    @OnClick(R.id.imgBack)
    void onclick(View view) {
        // The caller answers RESULT_CANCELED for request 1111 with a cancel toast and leaves its
        // stored days unchanged.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 保存
     *
     * @param view
     */
    @OnClick(R.id.tv_right_txt)
    void click(View view) {
        // Four slots cover the larger limit of 4 in month mode; unused slots stay 0, which the
        // caller skips. Positions are 0-based, so 周三 at position 2 becomes 3, and label "15" at
        // position 14 becomes 15.
        int[] temp = new int[4];
        for (int i = 0; i < lbvAttribute.getSelectLabels().size(); i++) {
            temp[i] = lbvAttribute.getSelectLabels().get(i) + 1;
        }

        Intent intent = new Intent();
        intent.putExtra("time", temp);
        // 1111 is the result code the calling screen checks before reading "time".
        setResult(1111, intent);
        finish();
    }

    @Override
    public void loadData() {
        super.loadData();
        if (type == 0) {
            // Cleared first so calling loadData again does not duplicate the labels.
            timelist.clear();
            timelist.add("周一");
            timelist.add("周二");
            timelist.add("周三");
            timelist.add("周四");
            timelist.add("周五");
            timelist.add("周六");
            timelist.add("周日");
            lbvAttribute.setLabels(timelist, labelTextProvider);
        } else if (type == 1) {
            timelist.clear();
            // Produces the strings "1" through "31", one label per possible day of the month.
            for (int i = 1; i < 32; i++) {
                timelist.add(i + "");
            }
            lbvAttribute.setLabels(timelist, labelTextProvider);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
