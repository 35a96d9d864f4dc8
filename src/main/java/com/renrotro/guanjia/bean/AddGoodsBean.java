/*
 * Mutable data holder for a goods record that is narrower than AddGoods. It keeps shop, category,
 * price, name, sale, stock and display fields, a typed list of Goods_Resource entries and a list
 * of its own GoodsSpacBean specs. The nested GoodsSpacBean here is a separate class from
 * AddGoods.GoodsSpacBean, so moving data between the two means copying field by field. No class in
 * this file overrides toString, so printing one gives Object's default class-name-and-hash text.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * Has no depot_id, warn_stock, provider_id or grade fields, which AddGoods does have.
 */
public class AddGoodsBean {

    private String shop_id;
    private String shop_cat_id;
    private String shop_cat_path;
    private String shop_price;
    private String market_price;
    private String goods_name;
    private String goods_sn;
    private String goods_unit;
    private int is_sale;
    private int sub_stock;
    private String goods_thumb;
    /**
     * A typed list, unlike the wildcard list in AddGoods, and it is stored and returned by
     * reference.
     */
    private List<Goods_Resource> goods_resource;
    private int online_show;
    private int is_weigh;

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public int getSub_stock() {
        return sub_stock;
    }

    public void setSub_stock(int sub_stock) {
        this.sub_stock = sub_stock;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    /**
     * Returns the same list that was set, so changes made through it show up in this object.
     */
    public List<Goods_Resource> getGoods_resource() {
        return goods_resource;
    }

    public void setGoods_resource(List<Goods_Resource> goods_resource) {
        this.goods_resource = goods_resource;
    }

    public int getOnline_show() {
        return online_show;
    }

    public void setOnline_show(int online_show) {
        this.online_show = online_show;
    }

    public int getIs_weigh() {
        return is_weigh;
    }

    public void setIs_weigh(int is_weigh) {
        this.is_weigh = is_weigh;
    }

    /**
     * Declared among the methods, and its position has no effect on how the field behaves.
     */
    private List<GoodsSpacBean> goods_spac;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_cat_id() {
        return shop_cat_id;
    }

    public void setShop_cat_id(String shop_cat_id) {
        this.shop_cat_id = shop_cat_id;
    }

    public String getShop_cat_path() {
        return shop_cat_path;
    }

    public void setShop_cat_path(String shop_cat_path) {
        this.shop_cat_path = shop_cat_path;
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

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * Holds spac_value in addition to the prices and stock, but none of the royalty, integral or
     * user_price fields of AddGoods.GoodsSpacBean.
     */
    public static class GoodsSpacBean {

        private String product_sn;
        private String shop_price;
        private String market_price;
        private String buying_price;
        private String cost_price;
        /**
         * warn_stock and spec_stock are Strings here while the outer sub_stock is an int, so
         * comparing them with it numerically needs parsing first.
         */
        private String warn_stock;
        private String spec_stock;
        private int is_sale;

        /**
         * A free string with no format enforced by this class.
         */
        private String spac_value;

        public String getSpac_value() {
            return spac_value;
        }

        public void setSpac_value(String spac_value) {
            this.spac_value = spac_value;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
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

        public String getBuying_price() {
            return buying_price;
        }

        public void setBuying_price(String buying_price) {
            this.buying_price = buying_price;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public String getWarn_stock() {
            return warn_stock;
        }

        public void setWarn_stock(String warn_stock) {
            this.warn_stock = warn_stock;
        }

        public String getSpec_stock() {
            return spec_stock;
        }

        public void setSpec_stock(String spec_stock) {
            this.spec_stock = spec_stock;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }
    }

    /**
     * One resource entry with an int type and three free strings, none of which are checked.
     */
    public static class Goods_Resource{

        /**
         * Defaults to 0 when unset, and this class gives the value no meaning.
         */
        private int resource_type;
        private String resource_url;
        private String resource_thumb_url;
        private String resource_desc;

        public int getResource_type() {
            return resource_type;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public String getResource_url() {
            return resource_url;
        }

        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }

        public String getResource_thumb_url() {
            return resource_thumb_url;
        }

        public void setResource_thumb_url(String resource_thumb_url) {
            this.resource_thumb_url = resource_thumb_url;
        }

        public String getResource_desc() {
            return resource_desc;
        }

        public void setResource_desc(String resource_desc) {
            this.resource_desc = resource_desc;
        }
    }
}
