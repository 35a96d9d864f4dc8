/*
 * Shows ten labels in multi-select mode and ticks the saved digits by clicking them; on save it
 * writes the ticked positions in ascending order as one string and then closes.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.customview.LabelsView;
import com.renrotro.guanjia.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The digits the shop treats as unlucky, ticked from 0 to 9 and kept in the settings
 * ("unlucky_number", the digits joined, e.g. "47").
 */
public class UnluckyNumberActivity extends BaseActivity {
    private LabelsView labels;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlucky_number);
        ((TextView) findViewById(R.id.tv_title_name)).setText("不吉利数字");
        TextView save = findViewById(R.id.tv_right_txt);
        save.setText("保存");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        labels = findViewById(R.id.lbv_attribute);
        labels.setSelectType(LabelsView.SelectType.MULTI);
        // The labels are in order, so each label's position equals its digit; both the restore and
        // the save rely on this.
        labels.setLabels(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        String savedDigits = SharedPreferencesUtil.getString(this, "unlucky_number", "");
        // Clicking, rather than setting the state directly, reuses the label's own toggle; "47"
        // clicks children 4 and 7.
        for (char digit : savedDigits.toCharArray()) labels.getChildAt(digit - '0').performClick();
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> picked = new ArrayList<>(labels.getSelectLabels());
                // Sorting makes the stored string independent of the order of ticking: ticking 7
                // then 4 gives [7, 4], sorted to [4, 7] and saved as "47". With nothing ticked, an
                // empty string is stored.
                java.util.Collections.sort(picked);
                StringBuilder digits = new StringBuilder();
                for (Integer digit : picked) digits.append(digit);
                SharedPreferencesUtil.putString(UnluckyNumberActivity.this, "unlucky_number", digits.toString());
                showToast("保存成功");
                finish();
            }
        });
    }
}
