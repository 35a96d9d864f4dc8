/*
 * Robolectric tests that drive the product-setup screens and check two things after each step: the
 * rows or toasts the screen shows, and the records in the test server's db. Each test logs in
 * through Helper.login(). It opens screens by clicking and takes the started activity with
 * Helper.follow. It then polls with Helper.waitUntil, because list contents and toasts only appear
 * after server replies. fromMine and the two shows overloads keep those steps short. The two scan
 * tests share scan(), which hands a code to the scanner helper before the scanner screen opens.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.AddGoodsClassifyActivity;
import com.renrotro.guanjia.MVP.activity.GoodsClassifyActivity2;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.WandianOrderDetilActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product setup: categories, units, remark groups, and the QR scan screen. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    /**
     * Logs in afresh, switches to the mine tab, clicks the given item id and returns the activity
     * that the click started, so each test that uses it begins from its own session.
     */
    private static Activity fromMine(int item) {
        MainActivity main = Helper.login();
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, item);
        return Helper.follow(main);
    }

    /**
     * Returns a boolean rather than a view so that it can be polled inside waitUntil. A row that
     * Helper.row does not find comes back null, which counts as not shown.
     */
    private static boolean shows(Activity screen, int list, String text) {
        return Helper.row(screen.findViewById(list), text) != null;
    }

    /**
     * Searches the whole decor view instead of one list, for texts that sit outside a known list
     * id, such as unit names or order header lines.
     */
    private static boolean shows(Activity screen, String text) {
        return Helper.find(screen.getWindow().getDecorView(), text) != null;
    }

    /** 分类: add a top category and a sub-category, rename, delete; an empty name is refused. */
    @Test
    public void categories() {
        // The screen must be GoodsClassifyActivity2. The wait holds until the seeded top category
        // row has loaded, so the later taps act on a filled list.
        Activity classify = fromMine(R.id.ly_user_goods_ass);
        assertTrue(classify instanceof GoodsClassifyActivity2);
        Helper.waitUntil(() -> shows(classify, R.id.iv_dianpu_goods, "粮油"));

        // An empty name goes first and must only raise the empty-name toast. The next add starts
        // again from a fresh click on the right title text.
        Helper.click(classify, R.id.tv_right_txt);
        Helper.enter("");
        Helper.waitUntil(() -> "分类名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        Helper.click(classify, R.id.tv_right_txt);
        Helper.enter("日用品");
        Helper.waitUntil(() -> shows(classify, R.id.iv_dianpu_goods, "日用品"));

        // Tapping the name of the new top category opens its sub-category screen. The row is found
        // by text because its position in the list is not fixed.
        Helper.row(classify.findViewById(R.id.iv_dianpu_goods), "日用品").findViewById(R.id.shop_goods_name).performClick();
        Activity sub = Helper.follow(classify);
        assertTrue(sub instanceof AddGoodsClassifyActivity);
        Helper.click(sub, R.id.tv_right_txt);
        Helper.enter("纸巾");
        Helper.waitUntil(() -> shows(sub, R.id.iv_add_goods, "纸巾"));
        // The server record links child to parent: the sub-category's pid must equal the id of the
        // top category it was added under.
        JsonObject tissue = Helper.server().db.find("categories", "cat_name", "纸巾");
        assertEquals(Helper.server().db.find("categories", "cat_name", "日用品").get("id"), tissue.get("pid"));

        // The row's edit icon renames the sub-category in place, and the row is then looked for
        // under its new name.
        Helper.row(sub.findViewById(R.id.iv_add_goods), "纸巾").findViewById(R.id.iv_bianji).performClick();
        Helper.enter("抽纸");
        Helper.waitUntil(() -> shows(sub, R.id.iv_add_goods, "抽纸"));

        // Order matters here. Deleting a top category that still has a child is refused with a
        // toast. The child is deleted first, and the sub list must drop to zero rows. Only then
        // does the parent's delete succeed and remove it from both the screen and the db.
        Helper.row(classify.findViewById(R.id.iv_dianpu_goods), "日用品").findViewById(R.id.iv_delete).performClick();
        Helper.confirm();
        Helper.waitUntil(() -> "该分类下面还有子分类".equals(ShadowToast.getTextOfLatestToast()));
        Helper.row(sub.findViewById(R.id.iv_add_goods), "抽纸").findViewById(R.id.iv_delete).performClick();
        Helper.confirm();
        Helper.waitUntil(() -> ((ListView) sub.findViewById(R.id.iv_add_goods)).getCount() == 0);
        Helper.row(classify.findViewById(R.id.iv_dianpu_goods), "日用品").findViewById(R.id.iv_delete).performClick();
        Helper.confirm();
        Helper.waitUntil(() -> !shows(classify, R.id.iv_dianpu_goods, "日用品"));
        assertNull(Helper.server().db.find("categories", "cat_name", "日用品"));
    }

    /** 选择单位: a new unit is added and picked; a name already there and a weighed product are refused. */
    @Test
    public void units() {
        MainActivity main = Helper.login();
        // Units are reached through the goods-creation entry on the main screen and its unit
        // field, not from the mine tab.
        Helper.tap(main, "商品建档");
        Activity add = Helper.follow(main);
        Helper.click(add, R.id.ll_spdanwei);
        Activity unit = Helper.follow(add);
        Helper.waitUntil(() -> shows(unit, "瓶"));
        Helper.click(unit, R.id.tv_right_txt);
        // Adding a unit that is already seeded must fail with the add-failed toast, and nothing
        // new appears.
        Helper.enter("瓶");
        Helper.waitUntil(() -> "新增失败".equals(ShadowToast.getTextOfLatestToast()));
        Helper.click(unit, R.id.tv_right_txt);
        Helper.enter("罐");
        Helper.waitUntil(() -> shows(unit, "罐"));
        // Tapping the new unit picks it. Once the test has returned to the form, the form's unit
        // field must show that unit.
        Helper.tap(unit, "罐");
        Helper.returnTo(add, unit);
        assertEquals("罐", ((TextView) add.findViewById(R.id.tv_spdanwei)).getText().toString());

        ((SwitchButton) add.findViewById(R.id.swb_czsp)).setChecked(true);
        // The clock moves on 1000 ms after the weighed switch is set, so the change has taken
        // effect before the unit picker opens again.
        Helper.pass(1000);
        Helper.click(add, R.id.ll_spdanwei);
        Activity weighed = Helper.follow(add);
        // With the weighed flag on, the picker offers kg. The add button is refused on the spot,
        // so the toast is read without waiting.
        assertTrue(shows(weighed, "kg"));
        Helper.click(weighed, R.id.tv_right_txt);
        assertEquals("称重商品不能增加单位", ShadowToast.getTextOfLatestToast());
    }

    /** 备注管理: a group, a category in it and an item in that; an item is deleted. */
    @Test
    public void remarkGroups() {
        Activity groups = fromMine(R.id.ly_user_remark);
        Helper.waitUntil(() -> shows(groups, R.id.rv_data, "口味"));
        Helper.click(groups, R.id.tv_right_txt);
        Helper.enter("做法");
        Helper.waitUntil(() -> shows(groups, R.id.rv_data, "做法"));

        // Each level is opened by tapping a row of the level above (group, then category, then
        // item), and each add is confirmed in that level's own list.
        Helper.tap(groups, "做法");
        Activity cats = Helper.follow(groups);
        Helper.click(cats, R.id.tv_right_txt);
        Helper.enter("辣度");
        Helper.waitUntil(() -> shows(cats, R.id.rv_data, "辣度"));

        Helper.tap(cats, "辣度");
        Activity items = Helper.follow(cats);
        Helper.click(items, R.id.tv_right_txt);
        // The item dialog also has a price field. It is filled before Helper.enter submits the
        // first name, so that item is stored with price 1. The second item is added without
        // setting a price.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_edit_price)).setText("1");
        Helper.enter("微辣");
        Helper.click(items, R.id.tv_right_txt);
        Helper.enter("不辣");
        Helper.waitUntil(() -> shows(items, R.id.rv_data, "不辣") && shows(items, R.id.rv_data, "微辣"));
        // The first item's record holds its price as the string 1 and points at its category
        // through remark_cat_id.
        JsonObject item = Helper.server().db.find("remark_items", "remark_name", "微辣");
        assertEquals("1", item.get("remark_price").getAsString());
        assertEquals(Helper.server().db.find("remark_cats", "remark_cat_name", "辣度").get("id"), item.get("remark_cat_id"));

        // The swipe menu acts on rows laid out in the list: the one on screen, up to its SwipeMenuLayout.
        View swipeRow = (View) Helper.find(items.getWindow().getDecorView(), "不辣").getParent().getParent().getParent();
        ((com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) swipeRow).smoothOpenRightMenu();
        // Moving the clock runs the menu's open animation. computeScroll then applies the scroll
        // position, so the delete button is laid out where the tap can reach it.
        Helper.pass(1000);
        swipeRow.computeScroll();
        Helper.tap(swipeRow, "删除");
        Helper.confirm();
        // The delete needs the confirmation first. The row must then leave the list, and the
        // record must leave the db.
        Helper.waitUntil(() -> !shows(items, R.id.rv_data, "不辣"));
        assertNull(Helper.server().db.find("remark_items", "remark_name", "不辣"));
    }

    /**
     * Logs in, gives the code to the scanner helper, taps the scan entry, and lets 100 ms pass so
     * the scanner can act on the code before it is returned.
     */
    private static Activity scan(String code) throws Exception {
        MainActivity main = Helper.login();
        Helper.showToScanner(code);
        Helper.tap(main, "扫一扫");
        Activity scanner = Helper.follow(main);
        Helper.pass(100);
        return scanner;
    }

    /** 扫一扫: an order code opens the order. */
    @Test
    public void scanOrder() throws Exception {
        Activity scanner = scan("20261217-0002");
        // The order screen starts only after the code has been looked up, so the test waits for a
        // started activity before following it.
        Helper.waitUntil(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Activity order = Helper.follow(scanner);
        assertTrue(order instanceof WandianOrderDetilActivity);
        // The order number and recipient lines confirm that the scanned order, not some other, was
        // loaded.
        Helper.waitUntil(() -> shows(order, "订单编号:20261217-0002"));
        assertTrue(shows(order, "收件人:张三"));
    }

    /** 扫一扫: shop binding, web login and unbinding codes each reach their endpoint; other codes are refused. */
    @Test
    public void scanShopCodes() throws Exception {
        // A shop-detail link carrying id 9001 binds that store code. The scanner finishes by
        // itself, and the store_codes row for 9001 then holds shop_id 1.
        Activity scanner = scan("http://www.scanshop.example/mini_app/shopDetail?id=9001");
        Helper.waitUntil(scanner::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Helper.server().db.find("store_codes", "store_sn", "9001").get("shop_id").getAsInt());

        // The later codes reuse the scanner's class, started directly, with a new code queued
        // before each start. The login and unbind codes both wait for the positive button of an
        // AlertDialog.
        Helper.showToScanner("170000000000000001");
        Activity login = Helper.start(scanner.getClass(), null);
        Helper.pass(100);
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.waitUntil(login::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // After confirmation, the qr_logins row keyed by the scanned id must hold uin 101.
        assertEquals("101", Helper.server().db.find("qr_logins", "rq_login_id", "170000000000000001").get("uin").getAsString());

        Helper.showToScanner("180000000000000001");
        Activity unbind = Helper.start(scanner.getClass(), null);
        Helper.pass(100);
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.waitUntil(unbind::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // The unbind code clears store 9002's binding, which sets its shop_id to 0.
        assertEquals(0, Helper.server().db.find("store_codes", "store_sn", "9002").get("shop_id").getAsInt());

        // A plain text code matches no known form. Only the refusal toast shows, nothing is
        // pressed, and the scanner must stay open.
        Helper.showToScanner("hello");
        Activity unknown = Helper.start(scanner.getClass(), null);
        Helper.pass(100);
        assertEquals("不能识别此二维码！操作执行失败", ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isFinishing());
    }
}
