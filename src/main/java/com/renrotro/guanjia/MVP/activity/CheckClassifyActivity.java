/*
 * Lets the user pick a classify, and optionally one of its sub classifies, and hands both back to
 * the caller as JSON. onCreate wires the title bar, the vertical list and its adapter, and the
 * single-select labels view, then calls loadData. loadData fetches every classify of the current
 * user's shop off the main thread. On success the results fill the classifies list, and initfllist
 * preselects the first entry and shows its sub classifies as labels. Tapping a row or a label
 * updates checkclassify or checkclassify2, and the confirm text returns them through setResult.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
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
import com.renrotro.guanjia.adapter.MoveClassifyAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.LabelsView;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckClassifyActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_classify1)
    RecyclerView lvClassify1;
    @Bind(R.id.lbv_attribute)
    LabelsView lbvAttribute;


    /**
     * The list is passed to adapter1 and filled by getclassifylist. notifyDataSetChanged is called
     * after filling so the list redraws.
     */
    MoveClassifyAdapter adapter1;
    List<Classify> classifies;

    /**
     * The chosen top-level classify. It stays null until the data arrives or a row is tapped, and
     * confirming is refused while it is null.
     */
    Classify checkclassify;
    /**
     * The chosen sub classify label. It is reset to null whenever the top-level choice changes, so
     * it only ever belongs to the current checkclassify.
     */
    Classify checkclassify2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_classify);
        ButterKnife.bind(this);
        tvRightTxt.setText("确定");
        tvRightTxt.setTextColor(getResources().getColor(R.color.white));
        tvRightTxt.setVisibility(View.VISIBLE);
        tvTitleName.setText("选择分类");
        // The list must exist before adapter1 is built on the next line.
        classifies = new ArrayList<>();

        adapter1 = new MoveClassifyAdapter(activity, classifies);
        lvClassify1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        lvClassify1.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.classifylinecolor)));
        lvClassify1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new MoveClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Picking a new row drops the previous sub choice, which was a label of another
                // classify. The labels are then rebuilt from the new row's sub_cat.
                checkclassify = classifies.get(position);
                checkclassify2 = null;
                lbvAttribute.setLabels(classifies.get(position).getSub_cat(), labelTextProvider);
                // setCheck marks the tapped row in the adapter, and notifyDataSetChanged redraws
                // every row so the old mark clears.
                adapter1.setCheck(position);
                adapter1.notifyDataSetChanged();
            }
        });

        // Single selection lets only one sub classify label be chosen at a time.
        lbvAttribute.setSelectType(LabelsView.SelectType.SINGLE);

        lbvAttribute.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The cast relies on the labels being set only from getSub_cat lists of Classify
                // through labelTextProvider.
                checkclassify2 = (Classify) data;
            }
        });


        loadData();
    }

    /**
     * Both setLabels calls share this provider, so every label shows the classify's cat_name.
     */
    LabelsView.LabelTextProvider labelTextProvider = new LabelsView.LabelTextProvider<Classify>() {
        @Override
        public CharSequence getLabelText(TextView label, int position, Classify data) {
            return data.getCat_name();
        }
    };


    // 此处使用注解绑定控件的点击事件,也是和ButterKnife的绑定对应的
    @OnClick({R.id.img_back, R.id.tv_right_txt})
    void onclick(View v) {
        // Only the two ids bound with @OnClick reach this switch.
        switch (v.getId()) {

            case R.id.img_back:
                // Backing out returns RESULT_CANCELED with no data.
                setResult(RESULT_CANCELED);
                finish();
                break;


            case R.id.tv_right_txt:
                // Confirming is blocked until a top-level classify exists. That happens once
                // initfllist has run on a non-empty list or a row has been tapped.
                if (checkclassify == null) {
                    showToast("尚未选择分类");
                } else {
                    Intent it = new Intent();
                    // The "scan_result" extra carries the top-level choice and the "222" extra
                    // carries the sub choice. The sub choice is still null if no label was tapped
                    // after the last row change.
                    it.putExtra("scan_result", new Gson().toJson(checkclassify));
                    it.putExtra("222", new Gson().toJson(checkclassify2));
                    setResult(RESULT_OK, it);
                    finish();

                }
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        // After the base class work, this fetches the classify list from the server.
        getclassifylist();
    }

    private void getclassifylist() {
        // Without a network the method only shows a toast and returns, before any loading dialog
        // is opened.
        if (!LocalModel.isNetworkConnected(activity)) {
            showToast("无网络连接,请稍后再试");
            return;
        }
        // The dialog cannot be cancelled by the user. It is closed by onError or onCompleted.
        showLoadingDialogNotCancel();
        // The request asks for "all" classifies of the logged-in user's shop. It runs on a new
        // thread and is observed on the main thread so the callbacks can touch views.
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        HttpMethods.getInstance().getHttpApi().GetClassify("all", App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult<List<Classify>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<List<Classify>>>(new OnBaseListener<BaseResult<List<Classify>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<Classify>> result) {
                        // The results are appended to classifies, and then the first entry is
                        // preselected.
                        classifies.addAll(result.getData());
                        initfllist();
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

    /**
     * Preselects the first classify and shows its sub classifies. For example, with three
     * classifies the first becomes checkclassify and its sub_cat fills the labels. checkclassify2
     * stays null until a label is tapped.
     */
    private void initfllist() {
        // nothing to preselect when the shop has no classifies
        if (classifies.isEmpty()) {
            return;
        }
        checkclassify = classifies.get(0);
        adapter1.notifyDataSetChanged();
        // The dividers are laid out again for the rows that were just added.
        lvClassify1.invalidateItemDecorations();
        lbvAttribute.setLabels(classifies.get(0).getSub_cat(), labelTextProvider);


    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the activity calls the HTTP API itself.
        return null;
    }
}
