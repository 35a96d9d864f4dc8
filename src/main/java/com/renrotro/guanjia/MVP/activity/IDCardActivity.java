/*
 * Screen that shows four text views bound from activity_idcard and closes when goBack is tapped.
 * onCreate sets the layout before ButterKnife.bind, since binding looks the views up in that
 * layout. Nothing in this class writes text into them.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class IDCardActivity extends BaseActivity {

    @Bind(R.id.tv_idcard_name)
    TextView tv_idcard_name;
    @Bind(R.id.tv_idcard_number)
    TextView tv_idcard_number;
    @Bind(R.id.tv_tixian_number)
    TextView tv_tixian_number;
    @Bind(R.id.tv_bank)
    TextView tv_bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.goBack)
    public void onBack(){
        finish();
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
