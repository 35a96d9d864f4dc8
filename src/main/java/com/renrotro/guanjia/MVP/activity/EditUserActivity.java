/*
 * Edits one shop user role. onCreate reads a ShopUserAccountBean from the intent extra "data", and
 * bindDate copies its role name, description and status into the form. The permissions row opens
 * SetPermissionsActivity for the role's id. The save handler checks the name, reads the switch as
 * a 0/1 status and sends editUserRoles for the current shop and the bean's id; it shows a toast
 * and closes on success, or shows the server message on error. bindDate, onSetPermissions and
 * onBaocun all read the bean field, so it must be set before any of them runs.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.ShopUserAccountBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EditTextCount;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EditUserActivity extends BaseActivity {

    @Bind(R.id.et_user_describ)
    EditTextCount et_user_describ;


    @Bind(R.id.et_username)
    EditText et_username;

    ShopUserAccountBean bean;

    List<String> strings;

    @Bind(R.id.swb_yingye)
    SwitchButton swb_yingye;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        // Binding has to follow setContentView so the ids exist, and it has to precede bindDate,
        // which writes into the bound views.
        ButterKnife.bind(this);
        bean = (ShopUserAccountBean) getIntent().getSerializableExtra("data");
        bindDate();
    }


    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.ly_seting_permissions)
    public void onSetPermissions() {
        Intent intent = new Intent(getApplicationContext(), SetPermissionsActivity.class);
        // The role id travels under the key "position" to the permissions screen.
        intent.putExtra("position", bean.getId());
        startActivity(intent);
    }

    @OnClick(R.id.tv_user_baocun)
    public void onBaocun() {

        // A checked switch gives status 1 and an unchecked one keeps 0, the same encoding bindDate
        // reads back.
        int status = 0;


        if (swb_yingye.isChecked())
            status = 1;
        // Only an exactly empty name is rejected; a name made only of spaces passes this check.
        if (et_username.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "请输入角色名称", Toast.LENGTH_SHORT).show();
            return;
        }

        String shopId = App.getInstance().getUser_2().getShop_id();
        // The network call runs on the io scheduler and the callbacks run on the main thread, so
        // the toasts and finish inside them run on the UI thread.
        HttpMethods.getInstance().getHttpApi().editUserRoles(shopId, bean.getId(), et_username.getText().toString(), et_user_describ.getText(), status)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    public void bindDate() {
        et_username.setText(bean.getRole_name());
        et_user_describ.setEtText(bean.getRole_desc());
        // Status 0 turns the switch off; any other value, not only 1, turns it on.
        if (bean.getStatus() == 0) {
            swb_yingye.setChecked(false);
        } else {

            swb_yingye.setChecked(true);
        }
    }

}
