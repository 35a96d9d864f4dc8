/*
 * Runs the advertising screens end to end under Robolectric against the test API server, starting
 * each test from a fresh login. ads walks from the main screen through the 我的 tab and the 广告 entry
 * to one kind's list. The tests then wait on the main looper for the list's rows, drive the add
 * form, and check both the screen and what the server stored.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Ads: the lists of the three kinds, adding one with an uploaded picture, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * kind is the id of a tile on the ads manager screen: ll_view3, ll_view2 and ll_view4 open the
     * three lists used in listAds. Each call taps through again from the main screen and follows
     * the two screens it starts.
     */
    private static Activity ads(MainActivity main, int kind) {
        Helper.click(main, R.id.ll_mine);
        Helper.click(main, R.id.guangao);
        Activity manager = Helper.follow(main);
        manager.findViewById(kind).performClick();
        return Helper.follow(manager);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycle);
    }

    /** 小程序广告 and 收银机广告 show their ads; 自助购广告, with none, shows the empty state. */
    @Test
    public void listAds() {
        MainActivity main = Helper.login();
        Activity mini = ads(main, R.id.ll_view3);
        // Rows arrive from the server after the screen opens, so the test waits for them.
        // Helper.row binds every adapter item, so rows that are off screen are found too.
        Helper.waitUntil(() -> Helper.row(list(mini), "标题：新店开业") != null);
        assertNotNull(Helper.row(list(mini), "尺寸:670*300,适用于商家首页banner"));
        Activity cash = ads(main, R.id.ll_view2);
        Helper.waitUntil(() -> Helper.row(list(cash), "标题：扫码入会") != null);
        Activity self = ads(main, R.id.ll_view4);
        Helper.waitUntil(() -> Helper.find(self.getWindow().getDecorView(), "暂无数据") != null);
    }

    /** 新增广告: a picture uploaded to the OSS stand-in; the ad is stored, listed, and its picture loads from there. */
    @Test
    public void addAd() throws Exception {
        MainActivity main = Helper.login();
        Activity mini = ads(main, R.id.ll_view3);
        // Waits until the list has loaded before opening the add form from img_right.
        Helper.waitUntil(() -> list(mini).getAdapter().getItemCount() > 0);
        mini.findViewById(R.id.img_right).performClick();
        Activity add = Helper.follow(mini);
        // The positions arrive after the screen opens: until then their sheet is empty.
        Helper.waitUntil(() -> {
            add.findViewById(R.id.ll_view2).performClick();
            com.flyco.dialog.widget.ActionSheetDialog sheet = (com.flyco.dialog.widget.ActionSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (sheet.getListView().getAdapter().getCount() > 0) return true;
            // Dismissed so that the next try's tap opens a fresh sheet, which getLatestDialog then
            // returns.
            sheet.dismiss();
            return false;
        });
        // Takes the first item of the positions sheet, then the first item of the sheet that
        // ll_view4 opens.
        Helper.pick(0);
        add.findViewById(R.id.ll_view4).performClick();
        Helper.pick(0);
        // Returns once the server holds one more object and the loading dialog has closed.
        Helper.upload(add, Helper.picture("banner.png"));
        Helper.type(add, R.id.adtitle, "新品上市");
        Helper.pass(200);
        add.findViewById(R.id.save).performClick();
        Helper.waitUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject stored = Helper.server().db.find("banners", "title", "新品上市");
        assertEquals("shop-index-banner", stored.get("code").getAsString());
        // Takes the first stored object as the picture just uploaded; the ad's image must be that
        // key under the server's root.
        String key = Helper.server().oss.objects.keySet().iterator().next();
        assertEquals(Helper.server().ossRoot() + key, stored.get("image").getAsString());
        // Coming back to the list reloads it, and the new ad's picture is then fetched from the
        // server.
        Helper.comeBack(mini);
        Helper.waitUntil(() -> Helper.row(list(mini), "标题：新品上市") != null);
        Helper.waitUntil(() -> Helper.server().oss.served.contains(key));
    }

    /** Two deletes in a row: each takes away the ad that was tapped. */
    @Test
    public void deleteTwo() {
        MainActivity main = Helper.login();
        Activity mini = ads(main, R.id.ll_view3);
        Helper.waitUntil(() -> Helper.find(mini.getWindow().getDecorView(), "标题：夏日饮品") != null);
        ((android.view.View) Helper.find(mini.getWindow().getDecorView(), "标题：夏日饮品").getParent()).findViewById(R.id.delete).performClick();
        Helper.waitUntil(() -> Helper.server().db.find("banners", "title", "夏日饮品") == null);
        // Lets the list refresh after the first delete before the second row is looked up.
        Helper.pass(500);
        ((android.view.View) Helper.find(mini.getWindow().getDecorView(), "标题：会员日").getParent()).findViewById(R.id.delete).performClick();
        Helper.waitUntil(() -> Helper.server().db.find("banners", "title", "会员日") == null);
        // The ad that was not tapped stays, and the second deleted ad leaves the list as well as
        // the table.
        assertNotNull(Helper.server().db.find("banners", "title", "新店开业"));
        assertNull(Helper.row(list(mini), "标题：会员日"));
    }
}
