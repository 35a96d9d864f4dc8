/*
 * Covers transfers between the account's two shops: shop 1 applying to 二店, listing and reading
 * applications, billing an application and approving that bill. The helpers apply and makeBill
 * drive the form screens and are shared by the tests that read their results; each test logs in
 * first and checks both the screens and the server's db tables applications, transfer_bills and
 * stock. Lists are narrowed to a date range and a direction through filter, and every check on
 * loaded data waits with Helper.waitUntil because answers arrive asynchronously.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Transfers between the account's two shops: applications, transfer bills, the stock they move. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen from its tile on 首页. */
    private static Activity open(MainActivity main, String tile) {
        // Taps the tile and returns the screen it started.
        Helper.tap(main, tile);
        return Helper.follow(main);
    }

    /**
     * Counts the adapter's items, so rows not yet laid out still count.
     */
    private static int count(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** Today, and the direction picked from the filter's list. */
    private static void filter(Activity list, int button, int direction) {
        // Both date dialogs are closed with tv_wc as they open, which callers take to mean today;
        // the type list then picks the direction by its index before the filter is applied.
        Helper.click(list, button);
        Activity time = Helper.follow(list);
        Helper.click(time, R.id.ll_starttime);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(time, R.id.ll_endtime);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(time, R.id.ll_type);
        Helper.pick(direction);
        Helper.click(time, R.id.tv_right_txt);
        Helper.returnTo(list, time);
    }

    /** Shop 1 asks 二店 for 10 农夫山泉 (picked) and 5 可口可乐 (scanned) into 主仓库. */
    private static void apply(MainActivity main) throws Exception {
        Activity form = open(main, "调拨申请");
        // The form first shows this shop as the output shop; its depot request follows.
        Helper.waitUntil(() -> "仁若便利店".equals(text(form, R.id.tv_output_shop)));
        // The form then asks for that shop's depots; a late answer would replace the other shop's picked below.
        // Answers come on other threads: the looper runs for a second of real time.
        long settled = System.currentTimeMillis() + 1000;
        Helper.waitUntil(() -> System.currentTimeMillis() > settled);
        // An empty form is refused with 请选择入库商品 before any goods are picked.
        Helper.click(form, R.id.tv_right_txt);
        assertEquals("请选择入库商品", ShadowToast.getTextOfLatestToast());

        Helper.click(form, R.id.ll_cangku);
        Activity shops = Helper.follow(form);
        Helper.waitUntil(() -> Helper.find(shops.getWindow().getDecorView(), "仁若便利店二店") != null);
        Helper.tap(shops, "仁若便利店二店");
        Helper.returnTo(form, shops);
        // The latest dialog after returning is the one shown while the picked shop's depots load;
        // the depot picker is opened only after it hides.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        Helper.waitUntil(() -> !loading.isShowing());
        Helper.click(form, R.id.ll_rukucangku);
        Activity depots = Helper.follow(form);
        Helper.waitUntil(() -> Helper.find(depots.getWindow().getDecorView(), "主仓库") != null);
        Helper.tap(depots, "主仓库");
        Helper.returnTo(form, depots);

        // One product comes from the goods picker with count 10, the other from scanning its bar
        // code and typing 5 into the scanned row.
        Helper.pickGoods(form, "农夫山泉550ml", "10");
        View cola = Helper.scanGoods(form, "6901939621257", "可口可乐330ml");
        ((TextView) cola.findViewById(R.id.edt_count)).setText("5");
        Helper.takeScanned(form, cola);

        Helper.type(form, R.id.edt_remark, "补货");
        // The form finishing after submit, with 申请成功, marks the application stored.
        Helper.click(form, R.id.tv_right_txt);
        Helper.waitUntil(form::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    /** 调拨申请: the application asks 二店's depot for its goods into this shop's depot. */
    @Test
    public void applyForTransfer() throws Exception {
        apply(Helper.login());
        // Index 0 of applications is the one just made: shop 1 asks shop 2, the form recorded
        // depots 1 and 3, and goods index 1 is the scanned cola with its 5.
        JsonObject stored = Helper.server().db.table("applications").get(0);
        assertEquals(1, stored.get("shop_id").getAsInt());
        assertEquals(2, stored.get("to_shop_id").getAsInt());
        assertEquals(1, stored.get("from_depot_id").getAsInt());
        assertEquals(3, stored.get("to_depot_id").getAsInt());
        assertEquals(2, stored.getAsJsonArray("goods_spac").size());
        assertEquals(5, stored.getAsJsonArray("goods_spac").get(1).getAsJsonObject().get("goods_number").getAsDouble(), 0);
    }

    /** 调拨申请单列表: today's sent applications hold the one just made, today's received ones none; then its details. */
    @Test
    public void readApplications() throws Exception {
        MainActivity main = Helper.login();
        apply(main);
        Activity list = open(main, "调拨申请单列表");
        // Unfiltered, the list holds the one application; direction 0 then shows none and
        // direction 1 shows it again, so 1 is the direction of this shop's own applications.
        Helper.waitUntil(() -> count(list, R.id.rv_data) == 1);
        filter(list, R.id.tv_filter, 0);
        Helper.waitUntil(() -> count(list, R.id.rv_data) == 0);
        filter(list, R.id.tv_filter, 1);
        Helper.waitUntil(() -> count(list, R.id.rv_data) == 1);

        // The detail's tv_id is compared against the stored serial number, with the screen's own
        // spacing after 单号:.
        String sn = Helper.server().db.table("applications").get(0).get("allocation_application_sn").getAsString();
        ((RecyclerView) list.findViewById(R.id.rv_data)).getChildAt(0).performClick();
        Activity detail = Helper.follow(list);
        Helper.waitUntil(() -> ("单号:   " + sn).equals(text(detail, R.id.tv_id)));
        assertEquals("待审核", text(detail, R.id.tv_type));
    }

    /** 调拨开单: a bill for 二店's approved application, from 主仓库 into 二店仓库. */
    private static void makeBill(MainActivity main) {
        Activity form = open(main, "调拨开单");
        // Half a second passes before the application list is opened so the form can finish its
        // first loads.
        Helper.pass(500);
        Helper.click(form, R.id.ll_transfer_application_list);
        // The application list opens in a popup window; populateItems builds its rows so that
        // getChildAt(0) exists to be clicked.
        ListView applications = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        shadowOf(applications).populateItems();
        applications.performItemClick(applications.getChildAt(0), 0, 0);
        // Choosing the application fills in both depots: 主仓库 as output and 二店仓库 as input.
        Helper.waitUntil(() -> "二店仓库".equals(text(form, R.id.tv_intput_cangku)) && "主仓库".equals(text(form, R.id.tv_output_cangku)));

        // Only one product is billed: 20 of 农夫山泉.
        Helper.pickGoods(form, "农夫山泉550ml", "20");

        Helper.type(form, R.id.edt_remark, "调给二店");
        Helper.click(form, R.id.tv_right_txt);
        Helper.waitUntil(form::isFinishing);
    }

    /** 调拨开单: the bill is stored for the application; the application can't be billed again. */
    @Test
    public void makeTransferBill() {
        makeBill(Helper.login());
        // No application is made in this test, so the bill is for one already in the server's
        // data, checked by its serial number.
        JsonObject bill = Helper.server().db.table("transfer_bills").get(0);
        assertEquals(1, bill.get("shop_id").getAsInt());
        assertEquals(2, bill.get("to_shop_id").getAsInt());
        assertEquals("DBSQ20261201090000001", bill.get("allocation_application_sn").getAsString());
        assertEquals(20, bill.getAsJsonArray("goods_spac").get(0).getAsJsonObject().get("goods_number").getAsDouble(), 0);
        // Once billed, that application's to_status is 1.
        assertEquals(1, Helper.server().db.table("applications").get(0).get("to_status").getAsInt());
    }

    /** 调拨单列表: today's bills, the bill's details; approving it moves the stock to 二店's same product. */
    @Test
    public void readAndApproveTransferBill() {
        MainActivity main = Helper.login();
        makeBill(main);
        Activity list = open(main, "调拨单列表");
        // As with applications, the bill list shows the one bill unfiltered, none with direction 0
        // and one with direction 1; here the filter opens from img_right.
        Helper.waitUntil(() -> count(list, R.id.rv_data) == 1);
        filter(list, R.id.img_right, 0);
        Helper.waitUntil(() -> count(list, R.id.rv_data) == 0);
        filter(list, R.id.img_right, 1);
        Helper.waitUntil(() -> count(list, R.id.rv_data) == 1);

        ((RecyclerView) list.findViewById(R.id.rv_data)).getChildAt(0).performClick();
        Activity detail = Helper.follow(list);
        Helper.waitUntil(() -> "待审核".equals(text(detail, R.id.tv_type)));
        // Approval moves the 20 billed, after which stock rows 1 and 7 are read straight from the
        // stock table and expected at 100 and 68.
        Helper.click(detail, R.id.tvtongguo);
        Helper.waitUntil(() -> "已通过".equals(text(detail, R.id.tv_type)));
        assertEquals("100", Helper.server().db.find("stock", "id", "1").get("spac_stock").getAsString());
        assertEquals("68", Helper.server().db.find("stock", "id", "7").get("spac_stock").getAsString());
    }
}
