/*
 * Drives the product screens end to end under Robolectric against the test API server. It covers
 * creating a product with every part of the form, the form's input checks, a weighed product,
 * paging and search in the product list, editing, putting products on and off sale, and sharing.
 * Each test logs in afresh, walks the screens with Helper's taps and follows, and waits on the
 * main looper for server replies. It then checks both the screens and the rows the server stored;
 * the helpers below open the product list, count and find its rows, seed extra products and pick a
 * category.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.umeng.socialize.ShareAction;
import com.renrotro.guanjia.MVP.activity.CheckClassifyActivity;
import com.renrotro.guanjia.MVP.activity.CheckUnitActivity;
import com.renrotro.guanjia.MVP.activity.GoodAddFileActivity2;
import com.renrotro.guanjia.MVP.activity.GoodListActivity;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.RemarkManageActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /** 商品建档: every part of the form, then 上架销售 stores the product. */
    @Test
    public void createProduct() throws Exception {
        MainActivity main = Helper.login();
        Helper.tap(main, "商品建档");
        Activity add = Helper.follow(main);
        assertTrue(add instanceof GoodAddFileActivity2);
        Helper.pass(500);
        // The fields are filled only after the form's request for admin/depot_list.qdy has reached
        // the server.
        Helper.waitUntil(() -> Helper.server().calls().contains("admin/depot_list.qdy"));
        Helper.type(add, R.id.edt_name, "雪碧330ml");
        // The code is digits only, so it is drawn as CODE_128 into the file that the scanner
        // screen reads.
        Helper.showToScanner("6901939621240");
        Helper.click(add, R.id.img_sao);
        Activity scanner = Helper.follow(add);
        // The scanner screen finishes on its own once it reads the file. returnTo then hands its
        // result to the form, which fills the bar code field.
        Helper.waitUntil(scanner::isFinishing);
        Helper.returnTo(add, scanner);
        assertEquals("6901939621240", ((TextView) add.findViewById(R.id.edt_tiaoma)).getText().toString());

        Helper.click(add, R.id.ll_spfenlei);
        Activity classify = Helper.follow(add);
        // The first-level list fills from the server, so the test waits for items before tapping
        // 饮料 and then its sub-category.
        Helper.waitUntil(() -> ((RecyclerView) classify.findViewById(R.id.lv_classify1)).getAdapter().getItemCount() > 0);
        Helper.tap(classify, "饮料");
        Helper.tap(classify, "碳酸饮料");
        Helper.click(classify, R.id.tv_right_txt);
        Helper.returnTo(add, classify);
        // The form shows both levels joined by a space; the picked sub-category is stored below as
        // shop_cat_id 5.
        assertEquals("饮料 碳酸饮料", ((TextView) add.findViewById(R.id.tv_spfenlei)).getText().toString());

        Helper.click(add, R.id.ll_spdanwei);
        Activity unit = Helper.follow(add);
        // The unit screen's list also loads from the server; tapping 瓶 closes the screen with that
        // unit as its result.
        Helper.waitUntil(() -> Helper.find(unit.getWindow().getDecorView(), "瓶") != null);
        Helper.tap(unit, "瓶");
        Helper.returnTo(add, unit);

        // Opens the form's further fields, among them the remark entry tapped next.
        Helper.click(add, R.id.ll_showmore);
        Helper.click(add, R.id.ll_spbeizhu);
        Activity remark = Helper.follow(add);
        Helper.waitUntil(() -> Helper.find(remark.getWindow().getDecorView(), "口味") != null);
        Helper.tap(remark, "口味");
        Helper.returnTo(add, remark);

        // Cost 1.80, sale price 3.00 and stock 24; the sale price is checked below as shop_price.
        Helper.type(add, R.id.edt_spjinjia, "1.80");
        Helper.type(add, R.id.edt_spxiaoshoujia, "3.00");
        Helper.type(add, R.id.edt_kucunshu, "24");
        ((SwitchButton) add.findViewById(R.id.swb_hyj)).setChecked(true);
        RecyclerView ranks = add.findViewById(R.id.huiyuan);
        // Turning on member prices lists the ranks; the price 2.50 in the second row is stored
        // under rankid 2.
        Helper.waitUntil(() -> ranks.getChildCount() == 2);
        ((TextView) ranks.getChildAt(1).findViewById(R.id.edt_jiage)).setText("2.50");

        RecyclerView pictures = add.findViewById(R.id.rv_image);
        // The first picture cell opens a sheet whose first item leads to the gallery, which is
        // answered here with a picture file; the picture list then holds two items.
        pictures.getChildAt(0).performClick();
        Helper.pick(0);
        Helper.pickPicture(add, Helper.picture("sprite.png"));
        Helper.waitUntil(() -> pictures.getAdapter().getItemCount() == 2);

        // 上架销售 publishes the product for sale, which is_sale 1 below confirms.
        Helper.click(add, R.id.tv_shangjiaxiaoshou);
        Helper.waitUntil(() -> add.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = Helper.server().db.find("goods", "goods_name", "雪碧330ml");
        assertEquals("3.00", stored.get("shop_price").getAsString());
        assertEquals("6901939621240", stored.get("goods_sn").getAsString());
        assertEquals("5", stored.get("shop_cat_id").getAsString());
        assertEquals("瓶", stored.get("goods_unit").getAsString());
        assertEquals(1, stored.get("is_sale").getAsInt());
        // Member prices are kept per spec: the first spec's first user_price entry holds the rank
        // and price set above.
        JsonObject memberPrice = stored.getAsJsonArray("goods_spac").get(0).getAsJsonObject().getAsJsonArray("user_price").get(0).getAsJsonObject();
        assertEquals("2", memberPrice.get("rankid").getAsString());
        assertEquals("2.50", memberPrice.get("rankprice").getAsString());
        // The thumbnail is a URL under the server's upload root. Stripping that root gives the
        // key, which must name an object the upload stored.
        assertTrue(stored.get("goods_thumb").getAsString().contains(Helper.server().ossRoot() + "/upload/business/S10001_0_"));
        assertNotNull(Helper.server().oss.objects.get(stored.get("goods_thumb").getAsString().replace(Helper.server().ossRoot(), "")));
        // The new product then shows among the rows of 商品列表.
        Helper.tap(main, "商品列表");
        Activity list = Helper.follow(main);
        Helper.waitUntil(() -> rows(list) > 0);
        assertNotNull(row(list, "雪碧330ml"));
    }

    /** Picks a first-level category on the form's category screen. */
    private static void pickCategory(Activity add, String name) {
        // Only the first level is picked before confirming with tv_right_txt; the form gets the
        // choice through returnTo.
        add.findViewById(R.id.ll_spfenlei).performClick();
        Activity classify = Helper.follow(add);
        Helper.waitUntil(() -> ((RecyclerView) classify.findViewById(R.id.lv_classify1)).getAdapter().getItemCount() > 0);
        Helper.tap(classify, name);
        Helper.click(classify, R.id.tv_right_txt);
        Helper.returnTo(add, classify);
    }

    /** The form's own rules: name and price required, price above 0, commission 0..100; none stores a product. */
    @Test
    public void publishRulesStopBadInput() {
        MainActivity main = Helper.login();
        Helper.tap(main, "商品建档");
        Activity add = Helper.follow(main);
        Helper.waitUntil(() -> Helper.server().calls().contains("admin/depot_list.qdy"));
        // The table size before any publish, so the end of the test can show that no rejected
        // attempt stored a row.
        int before = Helper.server().db.table("goods").size();

        // Only a price is given, so publishing is refused with the message for missing code, title
        // or price.
        Helper.type(add, R.id.edt_spxiaoshoujia, "3");
        Helper.click(add, R.id.tv_shangjiaxiaoshou);
        assertEquals("至少请输入商品码、商品标题和商品价格", ShadowToast.getTextOfLatestToast());

        Helper.type(add, R.id.edt_name, "冰红茶");
        // With a name and a category but a price of 0, the price check answers; the commission is
        // still empty at this point.
        Helper.type(add, R.id.edt_spxiaoshoujia, "0");
        pickCategory(add, "饮料");
        Helper.click(add, R.id.tv_shangjiaxiaoshou);
        assertEquals("价格不能小于0", ShadowToast.getTextOfLatestToast());

        Helper.type(add, R.id.edt_spxiaoshoujia, "3");
        // A valid price with a commission of 150, outside 0..100, is refused by the third check.
        Helper.type(add, R.id.ed_ygtc, "150");
        Helper.click(add, R.id.tv_shangjiaxiaoshou);
        assertEquals("员工提成不能小于0或大于100", ShadowToast.getTextOfLatestToast());
        // After the refusals no dialog stays open, the form stays open, and the goods table is
        // unchanged.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
        assertEquals(before, Helper.server().db.table("goods").size());
    }

    /** A weighed product in 两, a unit of the shop picked before weighing is switched on, is stored with that unit. */
    @Test
    public void weighedProductKeepsUnit() {
        MainActivity main = Helper.login();
        // A copy of unit 1 renamed 两 is added, so the unit screen lists it next to the seed's
        // units.
        JsonObject liang = Helper.server().db.find("units", "id", 1).deepCopy();
        liang.addProperty("unit_name", "两");
        Helper.server().db.insert("units", "id", liang);
        Helper.tap(main, "商品建档");
        Activity add = Helper.follow(main);
        Helper.waitUntil(() -> Helper.server().calls().contains("admin/depot_list.qdy"));
        Helper.type(add, R.id.edt_name, "散装茶叶");
        Helper.type(add, R.id.edt_tiaoma, "2000001");
        Helper.type(add, R.id.edt_spxiaoshoujia, "8.00");
        pickCategory(add, "饮料");
        Helper.click(add, R.id.ll_spdanwei);
        Activity unit = Helper.follow(add);
        Helper.waitUntil(() -> Helper.find(unit.getWindow().getDecorView(), "两") != null);
        Helper.tap(unit, "两");
        Helper.returnTo(add, unit);
        ((SwitchButton) add.findViewById(R.id.swb_czsp)).setChecked(true);
        Helper.pass(1000);

        Helper.click(add, R.id.tv_shangjiaxiaoshou);
        Helper.waitUntil(add::isFinishing);
        JsonObject stored = Helper.server().db.find("goods", "goods_name", "散装茶叶");
        assertEquals(1, stored.get("is_weigh").getAsInt());
        // Both the weighing flag and the picked unit 两 must reach the stored row.
        assertEquals("两", stored.get("goods_unit").getAsString());
    }

    /** Twelve more products, so that the lists run to a second page. */
    private static void moreProducts() {
        for (int i = 1; i <= 12; i++) {
            // Each copy of product 2 gets its own name and bar code: i = 1 gives 测试面1 and
            // 6900000000011, and i = 12 gives 测试面12 and 6900000000022.
            JsonObject g = Helper.server().db.find("goods", "id", 2).deepCopy();
            g.addProperty("goods_name", "测试面" + i);
            g.addProperty("goods_sn", "69000000000" + (10 + i));
            Helper.server().db.insert("goods", "id", g);
        }
    }

    private static int rows(Activity screen) {
        // Counts the adapter's items, not the laid-out children, so rows below the screen count
        // too.
        return ((ListView) screen.findViewById(R.id.lv_data)).getAdapter().getCount();
    }

    /** The row showing the product, as the list builds it (rows below the screen's edge are not laid out). */
    private static View row(Activity screen, String name) {
        View row = Helper.row(screen.findViewById(R.id.lv_data), name);
        // Fails the test with the product name when no row shows it.
        assertNotNull("no row " + name, row);
        return row;
    }

    private static GoodListActivity goodList(MainActivity main) {
        Helper.tap(main, "商品列表");
        GoodListActivity list = (GoodListActivity) Helper.follow(main);
        // Returns once the first page has arrived.
        Helper.waitUntil(() -> rows(list) > 0);
        return list;
    }

    /** The list pages by ten and holds each product once after coming back; search finds by name and bar code, and pages. */
    @Test
    public void listAndSearchPage() {
        MainActivity main = Helper.login();
        moreProducts();
        GoodListActivity list = goodList(main);
        // The first page holds ten rows.
        assertEquals(10, rows(list));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore();
        // Loading more appends the rest: 17 rows in all, 12 of them added by moreProducts.
        Helper.waitUntil(() -> rows(list) == 17);
        Helper.comeBack(list);
        // Coming back reloads from the first page, so the list must hold 10 rows again rather than
        // the earlier rows plus a new page. It must still hold 10 after another half second.
        Helper.waitUntil(() -> !Helper.server().calls().isEmpty() && rows(list) == 10);
        Helper.pass(500);
        assertEquals(10, rows(list));

        Helper.click(list, R.id.img_search);
        Activity search = Helper.follow(list);
        EditText input = search.findViewById(R.id.edt_input);
        input.setText("测试面");
        // The search is run by the keyboard's search action on the input field.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // All twelve 测试面 products match; the first page shows ten and loading more brings the
        // other two.
        Helper.waitUntil(() -> rows(search) == 10);
        ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadmore();
        Helper.waitUntil(() -> rows(search) == 12);
        // A bar code search finds a single product, 农夫山泉550ml.
        input.setText("6921168509256");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Helper.waitUntil(() -> rows(search) == 1);
        assertNotNull(Helper.find(search.getWindow().getDecorView(), "农夫山泉550ml"));
    }

    /** 编辑: a new price and category, with the warning stock left blank; the list shows the new price. */
    @Test
    public void editPriceAndCategory() {
        GoodListActivity list = goodList(Helper.login());
        row(list, "农夫山泉550ml").findViewById(R.id.img_more).performClick();
        // Item 0 of the row's menu opens the edit screen; the test waits until that screen shows
        // the product's name.
        Helper.popupPick(0);
        Activity edit = Helper.follow(list);
        Helper.waitUntil(() -> "农夫山泉550ml".equals(((TextView) edit.findViewById(R.id.edt_name)).getText().toString()));
        Helper.type(edit, R.id.edt_spxiaoshoujia, "2.50");
        // The warning stock is cleared so that the save is made with it blank.
        Helper.type(edit, R.id.edt_yujingkucun, "");
        Helper.click(edit, R.id.ll_spfenlei);
        Activity classify = Helper.follow(edit);
        Helper.waitUntil(() -> ((RecyclerView) classify.findViewById(R.id.lv_classify1)).getAdapter().getItemCount() > 0);
        Helper.tap(classify, "食品");
        Helper.tap(classify, "方便面");
        Helper.click(classify, R.id.tv_right_txt);
        Helper.returnTo(edit, classify);
        Helper.click(edit, R.id.tv_right_name);
        Helper.waitUntil(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = Helper.server().db.find("goods", "id", 1);
        assertEquals("2.50", stored.get("shop_price").getAsString());
        // Picking 食品 then 方便面 stores the path 2#6 and the two names joined by a space.
        assertEquals("2#6", stored.get("shop_cat_path").getAsString());
        assertEquals("食品 方便面", stored.get("shop_cat_path_cn").getAsString());
        Helper.comeBack(list);
        // After coming back to the list, the row shows the new price.
        Helper.waitUntil(() -> Helper.find(row(list, "农夫山泉550ml"), "¥2.50") != null);
    }

    /** Saving an edit without picking a category again keeps the product's category path. */
    @Test
    public void editKeepsCategoryPath() {
        GoodListActivity list = goodList(Helper.login());
        row(list, "康师傅红烧牛肉面").findViewById(R.id.img_more).performClick();
        Helper.popupPick(0);
        Activity edit = Helper.follow(list);
        Helper.waitUntil(() -> "康师傅红烧牛肉面".equals(((TextView) edit.findViewById(R.id.edt_name)).getText().toString()));
        Helper.type(edit, R.id.edt_spxiaoshoujia, "5");
        Helper.click(edit, R.id.tv_right_name);
        Helper.waitUntil(edit::isFinishing);
        // Product 2 already has the path 2#6, and a save that changes only the price must keep it.
        assertEquals("2#6", Helper.server().db.find("goods", "id", 2).get("shop_cat_path").getAsString());
    }

    /** 上架/下架 from a row's menu: the stand-in stores it and the menu then offers the other action. */
    @Test
    public void saleOnAndOff() {
        GoodListActivity list = goodList(Helper.login());
        row(list, "可口可乐330ml").findViewById(R.id.img_more).performClick();
        ListView menu = Helper.popupList();
        // Product 5, 可口可乐330ml, starts off sale, so menu item 1 offers 上架.
        assertEquals("上架", menu.getAdapter().getItem(1));
        Helper.popupPick(1);
        // The server stores is_sale 1 and the app confirms with a toast; the menu then offers 下架.
        Helper.waitUntil(() -> Helper.server().db.find("goods", "id", 5).get("is_sale").getAsInt() == 1);
        Helper.waitUntil(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        row(list, "可口可乐330ml").findViewById(R.id.img_more).performClick();
        menu = Helper.popupList();
        assertEquals("下架", menu.getAdapter().getItem(1));
    }

    /** 分享 from a row's menu sends the product's mini-program card; a product off sale is not shared. */
    @Test
    public void shareFromList() {
        GoodListActivity list = goodList(Helper.login());
        // ShareAction.SHARED records each share, so counting it before and after shows whether one
        // was sent.
        int before = ShareAction.SHARED.size();
        row(list, "农夫山泉550ml").findViewById(R.id.img_more).performClick();
        Helper.popupPick(2);
        assertEquals(before + 1, ShareAction.SHARED.size());
        // Menu item 2 shares product 1's detail page, pages/goodsDetail/goodsDetail with goodid=1.
        assertEquals("pages/goodsDetail/goodsDetail?goodid=1", ShareAction.SHARED.get(before).getPath());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        row(list, "可口可乐330ml").findViewById(R.id.img_more).performClick();
        Helper.popupPick(2);
        // Product 5 is off sale, so sharing it is refused and nothing more is recorded.
        assertEquals("下架商品不能分享", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, ShareAction.SHARED.size());
    }

    /** 商品分享 from the home menu: the picked product's share card is saved as a picture. */
    @Test
    public void shareCards() {
        MainActivity main = Helper.login();
        Helper.click(main, R.id.more);
        // The home screen's more button opens a popup window, whose 商品分享 entry opens the goods
        // grid.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.shangpinfenxiang).performClick();
        Activity goods = Helper.follow(main);
        RecyclerView grid = goods.findViewById(R.id.recyclerView);
        Helper.waitUntil(() -> grid.getChildCount() > 0);
        Helper.click(goods, R.id.share);
        // Sharing with nothing picked is refused. After the first grid item is tapped, the card is
        // saved as tupian/1.jpg in external storage and must not be empty.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).performClick();
        Helper.click(goods, R.id.share);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tupian/1.jpg").length() > 0);
    }
}
