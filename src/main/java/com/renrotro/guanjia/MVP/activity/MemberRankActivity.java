/*
 * Lists the shop's member ranks in a RecyclerView. From it the user can delete a rank after
 * confirming, or open AddMebmerRankActivity to edit one or add a new one. shop_customer_rank_list
 * fetches the whole list for the shop in one request and replaces list. It runs at start, on
 * pull-to-refresh and in onRestart. shop_customer_rank_delete sends one rank id and, on success,
 * removes the matching entry locally instead of reloading. Both requests run on the io scheduler,
 * deliver on the main thread and are tied to the activity lifecycle.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renrotro.guanjia.adapter.CustomerRankAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.CustomerRank;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberRankActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_titleName)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with the adapter and only changed in place, so notifyDataSetChanged reflects every
     * change.
     */
    List<CustomerRank> list;
    CustomerRankAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_rank);
        ButterKnife.bind(this);

        tvTitleName.setText("会员等级");
        tvRightTxt.setText("新增");
        tvRightTxt.setVisibility(View.VISIBLE);

        // Created before the adapter, which receives this same list object.
        list = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                shop_customer_rank_list();
            }
        });
        // Only a refresh listener is registered; header, colors and footer are configured here
        // alongside it.
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setPrimaryColorsId(R.color.main_bg, R.color.textcolor);
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));

        adapter = new CustomerRankAdapter(activity, list);

        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Divider thickness comes from dimen y10 and its color from main_bg; RecycleViewDivider
        // interprets the orientation argument.
        rvData.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.y10), getResources().getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new CustomerRankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int postion) {
                switch (view.getId()){
                    case R.id.tv_delete:
                        LocalModel.showDialog(activity, "是否删除当前会员等级", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The row is looked up when the user confirms, and only its id is
                                // sent to shop_customer_rank_delete.
                                shop_customer_rank_delete(list.get(postion).getId());
                            }
                        }, new DialogInterface.OnClickListener() {
                            // This handler is empty, so choosing it changes neither list nor the
                            // server.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        break;
                    case R.id.tv_updata:
                        Bundle bundle1=new Bundle();
                        // The rank travels as JSON under "data_key" for editing; the add button
                        // starts the same activity without a bundle.
                        bundle1.putString("data_key",new Gson().toJson(list.get(postion)));
                        startActivity(AddMebmerRankActivity.class,bundle1);
                        break;
                }
            }
        });

        shop_customer_rank_list();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding or editing a rank: the list shows the change.
        shop_customer_rank_list();
    }

    @OnClick({R.id.img_back, R.id.tv_right_txt})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_txt:
                startActivity(AddMebmerRankActivity.class);
                break;
        }

    }

    /**
     * 获取会员等级列表
     */
    public void shop_customer_rank_list() {

        // Only the shop id is sent, with no paging, so each response is treated as the complete
        // rank list.
        HttpMethods.getInstance().getHttpApi().shop_customer_rank_list(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<BaseListResult<CustomerRank>>>(new OnBaseListener<BaseResult<BaseListResult<CustomerRank>>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<CustomerRank>> t) {
                        // Replaces all rows, then invalidateItemDecorations makes the dividers be
                        // recomputed for the new rows.
                        list.clear();
                        list.addAll(t.getData().getList());
                        adapter.notifyDataSetChanged();
                        rvData.invalidateItemDecorations();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Stops both indicators, because this load may come from a pull or from
                        // the start-up and onRestart calls that have no gesture.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }
    /**
     * id is compared with String.equals against each loaded rank's id once the server confirms.
     */
    public void shop_customer_rank_delete(final String id){


        HttpMethods.getInstance().getHttpApi().shop_customer_rank_delete(App.getInstance().getUser_2().getShop_id(),id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult t) {
                        showToast("删除成功");
                        // Linear scan that removes only the first matching rank. With ids [a, b,
                        // c], deleting b removes index 1 and leaves [a, c]. If no id matches, list
                        // stays unchanged but the success toast has already shown.
                        for (int i = 0; i < list.size(); i++) {
                            if(list.get(i).getId().equals(id)){
                                list.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // Deletion failures also stop both indicators, in case a refresh was
                        // running at the same time.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

}
