/*
 * Screen for creating or editing one member rank of the current shop. onCreate parses an optional
 * CustomerRank from the JSON intent extra "data_key". A null result means create mode; otherwise
 * the form is prefilled and the screen works in edit mode. Tapping the right toolbar text calls
 * click, which picks the add or edit request by whether customerRank is null. Both requests check
 * connectivity, require three non-blank text fields, build a JSON body from the form, send it
 * through HttpMethods and finish the activity on success.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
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
import com.renrotro.guanjia.bean.CustomerRank;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 新增会员等级
 */
public class AddMebmerRankActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_zk)
    EditText edtZk;
    @Bind(R.id.edt_score)
    EditText edtScore;
    @Bind(R.id.swb_kg)
    SwitchButton swbKg;

    /**
     * Null in create mode. It is set once in onCreate and then read by click to choose the mode
     * and by the edit path to detect changes.
     */
    CustomerRank customerRank;
    Gson gson;

    /**
     * No presenter is supplied; this screen makes its network calls directly through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mebmer_rank);
        // Binding has to come after setContentView so the generated binder can find the layout's
        // views.
        ButterKnife.bind(this);
        gson = new Gson();
        // Gson returns null for a null or empty string, so a missing extra leaves customerRank
        // null and the screen in create mode.
        customerRank = gson.fromJson(getIntent().getStringExtra("data_key"), CustomerRank.class);
        tvRightTxt.setText("保存");
        tvRightTxt.setVisibility(View.VISIBLE);
        if (customerRank == null)
            tvTitleName.setText("新增会员等级");
        else tvTitleName.setText("编辑会员等级");

        if (customerRank != null) {
            edtName.setText(customerRank.getRank_name());
            // Appending "" turns min_score into text for the field, so a score of 100 shows as
            // "100".
            edtScore.setText(customerRank.getMin_score() + "");
            edtZk.setText(customerRank.getRebate());
            // Only a status of exactly 1 turns the switch on; any other value leaves it off.
            if (customerRank.getStatus() == 1)
                swbKg.setChecked(true);
            else swbKg.setChecked(false);
        }
    }

    @OnClick({R.id.tv_right_txt, R.id.img_back})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_right_txt:
                // The same save button serves both modes, and the choice rests on customerRank
                // alone.
                if (customerRank == null) {
                    shop_customer_rank_add();
                } else shop_customer_rank_edit();

                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 创建商铺会员等级
     */

    public void shop_customer_rank_add() {
        // When there is no network the user only gets a toast: no validation runs and nothing is
        // sent.
        if (!LocalModel.isNetworkConnected(activity))
            showToast("无网络连接,请稍后再试");
        else {
            // Checks run on trimmed text, so a field holding only spaces counts as empty. They
            // stop at the first empty field, in the order name, score, edtZk.
            if ("".equals(edtName.getText().toString().trim())) {
                showToast("请输入会员等级名");
                return;
            }
            if ("".equals(edtScore.getText().toString().trim())) {
                showToast("请输入最小积分");
                return;
            }
            if ("".equals(edtZk.getText().toString().trim())) {
                showToast("请输折扣");
                return;
            }

            // The body carries the shop id of the logged-in user plus the field texts as strings.
            // Status is sent as 1 when swbKg is checked and 0 otherwise.
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("shop_id", App.getInstance().getUser_2().getShop_id());
            arrayMap.put("rank_name", edtName.getText().toString());
            arrayMap.put("min_score", edtScore.getText().toString());
            arrayMap.put("rebate", edtZk.getText().toString());
            if (swbKg.isChecked()) {
                arrayMap.put("status", 1);
            } else arrayMap.put("status", 0);


            // The dialog cannot be cancelled, so the user waits for the request. onError and
            // onCompleted close it.
            showLoadingDialogNotCancel();
            // The request runs on a new thread and its callbacks are delivered on the main thread,
            // where the toasts and finish must run.
            HttpMethods.getInstance().getHttpApi().shop_customer_rank_add(new BodyData(gson.toJson(arrayMap))).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResult>bindToLifecycle())
                    .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                        // The Disposable is not kept here.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResult entity) {
                            // On success the screen closes right after the toast.
                            showToast("修改会员等级");
                            finish();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On failure the server message is shown and the dialog closes, but
                            // the activity stays open so the user can correct the form and tap
                            // save again.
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


    /**
     * 修改商铺会员等级
     */

    public void shop_customer_rank_edit() {
        // Same connectivity check and blank-field checks as the add path, in the same order.
        if (!LocalModel.isNetworkConnected(activity))
            showToast("无网络连接,请稍后再试");
        else {
            if ("".equals(edtName.getText().toString().trim())) {
                showToast("请输入会员等级名");
                return;
            }
            if ("".equals(edtScore.getText().toString().trim())) {
                showToast("请输入最小积分");
                return;
            }
            if ("".equals(edtZk.getText().toString().trim())) {
                showToast("请输折扣");
                return;
            }

            // Nothing is sent if the trimmed name, score text, edtZk text and switch state all
            // match the loaded rank. For example, a rank with status 1 and the switch still on,
            // with no text changed, gets a toast and returns. A status other than 0 or 1 never
            // matches, so such a rank is always sent.
            if (customerRank.getRank_name().equals(edtName.getText().toString().trim()) && edtScore.getText().toString().trim().equals(customerRank.getMin_score() + "")
                    && customerRank.getRebate().equals(edtZk.getText().toString().trim())
                    && ((swbKg.isChecked() && customerRank.getStatus() == 1) || (!swbKg.isChecked() && customerRank.getStatus() == 0))) {
                showToast("您还未修改任何信息");
                return;
            }

            // Unlike the add body, this one has no shop_id. The shop id and the rank id go as
            // separate arguments to shop_customer_rank_edit instead.
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("rank_name", edtName.getText().toString());
            arrayMap.put("min_score", edtScore.getText().toString());
            arrayMap.put("rebate", edtZk.getText().toString());
            if (swbKg.isChecked()) {
                arrayMap.put("status", 1);
            } else arrayMap.put("status", 0);


            showLoadingDialogNotCancel();
            // customerRank is non-null here, because click only reaches this method in edit mode.
            HttpMethods.getInstance().getHttpApi().shop_customer_rank_edit(App.getInstance().getUser_2().getShop_id(), customerRank.getId(), new BodyData(gson.toJson(arrayMap))).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<BaseResult>bindToLifecycle())
                    .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(BaseResult entity) {
                            // As in the add path, success shows a toast and closes the screen.
                            showToast("修改会员等级");
                            finish();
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

}
