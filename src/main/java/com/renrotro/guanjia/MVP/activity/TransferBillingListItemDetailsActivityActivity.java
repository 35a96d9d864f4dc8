/*
 * Shows one transfer record, identified by the "data_key" extra, and lets the user set its review
 * status. onCreate wires the goods list to the adapter and calls loadData, which runs
 * inventrory_detail. That request fetches the record for the current shop and fills the header,
 * the status badge and the goods rows. Tapping tvtongguo or tv_butongguo calls inventory_apply
 * with 1 or -1. On success the badge is updated locally and llShenhe is hidden, using the same
 * values and drawables as inventrory_detail, and the record is not fetched again. Both requests
 * are skipped with a toast when there is no network.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.renrotro.guanjia.adapter.TransferApplicationListItemDetailsAdapter;
import com.renrotro.guanjia.adapter.TransferApplicationListItemDetailsAdapter2;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Allocation_outstock_detailBean;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollRecycleview;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 调拨单列表下面的详情页面
 */

public class TransferBillingListItemDetailsActivityActivity extends BaseActivity {
    @Bind(R.id.ll_shenhe)
    LinearLayout llShenhe;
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
    @Bind(R.id.tv_timetips)
    TextView tvTimetips;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_shrtips)
    TextView tvShrtips;
    @Bind(R.id.tv_shr)
    TextView tvShr;
    @Bind(R.id.tv_jbrtips)
    TextView tvJbrtips;
    @Bind(R.id.tv_jbr)
    TextView tvJbr;
    @Bind(R.id.rv_data)
    NoscrollRecycleview rvData;
    @Bind(R.id.tvtongguo)
    TextView tvtongguo;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_butongguo)
    TextView tvButongguo;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Rows for rvData. The adapter holds this same instance, so inventrory_detail refills it in
     * place rather than replacing it.
     */
    List<Allocation_outstock_detailBean.DataBean.GoodsSpacBean> list;
    TransferApplicationListItemDetailsAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_billing_list_item_details_activity);
        ButterKnife.bind(this);
        tvTitleName.setText("调拨单详情");
        Inventory_sn = getIntent().getStringExtra("data_key");
        if (TextUtils.isEmpty(Inventory_sn)) {
            finish();
        }
        list = new ArrayList<>();
        adapter = new TransferApplicationListItemDetailsAdapter2(activity, list);
        rvData.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.translucent)));
        rvData.setAdapter(adapter);
        // Row clicks are accepted but do nothing.
        adapter.setOnItemClickListener(new TransferApplicationListItemDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int data) {

            }
        });
        loadData();
    }

    /**
     * Set once in onCreate from the intent and passed, together with the shop id, to both network
     * calls.
     */
    String Inventory_sn;

    @Override
    public void loadData() {
        super.loadData();
        inventrory_detail();
    }

    @OnClick({R.id.img_back, R.id.tvtongguo, R.id.tv_butongguo})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvtongguo:
                inventory_apply(1);
                break;
            case R.id.tv_butongguo:
                inventory_apply(-1);
                break;
        }
    }

    public void inventory_apply(final int type) {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            // The body holds the status plus the current user's uin and username. It is serialized
            // to JSON with Gson and wrapped in BodyData. For example, tapping tvtongguo sends
            // status 1 with those two user fields for the shop id and Inventory_sn.
            Map<String, Object> map = new ArrayMap<>();
            map.put("status", type);
            // admin_uin and apply_true_name come from the signed-in user, so the reviewer sent
            // with the request is whoever is logged in.
            map.put("admin_uin", App.getInstance().getUser_2().getUin());
            map.put("apply_true_name", App.getInstance().getUser_2().getUsername());
            // The request subscribes on a new thread and observes on the main thread, so onSuccess
            // can change views. bindToLifecycle ties the subscription to the activity.
            HttpMethods.getInstance().getHttpApi().transfer_billing_list_details_apply(
                    App.getInstance().getUser_2().getShop_id(),
                    Inventory_sn, new BodyData(new Gson().toJson(map))
            )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResult>bindToLifecycle())
                    .subscribe(new BaseSubScriber<BaseResult>(
                            new OnBaseListener<BaseResult>() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {
                                    // type is the value just sent, so the badge and llShenhe
                                    // change the same way inventrory_detail would show that
                                    // status. The record itself is not reloaded.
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
                                    // The loading dialog is closed on both error and completion.
                                    showToast(msg);
                                    closeLoadingDialog();
                                }

                                @Override
                                public void onCompleted() {
                                    closeLoadingDialog();
                                }

                                @Override
                                public void onSubscribe(Disposable b) {
                                }
                            }
                    ));
        }
    }

    public void inventrory_detail() {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            // Uses the same threading as inventory_apply, but with a plain Observer. onNext
            // receives the whole bean, and errors arrive as a Throwable whose message is shown in
            // a toast.
            HttpMethods.getInstance().getHttpApi().allocation_outstock_detail(App.getInstance().getUser_2().getShop_id(), Inventory_sn)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Allocation_outstock_detailBean>bindToLifecycle())
                    .subscribe(new Observer<Allocation_outstock_detailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Allocation_outstock_detailBean bean) {
                            tvId.setText("单号:   " +
                                    bean.getData().getAllocation_outstock_sn());
                            // Status 1 and -1 hide llShenhe. Any other value, such as 0, shows the
                            // pending badge and keeps llShenhe visible, so the record can still be
                            // reviewed.
                            if (bean.getData().getStatus() == 1) {
                                tvType.setText("已通过");
                                tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else if (bean.getData().getStatus() == -1) {
                                tvType.setText("不通过");
                                tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else {
                                tvType.setText("待审核");
                                tvType.setBackgroundResource(R.drawable.shape_daishenhe_type);
                                llShenhe.setVisibility(View.VISIBLE);
                            }
                            // Time and handler name are shown as received, without formatting.
                            tvTime.setText(bean.getData().getCreate_time());
                            tvJbr.setText(bean.getData().getTrue_name());
                            // A null or empty reviewer name falls back to a fixed string that
                            // includes its own label, while a real name is shown alone.
                            if (!TextUtils.isEmpty(bean.getData().getApply_true_name()))
                                tvShr.setText(bean.getData().getApply_true_name());
                            else tvShr.setText("审核人:   未知");
                            // Refills the list in place, then notifies the adapter and invalidates
                            // the item decorations so dividers are redrawn for the new row count.
                            list.clear();
                            list.addAll(bean.getData().getGoods_spac());
                            adapter.notifyDataSetChanged();
                            rvData.invalidateItemDecorations();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the message is shown; the header and rows keep whatever they
                            // held before.
                            showToast(e.getMessage());
                            closeLoadingDialog();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
