/*
 * Opens each listed activity under Robolectric after Helper.login, gives every one the same role
 * object as its "data" extra, and records each screen that throws or ends up finishing or without
 * a content view. Failures are collected rather than thrown, so one run reports all of them, and
 * the test passes only when nothing was recorded.
 */
package com.renrotro.guanjia;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.renrotro.guanjia.bean.ShopUserAccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The screens that nothing in the app starts open under the host, as it would start them, each with its content. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void eachOpens() throws Exception {
        Helper.login();
        String[] screens = {"MerchandisingActivity", "EditCommodityActivity", "StockListActivity", "EditUserActivity",
                "WangDianOrderActivity", "UserXieyiActivity", "IDCardActivity", "GoodAddFileActivity", "Huiyuancongzhifenxi",
                "TaiTouActivity", "XieyiActivity", "UserPermissionsActivity", "GoodsClassifyActivity", "Main3Activity",
                "AddAdActivity", "AddUnitActivity", "CashierYeJiActivity", "MenDianSetActivity", "fragment.Main2Activity"};
        StringBuilder failed = new StringBuilder();
        for (String name : screens) {
            try {
                // A name that contains a dot already carries its subpackage, so
                // "fragment.Main2Activity" is looked up under MVP, while every other name is
                // looked up under MVP.activity.
                Class<? extends Activity> screen = Class.forName("com.renrotro.guanjia.MVP." + (name.contains(".") ? name : "activity." + name)).asSubclass(Activity.class);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
                // The role editor is given the role it edits.
                intent.putExtra("data", new Gson().fromJson("{\"id\":3,\"role_name\":\"收银员\",\"role_desc\":\"收银\",\"status\":1,\"shop_id\":1}", ShopUserAccountBean.class));
                Activity opened = Helper.start(screen, intent);
                Helper.pass(500);
                if (opened.isFinishing() || opened.findViewById(android.R.id.content) == null) failed.append(name).append(" closed\n");
            } catch (Throwable t) {
                // Catching Throwable stops a missing class or a failed start from ending the loop,
                // so the later screens are still tried.
                failed.append(name).append(": ").append(t).append('\n');
            }
        }
        // Comparing with the empty string makes a failing assertion print every failed screen, one
        // per line.
        assertEquals("", failed.toString());
    }
}
