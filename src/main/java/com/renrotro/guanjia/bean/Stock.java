/*
 * Holds one stock row for a goods item and its spac data as a plain mutable bean. Every field
 * starts at its Java default (null, 0, 0.0) and changes only through its setter, which does no
 * checks or conversion. Prices, costs and stock counts are kept as strings, so any sum, margin or
 * comparison needs parsing by the caller. The nested GoodsSpacBean carries per-spac rows with
 * numeric ids and counts, and a Stock reaches a list of them through goods_spac. Both classes
 * implement Serializable and build readable dumps in toString, which only read fields and change
 * nothing.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID declared, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field changes it, and a Stock serialized before such a change
 * then fails to read back with InvalidClassException. Serializing also walks spac_value and
 * goods_spac, so whatever elements those lists hold at that moment must be serializable too.
 */
public class Stock implements Serializable {

    private String id;
    private String goods_id;
    private String spac_id;
    private String goods_sn;
    private String goods_name;
    private String goods_thumb;
    private String goods_unit;
    private String product_sn;
    private String spac_ids;
    /**
     * Stays null until setSpac_value is called; nothing here tells an unset list apart from an
     * empty one.
     */
    private List<SpacValue> spac_value;
    /**
     * From here to total_cost, money and cost values are text, not numbers. "12.50" stays a
     * string, and an empty or null value reaches callers unchanged.
     */
    private String market_price;
    private String shop_price;
    /**
     * spac_stock and warn_stock are strings here, while GoodsSpacBean keeps fields of the same
     * names as int. Copying between the two needs Integer.parseInt one way and String.valueOf the
     * other.
     */
    private String spac_stock;
    private String warn_stock;
    private String average_cost;
    private String gross_profit;
    private String newest_cost;
    private String total_cost;
    /**
     * An int, so an unset value reads as 0 and can't be told apart from an explicit 0.
     */
    private int online_show;
    /**
     * A string here but an int in GoodsSpacBean, so the two is_sale values can't be compared
     * directly.
     */
    private String is_sale;
    /**
     * A double, so a fractional amount such as 1.5 fits; it starts at 0.0.
     */
    private double buy_size;
    /**
     * Boxed Boolean, so it stays null until setCheck runs. A caller that unboxes it into a boolean
     * before then gets a NullPointerException.
     */
    private Boolean isCheck;
    /**
     * An int that starts at 0 when never set.
     */
    private int stockType;
    private String jinjia;
    /**
     * Stays null until setGoods_spac is called; each element is a GoodsSpacBean defined below.
     */
    private List<GoodsSpacBean> goods_spac;
    private String xiaoshoujia;//销售价
    private String huoqishijian;
    private String jifenduihuan;

    /**
     * Fields are joined in declaration order. Strings are wrapped in single quotes, so an unset id
     * prints as id='null', while numbers, the Boolean and the lists print bare. For example, a
     * Stock with only id "7" set begins Stock{id='7', goods_id='null', and later shows
     * online_show=0, buy_size=0.0, isCheck=null, stockType=0. The goods_spac part expands through
     * each GoodsSpacBean's own toString when the list prints its elements. jifenduihuan is the one
     * field this text leaves out.
     */
    @Override
    public String toString() {
        return "Stock{" +
                "id='" + id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", spac_id='" + spac_id + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", goods_unit='" + goods_unit + '\'' +
                ", product_sn='" + product_sn + '\'' +
                ", spac_ids='" + spac_ids + '\'' +
                ", spac_value=" + spac_value +
                ", market_price='" + market_price + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", spac_stock='" + spac_stock + '\'' +
                ", warn_stock='" + warn_stock + '\'' +
                ", average_cost='" + average_cost + '\'' +
                ", gross_profit='" + gross_profit + '\'' +
                ", newest_cost='" + newest_cost + '\'' +
                ", total_cost='" + total_cost + '\'' +
                ", online_show=" + online_show +
                ", is_sale='" + is_sale + '\'' +
                ", buy_size=" + buy_size +
                ", isCheck=" + isCheck +
                ", stockType=" + stockType +
                ", jinjia='" + jinjia + '\'' +
                ", goods_spac=" + goods_spac +
                ", xiaoshoujia='" + xiaoshoujia + '\'' +
                ", huoqishijian='" + huoqishijian + '\'' +
                '}';
    }

