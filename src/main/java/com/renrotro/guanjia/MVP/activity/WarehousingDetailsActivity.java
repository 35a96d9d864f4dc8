/*
 * Shows one stock-in record, identified by the string in the intent extra "data_key", and lets the
 * user approve or reject it. onCreate reads that serial and finishes at once if it is empty.
 * Otherwise it sets up rvData over a list shared with WarehousingDetailsAdapter, then calls
 * loadData, which runs godown_entry_detail to fill the header views and replace the list rows. The
 * approve and reject buttons call godown_entry_apply with status 1 or -1. On success it updates
 * the status label and hides llShenhe locally without fetching again. Both requests send the
 * current user's shop id together with Godown_entry_sn.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.WarehousingDetailsAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.GodownEntry;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollRecycleview;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WarehousingDetailsActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_id)
    TextView tvId;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_moneytips)
    TextView tvMoneytips;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_ghstips)
    TextView tvGhstips;
    @Bind(R.id.tv_ghs)
    TextView tvGhs;
    @Bind(R.id.tv_cangkutips)
    TextView tvCangkutips;
    @Bind(R.id.tv_cangku)
    TextView tvCangku;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_jbr)
    TextView tvJbr;
    @Bind(R.id.tv_shr)
    TextView tvShr;
    @Bind(R.id.rv_data)
    NoscrollRecycleview rvData;//列表数据
    @Bind(R.id.tvtongguo)
    TextView tvtongguo;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_butongguo)
    TextView tvButongguo;
    @Bind(R.id.ll_shenhe)
    LinearLayout llShenhe;
    /**
     * Set once in onCreate from the intent; every request on this screen is keyed by it.
     */
    String Godown_entry_sn;
    WarehousingDetailsAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than reassigned.
     */
    List<GodownEntry.goods_spac> list;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing_details);
        ButterKnife.bind(this);
        tvTitleName.setText("入库单详情");
        Godown_entry_sn = getIntent().getStringExtra("data_key");
        // TextUtils.isEmpty treats null and "" alike. The return matters: without it the list,
        // adapter and request would still be set up on a finishing activity.
        if (TextUtils.isEmpty(Godown_entry_sn)) {
            finish();
            return;
        }
        list = new ArrayList<>();
        adapter = new WarehousingDetailsAdapter(activity, list);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //加入分割线
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.translucent)));
        // Called last so the adapter and divider are in place before any result can arrive.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        godown_entry_detail();
    }

    @OnClick({R.id.img_back, R.id.tvtongguo, R.id.tv_butongguo})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvtongguo:
                godown_entry_apply(1);
                break;
            case R.id.tv_butongguo:
                godown_entry_apply(-1);
                break;
        }
    }

    /**
     * 此接口为提交入库单审核内容
     */
    public void godown_entry_apply(final int type) {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        // Body sent with the review: the chosen status, the current user's uin and username. Gson
        // serialises it to JSON, which is wrapped in BodyData. For example, approving sends status
        // 1 with the logged-in user's uin.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("status", type);
        map.put("admin_uin", App.getInstance().getUser_2().getUin());
        map.put("apply_true_name", App.getInstance().getUser_2().getUsername());

        // Work runs on a new thread and results arrive on the main thread. The inherited
        // bindToLifecycle transformer is composed in before subscribing.
        HttpMethods.getInstance().getHttpApi()
                .godown_entry_apply(App.getInstance().getUser_2().getShop_id(), Godown_entry_sn, new BodyData
                        (new Gson().toJson(map)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // type is the final argument captured from the click. On success the label
                        // and background are set locally to match it and llShenhe is hidden,
                        // without fetching the record again.
                        if (type == 1) {
                            tvType.setText("已通过");
                            tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            tvType.setText("不通过");
                            tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
                            llShenhe.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the message passed to onError and closes the loading dialog. The
                        // status views are left unchanged.
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));

    }

    /**
     * 此接口是根据单号查找入库单详情
     */
    public void godown_entry_detail() {
        // Offline, only a toast is shown; nothing is fetched and the views keep whatever they
        // held.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        HttpMethods.getInstance().getHttpApi()
                .godown_entry_detail(App.getInstance().getUser_2().getShop_id(), Godown_entry_sn)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<GodownEntry>>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<GodownEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<GodownEntry> baseResult) {
                        tvId.setText("入库单号:" + baseResult.getData().getGodown_entry_sn());
                        // Status mapping: 1 gives the passed label and hides llShenhe; -1 gives
                        // the not-passed label and hides it. Any other value, for example 0, falls
                        // through to the pending label and makes llShenhe visible so a review can
                        // be submitted.
                        if (baseResult.getData().getStatus() == 1) {
                            tvType.setText("已通过");
                            tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
                            llShenhe.setVisibility(View.GONE);
                        } else if (baseResult.getData().getStatus() == -1) {
                            tvType.setText("不通过");
                            tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
                            llShenhe.setVisibility(View.GONE);
                        } else {
                            tvType.setText("待审核");
                            tvType.setBackgroundResource(R.drawable.shape_daishenhe_type);
                            llShenhe.setVisibility(View.VISIBLE);
                        }
                        // The total is prefixed with a currency sign and printed exactly as the
                        // server string or number converts.
                        tvMoney.setText("¥" + baseResult.getData().getTotal_supply_price());
                        // An empty company name shows a fixed placeholder instead of a blank
                        // field.
                        if (!TextUtils.isEmpty(baseResult.getData().getCompany_name())) {
                            tvGhs.setText(baseResult.getData().getCompany_name());
                        } else {
                            tvGhs.setText("未知");
                        }
                        tvCangku.setText(baseResult.getData().getDepot_name());
                        tvTime.setText("制单时间:" + baseResult.getData().getCreate_time());
                        // The handler and reviewer lines are blanked when the name is empty, so no
                        // bare label appears.
                        if (!TextUtils.isEmpty(baseResult.getData().getTrue_name())) {
                            tvJbr.setText("经办人:" + baseResult.getData().getTrue_name());
                        } else {
                            tvJbr.setText("");
                        }
                        if (!TextUtils.isEmpty(baseResult.getData().getApply_true_name())) {
                            tvShr.setText("审核人:" + baseResult.getData().getApply_true_name());
                        } else {
                            tvShr.setText("");
                        }
                        // An empty remark hides its view entirely rather than leaving an empty row
                        // in the layout.
                        if (!TextUtils.isEmpty(baseResult.getData().getRemark())) {
                            tvRemark.setText("备注:" + baseResult.getData().getRemark());
                            tvRemark.setVisibility(View.VISIBLE);
                        } else {
                            tvRemark.setText("");
                            tvRemark.setVisibility(View.GONE);
                        }
                        // Clearing first keeps a reload from duplicating rows. The adapter holds
                        // this same list, so it is mutated in place and then notified.
                        list.clear();
                        list.addAll(baseResult.getData().getGoods_spac());
                        adapter.notifyDataSetChanged();
                        // Invalidating decorations makes the dividers added in onCreate redraw
                        // against the new set of rows.
                        rvData.invalidateItemDecorations();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));

    }


}
