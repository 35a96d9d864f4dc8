/*
 * Shows and edits one user's permissions in a shop. getData starts two requests together: one for
 * all permission groups, and one for the privileges already held by the user named by the "id" and
 * "shopid" extras. Once both have delivered data, the observer that completes second flattens the
 * groups into header and body rows. It checks the body rows whose code the user holds, then
 * refreshes PermissionsSettingAdapter2. getPermissionsList, the callback handed to the adapter,
 * stores the list it is given, and save sends the checked codes to the server as JSON, closing the
 * screen on success.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.PermissionsSettingAdapter2;
import com.renrotro.guanjia.adapter.PersmissionsSettingCallBack;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.ShopPermissions;
import com.renrotro.guanjia.bean.ShopPermissionsBodyBean;
import com.renrotro.guanjia.bean.ShopPermissionsHeadBean;
import com.renrotro.guanjia.bean.UserPersmissions;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PermissionsSettingAvtivity extends BaseActivity implements PersmissionsSettingCallBack {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Raw permission groups as received; getData(List) turns them into rows.
     */
    List<ShopPermissions.DataBean.ListBean> shopPermissionsList;

    /**
     * Holds the user's permission data as received. Only index 0 is read, by getUserData and by
     * the fallback in save.
     */
    List<UserPersmissions.DataBean> userPermissionsListBefore;

    List userPermissionsListAfter;

    /**
     * The rows the adapter shows, mixing header and body beans. It is the same instance passed to
     * the adapter and is filled only once, by the merge in getData.
     */
    List<Object> list;

    /**
     * Stays empty until getPermissionsList replaces it; save treats empty as "no edits reported"
     * and resends the original codes.
     */
    List<Object> userPermissionsAfterList;


    PermissionsSettingAdapter2 permissionsSettingAdapter2;

    LinearLayoutManager linearLayoutManager;

    String id;
    String shopid;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Copies the privilege codes of the first entry. The list must not be empty, because get(0) on
     * an empty list throws IndexOutOfBoundsException.
     */
    public static List<String> getUserData(List<UserPersmissions.DataBean> list) {
        List<String> userPermissionsListBefore = new ArrayList<>();
        for (String s : list.get(0).getPrivileges()) {
            userPermissionsListBefore.add(s);
        }
        return userPermissionsListBefore;
    }

    /**
     * Flattens the groups into one row list, with each header followed by its privileges. For
     * example, group A with 3 privileges and group B with 1 give [headA(num 3), a1, a2, a3,
     * headB(num 1), b1], six rows. Headers get type 1, bodies get type 2, and every body starts
     * with check 0.
     */
    public static List<Object> getData(List<ShopPermissions.DataBean.ListBean> list) {
        List<Object> apdList = new ArrayList();
        for (ShopPermissions.DataBean.ListBean listBean : list) {

            ShopPermissionsHeadBean shopPermissionsHeadBean = new ShopPermissionsHeadBean();
            shopPermissionsHeadBean.setGroup_id(listBean.getGroup_id());
            shopPermissionsHeadBean.setGroup_name(listBean.getGroup_name());
            shopPermissionsHeadBean.setNum(listBean.getPrivileges().size());
            shopPermissionsHeadBean.setType(1);

            List apbList = new ArrayList();
            for (ShopPermissions.DataBean.ListBean.PrivilegesBean privilegesBean : listBean.getPrivileges()) {
                ShopPermissionsBodyBean shopPermissionsBodyBean = new ShopPermissionsBodyBean();
                shopPermissionsBodyBean.setGroup_id(privilegesBean.getGroup_id());
                shopPermissionsBodyBean.setId(privilegesBean.getId());
                shopPermissionsBodyBean.setPrivilege_code(privilegesBean.getPrivilege_code());
                shopPermissionsBodyBean.setPrivilege_name(privilegesBean.getPrivilege_name());
                shopPermissionsBodyBean.setUrl(privilegesBean.getUrl());
                shopPermissionsBodyBean.setType(2);
                shopPermissionsBodyBean.setCheck(0);
                apbList.add(shopPermissionsBodyBean);

            }
            // The header is added before its bodies so that each group's rows follow its own
            // header.
            apdList.add(shopPermissionsHeadBean);
            apdList.addAll(apbList);
        }
        return apdList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_setting_avtivity);
        ButterKnife.bind(this);
        // init must run first, since the lists and the adapter have to exist before any response
        // arrives.
        init();
        getData();
    }

    private void init() {
        shopPermissionsList = new ArrayList<>();
        userPermissionsListBefore = new ArrayList<>();
        userPermissionsListAfter = new ArrayList<>();
        list = new ArrayList<>();
        userPermissionsAfterList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        permissionsSettingAdapter2 = new PermissionsSettingAdapter2(this, list, this);
        recyclerView.setAdapter(permissionsSettingAdapter2);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    private void getData() {

        // One-element arrays let both anonymous observers set and read these flags, because
        // captured locals must be effectively final. Each flag turns true only when its request's
        // onNext has run.
        final Boolean[] isLodaShopPermisions = {false};
        final Boolean[] isLodaUserPermisions = {false};

        showLoadingDialog();
        Intent i = getIntent();


        id = i.getStringExtra("id");
        shopid = i.getStringExtra("shopid");
        //获取全部权限分组
        HttpMethods.getInstance().getHttpApi().getShopPermissions()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopPermissions>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopPermissions shopPermissions) {
                        shopPermissionsList.addAll(shopPermissions.getData().getList());
                        isLodaShopPermisions[0] = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failure this request's flag stays false, so neither observer's
                        // onComplete will ever build the list.
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Both observers run this same merge. Whichever completes first sees the
                        // other flag still false and does nothing, and the second one builds the
                        // list. list.isEmpty() stops the rows from being added a second time.
                        if (isLodaShopPermisions[0] && isLodaUserPermisions[0] && list.isEmpty()) {
                            closeLoadingDialog();
                            List<String> uData = getUserData(userPermissionsListBefore);
                            list.addAll(getData(shopPermissionsList));

                            // Checks every body row whose privilege code is among the user's
                            // codes. For example, user codes ["a","c"] and rows a, b, c leave a
                            // and c checked and b unchecked.
                            for (Object obj : list) {
                                if (obj instanceof ShopPermissionsBodyBean) {
                                    ShopPermissionsBodyBean shopPermissionsBodyBean = (ShopPermissionsBodyBean) obj;

                                    for (String s : uData) {
                                        if (s.equals(shopPermissionsBodyBean.getPrivilege_code())) {
                                            shopPermissionsBodyBean.setCheck(1);
                                        }
                                    }
                                }
                            }
                            permissionsSettingAdapter2.notifyDataSetChanged();

                        }
                    }
                });
        //获取用户权限
        HttpMethods.getInstance().getHttpApi().getUserPermissions(shopid, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPersmissions>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserPersmissions userPersmissions) {

                        // The single data object is wrapped into the list so that getUserData and
                        // save can read it at index 0.
                        userPermissionsListBefore.add(userPersmissions.getData());
                        isLodaUserPermisions[0] = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The same merge as in the other observer; only the observer that
                        // completes second passes this check.
                        if (isLodaShopPermisions[0] && isLodaUserPermisions[0] && list.isEmpty()) {
                            closeLoadingDialog();
                            List<String> uData = getUserData(userPermissionsListBefore);
                            list.addAll(getData(shopPermissionsList));

                            for (Object obj : list) {
                                if (obj instanceof ShopPermissionsBodyBean) {
                                    ShopPermissionsBodyBean shopPermissionsBodyBean = (ShopPermissionsBodyBean) obj;

                                    for (String s : uData) {
                                        if (s.equals(shopPermissionsBodyBean.getPrivilege_code())) {
                                            shopPermissionsBodyBean.setCheck(1);
                                        }
                                    }
                                }
                            }
                            permissionsSettingAdapter2.notifyDataSetChanged();
                        }
                    }
                });

    }

    @OnClick({R.id.image_view, R.id.bc})
    public void onclick(View v) {
        // Both bound views share this handler, and the view id selects between back and save.
        switch (v.getId()) {
            case R.id.image_view:
                finish();
                break;
            case R.id.bc:
                save();
                break;

        }
    }

    /**
     * If no edited list was ever reported, the user's original codes are resent, which needs the
     * user-permission request to have succeeded. Otherwise the codes of body rows with check 1 are
     * collected.
     */
    private void save() {
        showLoadingDialog();
        List uData = new ArrayList<>();
        if (userPermissionsAfterList.size() == 0) {
            uData.addAll(userPermissionsListBefore.get(0).getPrivileges());
        } else {
            for (Object obj : userPermissionsAfterList) {
                if (obj instanceof ShopPermissionsBodyBean) {

                    ShopPermissionsBodyBean sp = (ShopPermissionsBodyBean) obj;
                    if (sp.getCheck() == 1) {
                        uData.add(sp.getPrivilege_code());
                    }
                }
            }
        }
        // An empty selection is refused before any request is made, and the dialog opened at the
        // start of save is closed.
        if (uData.size() == 0) {
            showToast("请选择权限");
            closeLoadingDialog();
            return;
        }

        // The body sent is {"privileges": [codes...]}, serialized by Gson and wrapped in BodyData.
        Map<String, Object> map = new HashMap<>();
        map.put("privileges", uData);

        HttpMethods.getInstance().getHttpApi().editUserPermissions(shopid, id, new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        showToast("保存成功");
                        closeLoadingDialog();
                        // Closes the screen once the request has succeeded.
                        finish();
                    }
                });
    }

    @Override
    public void getPermissionsList(List<Object> list) {
        // Keeps the adapter's list by reference, so save reads each row's check state as it is at
        // the moment save runs.
        userPermissionsAfterList = list;
    }
}
