/*
 * Signs a user in with phone, user name and password, then loads the shop information for that
 * user. Passwordlogin validates the view's inputs, posts them as a JSON body and stores the
 * returned user in App. Only then does it call getShopInfo, which reads the uin from App's user.
 * view.loadSuccess is reached only once the shop info has been stored.
 */
package com.renrotro.guanjia.MVP.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.MVP.view.ILoginView;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.renrotro.guanjia.bean.User;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPersenter extends BasePresenter<ILoginView> {

    private ILoginView view;

    public LoginPersenter(ILoginView view) {
        this.view = view;
    }

    @Override
    public void UnBindAllHttp() {

    }

    /**
     * 账号密码登录
     */
    public void Passwordlogin(String type) {
        // Checks the network first, so no validation message appears while offline.
        if (!view.isNetworkAvailable()) {
            view.showError("无网络连接,请稍后再试");
            return;
        }
        // Checks run in order and only the first failure is shown: empty phone, then phone format
        // via LocalModel.isPhoneSimple, then empty user name, then empty password. Values are
        // trimmed for these checks, but the untrimmed text is what gets sent.
        if ("".equals(view.getphone().trim())) {
            view.showError("请输入手机号");
        } else if (!LocalModel.isPhoneSimple(view.getphone().trim())) {

            view.showError("手机号错误格式");

        } else if ("".equals(view.getUserName().trim())) {
            view.showError("请输入用户名");
        } else if ("".equals(view.getPassWord().trim())) {
            view.showError("请输入密码");
        } else {
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("username", view.getUserName());
            arrayMap.put("userpwd", view.getPassWord());
            // The type argument is sent as shop_sn, while the request's type field is fixed to
            // "1".
            arrayMap.put("shop_sn", type);
            arrayMap.put("type", "1");
            arrayMap.put("phone", view.getphone());
            view.showLoading();
            HttpMethods.getInstance().getHttpApi().Login(new BodyData(new Gson().toJson(arrayMap)))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindLifecycle())
                    .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<User>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(BaseResult<User> t) {
                            // Loading is stopped here rather than in onCompleted, which is left
                            // empty.
                            view.stopLoading();
                            App.getInstance().setUser(t.getData());
                            // Stores the phone under the key old_shop_sn and the user name under
                            // old_phone_number in the app's data keeper.
                            App.getInstance().getDataKeeper().put("old_shop_sn", view.getphone());
                            App.getInstance().getDataKeeper().put("old_phone_number", view.getUserName());
                            // Must follow setUser, because getShopInfo takes the uin from the user
                            // held by App.
                            getShopInfo();
                            User data = t.getData();

                        }

                        @Override
                        public void onError(int code, String message) {
                            view.showError(message);
                            view.stopLoading();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }));
        }

    }


    /**
     * Requests shop info by the current user's uin on a new thread, stores the result with
     * App.setShopInfo and then signals loadSuccess. An error shows the message and stops loading.
     */
    public void getShopInfo() {

        HttpMethods.getInstance().getHttpApi().getShopInfo(App.getInstance().getUser_2().getUin())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<ShopInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult<ShopInfoBean> t) {
                        App.getInstance().setShopInfo(t.getData());
                        view.loadSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.showError(message);
                        view.stopLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.stopLoading();
                    }
                }));

    }

}
