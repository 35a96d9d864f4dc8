/*
 * Exercises the stock-in screens end to end: making a bill through the depot, supplier and goods
 * pickers plus a scan, reading and approving it from the list, and adding and editing depots. Each
 * test logs in with Helper.login() and then checks both what the screens show and what the
 * server's db tables godown_entries, stock and depots hold afterwards. makeBill is shared by the
 * first two tests and leaves one new bill waiting for approval; readAndApproveBill relies on its
 * amounts for the stock it checks.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock-in bills and depots. */
@RunWith(RobolectricTestRunner.class)
public class StockInTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the positive button of the latest dialog, which must be a support AlertDialog, and
     * lets 100 ms pass so the confirmed action runs before the caller reads a toast.
     */
    private static void positive() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(100);
    }

    /** Picks a product in the goods picker with a number and a purchase price. */
    private static void pick(Activity picker, String name, String number, String price) {
        // assertNotNull names the missing product, so a picker without it fails with that message
        // rather than a NullPointerException on the next line.
        View row = Helper.row(picker.findViewById(R.id.rv_data), name);
        assertNotNull("no " + name, row);
        row.findViewById(R.id.img_delete).performClick();
        ((TextView) row.findViewById(R.id.edt_count)).setText(number);
        ((TextView) row.findViewById(R.id.edt_jinjia)).setText(price);
    }

    /** Makes a bill: 门店仓, a supplier, two products; the stand-in stores it waiting for approval. */
    private static Activity makeBill(MainActivity main) {
        Helper.tap(main, "入库开单");
        Activity bill = Helper.follow(main);
        // Waiting for the default 主仓库 means the depot answer has arrived before another depot is
        // picked.
        Helper.waitUntil(() -> "主仓库".equals(text(bill, R.id.tv_cangku)));

        // Each picker is opened from the bill, waited on until its entry shows, tapped, and then
        // the test returns to the bill.
        Helper.click(bill, R.id.ll_cangku);
        Activity depots = Helper.follow(bill);
        Helper.waitUntil(() -> Helper.find(depots.getWindow().getDecorView(), "门店仓") != null);
        Helper.tap(depots, "门店仓");
        Helper.returnTo(bill, depots);
        Helper.click(bill, R.id.ll_gonghuoshang);
        Activity providers = Helper.follow(bill);
        Helper.waitUntil(() -> Helper.find(providers.getWindow().getDecorView(), "广州饮品批发") != null);
        Helper.tap(providers, "广州饮品批发");
        Helper.returnTo(bill, providers);

        Helper.click(bill, R.id.ll_check_goods);
        Activity picker = Helper.follow(bill);
        Helper.waitUntil(() -> Helper.row(picker.findViewById(R.id.rv_data), "康师傅红烧牛肉面") != null);
        // The noodles get price 0 on purpose: the submit must be refused with 价格必须大于0, and only
        // after the price is set to 3.2 does the second submit lead back to the bill.
        pick(picker, "农夫山泉550ml", "10", "1.1");
        pick(picker, "康师傅红烧牛肉面", "5", "0");
        Helper.click(picker, R.id.tv_sumbit);
        assertEquals("价格必须大于0", ShadowToast.getTextOfLatestToast());
        ((TextView) Helper.row(picker.findViewById(R.id.rv_data), "康师傅红烧牛肉面").findViewById(R.id.edt_jinjia)).setText("3.2");
        Helper.click(picker, R.id.tv_sumbit);
        Helper.returnTo(bill, picker);
        // The two picked products make two rows on the bill before the scan adds a third.
        assertEquals(2, ((RecyclerView) bill.findViewById(R.id.rv_data)).getAdapter().getItemCount());

        // A third product by scanning its bar code.
        View milk;
        // scanGoods throws a checked exception; wrapping it in AssertionError keeps makeBill and
        // its callers free of a throws clause.
        try {
            milk = Helper.scanGoods(bill, "6907992100012", "伊利纯牛奶250ml");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ((TextView) milk.findViewById(R.id.edt_count)).setText("2");
        ((TextView) milk.findViewById(R.id.edt_jinjia)).setText("2.5");
        Helper.takeScanned(bill, milk);
        assertEquals(3, ((RecyclerView) bill.findViewById(R.id.rv_data)).getAdapter().getItemCount());

        // tv_right_txt asks for confirmation; positive() accepts it, and the bill screen finishing
        // marks a successful save.
        Helper.click(bill, R.id.tv_right_txt);
        positive();
        Helper.waitUntil(bill::isFinishing);
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        // The finished bill is returned so the caller can check which screen it started next.
        return bill;
    }

    /** 入库开单: the bill is stored with its depot, supplier, goods and total; a bill with no goods is refused. */
    @Test
    public void makeStockInBill() {
        MainActivity main = Helper.login();
        // The row count of godown_entries taken before the empty bill shows that a refused bill
        // stores nothing.
        int before = Helper.server().db.table("godown_entries").size();
        Helper.tap(main, "入库开单");
        Activity empty = Helper.follow(main);
        Helper.waitUntil(() -> "主仓库".equals(text(empty, R.id.tv_cangku)));
        Helper.click(empty, R.id.tv_right_txt);
        positive();
        assertEquals("请选择入库商品", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Helper.server().db.table("godown_entries").size());

        Activity bill = makeBill(main);
        // After saving, the bill screen opens the stock-in list.
        assertTrue(shadowOf(bill).getNextStartedActivity().getComponent().getClassName().endsWith("WarehousingListActivity"));
        JsonObject stored = Helper.server().db.table("godown_entries").get(0);
        assertEquals("2", stored.get("depot_id").getAsString());
        assertEquals("广州饮品批发", stored.get("company_name").getAsString());
        // The total is the sum of count times price: 10 × 1.1 + 5 × 3.2 + 2 × 2.5 = 11 + 16 + 5 =
        // 32.
        assertEquals("32", stored.get("total_supply_price").getAsString());
        JsonArray goods = stored.getAsJsonArray("goods_spac");
        assertEquals(3, goods.size());
        // The first goods entry is 农夫山泉, picked first, with its count of 10; status 0 is the state
        // the detail screen later shows as 待审核.
        assertEquals(10, goods.get(0).getAsJsonObject().get("goods_number").getAsDouble(), 0);
        assertEquals(0, stored.get("status").getAsInt());
    }

    /** 入库单列表: today's bills, the bill's goods and total; approving it puts its goods in stock, once. */
    @Test
    public void readAndApproveBill() {
        MainActivity main = Helper.login();
        makeBill(main);
        Helper.tap(main, "入库单列表");
        Activity list = Helper.follow(main);
        // All bills first (the seeded one and today's), as a user sees them before picking a range.
        Helper.waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 2);
        // The time filter's start and end dialogs are closed with tv_wc without changing their
        // dates, then the range is applied and the test returns to the list.
        Helper.click(list, R.id.img_right);
        Activity time = Helper.follow(list);
        Helper.click(time, R.id.ll_starttime);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(time, R.id.ll_endtime);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(time, R.id.tv_right_txt);
        Helper.returnTo(list, time);
        // The serial number is read from the stored bill so the detail screen's tv_id can be
        // compared with it.
        String sn = Helper.server().db.table("godown_entries").get(0).get("godown_entry_sn").getAsString();
        // The list counts as reloaded only once godown_entry_list.qdy has been called and a single
        // bill remains.
        Helper.waitUntil(() -> Helper.server().calls().contains("admin/godown_entry_list.qdy")
                && ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1);

        ((RecyclerView) list.findViewById(R.id.rv_data)).getChildAt(0).performClick();
        Activity detail = Helper.follow(list);
        Helper.waitUntil(() -> ("入库单号:" + sn).equals(text(detail, R.id.tv_id)));
        // The detail shows the total of 32 from makeBill with a ¥ sign and no decimals, and three
        // goods rows.
        assertEquals("¥32", text(detail, R.id.tv_money));
        assertEquals("待审核", text(detail, R.id.tv_type));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_data)).getAdapter().getItemCount());

        Helper.click(detail, R.id.tvtongguo);
        Helper.waitUntil(() -> "已通过".equals(text(detail, R.id.tv_type)));
        // Depot 2 is the 门店仓 picked in makeBill and goods 1 carries the bill's 1.1 cost; its stock
        // of 34 is the 10 billed on top of the 24 that depot held before.
        JsonObject water = Helper.server().db.first("stock", s -> s.get("depot_id").getAsString().equals("2") && s.get("goods_id").getAsInt() == 1);
        assertEquals("34", water.get("spac_stock").getAsString());
        assertEquals("1.1", water.get("newest_cost").getAsString());
        // Goods 2, the noodles, ends at exactly the 5 billed.
        JsonObject noodles = Helper.server().db.first("stock", s -> s.get("depot_id").getAsString().equals("2") && s.get("goods_id").getAsInt() == 2);
        assertEquals("5", noodles.get("spac_stock").getAsString());

        // Forcing ll_shenhe visible lets the approve button be clicked a second time, whatever the
        // screen did with it after the first approval.
        detail.findViewById(R.id.ll_shenhe).setVisibility(View.VISIBLE);
        Helper.click(detail, R.id.tvtongguo);
        // The second approval is refused with 该入库单已审核 and the water stock stays at 34.
        Helper.waitUntil(() -> "该入库单已审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("34", water.get("spac_stock").getAsString());
    }

    /** 仓库列表: a depot is added and edited, and shows in the list and the depot picker; a fourth is refused. */
    @Test
    public void depots() {
        MainActivity main = Helper.login();
        Helper.tap(main, "仓库列表");
        Activity list = Helper.follow(main);
        // The list has loaded once 门店仓 appears; a new depot 冷库 is then added through the add
        // screen.
        Helper.waitUntil(() -> Helper.find(list.getWindow().getDecorView(), "仓库名：门店仓") != null);
        Helper.click(list, R.id.tv_right_txt);
        Activity add = Helper.follow(list);
        Helper.type(add, R.id.name, "冷库");
        Helper.click(add, R.id.tv_right_txt);
        Helper.waitUntil(add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());

        // After the add screen finishes the test goes back to the list and waits for 冷库 before
        // trying to add again, which must now be refused at the limit of three.
        Helper.comeBack(list);
        Helper.waitUntil(() -> Helper.row(list.findViewById(R.id.recyclerView), "仓库名：冷库") != null);
        Helper.click(list, R.id.tv_right_txt);
        assertEquals("仓库最大数量为3", ShadowToast.getTextOfLatestToast());

        // Tapping the 冷库 row opens the edit screen prefilled with its name; renaming it to 冷冻库
        // must reach the depots table.
        Helper.row(list.findViewById(R.id.recyclerView), "仓库名：冷库").performClick();
        Activity edit = Helper.follow(list);
        assertEquals("冷库", text(edit, R.id.name));
        Helper.type(edit, R.id.name, "冷冻库");
        Helper.click(edit, R.id.tv_right_txt);
        Helper.waitUntil(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Helper.server().db.find("depots", "depot_name", "冷冻库"));

        // The renamed depot must also show in the bill's depot picker, and the picker stays open
        // since nothing in it was tapped.
        Helper.tap(main, "入库开单");
        Activity bill = Helper.follow(main);
        Helper.click(bill, R.id.ll_cangku);
        Activity picker = Helper.follow(bill);
        Helper.waitUntil(() -> Helper.find(picker.getWindow().getDecorView(), "冷冻库") != null);
        assertFalse(picker.isFinishing());
    }
}
