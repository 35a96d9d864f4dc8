/*
 * Screen that lets the user pick one of three shop types and hands the choice back to the activity
 * that started it. Tapping zyd, jmd or lyd puts the matching string under the extra key "dptype",
 * sets result code 102 and finishes, while goBack finishes without setting a result. onCreate
 * calls setContentView before ButterKnife.bind so the bound ids exist in the view tree.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class DianpuleixinActivity extends BaseActivity {

    @Bind(R.id.zyd)
    LinearLayout zyd;
    @Bind(R.id.jmd)
    LinearLayout jmd;
    @Bind(R.id.lyd)
    LinearLayout lyd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpuleixin);
        ButterKnife.bind(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.zyd, R.id.jmd, R.id.lyd, R.id.goBack})
    void onClick(View view){

        // One intent is made per click, but only the three choice cases pass it to setResult.
        Intent intent = new Intent();

        switch (view.getId()){
            // No setResult here, so the caller gets whatever result was set before, by default a
            // cancelled result with no data.
            case R.id.goBack:
                finish();
                break;
            case R.id.zyd:
                intent.putExtra("dptype","直营店");
                // 102 is the code the caller must check before reading "dptype"; all three choices
                // use the same code.
                setResult(102,intent);
                finish();
                break;
            case R.id.jmd:
                intent.putExtra("dptype","加盟店");
                setResult(102,intent);
                finish();
                break;
            case R.id.lyd:
                intent.putExtra("dptype","联营店");
                setResult(102,intent);
                finish();
                break;
        }


    }


}
