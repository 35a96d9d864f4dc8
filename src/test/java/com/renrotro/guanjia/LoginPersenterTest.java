package com.renrotro.guanjia;

import com.renrotro.guanjia.MVP.presenter.LoginPersenter;
import com.renrotro.guanjia.MVP.view.ILoginView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginPersenterTest {
    static class View implements ILoginView {
        String password;
        String error;
        boolean success;

        View(String password) {
            this.password = password;
        }

        public String getphone() {
            return "13800138000";
        }

        public String getUserName() {
            return "admin";
        }

        public String getPassWord() {
            return password;
        }

        public boolean isNetworkAvailable() {
            return true;
        }

        public void showNetworkError() {
        }

        public void showDataError() {
        }

        public void loadSuccess() {
            success = true;
        }

        public void showError(String errMsg) {
            error = errMsg;
        }

        public void showLoading() {
        }

        public void stopLoading() {
        }

        public <T> LifecycleTransformer<T> bindLifecycle() {
            return RxLifecycle.bind(Observable.never());
        }
    }

    @Before
    public void server() {
        Helper.server();
    }

    @Test
    public void loginKeepsUserAndShopAcrossRestart() {
        final View view = new View("123456");
        new LoginPersenter(view).Passwordlogin("S10002");
        Helper.waitUntil(() -> view.success || view.error != null);
        App app = App.getInstance();
        app.onCreate();
        assertEquals("2", app.getUser_2().getShop_id());
        assertEquals("仁若便利店二店", app.getUser_2().getShop_name());
        assertFalse(app.getUser_2().getToken().isEmpty());
        assertEquals(2, app.getShopInfoBean().getShop_id());
        assertEquals("13800138000", app.getDataKeeper().get("old_shop_sn", ""));
    }

    @Test
    public void wrongPasswordShowsServersMessage() {
        final View view = new View("bad");
        new LoginPersenter(view).Passwordlogin("S10001");
        Helper.waitUntil(() -> view.error != null);
        assertEquals("密码错误", view.error);
        assertEquals(null, App.getInstance().getUser_2().getUin());
    }
}
