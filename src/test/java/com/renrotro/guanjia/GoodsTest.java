package com.renrotro.guanjia;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrotro.guanjia.MVP.activity.CheckClassifyActivity;
import com.renrotro.guanjia.MVP.activity.CheckUnitActivity;
import com.renrotro.guanjia.MVP.activity.GoodAddFileActivity2;
import com.renrotro.guanjia.MVP.activity.MainActivity;
import com.renrotro.guanjia.MVP.activity.RemarkManageActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        Helper.waitUntil(() -> Helper.server().calls().contains("admin/depot_list.qdy"));
        Helper.type(add, R.id.edt_name, "雪碧330ml");
        Helper.type(add, R.id.edt_tiaoma, "6901939621240");

        Helper.click(add, R.id.ll_spfenlei);
        Activity classify = Helper.follow(add);
        Helper.waitUntil(() -> ((RecyclerView) classify.findViewById(R.id.lv_classify1)).getAdapter().getItemCount() > 0);
        Helper.tap(classify, "饮料");
        Helper.tap(classify, "碳酸饮料");
        Helper.click(classify, R.id.tv_right_txt);
        Helper.returnTo(add, classify);
        assertEquals("饮料 碳酸饮料", ((TextView) add.findViewById(R.id.tv_spfenlei)).getText().toString());

        Helper.click(add, R.id.ll_spdanwei);
        Activity unit = Helper.follow(add);
        Helper.waitUntil(() -> Helper.find(unit.getWindow().getDecorView(), "瓶") != null);
        Helper.tap(unit, "瓶");
        Helper.returnTo(add, unit);

        Helper.click(add, R.id.ll_showmore);
        Helper.click(add, R.id.ll_spbeizhu);
        Activity remark = Helper.follow(add);
        Helper.waitUntil(() -> Helper.find(remark.getWindow().getDecorView(), "口味") != null);
        Helper.tap(remark, "口味");
        Helper.returnTo(add, remark);

        Helper.type(add, R.id.edt_spjinjia, "1.80");
        Helper.type(add, R.id.edt_spxiaoshoujia, "3.00");
        Helper.type(add, R.id.edt_kucunshu, "24");

        RecyclerView pictures = add.findViewById(R.id.rv_image);
        pictures.getChildAt(0).performClick();
        Helper.pick(0);
        Helper.pickPicture(add, Helper.picture("sprite.png"));
        Helper.waitUntil(() -> pictures.getAdapter().getItemCount() == 2);

        Helper.click(add, R.id.tv_shangjiaxiaoshou);
        Helper.waitUntil(() -> add.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = Helper.server().db.find("goods", "goods_name", "雪碧330ml");
        assertEquals("3.00", stored.get("shop_price").getAsString());
        assertEquals("5", stored.get("shop_cat_id").getAsString());
        assertEquals("瓶", stored.get("goods_unit").getAsString());
        assertEquals(1, stored.get("is_sale").getAsInt());
        assertTrue(stored.get("goods_thumb").getAsString().contains(Helper.server().ossRoot() + "/upload/business/S10001_0_"));
        assertNotNull(Helper.server().oss.objects.get(stored.get("goods_thumb").getAsString().replace(Helper.server().ossRoot(), "")));
    }
}
