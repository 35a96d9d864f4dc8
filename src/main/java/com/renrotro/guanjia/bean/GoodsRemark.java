/*
 * Describes one remark group of a product: the group's chosen remark ids, text and price, plus its
 * list of individual remark items, each with its own name and price. ItemListBean is Comparable,
 * so a list of items sorts into ascending id order with Collections.sort or a TreeSet.
 */
package com.renrotro.guanjia.bean;

import android.support.annotation.NonNull;

import java.util.List;

public class GoodsRemark {

    private int id;
    private int platform_id;
    private int shop_id;
    private int remark_group_id;
    private String remark_ids;
    private String remark_items;
    private double remark_price;
    private String remark_cat_name;
    private int is_signal;
    /**
     * Null until setItem_list is called.
     */
    private List<ItemListBean> item_list;

    /**
     * Returns "" for null without storing it, so the field itself stays null.
     */
    public String getRemark_ids() {
        if (remark_ids == null) return "";

        return remark_ids;
    }

    public void setRemark_ids(String remark_ids) {
        this.remark_ids = remark_ids;
    }

    public String getRemark_items() {
        if (remark_items == null) return "";
        return remark_items;
    }

    public void setRemark_items(String remark_items) {
        this.remark_items = remark_items;
    }

    /**
     * Stored independently of item_list; nothing here sums the item prices into it.
     */
    public double getRemark_price() {
        return remark_price;
    }

    public void setRemark_price(double remark_price) {
        this.remark_price = remark_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public int getRemark_group_id() {
        return remark_group_id;
    }

    public void setRemark_group_id(int remark_group_id) {
        this.remark_group_id = remark_group_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getRemark_cat_name() {
        return remark_cat_name;
    }

    public void setRemark_cat_name(String remark_cat_name) {
        this.remark_cat_name = remark_cat_name;
    }

    /**
     * An int flag that defaults to 0; no range is enforced.
     */
    public int getIs_signal() {
        return is_signal;
    }

    public void setIs_signal(int is_signal) {
        this.is_signal = is_signal;
    }

    /**
     * Returns the live list, so sorting it in place reorders this group's items.
     */
    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemListBean> item_list) {
        this.item_list = item_list;
    }

    /**
     * Natural order uses id alone, so two items with the same id but different names or prices
     * compare as 0. A TreeSet keeps only one of them.
     */
    public static class ItemListBean implements Comparable<ItemListBean>  {

        private int id;
        private int platform_id;
        private int shop_id;
        private int remark_group_id;
        private int remark_cat_id;
        private String remark_name;
        private double remark_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getRemark_group_id() {
            return remark_group_id;
        }

        public void setRemark_group_id(int remark_group_id) {
            this.remark_group_id = remark_group_id;
        }

        public int getRemark_cat_id() {
            return remark_cat_id;
        }

        public void setRemark_cat_id(int remark_cat_id) {
            this.remark_cat_id = remark_cat_id;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public void setRemark_name(String remark_name) {
            this.remark_name = remark_name;
        }

        public double getRemark_price() {
            return remark_price;
        }

        public void setRemark_price(double remark_price) {
            this.remark_price = remark_price;
        }

        /**
         * Compares with explicit branches instead of subtracting, so extreme ids cannot overflow.
         * For ids 3 versus 7 it returns -1, for 7 versus 3 it returns 1, and for equal ids 0. A
         * null argument throws NullPointerException at o.getId().
         */
        @Override
        public int compareTo(@NonNull ItemListBean o) {
            if (this.id < o.getId()) {
                return -1;
            }else if ( this.id > o.getId()) {
                return 1;
            }else
                return 0;
        }
    }
}
