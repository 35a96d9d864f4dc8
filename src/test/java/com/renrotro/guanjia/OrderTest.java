/*
 * Exercises the order screens through Robolectric. It covers online orders with their status tabs,
 * paging and date buttons, shipping an order and opening its tracking page, and after-sales
 * returns taken through agree, received and refund. It also covers store orders and delivery fees.
 * Each test logs in, copies records in the test server's database where it needs more rows than
 * the server starts with, and navigates with Helper. Most checks first wait through
 * Helper.waitUntil for a list or text to reach the expected state, then assert on the screen and
 * on the stored records.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.MendianOrderDetilActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online, after-sales and store orders, shipping and freight. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int count(Activity screen, int id) {
        // Counts the rows Helper.rows finds in the list view with this id.
        return Helper.rows(screen.findViewById(id)).size();
    }

    private static void positive() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(100);
    }

    /** More paid online orders of today, of the kind of order 2. */
    private static void moreOnlineOrders(int n) {
        for (int i = 1; i <= n; i++) {
            // deepCopy leaves the stored order 2 unchanged; each copy differs only in its
            // order_sn, from T-1 to T-n, so n = 21 adds 21 orders.
            JsonObject order = Helper.server().db.find("orders", "id", 2).deepCopy();
            order.addProperty("order_sn", "T-" + i);
            Helper.server().db.insert("orders", "id", order);
        }
    }

    /** 网店订单: the status tabs, paging by 20, yesterday only; an order's goods, buyer and totals. */
    @Test
    public void onlineOrders() {
        MainActivity main = Helper.login();
        moreOnlineOrders(21);
        Helper.tap(main, "网店订单");
        Activity orders = Helper.follow(main);
        // The first page holds 20 orders, though the 21 copies alone exceed that.
        Helper.waitUntil(() -> count(orders, R.id.recycle) == 20);
        ((SmartRefreshLayout) orders.findViewById(R.id.smartRefreshLayout)).autoLoadmore();
        int yesterdays = Helper.yesterdayThisMonth() ? 1 : 0;
        // The full range is 24 orders, plus yesterday's 20261216-0002 when yesterday falls in the
        // current month, so a full load gives 24 or 25.
        Helper.waitUntil(() -> count(orders, R.id.recycle) == 24 + yesterdays);

        Helper.tap(orders, "待自提");
        // Only yesterday's order awaits pickup, so the tab is empty when that order is out of the
        // month's range.
        Helper.waitUntil(() -> count(orders, R.id.recycle) == yesterdays && (yesterdays == 0 || Helper.row(orders.findViewById(R.id.recycle), "单号：20261216-0002") != null));
        Helper.tap(orders, "待发货");
        Helper.waitUntil(() -> count(orders, R.id.recycle) == 1 && Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0003") != null);
        Helper.tap(orders, "已发货");
        Helper.waitUntil(() -> count(orders, R.id.recycle) == 1 && Helper.row(orders.findViewById(R.id.recycle), "单号：20261210-0001") != null);
        Helper.tap(orders, "全部");
        // Going back to 全部 shows the first page of 20 again, not the rows loaded before.
        Helper.waitUntil(() -> count(orders, R.id.recycle) == 20);
        Helper.click(orders, R.id.yesterday);
        // The yesterday button narrows the list to the one order from the 16th.
        Helper.waitUntil(() -> count(orders, R.id.recycle) == 1 && Helper.row(orders.findViewById(R.id.recycle), "单号：20261216-0002") != null);

        Helper.click(orders, R.id.todayall);
        Helper.waitUntil(() -> Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0002") != null);
        Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0002").performClick();
        Activity detail = Helper.follow(orders);
        // The order number shown proves the detail has loaded before the other fields are read.
        Helper.waitUntil(() -> "订单编号:20261217-0002".equals(text(detail, R.id.ordernum)));
        assertEquals("收件人:张三", text(detail, R.id.addressName));
        assertEquals("¥26.00", text(detail, R.id.allmoney));
        assertEquals("¥5.00", text(detail, R.id.freight));
        assertNotNull(Helper.row(detail.findViewById(R.id.recycle), "伊利纯牛奶250ml"));
    }

    /** 发货: courier and number; the order is shipped, and the tracking page shows its record. */
    @Test
    public void shipOrder() throws Exception {
        MainActivity main = Helper.login();
        Helper.tap(main, "网店订单");
        Activity orders = Helper.follow(main);
        Helper.waitUntil(() -> Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0003") != null);
        Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0003").performClick();
        Activity detail = Helper.follow(orders);
        Helper.waitUntil(() -> "发货".equals(text(detail, R.id.btn)));
        Helper.click(detail, R.id.btn);
        // The shipping dialog stays open while the courier list is shown, and the number is typed
        // into it after returning.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.kuaidigongshi2).performClick();
        Activity couriers = Helper.follow(detail);
        Helper.click(couriers, R.id.shunfei);
        Helper.returnTo(detail, couriers);
        ((TextView) dialog.findViewById(R.id.kuaidibianhao2)).setText("SF1234567890");
        dialog.findViewById(R.id.yes).performClick();
        Helper.waitUntil(detail::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = Helper.server().db.find("orders", "order_sn", "20261217-0003");
        // The stored order must be marked shipped with the courier's full name.
        assertEquals(1, order.get("shipping_status").getAsInt());
        assertEquals("顺丰快递", order.get("shipping_name").getAsString());

        Helper.comeBack(orders);
        Helper.waitUntil(() -> Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0003") != null);
        Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0003").performClick();
        Activity shipped = Helper.follow(orders);
        // Reopened, the shipped order offers 查看物流 in place of 发货.
        Helper.waitUntil(() -> "查看物流".equals(text(shipped, R.id.btn)));
        Helper.click(shipped, R.id.btn);
        Activity tracking = Helper.follow(shipped);
        String url = shadowOf((WebView) tracking.findViewById(R.id.webview)).getLastLoadedUrl();
        // The tracking URL is the server root, the page path, and a fragment carrying the number
        // and the courier.
        assertEquals(Helper.server().root() + "/tracking/result.html#no=SF1234567890&com=顺丰快递", url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole page as one token, and the page must
            // hold the number as a JSON field.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("\"no\":\"SF1234567890\""));
        }
    }

    private static View row(ListView list, String text) {
        // Lets the after-sales checks pass a ListView directly.
        return Helper.row(list, text);
    }

    /** 售后: agree, goods received, refund (not more than asked); yesterday's and today's ranges; paging by 50. */
    @Test
    public void afterSales() {
        MainActivity main = Helper.login();
        Helper.tap(main, "网店售后订单");
        Activity returns = Helper.follow(main);
        // The four lists hold the stages in turn: asked, goods sent back, awaiting refund and
        // done.
        ListView asked = returns.findViewById(R.id.rv_data1), sent = returns.findViewById(R.id.rv_data2),
                refund = returns.findViewById(R.id.rv_data3), done = returns.findViewById(R.id.rv_data4);
        Helper.waitUntil(() -> row(asked, "单号R20261217-0001") != null && row(done, "单号R20261216-0001") != null);

        // Agreeing moves the return to the second list, and confirming receipt then moves it to
        // the refund list.
        row(asked, "单号R20261217-0001").findViewById(R.id.bt_tongyi).performClick();
        Helper.waitUntil(() -> row(sent, "单号R20261217-0001") != null);
        row(sent, "单号R20261217-0001").findViewById(R.id.order_queren).performClick();
        Helper.waitUntil(() -> row(refund, "单号R20261217-0001") != null);
        row(refund, "单号R20261217-0001").findViewById(R.id.order_tuikuan).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et2)).setText("8");
        positive();
        // A refund of 8 fails, and the same row is used again with 7, which succeeds.
        Helper.waitUntil(() -> "退款失败".equals(ShadowToast.getTextOfLatestToast()));
        row(refund, "单号R20261217-0001").findViewById(R.id.order_tuikuan).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et2)).setText("7");
        positive();
        Helper.waitUntil(() -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = Helper.server().db.find("returns", "return_order_sn", "R20261217-0001");
        assertEquals(1, stored.get("order_status").getAsInt());
        assertEquals("7", stored.get("refund_amount").getAsString());

        // Each range is checked once the screen's list loads have all been answered (four on opening and after
        // each of the two steps, the refund tab after the refund, four for each range), as the lists shown
        // before and after a change can be alike.
        Helper.waitUntil(() -> Helper.calls("admin/return_order_list.qdy") == 13);
        Helper.click(returns, R.id.yesterday);
        // 13 + 4 = 17 answered loads means yesterday's range is shown, and the done list must then
        // hold only R20261216-0001.
        Helper.waitUntil(() -> Helper.calls("admin/return_order_list.qdy") == 17 && Helper.rows(done).size() == 1 && row(done, "单号R20261216-0001") != null);
        Helper.click(returns, R.id.today);
        // Four more loads, 21 in all, for today's range, where only the return refunded above is
        // done.
        Helper.waitUntil(() -> Helper.calls("admin/return_order_list.qdy") == 21 && Helper.rows(done).size() == 1 && row(done, "单号R20261217-0001") != null);

        // Fifty copies of the refunded return, R-1 to R-50, bring today's done list to 51, one
        // more than a page.
        for (int i = 1; i <= 50; i++) {
            JsonObject more = stored.deepCopy();
            more.addProperty("return_order_sn", "R-" + i);
            Helper.server().db.insert("returns", "id", more);
        }
        ((SmartRefreshLayout) returns.findViewById(R.id.refreshLayout4)).autoRefresh();
        // The refresh reloads the first page of 50, and loading more then adds the last one.
        Helper.waitUntil(() -> Helper.rows(done).size() == 50);
        ((SmartRefreshLayout) returns.findViewById(R.id.refreshLayout4)).autoLoadmore();
        Helper.waitUntil(() -> Helper.rows(done).size() == 51);
    }

    /** 门店订单: the store orders of the month; one opens with its goods and totals. */
    @Test
    public void storeOrders() {
        MainActivity main = Helper.login();
        Helper.tap(main, "门店订单");
        Activity orders = Helper.follow(main);
        // The month's store orders number three when yesterday falls in the month and two
        // otherwise.
        Helper.waitUntil(() -> count(orders, R.id.recycle) == (Helper.yesterdayThisMonth() ? 3 : 2));
        // 20261217-0002 is an online order and must not appear among store orders.
        assertNull(Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0002"));
        Helper.row(orders.findViewById(R.id.recycle), "单号：20261217-0001").performClick();
        Activity detail = Helper.follow(orders);
        // A store order opens its own detail screen, not the online order detail.
        assertTrue(detail instanceof MendianOrderDetilActivity);
        Helper.waitUntil(() -> "¥15.00".equals(text(detail, R.id.allmoney)));
        assertNotNull(Helper.row(detail.findViewById(R.id.recycle), "康师傅红烧牛肉面"));
    }

    /** 运费设置: a delivery fee is added and then removed (sent again without a price). */
    @Test
    public void freight() {
        MainActivity main = Helper.login();
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.yunfei);
        Activity fees = Helper.follow(main);
        RecyclerView list = fees.findViewById(R.id.recyclerView);
        // Two fees exist before the test adds any.
        Helper.waitUntil(() -> Helper.rows(list).size() == 2);

        Helper.click(fees, R.id.tv_right_txt);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.zz11)).setChecked(true);
        ((TextView) dialog.findViewById(R.id.eeee)).setText("6");
        ((TextView) dialog.findViewById(R.id.gggg)).setText("9");
        // The fee with both fields filled is stored and shows as a third row containing 6.
        dialog.findViewById(R.id.sure).performClick();
        Helper.waitUntil(() -> Helper.rows(list).size() == 3);
        assertNotNull(Helper.row(list, "6"));

        Helper.click(fees, R.id.tv_right_txt);
        dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RadioButton) dialog.findViewById(R.id.zz11)).setChecked(true);
        ((TextView) dialog.findViewById(R.id.eeee)).setText("6");
        // Sending the same entry without the second field removes the fee, leaving two rows.
        dialog.findViewById(R.id.sure).performClick();
        Helper.waitUntil(() -> Helper.rows(list).size() == 2);
        assertNull(Helper.row(list, "6"));
    }
}
