/*
 * Robolectric tests for staff, roles with their permissions, and suppliers, each reached through a
 * two-level menu off the mine tab. fromMine opens a management menu and then one of its entries,
 * and pickRole fills a form's role through the role list. account reads the record that the staff
 * assertions check. Each test adds through forms, then reopens list screens and compares rows with
 * the server db. Later steps therefore rely on records made earlier in the same test.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.EditSupplierActivity;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.SupplierDetailActivity;
import com.renrotro.guanjia.widget.EditTextCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff, roles and their permissions, and suppliers, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * Two hops: the mine item opens a menu screen, and menuItem on that menu opens the screen that
     * is returned. A new menu screen is opened on every call.
     */
    private static Activity fromMine(MainActivity main, int item, int menuItem) {
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, item);
        Activity menu = Helper.follow(main);
        Helper.click(menu, menuItem);
        return Helper.follow(menu);
    }

    /**
     * Looks an account up by username. The delete check expects null here once the account has
     * been removed.
     */
    private static JsonObject account(String username) {
        return Helper.server().db.find("accounts", "username", username);
    }

    /** Picks the role on the role screen that the form opened, and returns to the form. */
    private static void pickRole(Activity form, String role) {
        Helper.click(form, R.id.ly_choose_user);
        Activity roles = Helper.follow(form);
        ListView list = roles.findViewById(R.id.rv_data);
        // Roles load from the server, so the row is tapped only after the adapter is set and the
        // named row exists.
        Helper.waitUntil(() -> list.getAdapter() != null && Helper.row(list, role) != null);
        Helper.tap(Helper.row(list, role), role);
        Helper.returnTo(form, roles);
    }

    /** 员工: two are added, each with a role, one is edited and one deleted; empty or short fields get the form's own message. */
    @Test
    public void staff() {
        MainActivity main = Helper.login();
        Activity add = fromMine(main, R.id.ly_user_yuangong_management, R.id.ly_add_yuangong);
        // The checks run in a fixed order, and each shows only once the earlier ones pass. With
        // nothing filled, the incomplete toast appears. A 10-digit phone gives the format toast.
        // An 11-digit phone then reaches the missing real-name toast.
        Helper.click(add, R.id.tv_right_txt);
        assertEquals("信息未填写完成", ShadowToast.getTextOfLatestToast());
        Helper.type(add, R.id.et_name, "xiaowang");
        Helper.type(add, R.id.et_phone, "1380013800");
        Helper.click(add, R.id.tv_right_txt);
        assertEquals("电话格式不正确", ShadowToast.getTextOfLatestToast());
        Helper.type(add, R.id.et_phone, "13800138005");
        Helper.click(add, R.id.tv_right_txt);
        assertEquals("姓名未填", ShadowToast.getTextOfLatestToast());
        Helper.type(add, R.id.et_truename, "小王");
        Helper.type(add, R.id.ed_yuangonghao, "003");
        Helper.type(add, R.id.et_password, "111111");
        pickRole(add, "收银员");
        Helper.click(add, R.id.tv_right_txt);
        Helper.waitUntil(add::isFinishing);
        // The saved account carries the name of the role picked on the form.
        assertEquals("收银员", account("xiaowang").get("role_name").getAsString());

        Activity second = fromMine(main, R.id.ly_user_yuangong_management, R.id.ly_add_yuangong);
        Helper.type(second, R.id.et_name, "xiaozhao");
        Helper.type(second, R.id.et_phone, "13800138006");
        Helper.type(second, R.id.et_truename, "小赵");
        Helper.type(second, R.id.ed_yuangonghao, "004");
        Helper.type(second, R.id.et_password, "222222");
        pickRole(second, "店长");
        Helper.click(second, R.id.tv_right_txt);
        Helper.waitUntil(second::isFinishing);

        Activity staff = fromMine(main, R.id.ly_user_yuangong_management, R.id.ly_yuangong_list);
        ListView list = staff.findViewById(R.id.rv_data);
        // Both new accounts must be listed, and the second shows the manager role it was given.
        Helper.waitUntil(() -> list.getAdapter() != null && Helper.row(list, "xiaowang") != null && Helper.row(list, "xiaozhao") != null);
        assertNotNull(Helper.find(Helper.row(list, "xiaozhao"), "店长"));
        // The edit form opens already filled. Clearing the username is refused, then clearing the
        // phone, each with its own toast, before the real change is made.
        Helper.row(list, "xiaowang").findViewById(R.id.tv_updata).performClick();
        Activity edit = Helper.follow(staff);
        assertEquals("小王", ((TextView) edit.findViewById(R.id.et_truename)).getText().toString());
        Helper.type(edit, R.id.et_name, "");
        Helper.click(edit, R.id.tv_sumbit);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        Helper.type(edit, R.id.et_name, "xiaowang");
        Helper.type(edit, R.id.et_phone, "");
        Helper.click(edit, R.id.tv_sumbit);
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast());
        Helper.type(edit, R.id.et_phone, "13900139005");
        pickRole(edit, "店长");
        Helper.click(edit, R.id.tv_sumbit);
        Helper.waitUntil(edit::isFinishing);
        // The list reloads on return and shows the new phone, and the role change reaches the db.
        Helper.comeBack(staff);
        Helper.waitUntil(() -> Helper.row(list, "xiaowang") != null && Helper.find(Helper.row(list, "xiaowang"), "13900139005") != null);
        assertEquals("店长", account("xiaowang").get("role_name").getAsString());

        // The delete asks for confirmation and then closes the list screen. The account must be
        // gone from the db, and a list opened again must not show it.
        Helper.row(list, "xiaozhao").findViewById(R.id.tv_deletee).performClick();
        Helper.confirm();
        Helper.waitUntil(staff::isFinishing);
        assertNull(account("xiaozhao"));
        Activity again = fromMine(main, R.id.ly_user_yuangong_management, R.id.ly_yuangong_list);
        ListView rows = again.findViewById(R.id.rv_data);
        Helper.waitUntil(() -> rows.getAdapter() != null && Helper.row(rows, "xiaowang") != null);
        assertNull(Helper.row(rows, "xiaozhao"));
    }

    /** 角色: a new role's 设置权限 sets that role's permissions; its permission screen shows them and saves one more. */
    @Test
    public void roles() throws Exception {
        MainActivity main = Helper.login();
        Activity roles = fromMine(main, R.id.ly_user_yuangong_management, R.id.ly_user_permissions);
        ListView list = roles.findViewById(R.id.rv_data);
        Helper.waitUntil(() -> list.getAdapter() != null && Helper.row(list, "收银员") != null);
        Helper.click(roles, R.id.tv_right_txt);
        Activity add = Helper.follow(roles);
        Helper.type(add, R.id.et_username, "理货员");
        ((EditTextCount) add.findViewById(R.id.et_user_describ)).setEtText("上架和盘点");
        // 设置权限 on the add-role form saves the role first. The form finishes with the role and its
        // description in the db before the permission screen is followed.
        Helper.click(add, R.id.ly_seting_permissions);
        Helper.waitUntil(add::isFinishing);
        JsonObject role = Helper.server().db.find("roles", "role_name", "理货员");
        assertEquals("上架和盘点", role.get("role_desc").getAsString());

        // The permission screen is the activity the add form started. It is usable once the group
        // list holds more than one row.
        Activity set = Helper.follow(add);
        ListView groups = set.findViewById(R.id.recycler_quanxian);
        Helper.waitUntil(() -> groups.getChildCount() > 1);
        // 商品 → 查看商品's box and the group 订单's box, touched as a user does: a touch on a box is a tap on its row.
        // Each tap rebinds the rows, so the box is looked up again.
        java.util.concurrent.Callable<CheckBox> viewGoods = () -> ((ListView) groups.getChildAt(0).findViewById(R.id.recycler_quanxian2)).getChildAt(0).findViewById(R.id.cb_per_2);
        // Ticking the first item of the first group and the whole second group stores three
        // privileges: that item plus both items of the order group, in that order.
        Helper.touch(set, viewGoods.call());
        Helper.touch(set, groups.getChildAt(1).findViewById(R.id.cb_per_1));
        Helper.waitUntil(() -> viewGoods.call().isChecked());
        Helper.click(set, R.id.tv_submit);
        Helper.waitUntil(set::isFinishing);
        assertEquals("[\"goods_view\",\"order_view\",\"order_refund\"]", role.get("privileges").toString());

        // Back on the roles list, the new role's img opens its permission list with 8 rows.
        // Ticking 查看报表 and saving with bc appends report_view as a fourth privilege after the
        // earlier three.
        Helper.comeBack(roles);
        Helper.waitUntil(() -> Helper.row(list, "理货员") != null);
        Helper.row(list, "理货员").findViewById(R.id.img).performClick();
        Activity permissions = Helper.follow(roles);
        android.support.v7.widget.RecyclerView rows = permissions.findViewById(R.id.recyclerView);
        Helper.waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        Helper.row(rows, "查看报表").findViewById(R.id.img).performClick();
        Helper.click(permissions, R.id.bc);
        Helper.waitUntil(() -> role.get("privileges").toString().equals("[\"goods_view\",\"order_view\",\"order_refund\",\"report_view\"]"));
    }

    /** 供应商: two are added (the area path keeps three levels when the district is picked again), one edited, its detail shown; a long press opens the detail alone; the phone icon asks before calling. */
    @Test
    public void suppliers() {
        MainActivity main = Helper.login();
        Activity add = fromMine(main, R.id.ly_user_gongying_management, R.id.ly_add_supplier);
        Spinner provinces = add.findViewById(R.id.ppp), cities = add.findViewById(R.id.ccc), districts = add.findViewById(R.id.aaa);
        Helper.waitUntil(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 34);
        // The list first looks up the cities of its first province (北京市, none); 广东省 is picked once that answer is in, or it could empty the cities later.
        Helper.waitUntil(() -> cities.getAdapter() != null);
        // The two waits that follow expect two cities for index 18 and two districts for the first
        // city.
        provinces.setSelection(18);
        Helper.waitUntil(() -> cities.getAdapter().getCount() == 2);
        Helper.waitUntil(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 2);
        // District 1 is picked and then district 0, with 200 ms after each pick. This is the
        // repeated pick the test's comment describes.
        districts.setSelection(1);
        Helper.pass(200);
        districts.setSelection(0);
        Helper.pass(200);
        // An empty company name is refused with the toast before any request is sent.
        Helper.type(add, R.id.edt_supplier_name, "");
        Helper.click(add, R.id.tv_right_txt);
        assertEquals("公司名称不为空", ShadowToast.getTextOfLatestToast());
        Helper.type(add, R.id.edt_supplier_name, "华南日化");
        Helper.type(add, R.id.edit_name, "陈经理");
        Helper.type(add, R.id.edit_phone, "13600003333");
        Helper.click(add, R.id.tv_right_txt);
        Helper.waitUntil(add::isFinishing);
        JsonObject provider = Helper.server().db.find("providers", "company_name", "华南日化");
        // The area path splits on * into three ids. For 440000*440100*440104, for example, area_id
        // must be the third part, 440104.
        assertEquals(provider.get("area_id").getAsString(), provider.get("area_path").getAsString().split("\\*")[2]);
        assertEquals(3, provider.get("area_path").getAsString().split("\\*").length);

        Activity second = fromMine(main, R.id.ly_user_gongying_management, R.id.ly_add_supplier);
        Helper.type(second, R.id.edt_supplier_name, "城东蔬果");
        Helper.type(second, R.id.edit_name, "周老板");
        Helper.type(second, R.id.edit_phone, "13600004444");
        Helper.click(second, R.id.tv_right_txt);
        Helper.waitUntil(second::isFinishing);

        Activity suppliers = fromMine(main, R.id.ly_user_gongying_management, R.id.ly_supplier_list);
        ListView list = suppliers.findViewById(R.id.rv_data);
        // The list holds four suppliers: the two added here and two seeded ones. The item at
        // position 2 is the first one added here, as the name on the edit form confirms.
        Helper.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4 && list.getChildCount() > 0);
        list.performItemClick(Helper.rows(list).get(2), 2, 2);
        Activity edit = Helper.follow(suppliers);
        assertEquals("华南日化", ((TextView) edit.findViewById(R.id.edt_supplier_name)).getText().toString());
        Helper.type(edit, R.id.edit_name, "陈总");
        Helper.click(edit, R.id.tv_sumbit);
        Helper.waitUntil(edit::isFinishing);
        // The edit saves the new contact and keeps the three-part area path.
        assertEquals("陈总", provider.get("contact_persion").getAsString());
        assertEquals(3, provider.get("area_path").getAsString().split("\\*").length);
        Helper.comeBack(suppliers);
        Helper.waitUntil(() -> Helper.row(list, "联系人:陈总") != null);

        // A press held past the long-press time on the first row, then released.
        View first = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = first.getLeft() + 5, y = first.getTop() + 5;
        // The down and up events share one down time. Passing the long-press timeout plus 200 ms
        // between them lets the long press fire before the release.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Helper.pass(ViewConfiguration.getLongPressTimeout() + 200);
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Helper.pass(200);
        // Only the detail screen may start. The first intent must be the detail, and any intent
        // after it must not be the edit screen, so the release after the long press is not also
        // taken as a tap.
        Intent opened = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(SupplierDetailActivity.class.getName(), opened.getComponent().getClassName());
        Intent more = shadowOf(suppliers).getNextStartedActivity();
        assertTrue(more == null || !EditSupplierActivity.class.getName().equals(more.getComponent().getClassName()));
        // The detail is started from that intent, so it shows the first row's supplier: a seeded
        // one with total debt 0 and one stock-in record.
        Activity detail = Helper.start(SupplierDetailActivity.class, opened);
        Helper.waitUntil(() -> "公司名称：广州饮品批发".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        assertEquals("欠款总额：0", ((TextView) detail.findViewById(R.id.qiankuan)).getText().toString());
        assertNotNull(Helper.row(detail.findViewById(R.id.recyclerView), "RK20261101090000001"));

        // The phone icon shows a confirmation dialog with the number grouped 3-4-4. The positive
        // button starts an ACTION_CALL to the tel: URI of the ungrouped number.
        Helper.row(list, "联系人:陈总").findViewById(R.id.iv_phone).performClick();
        Helper.pass(200);
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("136 0000 3333", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Helper.pass(200);
        Intent call = shadowOf(suppliers).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13600003333", call.getDataString());
    }
}
