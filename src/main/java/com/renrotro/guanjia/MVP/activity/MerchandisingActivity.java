/*
 * Screen built from activity_merchandising that exposes its toolbar, back image, four text views,
 * a list and a refresh layout as bound fields. onCreate only sets the layout and binds the views.
 * It sets no adapter, listener or text, and goods_sales_rank has an empty body, so the screen
 * shows the layout as it stands.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.Toolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchandisingActivity extends BaseActivity  {

    @Bind(R.id.tv_jinri)
    TextView tvJinri;
    @Bind(R.id.tv_zuori)
    TextView tvZuori;
    @Bind(R.id.tv_qiri)
    TextView tvQiri;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tv_by)
    TextView tvBy;
    @Bind(R.id.img_right)
    ImageView imgRight;
    /**
     * Bound to the goBack id, but unlike the other screens here this class attaches no click
     * handler to it.
     */
    @Bind(R.id.goBack)
    ImageView imgBack;
    @Bind(R.id.toolbar)
    Toolbar toolbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandising);
        ButterKnife.bind(this);



    }


    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    public void goods_sales_rank() {

    }
}
