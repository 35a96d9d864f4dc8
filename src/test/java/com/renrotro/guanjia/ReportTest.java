package com.renrotro.guanjia;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The ten reports, each for two ranges, against the seed: this month's paid orders of shop 1 are
 * 15.00, 26.00 and 32.00 today, 16.10 and 7.00 yesterday, 30.00 three days ago and 24.00 a week
 * ago (150.10 in all); its returns are 7.00 today and 3.50 yesterday.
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
        Helper.waitUntil(() -> Helper.rows(flow.findViewById(R.id.lv_data)).size() == 12);
        assertTrue(shows(flow, R.id.lv_data, "收入——会员充值"));
        Helper.click(flow, R.id.zuotian);
        Helper.waitUntil(() -> Helper.rows(flow.findViewById(R.id.lv_data)).size() == 3);
        assertTrue(shows(flow, R.id.lv_data, "支出——用户退款"));
        assertNull(Helper.row(flow.findViewById(R.id.lv_data), "收入——会员充值"));
    }

    /** 销售排行: this month's products by number sold; yesterday's; one product's sale records. */
    @Test
    public void salesRanking() {
        Activity ranking = report(1);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == 5);
        View first = Helper.rows(ranking.findViewById(R.id.rv_data1)).get(0);
        assertNotNull(Helper.find(first, "农夫山泉550ml"));
        Helper.click(ranking, R.id.zuotian);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == 3);

        Helper.click(ranking, R.id.benyue);
        Helper.waitUntil(() -> Helper.rows(ranking.findViewById(R.id.rv_data1)).size() == 5);
        Helper.rows(ranking.findViewById(R.id.rv_data1)).get(0).findViewById(R.id.view).performClick();
        Activity records = Helper.follow(ranking);
        Helper.waitUntil(() -> Helper.texts(records.getWindow().getDecorView()).contains("20261217-0003"));
        assertTrue(Helper.texts(records.getWindow().getDecorView()).contains("20261217-0001"));
    }
}
