/*
 * Lets the user create a new warehouse or edit an existing one through one form: a name field and
 * five switches. The intent extra "target" picks the mode: 0 means add, and 1 means detail/edit,
 * where a ListBean is read from the "data" bundle and copied into the form. The same extra is read
 * again on save to choose between the add request and the edit request. Each save turns the form
 * into a JSON map and sends it off the main thread. Back on the main thread, success shows a toast
 * and closes the screen, while an error shows a toast and keeps it open.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.CangkuBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class AddWarehouseActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.swb_zt)
    SwitchButton swb_zt;
    @Bind(R.id.swb_hjk)
    SwitchButton swb_hjk;
    @Bind(R.id.swb_xsxx)
    SwitchButton swb_xsxx;
    @Bind(R.id.swb_xxxx)
    SwitchButton swb_xxxx;
    @Bind(R.id.swb_thck)
    SwitchButton swb_thck;
    /**
     * The warehouse being edited, set only in mode 1. editSave reads its id, so editing relies on
     * onCreate having loaded it first.
     */
    CangkuBean.DataBean.ListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_warehouse);
        ButterKnife.bind(this);
        tvRightTxt.setText("保存");
        tvRightTxt.setVisibility(View.VISIBLE);
        // Any other or missing "target" value (default -1) leaves the title empty and the form
        // blank. In that case the save button does nothing, since onclick also matches only 0 and
        // 1.
        if (getIntent().getIntExtra("target", -1) == 0) {
            tvTitleName.setText("增加仓库");
        } else if (getIntent().getIntExtra("target", -1) == 1){
            tvTitleName.setText("仓库详情");
            Bundle bundle = getIntent().getBundleExtra("data");
            // The bean is expected under the key "bean" inside the "data" bundle extra, and it is
            // cast to ListBean.
            listBean = (CangkuBean.DataBean.ListBean) bundle.get("bean");
            bindData(listBean);
        }
    }

    private void bindData(CangkuBean.DataBean.ListBean listBean) {
        name.setText(listBean.getDepot_name());
        // Each switch is on exactly when its server flag equals 1. Any other value, such as 0 or
        // 2, shows as off.
        swb_zt.setChecked(listBean.getStatus() == 1);
        swb_hjk.setChecked(listBean.getIs_bad() == 1);
        swb_xsxx.setChecked(listBean.getOnline_default() == 1);
        swb_xxxx.setChecked(listBean.getCash_default() == 1);
        swb_thck.setChecked(listBean.getReturn_default() == 1);
    }

    @OnClick({R.id.img_back, R.id.tv_right_txt})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_txt:
                // The launch mode is re-read from the intent, so the same save button issues an
                // add in mode 0 and an edit in mode 1.
                if (getIntent().getIntExtra("target", -1) == 0) {
                    addSave();
                } else if (getIntent().getIntExtra("target", -1) == 1){
                    editSave();
                }
                    break;
        }
    }

    /**
     * Sends the current form as an update of listBean's warehouse. The shop id and the warehouse
     * id go as call arguments, and the body is the JSON of the map below. Each switch becomes 1
     * when checked and 0 otherwise; with only the status switch on, the body has status 1 and the
     * other four flags 0. is_default is always sent as 1.
     */
    public void editSave() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("depot_name", name.getText().toString());
        map.put("status", swb_zt.isChecked() ? 1 : 0);
        map.put("is_bad", swb_hjk.isChecked() ? 1 : 0);
        map.put("online_default", swb_xsxx.isChecked() ? 1 : 0);
        map.put("cash_default", swb_xxxx.isChecked() ? 1 : 0);
        map.put("return_default",swb_thck.isChecked() ? 1 : 0);
        map.put("is_default", 1);

        // The request runs on the io scheduler and its result arrives on the main thread. That is
        // what lets onNext show a toast and finish the activity.
        HttpMethods.getInstance().getHttpApi().cangkuedit(App.getInstance().getUser_2().getShop_id(),
                listBean.getId() + "",
                new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Any response body counts as success here, and its content is not
                        // inspected.
                        showToast("编辑成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with the form intact, so the user can
                        // save again.
                        showToast("编辑失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the same body as editSave but calls the add endpoint without a warehouse id, so it
     * does not depend on listBean.
     */
    public void addSave() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("depot_name", name.getText().toString());
        map.put("status", swb_zt.isChecked() ? 1 : 0);
        map.put("is_bad", swb_hjk.isChecked() ? 1 : 0);
        map.put("online_default", swb_xsxx.isChecked() ? 1 : 0);
        map.put("cash_default", swb_xxxx.isChecked() ? 1 : 0);
        map.put("return_default",swb_thck.isChecked() ? 1 : 0);
        map.put("is_default", 1);

        // Threading matches editSave: the work runs on io and the callbacks run on the main
        // thread, so the toast and finish can touch the UI.
        HttpMethods.getInstance().getHttpApi().cangkuadd(App.getInstance().getUser_2().getShop_id(),
                new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        showToast("新增成功");
                        finish();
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

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; this screen calls HttpMethods directly.
        return null;
    }
}
