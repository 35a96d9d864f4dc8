/*
 * Shows a set of unit labels for single selection and returns the tapped unit's name as
 * "scan_result". The "data_key" extra chooses the source. Type 1 shows the fixed weight units kg,
 * 斤 and g and refuses new units. Any other type loads the shop's units from the server and keeps
 * only those with unit_type 1. The "新增" button asks for a name, posts it and then reloads through
 * loadData. Back, or a label whose text is empty, returns RESULT_CANCELED.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Unit;
import com.renrotro.guanjia.customview.LabelsView;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.Dialogutil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class CheckUnitActivity extends BaseActivity {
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
     * Read from "data_key" with a default of 1. The value 1 is the weighed-goods case, whose units
     * are fixed.
     */
    int type;

    /**
     * Backs the labels. Click positions index into this list, so it must be the same list passed
     * to setLabels.
     */
    List<String> unitlist;
    /**
     * Each label simply shows its unit string.
     */
    LabelsView.LabelTextProvider labelTextProvider = new LabelsView.LabelTextProvider<String>() {

        @Override
        public CharSequence getLabelText(TextView label, int position, String entity) {
            return entity;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_unit);
        ButterKnife.bind(this);

        tvTitleName.setText("选择单位");
        tvRightTxt.setText("新增");
        tvRightTxt.setVisibility(View.VISIBLE);

        type=getIntent().getIntExtra("data_key",1);

        unitlist = new ArrayList<>();

        lbvAttribute.setSelectType(LabelsView.SelectType.SINGLE);
        lbvAttribute.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The result is taken from unitlist by position instead of from data. Both
                // branches finish the screen.
                if (!TextUtils.isEmpty( unitlist.get(position))) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("scan_result", unitlist.get(position));
                    setResult(RESULT_OK, mIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
        loadData();

        tvRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addunit();
            }
        });
    }


    public void addunit(){
        // Weighed goods stop here with a toast, before any dialog opens.
        if (type==1){
            showToast("称重商品不能增加单位");
            return;
        }
        // Cancel does nothing. Sure passes the typed text, even if empty, to the overload below.
        Dialogutil.oneEditAlertDialog(CheckUnitActivity.this, "增加单位", "请输入单位名", "", new Dialogutil.Linear() {
            @Override
            public void onClickSure(String msg) {
                addunit(msg);
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    /**
     * The name is sent both as unit_name and as unit_code. unit_type 1 matches the filter in
     * get_unit, so the new unit appears after the reload.
     */
    public void addunit(String unitname){
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("unit_name", unitname);
        map.put("unit_type", 1);
        map.put("unit_code", unitname);

        // The request runs on a new thread, and the callbacks run on the main thread.
        HttpMethods.getInstance().getHttpApi()
                .addunit(App.getInstance().getUser_2().getShop_id(), new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody mResult) {
                        // Any response body counts as success. Only an error signal from the
                        // stream reaches onError.
                        showToast("新增成功");
                        // Reloading refreshes the labels so the new unit shows.
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("新增失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick(R.id.img_back)
    void onclick(View view) {
        // Backing out always reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void loadData() {
        // The base class's loadData runs first, before this screen's own loading.
        super.loadData();
        // Type 1 rebuilds the fixed list locally and makes no network call. Clearing first
        // prevents duplicates on a reload.
        if (type==1){
            unitlist.clear();
            unitlist.add("kg");
            unitlist.add("斤");
            unitlist.add("g");
            lbvAttribute.setLabels(unitlist, labelTextProvider);
        }else
            get_unit();
    }


    public void get_unit() {
        // Checks the network before showing the loading dialog, so no dialog is left open when
        // offline.
        if (!LocalModel.isNetworkConnected(CheckUnitActivity.this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        // The dialog cannot be cancelled, and it is closed in onError or onCompleted.
        showLoadingDialogNotCancel();
        // bindToLifecycle ties the request to this activity's lifecycle.
        Observable<BaseResult<List<Unit>>> observable = HttpMethods.getInstance().getHttpApi()
                .get_unit(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<List<Unit>>>bindToLifecycle());

        BaseSubScriber<BaseResult<List<Unit>>> subscriber = new BaseSubScriber<>(
                new OnBaseListener<BaseResult<List<Unit>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Unit>> mResult) {
                        // Clearing first keeps a reload from adding duplicates. For example,
                        // server units of types 1, 2 and 1 give two labels, in server order.
                        unitlist.clear();
                        for (int i = 0; i < mResult.getData().size(); i++) {
                            if (mResult.getData().get(i).getUnit_type() == 1)
                                unitlist.add(mResult.getData().get(i).getUnit_name());
                        }
                        lbvAttribute.setLabels(unitlist, labelTextProvider);
                    }


                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        showToast(errorMessage);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
        // The request starts only at this subscribe.
        observable.subscribe(subscriber);
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
