/*
 * Collects a new employee's details, validates them and posts them to the add-employee endpoint.
 * The role comes from UserPermissionsActivity2, which is opened for a result. Its reply fills the
 * role label and the id and status fields, and the save click later passes these into onSubmit
 * together with the text fields. onSubmit checks the inputs in order and stops at the first
 * failure with a toast. If all checks pass it sends a JSON body; success shows a toast and closes
 * the screen, and an error shows the returned message.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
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
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AddYuanGongActivity extends BaseActivity {
    @Bind(R.id.et_truename)
    EditText et_truename;
    @Bind(R.id.tv_user)
    TextView tv_user;
    @Bind(R.id.ed_yuangonghao)
    EditText ed_yuangonghao;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;
    /**
     * Status and role id from the role picker. They start at 1 and 0 and are overwritten when a
     * role is chosen.
     */
    int status =1;
    int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_yuan_gong);
        ButterKnife.bind(this);
        title_name.setText("新增员工");
        tv_right_txt.setText("保存");
        tv_right_txt.setVisibility(View.VISIBLE);
        // Save is wired by hand here rather than through an annotation. The onSubmit parameters it
        // does not use are passed as empty strings or 0, and id goes in as pid, which is sent as
        // roles_id.
        tv_right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmit(et_name.getText().toString(),"","",et_phone.getText().toString(),"",id,et_truename.getText().toString(),0,status);
            }
        });
    }
    @OnClick(R.id.img_back)
    public void onBack(){
        finish();
    }
    @OnClick(R.id.ly_choose_user)
    public void onChooseUser(){
        Intent intent=new Intent(getApplicationContext(),UserPermissionsActivity2.class);
        // Request code 1 is the case that onActivityResult handles. The "from" extra is passed
        // along to the picker.
        intent.putExtra("from",1);
        startActivityForResult(intent,1);
    }
    public void onSubmit(String shop_name,String shop_user,String shop_ingredient,String shop_phone,String shop_address,int pid,String g_name,int g_price,int status) {
        if(shop_name.equals("")&&shop_phone.equals("")&&g_name.equals("")&&ed_yuangonghao.getText().toString().equals("")&&id==0){
            showToast("信息未填写完成");
            return;
        }
        // The phone must be exactly 11 characters long and start with 1. For example, 12345678901
        // passes, while a 10-character value or one starting with 2 is rejected with the same
        // toast.
        if (shop_phone.length()!=11){
            showToast("电话格式不正确");
            return;
        }
        if (!shop_phone.startsWith("1")){
            showToast("电话格式不正确");
            return;
        }
        if (g_name.length()==0){
            showToast("姓名未填");
            return;
        }
        if (shop_name.length()==0){
            showToast("信息未填写完成");
            return;
        }
        // In this class the role label is set only by onActivityResult, so this check passes once
        // a role has been picked.
        if(tv_user.getText().toString().length()==0){
            showToast("角色未选择");
            return;
        }
        // The password is trimmed before both the empty check and the six-character minimum, and
        // again when it is sent. Leading and trailing spaces therefore never count toward its
        // length.
        if(et_password.getText().toString().trim().length()==0){
            showToast("密码未填写");
            return;
        }
        if(et_password.getText().toString().trim().length()<6){
            showToast("密码少于6位");
            return;
        }
        if(ed_yuangonghao.getText().toString().trim().length()==0){
            showToast("员工编号为填写");
            return;
        }

        // shop_sn and shop_id come from the logged-in user held by App, roles_id comes from the
        // picked role, and userpwd is the trimmed password.
        Map<String, Object> map = new ArrayMap<>();
        map.put("shop_sn", App.getInstance().getUser_2().getShop_sn());
        map.put("username", shop_name);
        map.put("phone",shop_phone);
        map.put("userpwd", et_password.getText().toString().trim());
        map.put("status",status);
        map.put("user_code",ed_yuangonghao.getText().toString());
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("roles_id", pid);
        map.put("true_name", g_name);
        // The request runs on the io scheduler, delivers on the main thread and is bound to the
        // activity lifecycle through bindToLifecycle. BaseSubScriber then routes the result to
        // onSuccess or onError.
        HttpMethods.getInstance().getHttpApi().addYuanGong(new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Toast.makeText(getApplicationContext(),"新增成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the message passed in by BaseSubScriber and keeps the form open,
                        // so the user can correct it and save again.
                        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
                    }

                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Only result code 1 with non-null data is applied; any other result keeps the
                // previous role label, status and id. Missing extras fall back to status 1 and id
                // 0.
                if (resultCode==1){
                    if (data!=null){
                        tv_user.setText(data.getStringExtra("name"));
                        status=data.getIntExtra("status",1);
                        id=data.getIntExtra("id",0);
                    }
                }
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go through HttpMethods directly.
        return null;
    }
}
