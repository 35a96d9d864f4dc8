/*
 * Shows one inventory record, identified by the "data_key" intent extra, and lets the user set its
 * review status. onCreate binds the views, exits if the key is empty, builds the goods list and
 * its adapter, and calls loadData. loadData fetches the record over HTTP and fills the header
 * fields, status label and goods rows on the main thread. The status decides whether llShenhe is
 * shown. Clicking tvtongguo or tv_butongguo posts status 1 or -1 through inventory_apply, which on
 * success updates the label in place without reloading. Both requests need a network connection,
 * read the current user from App, and are tied to the activity's lifecycle.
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
import com.renrotro.guanjia.adapter.InventoryDetailsAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Inventory;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollRecycleview;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单详情
 */
public class InventoryDetailsActivity extends BaseActivity {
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
    /**
     * list is the adapter's backing data; it is changed in place and never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    InventoryDetailsAdapter adapter;
    List<Inventory.goods_spac> list;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    /**
     * 入库单号
     */
    String Inventory_sn;

    /**
     * When the key is empty the activity finishes before list and adapter exist, so loadData never
     * runs on that path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_details);
        ButterKnife.bind(this);
        tvTitleName.setText("入库单详情");
        Inventory_sn = getIntent().getStringExtra("data_key");
        if (TextUtils.isEmpty(Inventory_sn)) {
            finish();
            return;
        }
        // The list must exist before the adapter, since the adapter is built around this instance.
        list = new ArrayList<>();
        adapter = new InventoryDetailsAdapter(activity, list);
        rvData.setAdapter(adapter);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(
                new RecycleViewDivider(activity, 0, 1, getResources().getColor(R.color.translucent)));
        loadData();
    }

    /**
     * Runs the base hook, then requests the record; calling it again re-fetches and replaces the
     * goods rows rather than appending to them.
     */
    @Override
    public void loadData() {
        super.loadData();
        inventrory_detail();
    }

    /**
     * Handles clicks from the three bound ids only; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.img_back, R.id.tvtongguo, R.id.tv_butongguo})
    void onclick(View v) {
        switch (v.getId()) {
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

    /**
     * type becomes the "status" field of the request body; onclick passes 1 for tvtongguo and -1
     * for tv_butongguo. The shop id and Inventory_sn go in the call itself.
     */
    public void inventory_apply(final int type) {
        // When offline, only a toast is shown; no request is sent and the screen is left as it is.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            // Gson turns this map into a JSON object with the three keys status, admin_uin and
            // apply_true_name, which BodyData wraps as the request body.
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("status", type);
            map.put("admin_uin", App.getInstance().getUser_2().getUin());
            map.put("apply_true_name", App.getInstance().getUser_2().getUsername());
            // The request runs on a new thread and its callbacks return to the main thread so they
            // can touch views; bindToLifecycle ends the stream together with the activity.
            HttpMethods.getInstance().getHttpApi()
                    .inventory_apply(App.getInstance().getUser_2().getShop_id(), Inventory_sn, new BodyData(new Gson().toJson(map)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResult>bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResult object) {
                            // Any type other than 1 takes the else branch. These texts and
                            // drawables match the ones inventrory_detail uses for status 1 and -1,
                            // so both places must change together.
                            if (type == 1) {//通过
                                tvType.setText("已通过");
                                tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else {//不通过
                                tvType.setText("不通过");
                                tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            }

                        }

                        // Shows the server's message and leaves the status and llShenhe unchanged,
                        // so the user can try again.
                        @Override
                        public void onError(int errorCode, String message) {
                            showToast(message);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }
                    }));
        }
    }

    /**
     * Fetches the record for the current user's shop and this Inventory_sn; the result overwrites
     * every header field and the goods rows.
     */
    public void inventrory_detail() {
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试");
        } else {
            HttpMethods.getInstance().getHttpApi()
                    .inventrory_detail(App.getInstance().getUser_2().getShop_id(), Inventory_sn)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResult<Inventory>>bindToLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<Inventory>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResult<Inventory> object) {
                            tvId.setText("入库单号:" + object.getData().getInventory_sn());
                            // Status 1 and -1 each get their own label and drawable and hide
                            // llShenhe. Any other value, for example 0, shows the third label and
                            // makes llShenhe visible, so only records in that state can be
                            // reviewed from here.
                            if (object.getData().getStatus() == 1) {
                                tvType.setText("已通过");
                                tvType.setBackgroundResource(R.drawable.shape_yitongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else if (object.getData().getStatus() == -1) {
                                tvType.setText("不通过");
                                tvType.setBackgroundResource(R.drawable.shape_butongguo_type);
                                llShenhe.setVisibility(View.GONE);
                            } else {
                                tvType.setText("待审核");
                                tvType.setBackgroundResource(R.drawable.shape_daishenhe_type);
                                llShenhe.setVisibility(View.VISIBLE);
                            }
                            tvTime.setText(object.getData().getCreate_time());
                            tvJbr.setText(object.getData().getTrue_name());
                            // Without an apply name, the tips label is hidden and tvShr is
                            // emptied, so text from an earlier load does not linger.
                            if (!TextUtils.isEmpty(object.getData().getApply_true_name())) {
                                tvShr.setText(object.getData().getApply_true_name());
                                tvShrtips.setVisibility(View.VISIBLE);
                            } else {
                                tvShrtips.setVisibility(View.GONE);
                                tvShr.setText("");
                            }
                            // The remark is shown with its prefix only when present; otherwise the
                            // view is cleared and hidden.
                            if (!TextUtils.isEmpty(object.getData().getRemark())) {
                                tvRemark.setText("备注:" + object.getData().getRemark());
                                tvRemark.setVisibility(View.VISIBLE);
                            } else {
                                tvRemark.setText("");
                                tvRemark.setVisibility(View.GONE);
                            }
                            // The list is cleared and refilled in place because the adapter holds
                            // this instance; addAll needs getGoods_spac to return a non-null list.
                            list.clear();
                            list.addAll(object.getData().getGoods_spac());
                            adapter.notifyDataSetChanged();
                            // Makes the RecyclerView recompute the divider offsets for the new set
                            // of rows.
                            rvData.invalidateItemDecorations();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            showToast(message);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onCompleted() {
                            closeLoadingDialog();
                        }
                    }));
        }
    }


    /**
     * Returns no presenter; this activity sends its requests directly through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
