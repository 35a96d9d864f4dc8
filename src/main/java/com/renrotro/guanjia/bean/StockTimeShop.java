/*
 * Holds one row with goods_thumb, goods_name, product_sn, godown_entry_sn, create_time,
 * supply_price, deadline and goods_number. Every field is a String, dates and numbers included, so
 * parse deadline and create_time before comparing them and the number fields before any
 * arithmetic.
 */
package com.renrotro.guanjia.bean;

public class StockTimeShop {
    private String goods_thumb;
    private String goods_name;
    private String product_sn;
    private String godown_entry_sn;
    private String create_time;
    private String supply_price;
    private String deadline;
    private String goods_number;

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getProduct_sn() {
        return product_sn;
    }

    public String getGodown_entry_sn() {
        return godown_entry_sn;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getSupply_price() {
        return supply_price;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getGoods_number() {
        return goods_number;
    }
}
