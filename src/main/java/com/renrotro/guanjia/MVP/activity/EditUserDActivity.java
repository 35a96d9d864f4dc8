/*
 * Edits a shop role. It reads a ShopUserAccountBean from a Bundle stored under the intent extra
 * "bundle", then sets the title, shows the right-side save label and fills the name, description
 * and switch from the bean. Tapping save shows a loading dialog and builds a map of role_name,
 * role_desc and a 0/1 status. That map is serialised with Gson into a BodyData and sent through
 * edituser for the current shop, with the bean id as a string. The ResponseBody is not read: any
 * emitted response counts as success, which toasts, finishes and closes the dialog.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.renrotro.guanjia.bean.ShopUserAccountBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class EditUserDActivity extends BaseActivity {

    ShopUserAccountBean shopUserAccountBean;
    @Bind(R.id.swb_qiyong)
    SwitchButton swb_qiyong;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.detail)
    EditText detail;
    @Bind(R.id.tv_title_name)
    TextView tv_title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_d);
        ButterKnife.bind(this);
        // If the intent has no "bundle" extra, bundle is null and the next line throws a
        // NullPointerException.
        Bundle bundle = (Bundle) getIntent().getExtras().get("bundle");
        shopUserAccountBean = (ShopUserAccountBean) bundle.getSerializable("data");
        tv_title_name.setText("编辑角色");
        tv_right_txt.setVisibility(View.VISIBLE);
        tv_right_txt.setText("保存");
        name.setText(shopUserAccountBean.getRole_name());
        detail.setText(shopUserAccountBean.getRole_desc());
        // Only status 1 turns the switch on; any other value leaves it off.
        if (shopUserAccountBean.getStatus() == 1) {
            swb_qiyong.setChecked(true);
        } else {
            swb_qiyong.setChecked(false);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_right_txt})
    public void onclick(View view) {
        // Both bound ids share this handler, so the switch on getId picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_txt:
            {
                showLoadingDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("role_name", name.getText().toString());
                map.put("role_desc", detail.getText().toString());

                // Example: a switch that is on adds "status":1 to the JSON and one that is off
                // adds "status":0, next to the two text fields.
                if (swb_qiyong.isChecked()) {
                    map.put("status", 1);
                } else {
                    map.put("status", 0);
                }

                // Concatenating with an empty string turns the id into the path string; id 12
                // becomes "12".
                HttpMethods.getInstance().getHttpApi().edituser(App.getInstance().getUser_2().getShop_id(),
                        shopUserAccountBean.getId() + "", new BodyData(new Gson().toJson(map))).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody addRolesBean) {
                                showToast("保存成功");
                                finish();
                                closeLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error only the loading dialog is closed; no message appears
                                // and the screen stays open for another try.
                                closeLoadingDialog();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            break;
        }
    }
}
