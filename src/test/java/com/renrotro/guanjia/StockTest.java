package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Stock lists, stock warnings and stocktakes. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    private static Activity open(String tile) {
        MainActivity main = Helper.login();
        Helper.tap(main, tile);
        return Helper.follow(main);
    }

    private static View row(Activity screen, int list, String text) {
        return Helper.row(screen.findViewById(list), text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 库存列表: the first depot's stock with its totals; search; another depot from the drawer. */
    @Test
    public void stockList() {
        Activity stock = open("库存列表");
        Helper.waitUntil(() -> row(stock, R.id.lv_data, "商品名:伊利纯牛奶250ml") != null);
        assertEquals("实际库存:120", text(row(stock, R.id.lv_data, "商品名:农夫山泉550ml"), R.id.tv_kc));
        assertEquals("库存总成本:1152.2", text(stock.getWindow().getDecorView(), R.id.tv_kczcb));
        // The screen asks for the depots twice as it opens, and each answer loads the list: the search waits for both.
        // Answers come on other threads: the looper runs for a second of real time after the second request.
        Helper.waitUntil(() -> Helper.calls("admin/goods_stock_list.qdy") == 2);
        long settled = System.currentTimeMillis() + 1000;
        Helper.waitUntil(() -> System.currentTimeMillis() > settled);

        EditText input = stock.findViewById(R.id.edt_input);
        input.setText("牛奶");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Helper.waitUntil(() -> Helper.rows(stock.findViewById(R.id.lv_data)).size() == 1);
        input.setText("");

        Helper.row(stock.findViewById(R.id.cangkuList), "门店仓").performClick();
        Helper.waitUntil(() -> {
            View water = row(stock, R.id.lv_data, "商品名:农夫山泉550ml");
            return water != null && "实际库存:24".equals(text(water, R.id.tv_kc));
        });
    }

    /** 库存预警: only the products below their warning stock (10), with their costs. */
    @Test
    public void lowStock() {
        Activity warning = open("库存预警");
        Helper.waitUntil(() -> Helper.rows(warning.findViewById(R.id.lv_data)).size() == 2);
        View milk = row(warning, R.id.lv_data, "商品名:伊利纯牛奶250ml");
        assertEquals("平均成本:¥2.40", text(milk, R.id.tv_pjcb));
        assertEquals("总成本:¥19.2", text(milk, R.id.tv_zcb));
        assertNotNull(row(warning, R.id.lv_data, "商品名:可口可乐330ml"));
        assertNull(row(warning, R.id.lv_data, "商品名:农夫山泉550ml"));
    }

    /** 临期预警: stock that expires within the days asked for (3 at first); a shop without depots. */
    @Test
    public void nearExpiry() {
        MainActivity main = Helper.login();
        Helper.tap(main, "临期预警");
        Activity warning = Helper.follow(main);
        Helper.waitUntil(() -> Helper.rows(warning.findViewById(R.id.activity_stocktimeswarning_lv_data)).size() == 1);
        assertNotNull(row(warning, R.id.activity_stocktimeswarning_lv_data, "伊利纯牛奶250ml"));
        ((TextView) warning.findViewById(R.id.activity_stock_times_warning_ed_input)).setText("90");
        Helper.click(warning, R.id.activity_stock_times_warning_btn_submit);
        Helper.waitUntil(() -> Helper.rows(warning.findViewById(R.id.activity_stocktimeswarning_lv_data)).size() == 2);

        // A shop without depots has none to warn of.
        Helper.server().db.table("depots").clear();
        Helper.tap(main, "临期预警");
        Activity none = Helper.follow(main);
        Helper.waitUntil(() -> !((BaseActivity) none).loadingdialog.isShowing());
        assertEquals(0, Helper.rows(none.findViewById(R.id.activity_stocktimeswarning_lv_data)).size());
    }

    /** Makes a stocktake of 主仓库: 伊利 counted 6 (8 held) by the picker, 农夫山泉 120 by scan. */
    private static void makeStocktake(MainActivity main) throws Exception {
        Helper.tap(main, "盘点开单");
        Activity take = Helper.follow(main);
        Helper.waitUntil(() -> "主仓库".equals(text(take.getWindow().getDecorView(), R.id.tv_cangku)));
        Helper.click(take, R.id.tv_right_txt);
        assertEquals("请选择入库商品", ShadowToast.getTextOfLatestToast());

        Helper.pickGoods(take, "伊利纯牛奶250ml", "6");
        View water = Helper.scanGoods(take, "6921168509256", "农夫山泉550ml");
        ((TextView) water.findViewById(R.id.edt_count)).setText("120");
        Helper.takeScanned(take, water);

        Helper.click(take, R.id.tv_right_txt);
        Helper.waitUntil(take::isFinishing);
        assertEquals("盘点成功", ShadowToast.getTextOfLatestToast());
    }

    /** 盘点开单: the stocktake is stored with the counts and the stock held when counting; an empty one is refused. */
    @Test
    public void makeStocktakeBill() throws Exception {
        makeStocktake(Helper.login());
        JsonObject stored = Helper.server().db.table("stocktakes").get(0);
        assertEquals("1", stored.get("depot_id").getAsString());
        assertEquals(0, stored.get("is_balance").getAsInt());
        assertEquals(2, stored.getAsJsonArray("goods_spac").size());
        JsonObject milk = stored.getAsJsonArray("goods_spac").get(0).getAsJsonObject();
        assertEquals(6, milk.get("inventory_number").getAsDouble(), 0);
        assertEquals(8, milk.get("spac_stock").getAsDouble(), 0);
    }

    /** 盘点单列表: the stocktake's differences; approving it sets the depot's stock to the counts. */
    @Test
    public void readAndApproveStocktake() throws Exception {
        MainActivity main = Helper.login();
        makeStocktake(main);
        Helper.tap(main, "盘点单列表");
        Activity list = Helper.follow(main);
        Helper.waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 1);
        ((RecyclerView) list.findViewById(R.id.rv_data)).getChildAt(0).performClick();
        Activity detail = Helper.follow(list);
        Helper.waitUntil(() -> Helper.rows(detail.findViewById(R.id.rv_data)).size() == 2);
        assertEquals("-2", text(row(detail, R.id.rv_data, "伊利纯牛奶250ml"), R.id.tv_moneycount));
        assertEquals("0", text(row(detail, R.id.rv_data, "农夫山泉550ml"), R.id.tv_moneycount));

        Helper.click(detail, R.id.tvtongguo);
        Helper.waitUntil(() -> "6".equals(Helper.server().db.first("stock", s -> s.get("depot_id").getAsString().equals("1")
                && s.get("goods_id").getAsInt() == 3).get("spac_stock").getAsString()));
    }
}
