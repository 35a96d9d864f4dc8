/*
 * Presents a fixed set of tappable TextViews and returns the text of the tapped one to the
 * activity that started this screen for a result. A tap on any option goes through onclick to
 * backWithResult, which packs the text into an intent and closes the screen. The back view closes
 * the screen without setting a result.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class KuaidiActivity extends BaseActivity {

    @Bind(R.id.shunfei)
    TextView shunfei;
    @Bind(R.id.yuantong)
    TextView yuantong;
    @Bind(R.id.shengtong)
    TextView shengtong;
    @Bind(R.id.zhongtong)
    TextView zhongtong;
    @Bind(R.id.yunda)
    TextView yunda;
    @Bind(R.id.ems)
    TextView ems;
    @Bind(R.id.huitong)
    TextView huitong;
    @Bind(R.id.youzheng)
    TextView youzheng;
    @Bind(R.id.jingdong)
    TextView jingdong;
    @Bind(R.id.jjj)
    TextView jjj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaidi);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Every id listed here also needs a case below, or a tap on it does nothing. The returned
     * value is whatever text the layout shows on that view, so editing a label changes what the
     * caller receives.
     */
    @OnClick({R.id.back,R.id.shunfei,R.id.yuantong,R.id.shengtong,R.id.zhongtong,R.id.yunda,R.id.ems,R.id.huitong,R.id.youzheng,R.id.jingdong,R.id.jjj})
    public void onclick(View view){
        switch (view.getId()){
            // No setResult call is made here, so the caller gets Android's default cancelled
            // result and no kuaidi extra.
            case R.id.back:
                finish();
                break;
            case R.id.shunfei:
                backWithResult(shunfei.getText().toString());
                break;
            case R.id.ems:
                backWithResult(ems.getText().toString());
                break;
            case R.id.zhongtong:
                backWithResult(zhongtong.getText().toString());
                break;
            case R.id.jjj:
                backWithResult(jjj.getText().toString());
                break;
            case R.id.youzheng:
                backWithResult(youzheng.getText().toString());
                break;
            case R.id.yunda:
                backWithResult(yunda.getText().toString());
                break;
            case R.id.yuantong:
                backWithResult(yuantong.getText().toString());
                break;
            case R.id.jingdong:
                backWithResult(jingdong.getText().toString());
                break;
            case R.id.shengtong:
                backWithResult(shengtong.getText().toString());
                break;
            case R.id.huitong:
                backWithResult(huitong.getText().toString());
                break;
        }
    }

    /**
     * The caller must check for result code 1111 and then read the extra "kuaidi". setResult has
     * to run before finish for the result to be delivered.
     */
    private void backWithResult(String kuaidi){
        Intent intent = new Intent();
        intent.putExtra("kuaidi",kuaidi);
        setResult(1111, intent);
        finish();
    }
}
