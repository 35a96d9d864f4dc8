/*
 * Shows one transfer application, looked up by the number passed in the "data_key" extra, and lets
 * the user approve or reject it. onCreate reads that number, prepares the goods list and calls
 * loadData, which runs inventrory_detail. On success, inventrory_detail fills the header texts,
 * the status badge and the goods rows, and shows the review bar llShenhe only while the status is
 * pending. The approve and reject buttons call inventory_apply with 1 or -1. On success it updates
 * the badge the same way and hides the review bar without fetching the details again. Both
 * requests deliver their results on the main thread and are bound to the activity lifecycle.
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
import com.renrotro.guanjia.adapter.TransferApplicationListItemDetailsAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.TransferApplicationListItemDetailsBean;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollRecycleview;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TransferApplicationListItemDetailsActivity extends BaseActivity {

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
     * With no presenter, this screen calls HttpMethods directly from its own methods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * list is the same instance passed to the adapter, so refreshes change it in place and then
     * notify the adapter.
     */
    TransferApplicationListItemDetailsAdapter adapter;
    List<TransferApplicationListItemDetailsBean.GoodsSpacBean> list;
    /**
     * Holds the application number from the intent. Both the detail request and the approve or
     * reject request send it.
     */
    String Inventory_sn;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.ll_shenhe)
    LinearLayout llShenhe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_application_list_item_details);
        // Binding must come after setContentView, because the binder looks up views in the layout
        // that was just set.
        ButterKnife.bind(this);
        tvTitleName.setText("调拨申请单详情");


        Inventory_sn = getIntent().getStringExtra("data_key");
        // A missing or empty number closes the screen before any list setup or request. The return
        // stops the rest of onCreate from running after finish.
        if (TextUtils.isEmpty(Inventory_sn)) {
            finish();
            return;
        }


        list = new ArrayList<>();
        adapter = new TransferApplicationListItemDetailsAdapter(activity, list);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.translucent)));
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new TransferApplicationListItemDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        loadData();
    }

    /**
     * Calls the base loadData first and then fetches the details, so every call to loadData starts
     * a fresh request.
     */
    @Override
    public void loadData() {
        super.loadData();
        inventrory_detail();
    }

    /**
     * Reject sends -1 and approve sends 1. These are the same status codes inventrory_detail reads
     * back as not passed and passed.
     */
    @OnClick({R.id.tv_butongguo, R.id.tvtongguo, R.id.img_back})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_butongguo:
                inventory_apply(-1);
                break;
            case R.id.tvtongguo:
                inventory_apply(1);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Posts the review decision as a JSON body with status, admin_uin and apply_true_name taken
     * from the current user. The shop id and the application number go as separate call arguments.
     * Approving, for example, sends status 1.
     */
    public void inventory_apply(final int type) {
        // When there is no connection, only a toast is shown and no request is made.
        if (LocalModel.isNetworkConnected(this)) {
            // The untyped ArrayMap is turned into a JSON string by Gson and wrapped in BodyData as
            // the request body.
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put("status", type);
            arrayMap.put("admin_uin", App.getInstance().getUser_2().getUin());
            arrayMap.put("apply_true_name", App.getInstance().getUser_2().getUsername());
            HttpMethods.getInstance().getHttpApi().transfer_application_list_details_apply(App.getInstance().getUser_2().getShop_id(), Inventory_sn,new
                    BodyData(new Gson().toJson(arrayMap)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult>bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            // Any type other than 1 is shown as not passed. From onclick, only 1
                            // and -1 arrive here.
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
                        public void onError(int errCode, String msg) {
                            // The loading dialog is closed both here and in onCompleted, because a
                            // request ends in one of the two.
                            showToast(msg);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }

                        // The Disposable is not stored. Cancellation is left to bindToLifecycle.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    }));
        } else {
            showToast("无网络连接,请稍后再试");
        }
    }



    /**
     * Fetches the application record for the current shop and the number from the intent.
     */
    public void inventrory_detail() {
        if (LocalModel.isNetworkConnected(this)) {
            HttpMethods.getInstance().getHttpApi().transfer_application_list_details(App.getInstance().getUser_2().getShop_id(), Inventory_sn).subscribeOn
                    (Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult<TransferApplicationListItemDetailsBean>>bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<TransferApplicationListItemDetailsBean>>() {
                        @Override
                        public void onSuccess(BaseResult<TransferApplicationListItemDetailsBean> data) {
                            tvId.setText("单号:   " + data.getData().getAllocation_application_sn());
                            // Status 1 means passed and -1 means not passed. Any other value, such
                            // as 0, counts as pending and shows the review bar.
                            if (data.getData().getStatus() == 1) {
                                tvType.setText("已通过");
                                tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else if (data.getData().getStatus() == -1) {
                                tvType.setText("不通过");
                                tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else {
                                tvType.setText("待审核");
                                tvType.setBackgroundResource(R.drawable.shape_daishenhe_type);
                                llShenhe.setVisibility(View.VISIBLE);
                            }
                            tvTime.setText(data.getData().getCreate_time());
                            tvJbr.setText(data.getData().getTrue_name());
                            // A non-empty reviewer name is shown on its own. A null or empty name
                            // is replaced by text that carries the label and "unknown".
                            if (!TextUtils.isEmpty(data.getData().getApply_true_name())) {
                                tvShr.setText(data.getData().getApply_true_name());
                            } else {
                                tvShr.setText("审核人:   未知");
                            }
                            // Clearing before addAll replaces the rows, so reloading never shows
                            // duplicates.
                            list.clear();
                            list.addAll(data.getData().getGoods_spac());
                            adapter.notifyDataSetChanged();
                            // Recomputes the divider offsets for the new set of rows.
                            rvData.invalidateItemDecorations();
                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            showToast(msg);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    }));
        } else {
            showToast("无网络连接,请稍后再试");
        }
    }
}
