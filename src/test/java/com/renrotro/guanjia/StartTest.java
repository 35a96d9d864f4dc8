/*
 * Drives the app through its splash, login and main screens in Robolectric and checks what they
 * show against the server data reached through Helper.server(). Two tests start from
 * Helper.login(), which hands back the main screen already logged in, while the wrong-password
 * test walks from the splash to the login screen by itself. Loaded text arrives asynchronously, so
 * checks on it go through Helper.waitUntil rather than plain asserts.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The splash leads a new user to the login screen; logging in there opens the main screen. */
    @Test
    public void startAndLogIn() {
        MainActivity main = Helper.login();
        // The shop name is checked twice: once on the app's stored user, once as the title the
        // main screen shows.
        assertEquals("仁若便利店", App.getInstance().getUser_2().getShop_name());
        assertEquals("仁若便利店", ((TextView) main.findViewById(R.id.tv_title_name)).getText().toString());

        // The app starts again: what it stored leads straight to the main screen.
        App.getInstance().onCreate();
        assertEquals("101", App.getInstance().getUser_2().getUin());
        assertEquals(1, App.getInstance().getShopInfoBean().getShop_id());
        Activity wel = Helper.start(WelActivity.class, null);
        Helper.pass(2000);
        assertTrue(Helper.follow(wel) instanceof MainActivity);
    }

    /** A wrong password leaves the user on the login screen with the server's message. */
    @Test
    public void wrongPasswordShowsServersMessage() {
        // This test sets up the server and permissions by hand because it goes through the splash
        // to the login screen instead of using Helper.login().
        Helper.server().reset();
        Helper.grantPermissions();
        Activity wel = Helper.start(WelActivity.class, null);
        Helper.pass(2000);
        Activity login = Helper.follow(wel);
        ((EditText) login.findViewById(R.id.edt_phonenumber)).setText("13800138000");
        // The sn field fills in some time after the phone number is typed; name and password are
        // entered only once it holds text.
        Helper.waitUntil(() -> ((EditText) login.findViewById(R.id.edt_sn)).getText().length() > 0);
        ((EditText) login.findViewById(R.id.edt_name)).setText("admin");
        ((EditText) login.findViewById(R.id.edt_password)).setText("654321");
        login.findViewById(R.id.btn_login).performClick();
        Helper.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen started and a uin still null together show that the failed login stored
        // no user.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(App.getInstance().getUser_2().getUin());
    }

    /** Each tab shows its data: today's totals, the reports, the shop and user. */
    @Test
    public void tabsShowTheirData() {
        MainActivity main = Helper.login();
        ViewPager top = main.findViewById(R.id.vp_top);
        // Each page of vp_top fills in on its own: page 0 is awaited before its other three fields
        // are read, then pages 1 and 2 are each awaited for 82.0 and 45.0.
        Helper.waitUntil(() -> "127.0".equals(text(top.getChildAt(0), R.id.tv_paymoney)));
        assertEquals("5", text(top.getChildAt(0), R.id.tv_paysize));
        assertEquals("7.0", text(top.getChildAt(0), R.id.tv_tkmoney));
        assertEquals("1", text(top.getChildAt(0), R.id.tv_tksize));
        Helper.waitUntil(() -> "82.0".equals(text(top.getChildAt(1), R.id.tv_paymoney)));
        Helper.waitUntil(() -> "45.0".equals(text(top.getChildAt(2), R.id.tv_paymoney)));

        main.findViewById(R.id.ll_datareport).performClick();
        // The short pass lets the tab switch run before its views are read.
        Helper.pass(100);
        assertEquals(10, ((GridView) main.findViewById(R.id.gv_data)).getAdapter().getCount());

        main.findViewById(R.id.ll_mine).performClick();
        Helper.pass(100);
        assertEquals("仁若便利店", text(main.getWindow().getDecorView(), R.id.tv_shopname));
        assertEquals("admin", text(main.getWindow().getDecorView(), R.id.tv_shop_phone));
    }

    /**
     * Throws a ClassCastException if the id is not a TextView and a NullPointerException if root
     * does not hold it, failing the test at that spot.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
