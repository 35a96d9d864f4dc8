/*
 * Shows a screen where member rank discounts are edited, and returns the edited values to the
 * activity that opened it. onCreate fills the list with rows from the adapter and then calls
 * gethuiyuan. gethuiyuan fetches member data for the current user's shop and appends each response
 * to huiyuanList. Tapping save calls getSaveData, which merges the first fetched item's rank list
 * with the adapter's edited values into a SaveHuiyuanriSheziBean. getSaveData sets the shared
 * empty flag when a field is blank, and onClick reads that flag to decide whether to return the
 * bean and close.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.EditHuiyuanriZhekouAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.Huiyuan;
import com.renrotro.guanjia.bean.SaveHuiyuanriSheziBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuiyuanriZhekouActivity extends BaseActivity {

    @Bind(R.id.huiyuan)
    RecyclerView huiyuanRecyclerView;
    @Bind(R.id.tv_title_name)
    TextView tv_title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    List<Huiyuan> huiyuanList;
   EditHuiyuanriZhekouAdapter huiyuanAdapter;
    /**
     * Set in onSubscribe so that onDestroy can dispose the request if the screen closes before the
     * fetch ends.
     */
    private Disposable huiyuanDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyuanri_zhekou);
        ButterKnife.bind(this);

        tv_title_name.setText("会员日折扣");
        tv_right_txt.setText("保存");
        tv_right_txt.setVisibility(View.VISIBLE);

        // Starts empty and is filled later by gethuiyuan's onNext, which then calls
        // notifyDataSetChanged.
        huiyuanList = new ArrayList<>();

        huiyuanAdapter = new EditHuiyuanriZhekouAdapter(activity, huiyuanList);
        huiyuanRecyclerView.setAdapter(huiyuanAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        huiyuanRecyclerView.setLayoutManager(layoutManager);
        huiyuanRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Called last, because each result it delivers notifies the adapter, which must already be
        // in place.
        gethuiyuan();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        if (huiyuanDisposable != null) {
            huiyuanDisposable.dispose();
        }
        super.onDestroy();
    }

    // Set while collecting data when a discount field is left blank
    boolean empty = false;

    @OnClick({R.id.iv_left, R.id.tv_right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right_txt:
                // Cleared before every save attempt, because getSaveData only ever sets it to
                // true.
                empty = false;
                // If nothing has been fetched yet, or the fetch failed, there is no rank list to
                // save and the tap does nothing.
                if (huiyuanList.isEmpty()) {
                    break;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SaveHuiyuanriSheziBean saveData = getSaveData();
                bundle.putSerializable("zhekou", saveData);
                // getSaveData has already shown a toast for a blank field, so the screen stays
                // open for the user to fill it in.
                if (!empty) {
                    intent.putExtra("data", bundle);
                    // The caller gets the bean inside the "data" bundle under the key "zhekou",
                    // with result code 2222.
                    setResult(2222, intent);
                    finish();
                }
                break;
            default:
        }
    }

    /**
     * 收集数据
     */
    private SaveHuiyuanriSheziBean getSaveData() {

        SaveHuiyuanriSheziBean bean = new SaveHuiyuanriSheziBean();
        List<SaveHuiyuanriSheziBean.MemberPriceBean> memberPrice = new ArrayList<>();

        Map<Integer, String> data = huiyuanAdapter.getData();


        // Only huiyuanList.get(0) is read, and the isEmpty check in onClick guarantees this index
        // exists. Each rank first takes its fetched rank_discount and is then overwritten by any
        // adapter entry keyed by its id.
        for (int i = 0; i < huiyuanList.get(0).getData().getList().size(); i++) {
            SaveHuiyuanriSheziBean.MemberPriceBean memberPriceBean = new SaveHuiyuanriSheziBean.MemberPriceBean();
            memberPriceBean.setRankid(huiyuanList.get(0).getData().getList().get(i).getId());
            memberPriceBean.setRank_discount(huiyuanList.get(0).getData().getList().get(i).getRank_discount());

            for (Map.Entry<Integer, String> entry : data.entrySet()) {
                // For example, if the adapter holds {5: "8.5"} and rank 5 was fetched with 9.0,
                // rank 5 is saved as 8.5. Ranks that have no entry keep their fetched value.
                if (entry.getKey()==huiyuanList.get(0).getData().getList().get(i).getId()){
                    // A blank entry leaves the fetched discount in the bean but sets empty, so no
                    // result is returned. Each blank rank shows its own toast.
                    if (entry.getValue().isEmpty()){
                        showToast("不能为空");
                        empty=true;
                    }else {
                        // If the text is not a number, Float.valueOf throws.
                        memberPriceBean.setRank_discount(Float.valueOf(entry.getValue())) ;
                    }

                }
            }
            memberPrice.add(memberPriceBean);
        }

        bean.setMember_price(memberPrice);
        return bean;
    }



    private void gethuiyuan() {
        showLoadingDialog();
        // Uses the current user's shop id. The request runs on a new thread and its results arrive
        // on the main thread, so huiyuanList and the adapter are only changed there.
        HttpMethods.getInstance().getHttpApi().gethuiyuan(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Huiyuan>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        huiyuanDisposable = d;
                    }

                    @Override
                    public void onNext(Huiyuan info) {
                        huiyuanList.add(info);
                        huiyuanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here and in onComplete, because the stream ends
                        // with exactly one of the two calls.
                        closeLoadingDialog();
                        showToast("获取会员等级失败");
                    }

                    @Override
                    public void onComplete() {
                        closeLoadingDialog();
                    }
                });
    }


}
