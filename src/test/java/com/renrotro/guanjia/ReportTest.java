package com.renrotro.guanjia;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.renrotro.guanjia.MVP.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The ten reports, each for two ranges, against the seed: the paid orders of shop 1 are 15.00,
 * 26.00, 32.00, 30.00 and 24.00 today (127.00), and 16.10 and 7.00 yesterday; its returns are 7.00
 * today and 3.50 yesterday. 本月 holds yesterday's records (150.10 in all) unless today is the 1st.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Opens the report at the position of the reports tab's grid. */
    private static Activity report(int position) {
        MainActivity main = Helper.login();
        Helper.click(main, R.id.ll_datareport);
        GridView grid = main.findViewById(R.id.gv_data);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return Helper.follow(main);
    }

    private static List<String> texts(Activity screen, int id) {
        return Helper.texts(screen.findViewById(id));
    }

    private static boolean shows(Activity screen, int list, String text) {
        return Helper.row(screen.findViewById(list), text) != null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 财务流水: this month's money in and out, then yesterday's. */
    @Test
    public void financialFlow() {
        Activity flow = report(0);
        Helper.waitUntil(() -> Helper.rows(flow.findViewById(R.id.lv_data)).size() == (Helper.yesterdayThisMonth() ? 12 : 8));
        assertTrue(shows(flow, R.id.lv_data, "收入——会员充值"));
        Helper.click(flow, R.id.zuotian);
        Helper.waitUntil(() -> Helper.rows(flow.findViewById(R.id.lv_data)).size() == 4);
        assertTrue(shows(flow, R.id.lv_data, "支出——用户退款"));
        assertNotNull(Helper.find(Helper.row(flow.findViewById(R.id.lv_data), "收入——会员充值"), "+50.00"));
    }

    /** 销售排行: this month's products by number sold; yesterday's, on its tab and as a range; one product's sale records. */
    @Test
    public void salesRanking() {
        Activity ranking = report(1);
        int products = Helper.yesterdayThisMonth() ? 5 : 4;
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == products);
        View first = Helper.rows(ranking.findViewById(R.id.rv_data1)).get(0);
        assertNotNull(Helper.find(first, "农夫山泉550ml"));
        // The 昨日 tab holds its period's products as it is shown, with no pull.
        Helper.click(ranking, R.id.tv_zuori);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data2)).size() == 3);
        Helper.click(ranking, R.id.zuotian);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == 3);

        Helper.click(ranking, R.id.benyue);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == products);
        Helper.rows(ranking.findViewById(R.id.rv_data1)).get(0).findViewById(R.id.view).performClick();
        Activity records = Helper.follow(ranking);
        Helper.waitUntil(() -> Helper.texts(records.getWindow().getDecorView()).contains("20261217-0003"));
        assertTrue(Helper.texts(records.getWindow().getDecorView()).contains("20261217-0001"));
    }

    /** 销售统计: this month's and today's totals, and the rates the screen works out; its print. */
    @Test
    public void salesStatistics() throws Exception {
        Activity stats = report(2);
        boolean withYesterday = Helper.yesterdayThisMonth();
        Helper.waitUntil(() -> (withYesterday ? "销售额\n\n150.1" : "销售额\n\n127.0").equals(text(stats, R.id.tv_xiaoshoue)));
        assertEquals(withYesterday ? "开单数\n\n7" : "开单数\n\n5", text(stats, R.id.tv_kaidanshu));
        assertEquals(withYesterday ? "退款率\n\n0.29" : "退款率\n\n0.20", text(stats, R.id.tuikuanlv));
        assertEquals(withYesterday ? "连带率\n\n6.00" : "连带率\n\n7.40", text(stats, R.id.liandailv));
        Helper.click(stats, R.id.tv_today);
        Helper.waitUntil(() -> "销售额\n\n127.0".equals(text(stats, R.id.tv_xiaoshoue)));
        assertEquals("退款率\n\n0.20", text(stats, R.id.tuikuanlv));
        assertEquals("连带率\n\n7.40", text(stats, R.id.liandailv));

        // The print needs the payment analysis, which the screen asks for after the figures.
        Helper.waitUntil(() -> Helper.calls("admin/payment_analysis.qdy") >= 2);
        com.renrotro.guanjia.util.SharedPreferencesUtil.putBoolean(stats, "dayinkaiguan", true);
        com.renrotro.guanjia.util.SharedPreferencesUtil.putString(stats, "ip", "127.0.0.1");
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Helper.pass(100);
        }
        Helper.tap(stats, "打印");
        Helper.waitUntil(() -> Helper.server().printer.printed().contains("127"));
    }

    /** 销售汇总: this month's sales per product, then yesterday's. */
    @Test
    public void salesSummary() {
        Activity summary = report(3);
        Helper.waitUntil(() -> Helper.rows(summary.findViewById(R.id.rv_data1)).size() == (Helper.yesterdayThisMonth() ? 5 : 4));
        View water = Helper.row(summary.findViewById(R.id.rv_data1), "农夫山泉550ml");
        assertNotNull(Helper.find(water, "销售总额:30元"));
        assertNotNull(Helper.find(water, "销售量:15"));
        Helper.click(summary, R.id.img_right);
        Helper.click(summary, R.id.zuotian);
        Helper.waitUntil(() -> Helper.rows(summary.findViewById(R.id.rv_data1)).size() == 3);
        assertNotNull(Helper.row(summary.findViewById(R.id.rv_data1), "销售总额:7元"));
    }

    /** 商品销售明细: today's order lines with cost and profit, then yesterday's. */
    @Test
    public void salesDetail() {
        Activity detail = report(4);
        Helper.waitUntil(() -> Helper.texts(detail.getWindow().getDecorView()).contains("20261217-0003"));
        List<String> today = Helper.texts(detail.getWindow().getDecorView());
        assertTrue(today.contains("20261217-0001"));
        assertTrue(today.contains("40%"));
        Helper.click(detail, R.id.zuotian);
        Helper.waitUntil(() -> !Helper.texts(detail.getWindow().getDecorView()).contains("20261217-0003"));
        assertTrue(Helper.texts(detail.getWindow().getDecorView()).contains("20261216-0001"));
    }

    /** 收银员业绩: each cashier's share of this month's sales, then of yesterday's. */
    @Test
    public void staffPerformance() {
        Activity staff = report(5);
        boolean withYesterday = Helper.yesterdayThisMonth();
        Helper.waitUntil(() -> Helper.row(staff.findViewById(R.id.recycle), withYesterday ? "69.29%" : "76.38%") != null);
        assertNotNull(Helper.find(Helper.row(staff.findViewById(R.id.recycle), "小刘"), withYesterday ? "30.71%" : "23.62%"));
        Helper.click(staff, R.id.tv_yst);
        Helper.waitUntil(() -> Helper.row(staff.findViewById(R.id.recycle), "69.70%") != null);
        assertNotNull(Helper.find(Helper.row(staff.findViewById(R.id.recycle), "王店长"), "30.30%"));
    }

    /** 会员充值记录: this month's top-ups (not last month's) with the gift the screen works out, today's, yesterday's, and today's again as a picked range. */
    @Test
    public void topUps() {
        Activity topUps = report(6);
        Helper.waitUntil(() -> Helper.rows(topUps.findViewById(R.id.rv_data)).size() == (Helper.yesterdayThisMonth() ? 3 : 2));
        assertNotNull(Helper.row(topUps.findViewById(R.id.rv_data), "支付:200.00    赠送:100.0"));
        Helper.click(topUps, R.id.tv_data);
        Helper.waitUntil(() -> Helper.rows(topUps.findViewById(R.id.rv_data)).size() == 2);
        Helper.click(topUps, R.id.tv_yesterday);
        Helper.waitUntil(() -> Helper.rows(topUps.findViewById(R.id.rv_data)).size() == 1);
        // A range from today to today holds all of today's top-ups.
        Helper.click(topUps, R.id.ll_starttime);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(topUps, R.id.ll_endtime);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(topUps, R.id.beiijng_add);
        Helper.waitUntil(() -> Helper.rows(topUps.findViewById(R.id.rv_data)).size() == 2);
    }

    /** 会员消费排行: this month's ranking, then today's. */
    @Test
    public void memberSpending() {
        Activity ranking = report(7);
        boolean withYesterday = Helper.yesterdayThisMonth();
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == (withYesterday ? 2 : 1));
        View first = Helper.rows(ranking.findViewById(R.id.rv_data1)).get(0);
        assertNotNull(Helper.find(first, "会员:陈小明"));
        assertNotNull(Helper.find(first, withYesterday ? "143.1" : "127"));
        Helper.click(ranking, R.id.jintian);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == 1);
        assertNotNull(Helper.find(Helper.rows(ranking.findViewById(R.id.rv_data1)).get(0), "127"));
    }

    /** 交班记录: this month's handovers with the cashiers' names, yesterday's; one handover's figures; a cashier on the second staff page. */
    @Test
    public void handovers() {
        Activity shifts = report(8);
        Helper.waitUntil(() -> Helper.rows(shifts.findViewById(R.id.recyclerView)).size() == (Helper.yesterdayThisMonth() ? 2 : 1));
        Helper.waitUntil(() -> Helper.row(shifts.findViewById(R.id.recyclerView), "收银员:admin") != null);
        Helper.click(shifts, R.id.zuotian);
        Helper.waitUntil(() -> Helper.rows(shifts.findViewById(R.id.recyclerView)).size() == 1 && Helper.row(shifts.findViewById(R.id.recyclerView), "收银员:xiaoliu") != null);
        Helper.rows(shifts.findViewById(R.id.recyclerView)).get(0).performClick();
        Activity detail = Helper.follow(shifts);
        assertEquals("总金额数:¥16.10", text(detail, R.id.zongjineshu));
        assertEquals("总退款金额:¥3.50", text(detail, R.id.tuikuanzongjineshu));

        // A cashier past the first page of staff (16 a page) is named too.
        for (int i = 1; i <= 16; i++) {
            JsonObject staff = Helper.server().db.find("accounts", "uin", 103).deepCopy();
            staff.addProperty("uin", 200 + i);
            staff.addProperty("username", "staff" + i);
            Helper.server().db.insert("accounts", "id", staff);
        }
        JsonObject shift = Helper.server().db.find("handovers", "id", 1).deepCopy();
        shift.addProperty("admin_uin", "216");
        Helper.server().db.insert("handovers", "id", shift);
        Helper.click(shifts, R.id.zuotian);
        Helper.waitUntil(() -> Helper.row(shifts.findViewById(R.id.recyclerView), "收银员:staff16") != null);
    }

    /** 财务报表: this month's sales and refunds by way of payment, then yesterday's. */
    @Test
    public void financialStatement() {
        Activity statement = report(9);
        boolean withYesterday = Helper.yesterdayThisMonth();
        Helper.waitUntil(() -> Helper.rows(statement.findViewById(R.id.recyclerView)).size() == (withYesterday ? 4 : 3));
        View wechat = Helper.row(statement.findViewById(R.id.recyclerView), "支付方式：weixinpay");
        assertNotNull(Helper.find(wechat, withYesterday ? "交易总金额：89.0" : "交易总金额：82.0"));
        assertNotNull(Helper.find(wechat, withYesterday ? "退款总金额：10.5" : "退款总金额：7.0"));
        Helper.click(statement, R.id.tv_zuotian);
        Helper.waitUntil(() -> Helper.rows(statement.findViewById(R.id.recyclerView)).size() == 2);
        assertNotNull(Helper.find(Helper.row(statement.findViewById(R.id.recyclerView), "支付方式：AliPay"), "交易总金额：16.1"));
    }
}
