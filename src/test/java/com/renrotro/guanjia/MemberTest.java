/*
 * Drives the member screens through Robolectric the way a user would: each test calls
 * Helper.login(), taps from the main screen to a feature, fills its fields and saves. It then
 * checks the toasts and lists on screen as well as the records read through Helper.server().db.
 * The private helpers split that path into steps. fromMarketing opens a screen two levels under
 * the mine tab. fillMember and birthdayAndSave complete and submit the member form. pickMember and
 * positive answer the member picker and the confirm dialog of the points exchange.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Members, ranks, the member day, points exchange and commission. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * The view with this id must be a TextView or a subclass of it, otherwise the cast throws
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The clicks must come in this order, since Helper.follow takes hold of the activity that the
     * previous click started: first the screen behind R.id.yinxiao, then the one that item opens
     * from it.
     */
    private static Activity fromMarketing(MainActivity main, int item) {
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.yinxiao);
        Activity marketing = Helper.follow(main);
        marketing.findViewById(item).performClick();
        return Helper.follow(marketing);
    }

    /**
     * The phone is typed exactly as given, so members() can pass a ten-digit number to see it
     * refused; every member gets tv_djjf 0 and tv_xfjf 100.
     */
    private static void fillMember(Activity form, String name, String card, String phone) {
        Helper.type(form, R.id.edt_name, name);
        Helper.type(form, R.id.edt_card, card);
        Helper.type(form, R.id.edt_phone, phone);
        Helper.type(form, R.id.tv_djjf, "0");
        Helper.type(form, R.id.tv_xfjf, "100");
    }

    private static void birthdayAndSave(Activity form) {
        // The birthday is taken as the date dialog's default, confirmed through its tv_wc view.
        Helper.tap(form, "生日");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(form, R.id.tv_right_txt);
        // The toast is read only once the form is finishing, so the assertion sees the save's own
        // message and not an earlier refusal.
        Helper.waitUntil(form::isFinishing);
        assertEquals("添加会员成功", ShadowToast.getTextOfLatestToast());
    }

    /** 新增会员 twice; both are listed, a phone search finds one; bad phone numbers are refused. */
    @Test
    public void members() {
        MainActivity main = Helper.login();
        Helper.tap(main, "新增会员");
        Activity add = Helper.follow(main);
        // 1373333444 has ten digits, so this first save is refused for its length.
        fillMember(add, "张伟", "VIP0003", "1373333444");
        Helper.click(add, R.id.tv_right_txt);
        assertEquals("手机号应为11位数", ShadowToast.getTextOfLatestToast());
        // Eleven digits now pass the length check, but a number starting with 12 is refused by the
        // format check.
        Helper.type(add, R.id.edt_phone, "12733334444");
        Helper.click(add, R.id.tv_right_txt);
        assertEquals("手机号错误格式", ShadowToast.getTextOfLatestToast());
        // Neither refused save may have stored the member.
        assertNull(Helper.server().db.find("customers", "username", "张伟"));
        Helper.type(add, R.id.edt_phone, "13733334444");
        birthdayAndSave(add);

        Helper.tap(main, "全部会员");
        Activity list = Helper.follow(main);
        // The second member is added from the list screen's own add button, and comeBack then lets
        // the list reload.
        Helper.click(list, R.id.tv_right_txt);
        Activity second = Helper.follow(list);
        fillMember(second, "王芳", "VIP0004", "13744445555");
        birthdayAndSave(second);
        Helper.comeBack(list);
        // Four rows means both new members are listed next to two others; each row shows the name,
        // two spaces and the phone.
        Helper.waitUntil(() -> Helper.rows(list.findViewById(R.id.lv_data)).size() == 4);
        assertNotNull(Helper.row(list.findViewById(R.id.lv_data), "张伟  13733334444"));

        EditText search = list.findViewById(R.id.edt_input);
        // The search runs on the keyboard's search action, not on typing, so the text is set first
        // and the action sent after it.
        search.setText("13744445555");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Helper.waitUntil(() -> Helper.rows(list.findViewById(R.id.lv_data)).size() == 1);
        assertNotNull(Helper.row(list.findViewById(R.id.lv_data), "王芳  13744445555"));
    }

    /** 会员等级: a rank is added, then renamed; the list shows each change. */
    @Test
    public void ranks() {
        MainActivity main = Helper.login();
        Helper.tap(main, "会员等级");
        Activity ranks = Helper.follow(main);
        // Waiting for the 金卡会员 row makes sure the list has loaded before a rank is added.
        Helper.waitUntil(() -> Helper.row(ranks.findViewById(R.id.rv_data), "金卡会员") != null);
        Helper.click(ranks, R.id.tv_right_txt);
        Activity add = Helper.follow(ranks);
        Helper.type(add, R.id.edt_name, "钻石会员");
        Helper.type(add, R.id.edt_score, "5000");
        // The value typed into edt_zk is stored as the rank's rebate, which is checked after the
        // rename.
        Helper.type(add, R.id.edt_zk, "90");
        Helper.click(add, R.id.tv_right_txt);
        Helper.waitUntil(add::isFinishing);
        Helper.comeBack(ranks);
        Helper.waitUntil(() -> Helper.row(ranks.findViewById(R.id.rv_data), "钻石会员") != null);

        // Only the name is changed in the edit form, so the rebate of 90 must survive the rename.
        Helper.row(ranks.findViewById(R.id.rv_data), "钻石会员").findViewById(R.id.tv_updata).performClick();
        Activity edit = Helper.follow(ranks);
        Helper.type(edit, R.id.edt_name, "黑钻会员");
        Helper.click(edit, R.id.tv_right_txt);
        Helper.waitUntil(edit::isFinishing);
        Helper.comeBack(ranks);
        Helper.waitUntil(() -> Helper.row(ranks.findViewById(R.id.rv_data), "黑钻会员") != null);
        assertEquals("90", Helper.server().db.find("ranks", "rank_name", "黑钻会员").get("rebate").getAsString());
    }

    /** 会员日: Tuesdays and Saturdays, 9折 for 普通会员; every other rank keeps its discount; shown again on reopening. */
    @Test
    public void memberDay() {
        MainActivity main = Helper.login();
        // Ten extra ranks, 等级3 to 等级12, with min_score 3000 to 12000 and discount 8.8, give the
        // discount screen many ranks besides the named ones; 等级12 is checked at the end as a rank
        // left alone.
        for (int i = 3; i <= 12; i++) {
            JsonObject rank = new JsonObject();
            rank.addProperty("shop_id", 1);
            rank.addProperty("rank_name", "等级" + i);
            rank.addProperty("min_score", String.valueOf(i * 1000));
            rank.addProperty("rebate", "88");
            rank.addProperty("rank_discount", 8.8);
            rank.addProperty("status", 1);
            Helper.server().db.insert("ranks", "id", rank);
        }
        Helper.tap(main, "会员日");
        Activity day = Helper.follow(main);
        // Reading 周 as the period shows the screen has loaded its stored settings before anything
        // is changed.
        Helper.waitUntil(() -> "周".equals(text(day, R.id.tzhouqi)));
        ((SwitchButton) day.findViewById(R.id.swb_czsp)).setChecked(true);
        // The switch is set directly rather than clicked, and the test then lets a second pass
        // before going on.
        Helper.pass(1000);
        Helper.click(day, R.id.lzhouqi);
        Helper.pick(0);
        Helper.click(day, R.id.lshijian);
        Activity days = Helper.follow(day);
        Helper.tap(days, "周二");
        Helper.tap(days, "周六");
        Helper.click(days, R.id.tv_right_txt);
        Helper.returnTo(day, days);
        // Each chosen day is shown as a space, 周 and its number, so 周二 and 周六 give " 周2 周6".
        assertEquals(" 周2 周6", text(day, R.id.tshijian));

        Helper.click(day, R.id.lzhekou);
        Activity discounts = Helper.follow(day);
        Helper.waitUntil(() -> Helper.find(discounts.getWindow().getDecorView(), "普通会员") != null);
        // The rank name and its price field share a row, so the parent of the 普通会员 label is
        // searched for edt_jiage.
        View first = (View) Helper.find(discounts.getWindow().getDecorView(), "普通会员").getParent();
        ((TextView) first.findViewById(R.id.edt_jiage)).setText("9");
        Helper.click(discounts, R.id.tv_right_txt);
        Helper.returnTo(day, discounts);
        Helper.click(day, R.id.tv_right_txt);
        Helper.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject shop = Helper.server().db.find("shops", "shop_id", 1);
        // The switch is stored as member_status 1, and the days as strings, so 周二 and 周六 give
        // ["2","6"].
        assertEquals(1, shop.get("member_status").getAsInt());
        assertEquals("[\"2\",\"6\"]", shop.get("member_date").toString());
        assertEquals(9, Helper.server().db.find("ranks", "rank_name", "普通会员").get("rank_discount").getAsDouble(), 0);
        // 金卡会员 was not edited and keeps its 9.5; 等级12 is compared with a tolerance because 8.8 is
        // stored as a double.
        assertEquals(9.5, Helper.server().db.find("ranks", "rank_name", "金卡会员").get("rank_discount").getAsDouble(), 0);
        assertEquals(8.8, Helper.server().db.find("ranks", "rank_name", "等级12").get("rank_discount").getAsDouble(), 0.001);

        Helper.tap(main, "会员日");
        Activity again = Helper.follow(main);
        // Opening the screen again must show the saved days, proving they are read back and not
        // only kept on screen.
        Helper.waitUntil(() -> " 周2 周6".equals(text(again, R.id.tshijian)));
    }

    /** 积分兑换: goods are added for points; a member exchanges one and has that many points fewer; too few points are refused. */
    @Test
    public void pointsExchange() {
        MainActivity main = Helper.login();
        Activity exchange = fromMarketing(main, R.id.jifen);
        // The exchange list must have loaded, with the water already offered, before goods are
        // added.
        Helper.waitUntil(() -> Helper.row(exchange.findViewById(R.id.recycle), "农夫山泉550ml") != null);

        Helper.click(exchange, R.id.tianjia);
        Activity picker = Helper.follow(exchange);
        Helper.waitUntil(() -> Helper.row(picker.findViewById(R.id.rv_data), "康师傅红烧牛肉面") != null);
        View noodles = Helper.row(picker.findViewById(R.id.rv_data), "康师傅红烧牛肉面");
        // The noodles row is marked through its img_delete view, then given 150 points and an
        // expiry taken from the date dialog's default.
        noodles.findViewById(R.id.img_delete).performClick();
        ((TextView) noodles.findViewById(R.id.edt_duihuanjifen)).setText("150");
        noodles.findViewById(R.id.edt_guoqishijian).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wc).performClick();
        Helper.click(picker, R.id.tv_sumbit);
        Helper.waitUntil(picker::isFinishing);
        Helper.comeBack(exchange);
        // A row showing 150积分 proves the new goods reached the exchange list.
        Helper.waitUntil(() -> Helper.row(exchange.findViewById(R.id.recycle), "150积分") != null);

        pickMember(exchange, "林小红  13722223333");
        Helper.row(exchange.findViewById(R.id.recycle), "农夫山泉550ml").findViewById(R.id.duihuan).performClick();
        positive();
        Helper.pass(500);
        // 林小红 has too few points, so no success toast is awaited; after half a second her 80
        // points must be untouched.
        assertEquals(80, Helper.server().db.find("customers", "uin", "502").get("consume_score").getAsInt());

        pickMember(exchange, "陈小明  13711112222");
        Helper.row(exchange.findViewById(R.id.recycle), "农夫山泉550ml").findViewById(R.id.duihuan).performClick();
        positive();
        Helper.waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("消费积分:400", text(exchange, R.id.xisofeijifen));
        // The header and the stored record must both show 400 points left for 陈小明.
        assertEquals(400, Helper.server().db.find("customers", "uin", "501").get("consume_score").getAsInt());

        Helper.tap(main, "全部会员");
        Activity members = Helper.follow(main);
        // The member list shows the same 400 consumption points, while the rank points of 1200 are
        // untouched by the exchange.
        Helper.waitUntil(() -> Helper.row(members.findViewById(R.id.lv_data), "卡号:VIP0001  等级积分:1200  消费积分:400") != null);
    }

    /**
     * The picker is clicked through performItemClick, which reaches the list's item listener. The
     * loop scans the rows from the top for the first one containing the text and counts on it
     * being found, since waitUntil has just seen it.
     */
    private static void pickMember(Activity exchange, String row) {
        Helper.click(exchange, R.id.xuanzhehuiyuan);
        Activity members = Helper.follow(exchange);
        android.widget.ListView list = members.findViewById(R.id.lv_data);
        Helper.waitUntil(() -> Helper.row(list, row) != null);
        int position = 0;
        while (Helper.find(Helper.rows(list).get(position), row) == null) position++;
        list.performItemClick(list.getChildAt(position), position, position);
        Helper.returnTo(exchange, members);
    }

    private static void positive() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(100);
    }

    /** 分销活动: the mode and the rates are saved and shown again; saving again keeps the mode. */
    @Test
    public void commission() {
        MainActivity main = Helper.login();
        Activity commission = fromMarketing(main, R.id.fenxiao);
        // Reading 关闭 as the mode shows the stored settings have loaded before they are changed.
        Helper.waitUntil(() -> "关闭".equals(text(commission, R.id.tv_fenyongfangshi)));
        commission.findViewById(R.id.fenyongfangshi).performClick();
        // The third choice of the picker is the mode later shown as 二级分销.
        Helper.pick(2);
        Helper.type(commission, R.id.yiji, "10");
        Helper.type(commission, R.id.erji, "5");
        commission.findViewById(R.id.tv_set_baocun).performClick();
        Helper.waitUntil(commission::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The screen is reopened so the values come back from the server, not from the old screen.
        Activity again = fromMarketing(main, R.id.fenxiao);
        Helper.waitUntil(() -> "二级分销".equals(text(again, R.id.tv_fenyongfangshi)));
        assertEquals("10", text(again, R.id.yiji));
        // Only the second rate is changed, so the stored mode must stay 2 while commission_lv2
        // becomes 6.
        Helper.type(again, R.id.erji, "6");
        again.findViewById(R.id.tv_set_baocun).performClick();
        Helper.waitUntil(again::isFinishing);
        JsonObject shop = Helper.server().db.find("shops", "shop_id", 1);
        assertEquals(2, shop.get("commission_apply").getAsInt());
        assertEquals("6", shop.get("commission_lv2").getAsString());
    }
}
