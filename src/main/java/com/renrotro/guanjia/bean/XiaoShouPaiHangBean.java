/*
 * Holds a goods row with int id plus goods_name, goods_sn, sale_num and goods_thumb; sale_num is a
 * String, and string order puts "10" before "9", so parse it before ranking.
 */
package com.renrotro.guanjia.bean;

public class XiaoShouPaiHangBean {
    private int id;
    private String goods_name;
    private String goods_sn;
    private String sale_num;
    private String goods_thumb;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }
}
