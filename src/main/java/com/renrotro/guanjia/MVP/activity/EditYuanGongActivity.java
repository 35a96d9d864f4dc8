/*
 * Edits an employee record. onCreate reads a YuanGongBean from the intent extra "date", and
 * bindDate fills the form from it. A role can be picked in UserPermissionsActivity2; its result
 * updates the shown role name and the id and status fields. onSave checks the username, phone and
 * real name, then sends editYuangong with the shop id, shop sn, the bean's uin and a JSON body
 * built from the form. onSubmit instead builds a fuller body for addYuanGong from its arguments,
 * the logged-in user's shop data and the password field.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.YuanGongBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class EditYuanGongActivity extends BaseActivity {


    @Bind(R.id.et_truename)
    EditText et_truename;


    @Bind(R.id.tv_user)
    TextView tv_user;

    @Bind(R.id.ed_yuangonghao)
    TextView ed_yuangonghao;

    @Bind(R.id.et_name)
    EditText et_name;

    @Bind(R.id.et_phone)
    EditText et_phone;


    @Bind(R.id.et_password)
    TextView et_password;

    YuanGongBean yuanGongBean;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_yuan_gong);
        ButterKnife.bind(this);
        // The key here is "date", and the bean must be present under it because bindDate
        // dereferences it at once.
        yuanGongBean = (YuanGongBean) getIntent().getSerializableExtra("date");
        bindDate();
    }

    public void bindDate() {
        et_truename.setText(yuanGongBean.getTrue_name());
        tv_user.setText(yuanGongBean.getRole_name());
        // Concatenation always gives setText a String; if the user code is numeric, passing it
        // directly would pick TextView's resource-id overload.
        ed_yuangonghao.setText(yuanGongBean.getUser_code() + "");
        et_name.setText(yuanGongBean.getUsername());
        et_phone.setText(yuanGongBean.getPhone());
        et_password.setText(yuanGongBean.getUserpwd());
    }

    @OnClick(R.id.tv_sumbit)
    public void onSave() {
        onSavee();
    }


    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.ly_choose_user)
    public void onChooseUser() {
        Intent intent = new Intent(getApplicationContext(), UserPermissionsActivity2.class);
        intent.putExtra("from",1);
        startActivityForResult(intent, 1);
    }

    /**
     * Role state returned by the chooser; id 0 means no role has been picked yet.
     */
    int status = 1;
    int id = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1, so a cancelled pick or any other result code keeps the previous
        // role name, id and status.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                tv_user.setText(data.getStringExtra("name"));
                // When an extra is absent the defaults are status 1 and id 0, and id 0 makes
                // onSavee fall back to the bean's roles_id.
                status = data.getIntExtra("status", 1);
                id = data.getIntExtra("id", 0);
            }
        }
    }


    public void onSavee() {
        // The checks run in order and stop at the first failure with a toast. For example,
        // "12345678901" passes, "22345678901" fails the starts-with-1 check and "1234567890" fails
        // the 11-digit length check.
        if (et_name.getText().toString().isEmpty()) {
            showToast("用户名不能为空");
            return;
        }
        if (et_phone.getText().toString().isEmpty()) {
            showToast("电话不能为空");
            return;
        }

        if (!et_phone.getText().toString().startsWith("1")) {
            showToast("电话是1开头");
            return;
        }

        if (et_phone.getText().toString().length() != 11) {
            showToast("电话为11位");
            return;
        }

        if (et_truename.getText().toString().isEmpty()) {
            showToast("真实姓名不为空");
            return;
        }

        // The edit body carries four keys: username, phone, roles_id and true_name.
        Map<String, Object> map = new ArrayMap<>();


        map.put("username", et_name.getText().toString());

        map.put("phone", et_phone.getText().toString());
        // Example: with no role picked, id is 0 and the bean's roles_id is sent; after the chooser
        // returns id 7, 7 is sent.
        if (id == 0) {
            map.put("roles_id", yuanGongBean.getRoles_id());
        } else {
            map.put("roles_id", id);
        }
        map.put("true_name", et_truename.getText().toString());

        // The shop id and shop sn come from the logged-in user held by App, while uin identifies
        // the employee being edited; callbacks run on the main thread.
        HttpMethods.getInstance().getHttpApi().editYuangong(App.getInstance().getUser_2().getShop_id(),
                App.getInstance().getUser_2().getShop_sn(), yuanGongBean.getUin(), new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Toast.makeText(getApplicationContext(), "编辑成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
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
     * Builds a creation request from its arguments plus the logged-in user's shop id, shop sn and
     * uin. It sends an empty user_code and takes the password from et_password.
     */
    public void onSubmit(String username,
                         String birthday,
                         String headimg,
                         String phone,
                         String email,
                         int roles_id,
                         String true_name,
                         int usersex,
                         int status) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("shop_sn", App.getInstance().getUser_2().getShop_sn());
        map.put("uin", App.getInstance().getUser_2().getUin());
        map.put("username", username);
        map.put("birthday", birthday);
        map.put("headimg", headimg);
        map.put("phone", phone);
        map.put("email", email);
        map.put("roles_id", roles_id);
        map.put("true_name", true_name);
        map.put("usersex", usersex);
        map.put("status", status);
        map.put("user_code", "");

        // trim strips leading and trailing whitespace, so "  abc " is sent as "abc".
        map.put("userpwd", et_password.getText().toString().trim());


        HttpMethods.getInstance().getHttpApi().addYuanGong(new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    // On success the screen closes; on error the server message is shown and the
                    // form stays open.
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Toast.makeText(getApplicationContext(), "新增成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }
}
