/*
 * Holds one shop's settings as a mutable bean in which each private field has a plain getter and
 * setter that read or replace it with no checks, conversion or defaults beyond Java's own. The
 * shop_imgs list carries nested ShopImgsBean entries, each a title and a resource_url string. No
 * method reads more than one field, so fields can be set in any order and none depends on another.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * A new instance has every String field and the list null and both int fields 0, so code that
 * reads it before all setters have run must handle those values.
 */
public class Mendianbaocun {

    private String shopname;
    private String logo;
    private String tel;
    private String qq;
    private String wangwang;
    /**
     * An int, unlike the String-typed parent_shop_id, so an unset area id reads as 0 and cannot be
     * told apart from a real 0.
     */
    private int area_id;
    private String area_path;
    private String area_path_cn;
    private String address;
    private String shop_desc;
    private String online_shop;
    /**
     * The settings from here down to userscore_ratio are kept as Strings, not booleans or numbers,
     * so callers must compare or parse the text themselves; a null means the setter was never
     * called or was given null.
     */
    private String godown_entry_apply;
    private String cost_calcuation;
    private String allow_negative_stock;
    private String total_price_reduction_type;
    private String inventory_apply;
    private String shop_goods_type;
    private String moling_type;
    private String use_rankscore;
    private String rankscore_ratio;
    private String use_userscore;
    private String userscore_ratio;
    /**
     * An int with no range check, so any value is accepted and an unset one reads as 0.
     */
    private int store_type;
    private String phone;
    /**
     * Declared after the other fields and with its accessors placed before shop_imgs; where a
     * member sits has no effect on behaviour.
     */
    private String parent_shop_id;

    public String getParent_shop_id() {
        return parent_shop_id;
    }

    public void setParent_shop_id(String parent_shop_id) {
        this.parent_shop_id = parent_shop_id;
    }

    /**
     * The getter hands out and the setter stores the same List reference, so changes a caller
     * makes to the list or to its elements show through this bean; the list is null until set.
     */
    private List<ShopImgsBean> shop_imgs;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWangwang() {
        return wangwang;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_path() {
        return area_path;
    }

    public void setArea_path(String area_path) {
        this.area_path = area_path;
    }

    public String getArea_path_cn() {
        return area_path_cn;
    }

    public void setArea_path_cn(String area_path_cn) {
        this.area_path_cn = area_path_cn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getOnline_shop() {
        return online_shop;
    }

    public void setOnline_shop(String online_shop) {
        this.online_shop = online_shop;
    }

    public String getGodown_entry_apply() {
        return godown_entry_apply;
    }

    public void setGodown_entry_apply(String godown_entry_apply) {
        this.godown_entry_apply = godown_entry_apply;
    }

    public String getCost_calcuation() {
        return cost_calcuation;
    }

    public void setCost_calcuation(String cost_calcuation) {
        this.cost_calcuation = cost_calcuation;
    }

    public String getAllow_negative_stock() {
        return allow_negative_stock;
    }

    public void setAllow_negative_stock(String allow_negative_stock) {
        this.allow_negative_stock = allow_negative_stock;
    }

    public String getTotal_price_reduction_type() {
        return total_price_reduction_type;
    }

    public void setTotal_price_reduction_type(String total_price_reduction_type) {
        this.total_price_reduction_type = total_price_reduction_type;
    }

    public String getInventory_apply() {
        return inventory_apply;
    }

    public void setInventory_apply(String inventory_apply) {
        this.inventory_apply = inventory_apply;
    }

    public String getShop_goods_type() {
        return shop_goods_type;
    }

    public void setShop_goods_type(String shop_goods_type) {
        this.shop_goods_type = shop_goods_type;
    }

    public String getMoling_type() {
        return moling_type;
    }

    public void setMoling_type(String moling_type) {
        this.moling_type = moling_type;
    }

    public String getUse_rankscore() {
        return use_rankscore;
    }

    public void setUse_rankscore(String use_rankscore) {
        this.use_rankscore = use_rankscore;
    }

    public String getRankscore_ratio() {
        return rankscore_ratio;
    }

    public void setRankscore_ratio(String rankscore_ratio) {
        this.rankscore_ratio = rankscore_ratio;
    }

    public String getUse_userscore() {
        return use_userscore;
    }

    public void setUse_userscore(String use_userscore) {
        this.use_userscore = use_userscore;
    }

    public String getUserscore_ratio() {
        return userscore_ratio;
    }

    public void setUserscore_ratio(String userscore_ratio) {
        this.userscore_ratio = userscore_ratio;
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns null rather than an empty list when nothing was set, so iterating the result needs a
     * null check first.
     */
    public List<ShopImgsBean> getShop_imgs() {
        return shop_imgs;
    }

    public void setShop_imgs(List<ShopImgsBean> shop_imgs) {
        this.shop_imgs = shop_imgs;
    }

    /**
     * Static nested class, so an image entry holds no link to the Mendianbaocun that lists it and
     * can be created and filled on its own.
     */
    public static class ShopImgsBean {

        private String title;
        private String resource_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getResource_url() {
            return resource_url;
        }

        /**
         * Stores the text as given, with no format or emptiness check.
         */
        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }
    }
}
