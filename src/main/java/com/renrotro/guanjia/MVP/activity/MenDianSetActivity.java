/*
 * Shows a shop settings menu: the back button finishes the screen, and each row opens another
 * screen through startActivity with a class.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

//门店设置
public class MenDianSetActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_men_dian_set);
        // Binding follows setContentView so the click targets exist in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    /**
     * The switch on the clicked view's id chooses which activity class to open; an id without a
     * case does nothing.
     */
    @OnClick({R.id.ly_unlucky_number, R.id.ly_shoukuan_type, R.id.ly_lingtou_, R.id.ly_lanya_print_set, R.id.ly_xiaopiao_print_set, R.id.ly_print_help})
    public void onChooseClick(View view) {
        switch (view.getId()) {
            case R.id.ly_unlucky_number:
                startActivity(UnluckyNumberActivity.class);
                break;
            case R.id.ly_shoukuan_type:
                startActivity(PaymentTypeActivity.class);
                break;
            case R.id.ly_lingtou_:
                startActivity(LingTouManageActivity.class);
                break;
            case R.id.ly_lanya_print_set:
                startActivity(DayinActivity.class);
                break;
            case R.id.ly_xiaopiao_print_set:
                startActivity(DayinActivity.class);
                break;
            case R.id.ly_print_help:
                startActivity(LingTouManageActivity.class);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen only navigates.
        return null;
    }

}
