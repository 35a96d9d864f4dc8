/*
 * Describes one category node with id, pid, sort and cat_name; sub_cat holds children of this same
 * class, so categories nest to any depth and Serializable covers the whole tree.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsTypeBean implements Serializable {
    private int id;
    private int pid;
    private int sort;
    private String cat_name;
    private List<ShopGoodsTypeBean> sub_cat;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getSort() {
        return sort;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<ShopGoodsTypeBean> getSub_cat() {
        return sub_cat;
    }
}
