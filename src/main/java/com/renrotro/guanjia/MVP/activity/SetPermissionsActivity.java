/*
 * Shows the permission groups for one shop user and saves the ones chosen. onCreate binds the
 * views and starts permissionList; its success fills list and chains into supplierList, which
 * fetches the user's current privileges and only then builds Permission1Adapter from both. submit
 * reads the adapter's per-group selection flags, turns them into privilege codes and sends them
 * with editUserPrivileges, closing the screen on success. Each request runs on an io thread,
 * delivers its result on the main thread and is tied to the activity lifecycle through
 * bindToLifecycle.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.Permission1Adapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.PermissionBean;
import com.renrotro.guanjia.bean.PrivilegesBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetPermissionsActivity extends BaseActivity{


    /**
     * Permission groups from permissionList; index i here must line up with the adapter's i-th
     * child adapter, because submit reads codes by that pairing.
     */
    List<PermissionBean> list = new ArrayList<>();
    List<PermissionBean.PrivilegesBean> list2 = new ArrayList<>();

    int position;
    Permission1Adapter adapter1;
    @Bind(R.id.recycler_quanxian)
    ListView recycler_quanxian;

    /**
     * The user's current privileges as passed to the adapter; the supplierList callbacks also
     * reset it to an empty list.
     */
    List privileges;

    private List<String> st_privileges;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_permissions);
        ButterKnife.bind(this);
        remark_manage_list();
        // Read after the request has started, yet supplierList still sees it, because the response
        // is delivered on the main thread only after onCreate returns. Defaults to 0 when the
        // intent lacks the extra.
        position=getIntent().getIntExtra("position",0);
    }

    @OnClick(R.id.ll_back)
    public void onBack() {
        finish();
    }



    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void remark_manage_list() {
        HttpMethods.getInstance().getHttpApi().permissionList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<BaseListResult<PermissionBean>>>() {

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<PermissionBean>> basebean) {
                        // The second request starts only here, so the adapter is always built with
                        // the group list already filled.
                        list.addAll(basebean.getData().getList());
                        supplierList();
                    }

                    @Override
                    public void onError(int Code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }
    public void supplierList(){
        HttpMethods.getInstance().getHttpApi()
                .getUserPrivileges(App.getInstance().getUser_2().getShop_id(),position)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<PrivilegesBean>>() {
                    @Override
                    public void onSuccess(final BaseResult<PrivilegesBean> basebean) {
                        privileges=basebean.getData().getPrivileges();
                        // adapter1 is created only here; until this succeeds it stays null and
                        // submit does nothing.
                        adapter1 = new Permission1Adapter(SetPermissionsActivity.this,list,privileges);
                        recycler_quanxian.setAdapter(adapter1);
                    }

                    @Override
                    public void onError(int Code, String msg) {
                        showToast(msg);
                        privileges=new ArrayList();
                    }

                    @Override
                    public void onCompleted() {
                        privileges=new ArrayList();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        privileges=new ArrayList();
                    }
                }));
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // Covers a tap before supplierList succeeded, or after it failed.
        if (adapter1 == null) {
            return;
        }
        st_privileges = new ArrayList<>();
        // Walks every group i and every flag j of its child adapter; a true flag at (i, j) picks
        // list.get(i).getPrivileges().get(j), so flags and privileges must share one order.
        // Example: flags [true, false] for group 0 and [true] for group 1 give group 0's first
        // code, then group 1's first code.
        for(int i=0;i<adapter1.getPAdapterList().size();i++){
            for(int j=0;j<adapter1.getPAdapter(i).getSelect().size();j++){
                if(adapter1.getPAdapter(i).getSelect().get(j)){
                    st_privileges.add(list.get(i).getPrivileges().get(j).getPrivilege_code());
                }
            }
        }



        PrivilegesBean bean = new PrivilegesBean();
        bean.setPrivileges(st_privileges);
        Map map = new ArrayMap();
        // The value is the list's toString, not a JSON array: codes a and b give the string "[a,
        // b]", and Gson then produces {"privileges":"[a, b]"}.
        map.put("privileges",bean.getPrivileges().toString());
        Log.e("TAG",map.toString());
        String gson = new Gson().toJson(map);
        Log.e("TAG",gson);
        //编辑权限
        HttpMethods.getInstance().getHttpApi()
                .editUserPrivileges(App.getInstance().getUser_2().getShop_id(),position,new BodyData(gson))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult>() {

                    // Only a successful save closes the screen; after an error the toast shows and
                    // the selections stay for another try.
                    @Override
                    public void onSuccess(BaseResult money) {
                        Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(int Code, String msg) {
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

    public void checkAll(boolean b) {

    }

}
