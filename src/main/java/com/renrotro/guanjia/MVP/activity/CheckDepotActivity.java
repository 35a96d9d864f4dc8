/*
 * Lists a shop's depots as single-select labels and returns the one the user taps as JSON.
 * onCreate reads the shop id from the intent, sets up the labels view and its click handler, then
 * calls loadData. loadData falls back to the logged-in user's shop when no shop id was passed.
 * get_depot fetches the depot list and rebuilds the labels from it. A label tap finishes the
 * activity at once with the matching depot, while the back image cancels.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Depot;
import com.renrotro.guanjia.customview.LabelsView;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckDepotActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lbv_attribute)
    LabelsView lbvAttribute;

    /**
     * A value of -1 means no shop was passed in, and loadData then uses the logged-in user's shop.
     */
    int shop_id = -1;
    int type;

    /**
     * Holds the depots in the same order as the labels, so a label position indexes straight into
     * this list.
     */
    List<Depot> depotlist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_unit);
        ButterKnife.bind(this);
        tvTitleName.setText("仓库列表");
        // A missing "shop_id" extra leaves the -1 default in place.
        shop_id = getIntent().getIntExtra("shop_id", -1);
        // The "data_key" extra defaults to 1. The same key name is used for the result extra.
        type = getIntent().getIntExtra("data_key", 1);
        depotlist = new ArrayList<>();
        lbvAttribute.setSelectType(LabelsView.SelectType.SINGLE);

        lbvAttribute.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent it = new Intent();
                // The tapped position picks the depot. For example, tapping the third label
                // returns depotlist.get(2) as JSON.
                it.putExtra("data_key", new Gson().toJson(depotlist.get(position)));
                setResult(RESULT_OK, it);
                finish();
            }
        });

        loadData();
    }

    /**
     * Each label shows the depot's depot_name.
     */
    LabelsView.LabelTextProvider labelTextProvider = new LabelsView.LabelTextProvider<Depot>() {
        @Override
        public CharSequence getLabelText(TextView label, int position, Depot data) {
            return data.getDepot_name();
        }
    };


    // 此处使用注解绑定控件的点击事件,也是和ButterKnife的绑定对应的
    @OnClick({R.id.img_back})
    void onclick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                // Backing out returns RESULT_CANCELED with no data.
                setResult(RESULT_CANCELED);
                finish();
                break;

        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // An intent shop id of 12 is sent as "12". With no id, the user's own shop id string is
        // used.
        if (shop_id == -1) {
            get_depot(App.getInstance().getUser_2().getShop_id());
        } else {
            get_depot(String.valueOf(shop_id));
        }
    }

    public void get_depot(String shop_id) {
        // Without a network the method only shows a toast and returns, before any loading dialog
        // is opened.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        showLoadingDialogNotCancel();
        // The request runs on a new thread and the callbacks run on the main thread so they can
        // update the labels. bindToLifecycle ties the subscription to the activity's lifecycle.
        HttpMethods.getInstance().getHttpApi().depot_list(shop_id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult<BaseListResult<Depot>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<Depot>>>(new OnBaseListener<BaseResult<BaseListResult<Depot>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<Depot>> result) {
                        // Clearing first keeps the list positions aligned with the labels set just
                        // below, even when this runs again.
                        depotlist.clear();
                        depotlist.addAll(result.getData().getList());
                        lbvAttribute.setLabels(depotlist, labelTextProvider);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // On error the message is shown and the non-cancellable dialog is closed.
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog opened before the request is closed here after a successful
                        // load.
                        closeLoadingDialog();
                    }
                }));
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the activity calls the HTTP API itself.
        return null;
    }
}
