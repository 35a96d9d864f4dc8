/*
 * Holds an edited goods detail for saving: a smaller set of goods fields than SaveEditGoodBean,
 * plus a goods_spac list with one GoodsSpacBean per spec. Several values that SaveEditGoodBean
 * keeps as Strings are ints here, among them shop_cat_id, warn_stock and remark_group_id. Callers
 * fill it through setters and read it back through getters, and no method validates, copies or
 * converts a value. No toString is defined, so printing the bean yields Object's
 * class-name-and-hash form.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * 商品详情  修改保存
 */
public class SaveEditGoodBean2 {

    private String goods_sn;
    /**
     * An int defaulting to 0, so a bean whose category was never set looks the same as one set to
     * category 0.
     */
    private int shop_cat_id;
    private String shop_cat_path;
    private String shop_cat_path_cn;
    private String goods_thumb;
    private int online_show;
    private String goods_name;
    /**
     * Prices stay Strings, so text such as "12.50" keeps its trailing zero exactly as given.
     */
    private String shop_price;
    private String market_price;
    /**
     * An int here, so a value parsed from text must be converted before setWarn_stock.
     */
    private int warn_stock;
    private String goods_unit;
    private int is_weigh;
    private int remark_group_id;
    private String guige;
    private String sub_stock;
    private String production_place;
    private String grade;
    /**
     * Null until setGoods_spac is called.
     */
    private List<GoodsSpacBean> goods_spac;

    public String getShop_cat_path_cn() {
        return shop_cat_path_cn;
    }

    public void setShop_cat_path_cn(String shop_cat_path_cn) {
        this.shop_cat_path_cn = shop_cat_path_cn;
    }

    /**
     * sub_stock stays a String while warn_stock above is an int.
     */
    public String getSub_stock() {
        return sub_stock;
    }

    public void setSub_stock(String sub_stock) {
        this.sub_stock = sub_stock;
    }

    public String getProduction_place() {
        return production_place;
    }

    public void setProduction_place(String production_place) {
        this.production_place = production_place;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public int getShop_cat_id() {
        return shop_cat_id;
    }

    public void setShop_cat_id(int shop_cat_id) {
        this.shop_cat_id = shop_cat_id;
    }

    public String getShop_cat_path() {
        return shop_cat_path;
    }

    public void setShop_cat_path(String shop_cat_path) {
        this.shop_cat_path = shop_cat_path;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public int getOnline_show() {
        return online_show;
    }

    public void setOnline_show(int online_show) {
        this.online_show = online_show;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public int getWarn_stock() {
        return warn_stock;
    }

    public void setWarn_stock(int warn_stock) {
        this.warn_stock = warn_stock;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public int getIs_weigh() {
        return is_weigh;
    }

    public void setIs_weigh(int is_weigh) {
        this.is_weigh = is_weigh;
    }

    public int getRemark_group_id() {
        return remark_group_id;
    }

    public void setRemark_group_id(int remark_group_id) {
        this.remark_group_id = remark_group_id;
    }

    /**
     * Returns the stored list itself, so callers that change it change this bean.
     */
    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    /**
     * Keeps the caller's list reference without copying; null is accepted.
     */
    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * Spec row with an int id, unlike SaveEditGoodBean.GoodsSpacBean, whose id is a String; this
     * one has no spac_ids, promote_price, spec stock or user_price.
     */
    public static class GoodsSpacBean {
        private int id;
        private String shop_price;
        private String market_price;
        private int warn_stock;
        private String product_sn;
        /**
         * royalty, integral and royalty_type read 0 until set.
         */
        private int royalty;
        private int integral;
        private int royalty_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public int getWarn_stock() {
            return warn_stock;
        }

        public void setWarn_stock(int warn_stock) {
            this.warn_stock = warn_stock;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        public int getRoyalty() {
            return royalty;
        }

        public void setRoyalty(int royalty) {
            this.royalty = royalty;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getRoyalty_type() {
            return royalty_type;
        }

        public void setRoyalty_type(int royalty_type) {
            this.royalty_type = royalty_type;
        }
    }
}