    /**
     * The only way to read this value, since toString does not show it.
     */
    public String getJifenduihuan() {
        return jifenduihuan;
    }

    public void setJifenduihuan(String jifenduihuan) {
        this.jifenduihuan = jifenduihuan;
    }

    public String getXiaoshoujia() {
        return xiaoshoujia;
    }

    public void setXiaoshoujia(String xiaoshoujia) {
        this.xiaoshoujia = xiaoshoujia;
    }

    public String getHuoqishijian() {
        return huoqishijian;
    }

    public void setHuoqishijian(String huoqishijian) {
        this.huoqishijian = huoqishijian;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSpac_id() {
        return spac_id;
    }

    public void setSpac_id(String spac_id) {
        this.spac_id = spac_id;
    }

    public String getSpac_ids() {
        return spac_ids;
    }

    public void setSpac_ids(String spac_ids) {
        this.spac_ids = spac_ids;
    }

    public List<SpacValue> getSpac_value() {
        return spac_value;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show through
     * getSpac_value, and null is accepted.
     */
    public void setSpac_value(List<SpacValue> spac_value) {
        this.spac_value = spac_value;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getSpac_stock() {
        return spac_stock;
    }

    public void setSpac_stock(String spac_stock) {
        this.spac_stock = spac_stock;
    }

    public String getWarn_stock() {
        return warn_stock;
    }

    public void setWarn_stock(String warn_stock) {
        this.warn_stock = warn_stock;
    }

    public String getAverage_cost() {
        return average_cost;
    }

    public void setAverage_cost(String average_cost) {
        this.average_cost = average_cost;
    }

    public String getGross_profit() {
        return gross_profit;
    }

    public void setGross_profit(String gross_profit) {
        this.gross_profit = gross_profit;
    }

    public String getNewest_cost() {
        return newest_cost;
    }

    public void setNewest_cost(String newest_cost) {
        this.newest_cost = newest_cost;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getProduct_sn() {
        return product_sn;
    }

    public void setProduct_sn(String product_sn) {
        this.product_sn = product_sn;
    }

    public double getBuy_size() {
        return buy_size;
    }

    public void setBuy_size(double buy_size) {
        this.buy_size = buy_size;
    }

    /**
     * Returns the boxed value, which may be null. The accessor pair is named Check, not IsCheck,
     * even though the field is isCheck.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    /**
     * Passing null puts the flag back into its unset state.
     */
    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public int getOnline_show() {
        return online_show;
    }

    public void setOnline_show(int online_show) {
        this.online_show = online_show;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    /**
     * Keeps the caller's list reference, so rows added to that list afterwards appear in this
     * Stock and in its toString.
     */
    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    public int getStockType() {
        return stockType;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public String getJinjia() {
        return jinjia;
    }

    public void setJinjia(String jinjia) {
        this.jinjia = jinjia;
    }

    /**
     * Per-spac row, Serializable so it can go inside a serialized Stock's goods_spac list. Like
     * Stock, it declares no serialVersionUID, so a change to its fields also breaks reading older
     * serialized data.
     */
    public static class GoodsSpacBean implements Serializable {

        private int id;
        private int shop_id;
        private int goods_id;
        /**
         * Typed as Object, so it holds a value of any class. toString prints it through that
         * value's own toString, or as null. Serializing the row throws NotSerializableException if
         * it holds an object that is not serializable. The same applies to spac_value, spac_mark,
         * user_price, spac_img and royalty.
         */
        private Object uin;
        private String product_sn;
        private String spac_ids;
        private Object spac_value;
        private Object spac_mark;
        /**
         * Prices here, including promote_price, buying_price, cost_price and pro_supply_price, are
         * strings, while counts and ids are ints that read 0 when unset.
         */
        private String market_price;
        private String shop_price;
        private Object user_price;
        private String promote_price;
        /**
         * spec_stock and spac_stock further down are two separate ints; setting one leaves the
         * other unchanged.
         */
        private int spec_stock;
        private int warn_stock;
        private int sale_num;
        /**
         * is_default and is_sale are ints here; Stock keeps its is_sale as a string.
         */
        private int is_default;
        private int is_sale;
        private String buying_price;
        private String cost_price;
        private int provider_id;
        private Object spac_img;
        private int is_gift;
        private Object royalty;
        private int integral;
        private int spac_stock;
        private String pro_supply_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public Object getUin() {
            return uin;
        }

        public void setUin(Object uin) {
            this.uin = uin;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        public String getSpac_ids() {
            return spac_ids;
        }

        public void setSpac_ids(String spac_ids) {
            this.spac_ids = spac_ids;
        }

        public Object getSpac_value() {
            return spac_value;
        }

        public void setSpac_value(Object spac_value) {
            this.spac_value = spac_value;
        }

        public Object getSpac_mark() {
            return spac_mark;
        }

        public void setSpac_mark(Object spac_mark) {
            this.spac_mark = spac_mark;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public Object getUser_price() {
            return user_price;
        }

        public void setUser_price(Object user_price) {
            this.user_price = user_price;
        }

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public int getSpec_stock() {
            return spec_stock;
        }

        public void setSpec_stock(int spec_stock) {
            this.spec_stock = spec_stock;
        }

        public int getWarn_stock() {
            return warn_stock;
        }

        public void setWarn_stock(int warn_stock) {
            this.warn_stock = warn_stock;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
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

        public int getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(int provider_id) {
            this.provider_id = provider_id;
        }

        public Object getSpac_img() {
            return spac_img;
        }

        public void setSpac_img(Object spac_img) {
            this.spac_img = spac_img;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public Object getRoyalty() {
            return royalty;
        }

        public void setRoyalty(Object royalty) {
            this.royalty = royalty;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getSpac_stock() {
            return spac_stock;
        }

        public void setSpac_stock(int spac_stock) {
            this.spac_stock = spac_stock;
        }

        public String getPro_supply_price() {
            return pro_supply_price;
        }

        public void setPro_supply_price(String pro_supply_price) {
            this.pro_supply_price = pro_supply_price;
        }

        /**
         * Every one of the 26 fields is printed in declaration order. Strings are quoted, so an
         * unset product_sn prints product_sn='null'; ints print as numbers, 0 when unset; Object
         * fields print bare.
         */
        @Override
        public String toString() {
            return "GoodsSpacBean{" +
                    "id=" + id +
                    ", shop_id=" + shop_id +
                    ", goods_id=" + goods_id +
                    ", uin=" + uin +
                    ", product_sn='" + product_sn + '\'' +
                    ", spac_ids='" + spac_ids + '\'' +
                    ", spac_value=" + spac_value +
                    ", spac_mark=" + spac_mark +
                    ", market_price='" + market_price + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", user_price=" + user_price +
                    ", promote_price='" + promote_price + '\'' +
                    ", spec_stock=" + spec_stock +
                    ", warn_stock=" + warn_stock +
                    ", sale_num=" + sale_num +
                    ", is_default=" + is_default +
                    ", is_sale=" + is_sale +
                    ", buying_price='" + buying_price + '\'' +
                    ", cost_price='" + cost_price + '\'' +
                    ", provider_id=" + provider_id +
                    ", spac_img=" + spac_img +
                    ", is_gift=" + is_gift +
                    ", royalty=" + royalty +
                    ", integral=" + integral +
                    ", spac_stock=" + spac_stock +
                    ", pro_supply_price='" + pro_supply_price + '\'' +
                    '}';
        }
    }
}
