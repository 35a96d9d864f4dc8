/*
 * Holds one row of goods_name, goods_thumb, shop_price and the totals sum_goods_price and
 * sum_goods_number; all are Strings stored as given, and nothing here derives one from another.
 */
package com.renrotro.guanjia.bean;

public class XiaoShouHuiZongBean {
    private String goods_name;
    private String sum_goods_price;
    private String shop_price;
    private String sum_goods_number;
    private String goods_thumb;

    public String getGoods_name() {
        return goods_name;
    }

    public String getSum_goods_price() {
        return sum_goods_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getSum_goods_number() {
        return sum_goods_number;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }
}
