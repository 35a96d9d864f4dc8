/*
 * Screen holding one switch, swb_moling, plus a back button that finishes it. onCreate sets the
 * layout, binds the views and then calls onInitClick. That call must come after binding because it
 * uses the bound switch.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.suke.widget.SwitchButton;

public class LingTouManageActivity extends BaseActivity {

    @Bind(R.id.swb_moling)
    SwitchButton swb_moling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ling_tou_manage);
        ButterKnife.bind(this);
        onInitClick();
    }

    /**
     * Registers a checked-change listener on the switch. swb_moling must already be bound here, or
     * this call throws a NullPointerException.
     */
    private void onInitClick(){
        swb_moling.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

            }
        });
    }

    @OnClick(R.id.goBack)
    public void onBack(){
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
