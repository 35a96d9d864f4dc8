/*
 * Edits an existing supplier. The SupplierBean passed in under the date extra fills the form.
 * Submit validates the inputs and then sends them to editSupplier together with the bean's id and
 * the current shop id. Because the bean is kept for its id, the request updates the same supplier
 * the form was filled from. A successful reply closes the screen; an error leaves it open and
 * shows the server's message.
 */
package com.renrotro.guanjia.MVP.activity;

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
import com.renrotro.guanjia.bean.SupplierBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.widget.EditTextCount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 编辑供应商
 */

public class EditSupplierActivity extends BaseActivity {


    @Bind(R.id.edt_supplier_name)
    EditText edt_supplier_name;
    @Bind(R.id.edit_name)
    EditText edit_name;
    @Bind(R.id.edit_phone)
    EditText edit_phone;
    @Bind(R.id.edit_remake)
    EditTextCount edit_remake;
    /**
     * Set from the intent in onCreate before onBindDate reads it. onSubmit needs its id.
     */
    SupplierBean supplierBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_supplier);
        ButterKnife.bind(this);
        supplierBean = (SupplierBean) getIntent().getSerializableExtra("date");
        onBindDate();
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        finish();
    }
    /**
     * The checks stop at the first failure, show a toast and send no request. Company name,
     * contact and phone must be non-empty, then the phone must start with 1 and be exactly 11
     * characters. For example, a 10-character value starting with 1 fails on length, and an
     * 11-character value starting with 2 fails on the prefix.
     */
    @OnClick(R.id.tv_sumbit)
    public void onSubmit() {
        if (edt_supplier_name.getText().toString().isEmpty()){
            showToast("公司名称不为空");
            return;
        }
        if (edit_name.getText().toString().isEmpty()){
            showToast("联系人不为空");
            return;
        }
        if (edit_phone.getText().toString().isEmpty()){
            showToast("电话不为空");
            return;
        }
        if (!edit_phone.getText().toString().startsWith("1")){
            showToast("电话号码是1开头");
            return;
        }
        if (edit_phone.getText().toString().length()!=11){
            showToast("电话号码是11位");
            return;
        }
        // Four positional parameters between the phone and the remark are sent as empty strings.
        // bindToLifecycle ends the subscription with the activity's lifecycle, so callbacks do not
        // reach a finished screen.
        HttpMethods.getInstance().getHttpApi()

                .editSupplier(supplierBean.getId() + "",
                        App.getInstance().getUser_2().getShop_id(),
                        edt_supplier_name.getText().toString(),
                        edit_name.getText().toString(),
                        edit_phone.getText().toString(),
                        "","","","",edit_remake.getText())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(BaseResult o) {
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    @Override
                    public void onError(int error, String msg) {
                        // A failure keeps the form open and shows the msg handed over by
                        // BaseSubScriber's error path.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

    }
    public void onBindDate(){
        edt_supplier_name.setText(supplierBean.getCompany_name());
        edit_name.setText(supplierBean.getContact_persion());
        edit_phone.setText(supplierBean.getContact_tel());
        edit_remake.setEtText(supplierBean.getExt());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
