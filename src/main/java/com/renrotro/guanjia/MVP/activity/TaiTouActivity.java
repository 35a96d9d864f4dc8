/*
 * Shows the activity_tai_tou layout and closes when the back icon is tapped; ButterKnife.bind
 * wires only that click, as no fields are bound.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class TaiTouActivity extends BaseActivity {


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tai_tou);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }
}
