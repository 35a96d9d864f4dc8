/*
 * Robolectric tests for the shop's own screens reached from the mine tab: stores, shop settings
 * with their contact and payment sub-screens, registration, and changing shop. Each test logs in
 * and walks the screens with Helper clicks, follow and returnTo. Results are checked in the server
 * db through Helper.server().db and, where a screen can be reopened, in the values it shows again.
 * Some lookups have no visible sign when they finish, so the tests count server calls
 * (Helper.calls, calls()) and wait on those counts.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.LoginActivity;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores, the shop's settings, payment types, registration and changing shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Takes a main screen that is already logged in, so one test can open mine items several times
     * in one session, as basicSettings does when it reopens the settings.
     */
    private static Activity fromMine(MainActivity main, int item) {
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, item);
        return Helper.follow(main);
    }

    /**
     * Current text of the TextView with this id. It serves both the form fields and the labels
     * that tests poll or compare.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Record of shop 1 in the server db, looked up on each call. The settings tests read it only
     * after the save has finished.
     */
    private static JsonObject shop() {
        return Helper.server().db.find("shops", "shop_id", 1);
    }

    /** 门店管理: the branch store and its staff; a new store of a type, listed on return, each store once. */
    @Test
    public void stores() throws Exception {
        MainActivity main = Helper.login();
        Activity stores = fromMine(main, R.id.ly_user_store);
        RecyclerView list = stores.findViewById(R.id.mendian);
        // The seeded branch store must be listed with its type label before it is tapped. Its
        // detail screen must then list that store's manager.
        Helper.waitUntil(() -> Helper.row(list, "仁若便利店二店") != null);
        assertNotNull(Helper.find(Helper.row(list, "仁若便利店二店"), "加盟店"));
        Helper.tap(stores, "仁若便利店二店");
        Activity store = Helper.follow(stores);
        Helper.waitUntil(() -> Helper.find(store.getWindow().getDecorView(), "李店长 (admin)") != null);

        // The right title button opens the add-store form, and its fields are filled one by one,
        // the logo by an uploaded picture.
        Helper.click(stores, R.id.rightName);
        Activity add = Helper.follow(stores);
        Helper.click(add, R.id.dplogo);
        Helper.upload(add, Helper.picture("store.png"));
        Helper.type(add, R.id.dpname, "仁若便利店三店");
        Helper.type(add, R.id.dpphone, "13800138009");
        Helper.click(add, R.id.dptype);
        Activity types = Helper.follow(add);
        // Picking lyd on the type screen is what produces store_type 3 in the record and the type
        // label checked on the list.
        Helper.click(types, R.id.lyd);
        Helper.returnTo(add, types);
        // The address field opens an AlertDialog. Its positive button is pressed, and 200 ms pass
        // before the detail address is typed.
        Helper.click(add, R.id.dpadress);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(200);
        Helper.type(add, R.id.dpxxadress, "中山路3号");
        Helper.click(add, R.id.save);
        Helper.waitUntil(add::isFinishing);
        assertEquals("3", Helper.server().db.find("shops", "shopname", "仁若便利店三店").get("store_type").getAsString());
        // On return the list must show the new store with its label, and the branch store still
        // exactly once, so reloading the rows does not duplicate any of them.
        Helper.comeBack(stores);
        Helper.waitUntil(() -> Helper.row(list, "仁若便利店三店") != null);
        assertNotNull(Helper.find(Helper.row(list, "仁若便利店三店"), "联营店"));
        assertEquals(1, Helper.rows(list).stream().filter(row -> Helper.find(row, "仁若便利店二店") != null).count());
    }

    /** 店铺设置: name, logo, hours, a switch, delivery figures and colour are saved and shown again; a weigh code outside 20-29 is refused. */
    @Test
    public void basicSettings() throws Exception {
        MainActivity main = Helper.login();
        Activity settings = fromMine(main, R.id.ly_user_shop_setting);
        // The form is filled from the server, so editing waits until the loaded shop name is in
        // place.
        Helper.waitUntil(() -> "仁若便利店".equals(text(settings, R.id.edit_shop_name)));

        // A weigh code of 35 lies outside 20-29, so the save stops at once with the range toast.
        // The value 25 is inside the range and is the one saved.
        Helper.type(settings, R.id.editchengzhongtiaomaqishiwei, "35");
        Helper.click(settings, R.id.tv_right_txt);
        assertEquals("称重条码起始位范围是20-29", ShadowToast.getTextOfLatestToast());
        Helper.type(settings, R.id.editchengzhongtiaomaqishiwei, "25");

        Helper.type(settings, R.id.edit_shop_name, "仁若便利店总店");
        Helper.type(settings, R.id.peisong, "30");
        Helper.type(settings, R.id.yunfei, "88");
        ((SwitchButton) settings.findViewById(R.id.swb_wangdian)).setChecked(false);
        // The online-shop switch, now off, is stored as online_shop 0. The clock moves on 1000 ms
        // so the switch change takes effect before the next steps.
        Helper.pass(1000);

        Helper.click(settings, R.id.ly_yingye_time);
        Activity hours = Helper.follow(settings);
        // Each end of the opening hours uses a wheel dialog confirmed by tv_wc. Scrolling to 9
        // gives the start that service_start_time stores with time part 09:00:00, and 21 sets the
        // end. The right button saves the hours screen.
        Helper.click(hours, R.id.ll_starttime);
        ((com.aigestudio.wheelpicker.WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.times_1)).scrollTo(9);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(hours, R.id.ll_endtime);
        ((com.aigestudio.wheelpicker.WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.times_1)).scrollTo(21);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(hours, R.id.tv_right_txt);
        Helper.returnTo(settings, hours);

        Helper.click(settings, R.id.ll_color);
        // The colour picker sits in a popup window that has no size of its own, so it is laid out
        // at 300 by 300. A touch at x 10, y 150 and a move to x 12 then land inside it and change
        // the theme colour.
        View colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cpv);
        colours.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        colours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 150, 0));
        colours.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 12, 150, 0));

        // The logo click opens a chooser, and entry 0 is picked before the picture is uploaded.
        // Five rounds of real sleep plus 100 ms of clock give the upload time to complete before
        // saving.
        Helper.click(settings, R.id.iv_shop_logo);
        Helper.pick(0);
        Helper.upload(settings, Helper.picture("logo.png"));
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Helper.pass(100);
        }

        // The save must close the screen with the success toast. The shop record then holds each
        // value set above, and the logo path ends with the shop-logo suffix.
        Helper.click(settings, R.id.tv_right_txt);
        Helper.waitUntil(settings::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject shop = shop();
        assertEquals("仁若便利店总店", shop.get("shopname").getAsString());
        assertEquals("25", shop.get("weigh_code").getAsString());
        assertEquals(0, shop.get("online_shop").getAsInt());
        assertEquals("30", shop.get("start_deliver_money").getAsString());
        assertEquals("2019-01-01 09:00:00", shop.get("service_start_time").getAsString());
        assertTrue(shop.get("logo").getAsString().endsWith("_shop_logo.png"));
        String colour = shop.get("wx_theme_color").getAsString();
        // The theme colour must differ from #1BA2E1, which shows that the touch on the picker
        // reached the saved value.
        assertTrue(!"#1BA2E1".equals(colour));

        // Reopening from the same main screen shows the saved values read back from the server,
        // not values left in the closed screen.
        Activity again = fromMine(main, R.id.ly_user_shop_setting);
        Helper.waitUntil(() -> "仁若便利店总店".equals(text(again, R.id.edit_shop_name)));
        assertEquals("25", text(again, R.id.editchengzhongtiaomaqishiwei));
        assertEquals("30", text(again, R.id.peisong));
        assertTrue(text(again, R.id.tv_yingye_time).startsWith("09:00-"));
        assertTrue(!((SwitchButton) again.findViewById(R.id.swb_wangdian)).isChecked());
    }

    /** Leaves 联系方式 by the button; the settings screen looks the three names up, level by level. */
    private static void leaveContact(Activity settings, Activity contact, int button) throws Exception {
        // The count is taken before the click, so the wait is relative. With 7 earlier lookups,
        // for example, it holds once the count reaches 10. The five rounds of sleep and clock then
        // let the replies be applied.
        long lookups = Helper.calls("admin/area.qdy");
        Helper.click(contact, button);
        Helper.returnTo(settings, contact);
        Helper.waitUntil(() -> Helper.calls("admin/area.qdy") == lookups + 3);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Helper.pass(100);
        }
    }

    /** 联系方式: back without a pick keeps the address; phone, QQ and a three-level address picked from the area table; the settings save its id path. */
    @Test
    public void contactAndAddress() throws Exception {
        MainActivity main = Helper.login();
        Activity settings = fromMine(main, R.id.ly_user_shop_setting);
        Helper.waitUntil(() -> "仁若便利店".equals(text(settings, R.id.edit_shop_name)));
        // Back without a pick keeps the saved address.
        Helper.click(settings, R.id.ly_more);
        // The first visit waits for both the address text and the province adapter, so the back
        // press leaves a fully loaded screen.
        Activity unchanged = Helper.follow(settings);
        Helper.waitUntil(() -> "广东省 广州市 天河区".equals(text(unchanged, R.id.et_address))
                && ((Spinner) unchanged.findViewById(R.id.ppp)).getAdapter() != null);
        leaveContact(settings, unchanged, R.id.iv_back);
        Helper.click(settings, R.id.ly_more);
        Activity contact = Helper.follow(settings);
        Spinner provinces = contact.findViewById(R.id.ppp), cities = contact.findViewById(R.id.ccc), districts = contact.findViewById(R.id.aaa);
        // 34 province rows mean the area table has loaded, so the indexes picked below are stable.
        Helper.waitUntil(() -> "广东省 广州市 天河区".equals(text(contact, R.id.et_address))
                && provinces.getAdapter() != null && provinces.getAdapter().getCount() == 34);
        // A pick starts with a finger on a spinner, which lets the spinners write the address.
        long now = SystemClock.uptimeMillis();
        provinces.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        provinces.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Index 18 is the province shown as 广东省 in the address. Its city list holds two entries,
        // and the district list of the first city holds two as well.
        provinces.setSelection(18);
        // Each level's adapter is refilled after the level above changes, so its count is awaited
        // before picking. Index 0 at both levels gives the address ending in 越秀区.
        Helper.waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2);
        cities.setSelection(0);
        Helper.waitUntil(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 2);
        districts.setSelection(0);
        Helper.waitUntil(() -> "广东省 广州市 越秀区".equals(text(contact, R.id.et_address)));
        Helper.type(contact, R.id.et_phone, "02066668888");
        Helper.type(contact, R.id.et_qq, "200002");
        Helper.type(contact, R.id.et_addressDetail, "北京路9号");
        // Leaving by the save button carries the picked names back. leaveContact waits for the
        // settings screen's three lookups before the settings are saved.
        leaveContact(settings, contact, R.id.set_baocun);
        Helper.click(settings, R.id.tv_right_txt);
        Helper.waitUntil(settings::isFinishing);
        JsonObject shop = shop();
        // Ids and names are each joined with * in province, city, district order, for example
        // 440000*440100*440104.
        assertEquals("440000*440100*440104", shop.get("area_path").getAsString());
        assertEquals("广东省*广州市*越秀区", shop.get("area_path_cn").getAsString());
        assertEquals("北京路9号", shop.get("address").getAsString());
        assertEquals("02066668888", shop.get("tel").getAsString());
    }

    /** 收款方式: a method switched on and off is stored; WeChat Pay needs a 10-character merchant number; Alipay is configured; both configs show again. */
    @Test
    public void paymentTypes() throws Exception {
        MainActivity main = Helper.login();
        Activity settings = fromMine(main, R.id.ly_user_shop_setting);
        Helper.tap(settings, "收款方式");
        Activity payments = Helper.follow(settings);
        SwitchButton balance = payments.findViewById(R.id.balance);
        // The list call is awaited, then ten rounds of sleep and clock let the switches be set
        // from its reply. Setting them from that list must send no payment_edit call.
        Helper.waitUntil(() -> Helper.server().calls().contains("admin/sys_payment_list.qdy"));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Helper.pass(150);
        }
        assertTrue(!Helper.server().calls().contains("admin/payment_edit.qdy"));
        // Each switch change is sent on its own: balance's status becomes 1 and cash's becomes 0,
        // with the clock moved on so that each change request goes out.
        balance.setChecked(true);
        Helper.pass(1000);
        Helper.waitUntil(() -> Helper.server().db.find("payments", "code", "balance").get("status").getAsInt() == 1);
        ((SwitchButton) payments.findViewById(R.id.cash)).setChecked(false);
        Helper.pass(1000);
        Helper.waitUntil(() -> Helper.server().db.find("payments", "code", "cash").get("status").getAsInt() == 0);

        Helper.click(payments, R.id.ly_user_change_shop);
        Activity wechat = Helper.follow(payments);
        // Nine digits are refused with the merchant-number toast before any request. Ten digits
        // are saved as the weixinpay config's sub_mch_id, and the screen closes.
        Helper.type(wechat, R.id.aa1, "123456789");
        Helper.click(wechat, R.id.btn_yanzheng);
        assertEquals("商户号错误", ShadowToast.getTextOfLatestToast());
        Helper.type(wechat, R.id.aa1, "1234567890");
        Helper.click(wechat, R.id.btn_yanzheng);
        Helper.waitUntil(wechat::isFinishing);
        assertEquals("1234567890", Helper.server().db.find("pay_configs", "code", "weixinpay").getAsJsonObject("config").get("sub_mch_id").getAsString());
        // Reopening the screen shows the saved number, so the config is read back from the server.
        Helper.click(payments, R.id.ly_user_change_shop);
        Activity wechatAgain = Helper.follow(payments);
        Helper.waitUntil(() -> "1234567890".equals(text(wechatAgain, R.id.aa1)));

        // The Alipay pid is saved the same way. That save also sets the AliPay payment's status to
        // 1.
        Helper.click(payments, R.id.zhfubao);
        Activity alipay = Helper.follow(payments);
        Helper.type(alipay, R.id.aa1, "2088000000000001");
        Helper.click(alipay, R.id.btn_yanzheng);
        Helper.waitUntil(alipay::isFinishing);
        assertEquals("2088000000000001", Helper.server().db.find("pay_configs", "code", "AliPay").getAsJsonObject("config").get("pid").getAsString());
        assertEquals(1, Helper.server().db.find("payments", "code", "AliPay").get("status").getAsInt());
        Helper.click(payments, R.id.zhfubao);
        Activity alipayAgain = Helper.follow(payments);
        Helper.waitUntil(() -> "2088000000000001".equals(text(alipayAgain, R.id.aa1)));
    }

    /** 注册: the registration page of the setting loads. */
    @Test
    public void storeRegistration() throws Exception {
        // Starts from a reset server with permissions granted, and opens the login screen directly
        // instead of logging in.
        Helper.server().reset();
        Helper.grantPermissions();
        Activity login = Helper.start(LoginActivity.class, null);
        Helper.click(login, R.id.tv_register);
        Activity register = Helper.follow(login);
        // The web view's last loaded URL must equal the guanjia.register system property. That URL
        // is then fetched, and the whole body, read in one piece through the \A delimiter, must
        // contain the registration title.
        String url = shadowOf((WebView) register.findViewById(R.id.activity_store_webview)).getLastLoadedUrl();
        assertEquals(System.getProperty("guanjia.register"), url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("商家注册"));
        }
    }

    /** 切换店铺: the other shop of the account, picked in the shop list; the home tab then shows its name. */
    @Test
    public void changeShop() {
        MainActivity main = Helper.login();
        Activity change = fromMine(main, R.id.ly_user_change_shop);
        // The shop field opens the account's shop list. Tapping the branch store's row sends its
        // name back into the field.
        Helper.click(change, R.id.tv_shop);
        Activity shops = Helper.follow(change);
        View list = shops.findViewById(R.id.rv_data);
        Helper.waitUntil(() -> ((RecyclerView) list).getAdapter() != null);
        Helper.tap(Helper.row(list, "仁若便利店二店"), "仁若便利店二店");
        Helper.returnTo(change, shops);
        assertEquals("仁若便利店二店", text(change, R.id.tv_shop));
        // Logging in with the password starts a new main screen. The current user's shop_id
        // becomes 2, and the home title shows the branch store's name once loaded.
        Helper.type(change, R.id.edt_password, "123456");
        Helper.click(change, R.id.btn_login);
        Helper.waitUntil(() -> shadowOf(change).peekNextStartedActivity() != null);
        MainActivity second = (MainActivity) Helper.follow(change);
        assertEquals("2", App.getInstance().getUser_2().getShop_id());
        Helper.waitUntil(() -> "仁若便利店二店".equals(text(second, R.id.tv_title_name)));
    }
}
