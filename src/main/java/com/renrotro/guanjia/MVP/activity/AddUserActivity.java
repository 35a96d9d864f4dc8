/*
 * Creates a role for the current shop: the name, the description and the switch state are posted,
 * and on success the screen closes. Saving from the permissions row sends the same request, but
 * once the role exists it also opens SetPermissionsActivity for the new role's id. The
 * setPermissions flag carries that choice from the tap to the reply.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EditTextCount;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 新增角色
 */
public class AddUserActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView title_name;
    @Bind(R.id.et_user_describ)
    EditTextCount et_user_describ;
    @Bind(R.id.et_username)
    EditText et_username;
    @Bind(R.id.swb_yingye)
    SwitchButton swb_yingye;

    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        ButterKnife.bind(this);
        title_name.setText("新增角色");
        tv_right_txt.setText("保存");
        tv_right_txt.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }

    /**
     * Set when 设置权限 was tapped: the role is saved first, then its permissions are opened.
     */
    boolean setPermissions;

    @OnClick(R.id.ly_seting_permissions)
    public void onSetPermissions() {
        setPermissions = true;
        onSubmit();
    }

    @OnClick(R.id.tv_right_txt)
    public void onSubmit() {
        // The switch maps to the isSingleShop value sent to the server: checked sends 1 and
        // unchecked sends 0.
        boolean isChecked = swb_yingye.isChecked();
        int isSingleShop = 0;

        if (isChecked) {
            isSingleShop = 1;
        } else {
            isSingleShop = 0;
        }

        // The request runs on an io thread and reports back on the main thread, bound to this
        // activity's lifecycle; the shop id comes from App's user.
        HttpMethods.getInstance().getHttpApi()
                .addUserAccount(App.getInstance().getUser_2().getShop_id(),
                        et_username.getText().toString(),
                        et_user_describ.getText(),
                        isSingleShop
                ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Toast.makeText(AddUserActivity.this.getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        // setPermissions is read only here, after the server has replied, so a
                        // plain save leaves it false and just finishes.
                        if (setPermissions) {
                            // The new role's id, so that SetPermissionsActivity edits this role.
                            Intent intent = new Intent(AddUserActivity.this, SetPermissionsActivity.class);
                            // The data is read as a map and the id is cast through Number, so
                            // either an integer or a floating value such as 12.0 yields 12.
                            intent.putExtra("position", ((Number) ((Map) baseResult.getData()).get("id")).intValue());
                            startActivity(intent);
                        }
                        // finish runs after startActivity, so pressing back on the permissions
                        // screen does not return to this form.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Clearing the flag on failure means a later tap on 保存 saves without
                        // opening the permissions screen.
                        setPermissions = false;
                        Toast.makeText(AddUserActivity.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    /**
     * No presenter is supplied; the requests go straight through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
