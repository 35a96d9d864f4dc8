/*
 * Shows the add-unit layout and binds its header views. It sets no titles, handles no clicks and
 * makes no requests, so the screen shows only what the layout itself defines.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.Toolbar;

public class AddUnitActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_unit);
        ButterKnife.bind(this);
    }


    /**
     * No presenter is supplied to BaseActivity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
