/*
 * Holds one product as a mutable record. It keeps the product's prices, stock, sale and weighing
 * flags, and the chosen remark text and price, plus two lists: its spec entries (GoodsSpacBean)
 * and its remark groups (GoodsRemark). Callers fill it through setters, or make a working copy
 * with the copy constructor, then read values back through getters. Some getters turn a null
 * string into an empty one, each in its own way. The nested GoodsSpacBean is a separate flat
 * holder for one spec entry; it keeps its prices as strings and its stock in two distinct fields.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods itself does not implement Serializable, unlike its nested GoodsSpacBean, so a Goods cannot
 * be handed to Java serialization as it stands.
 */
public class Goods {
    private String id;
    private String goods_sn;
    private String goods_name;
    private String goods_thumb;
    /**
     * Prices here are doubles, while GoodsSpacBean keeps the same-named prices as strings, so
     * values moved between the two need parsing or formatting by the caller.
     */
    private double market_price;
    private double shop_price;
    /**
     * Stock is a double, so fractional amounts such as 2.5 are kept exactly as set.
     */
    private double goods_stock;
    /**
     * sale_num is a String here but an int in GoodsSpacBean; nothing in this class converts
     * between them.
     */
    private String sale_num;
    private String is_sale;
    /**
     * is_weigh, Isweigh_Pack and Goods_weigh are three independent ints; setting one never changes
     * the others.
     */
    private int is_weigh;
    private String goods_unit;
    private String prom_price_type;
    /**
     * A plain int that defaults to 0; nothing here checks it against the size of goods_spac, so
     * any caller using it as a list index must bounds-check it first.
     */
    private int checkspac_index;
    /**
     * These three remark fields share names with fields in GoodsRemark but are separate values;
     * updating a GoodsRemark does not update them.
     */
    private String remark_ids;
    private String remark_items;
    private double remark_price;
    private String shop_cat_path_cn;
    private String grade;
    private String guige;
    private String jinjia;
    private String production_place;

    /**
     * Both lists stay null until a setter assigns them.
     */
    private List<GoodsSpacBean> goods_spac;
    private List<GoodsRemark> goods_remark;

    /**
     * Defaults to 0.0 and is stored exactly as set, with no check against goods_stock.
     */
    private double buy_size;
    private int Isweigh_Pack;
    private int Goods_weigh;

    /**
     * A boxed Boolean has three states: null when never set, true, or false. Unboxing the null
     * into a boolean throws NullPointerException.
     */
    private Boolean isCheck;

    private int online_show;

    /**
     * Leaves every object field null and every number zero. That includes goods_spac, so passing
     * such an object straight to the copy constructor fails.
     */
    public Goods() {
    }

    //复制构造函数
    public Goods(Goods g){
        // Copies field by field. Strings and numbers are immutable or primitive, so later setter
        // calls on either object do not affect the other.
        this.id = g.id;
        this.goods_sn = g.goods_sn;
        this.goods_name = g.goods_name;
        this.goods_thumb = g.goods_thumb;
        this.market_price = g.market_price;
        this.shop_price = g.shop_price;
        this.goods_stock = g.goods_stock;
        this.sale_num = g.sale_num;
        this.is_sale = g.is_sale;
        this.is_weigh = g.is_weigh;
        this.goods_unit = g.goods_unit;
        this.prom_price_type = g.prom_price_type;
        this.checkspac_index = g.checkspac_index;
        this.remark_ids = g.remark_ids;
        this.remark_items = g.remark_items;
        this.remark_price = g.remark_price;
        this.jinjia = g.jinjia;
        this.online_show = g.online_show;
        // The remark list reference is shared, not copied, so adding or removing groups through
        // either Goods shows up in both.
        this.goods_remark = g.goods_remark;
        // Builds a new list holding the same GoodsSpacBean objects. Adding or removing specs on
        // the copy leaves the original's list alone, but editing a spec's fields changes it for
        // both. g.goods_spac must be non-null, because the ArrayList constructor throws
        // NullPointerException on null.
        this.goods_spac = new ArrayList<>(g.goods_spac);
        this.buy_size = g.buy_size;
        this.shop_cat_path_cn = g.shop_cat_path_cn;
        this.production_place = g.production_place;
        this.grade = g.grade;
        this.guige = g.guige;
        this.Isweigh_Pack = g.Isweigh_Pack;
        this.Goods_weigh = g.Goods_weigh;
        // The same Boolean object is copied, including null when it was never set.
        this.isCheck = g.isCheck;
    }

    /**
     * Unlike getRemark_ids, this writes the empty string back into the field. After the first call
     * the object no longer holds null, and a copy made afterwards carries "" as well.
     */
    public String getJinjia() {
        if (this.jinjia == null) this.jinjia = "";
        return jinjia;
    }

    public void setJinjia(String jinjia) {
        this.jinjia = jinjia;
    }

    public int getOnline_show() {
        return online_show;
    }

    public void setOnline_show(int online_show) {
        this.online_show = online_show;
    }

    public int getGoods_weigh() {
        return Goods_weigh;
    }

    public void setGoods_weigh(int goods_weigh) {
        Goods_weigh = goods_weigh;
    }

    public int getIsweigh_Pack() {
        return Isweigh_Pack;
    }

    public void setIsweigh_Pack(int isweigh_Pack) {
        Isweigh_Pack = isweigh_Pack;
    }

    /**
     * May return null if setCheck was never called or was given null.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getProduction_place() {
        return production_place;
    }

    public void setProduction_place(String production_place) {
        this.production_place = production_place;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getShop_cat_path_cn() {
        return shop_cat_path_cn;
    }

    public void setShop_cat_path_cn(String shop_cat_path_cn) {
        this.shop_cat_path_cn = shop_cat_path_cn;
    }

    /**
     * The null-to-empty swap happens only in the returned value; the field stays null, so the copy
     * constructor still copies null.
     */
    public String getRemark_ids() {
        if (remark_ids == null) return "";
        return remark_ids;
    }

    public void setRemark_ids(String remark_ids) {
        this.remark_ids = remark_ids;
    }

    /**
     * toString reads the field directly, so it prints remark_items='null' even though this getter
     * returns "".
     */
    public String getRemark_items() {
        if (remark_items == null) return "";
        return remark_items;
    }

    public void setRemark_items(String remark_items) {
        this.remark_items = remark_items;
    }

    public double getRemark_price() {
        return remark_price;
    }

    public void setRemark_price(double remark_price) {
        this.remark_price = remark_price;
    }

    /**
     * Returns the live list, so changes made by the caller go straight into this object and into
     * any copy that shares it.
     */
    public List<GoodsRemark> getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(List<GoodsRemark> goods_remark) {
        this.goods_remark = goods_remark;
    }

    public int getCheckspac_index() {
        return checkspac_index;
    }

    /**
     * Stores any int, negative ones included, without validation.
     */
    public void setCheckspac_index(int checkspac_index) {
        this.checkspac_index = checkspac_index;
    }

    public String getProm_price_type() {
        return prom_price_type;
    }

    public void setProm_price_type(String prom_price_type) {
        this.prom_price_type = prom_price_type;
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

    /**
     * Returns the stored value unchanged; no rounding is applied to fractional sizes.
     */
    public double getBuy_size() {
        return buy_size;
    }

    public void setBuy_size(double buy_size) {
        this.buy_size = buy_size;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public double getMarket_price() {
        return market_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public double getShop_price() {
        return shop_price;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    public double getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(double goods_stock) {
        this.goods_stock = goods_stock;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    /**
     * Returns the live list. After a copy-constructor copy, this list is distinct from the
     * original's, but its elements are the same objects.
     */
    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    /**
     * Stores the given reference, not a copy. A null here makes a later copy-constructor call on
     * this object throw.
     */
    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * Dumps only a subset of fields: jinjia, grade, guige, production_place, shop_cat_path_cn,
     * remark_ids, online_show and the two weigh ints are left out. Two goods differing only in
     * those print identically.
     */
    @Override
    public String toString() {
        // Null strings print as 'null'. For example, id "5" with no name gives "Goods{id='5',
        // goods_sn='null', goods_name='null', ...". The lists print through their elements'
        // toString, and neither nested bean shown overrides it.
        return "Goods{" +
                "id='" + id + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", market_price=" + market_price +
                ", shop_price=" + shop_price +
                ", goods_stock=" + goods_stock +
                ", sale_num='" + sale_num + '\'' +
                ", is_sale='" + is_sale + '\'' +
                ", is_weigh=" + is_weigh +
                ", goods_unit='" + goods_unit + '\'' +
                ", prom_price_type='" + prom_price_type + '\'' +
                ", remark_items='" + remark_items + '\'' +
                ", remark_price=" + remark_price +
                ", checkspac_index=" + checkspac_index +
                ", goods_remark=" + goods_remark +
                ", goods_spac=" + goods_spac +
                ", buy_size=" + buy_size +
                ", isCheck=" + isCheck +
                '}';
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
     * class shape; adding or removing fields makes previously serialized instances unreadable.
     */
    public static class GoodsSpacBean implements Serializable {
        private int id;
        private int shop_id;
        private int goods_id;
        private String spac_ids;
        /**
         * spac_value, spac_mark, spac_img and uin are typed Object, so they accept any type, and
         * readers must check or cast what they get.
         */
        private Object spac_value;
        private String product_sn;
        /**
         * All five price fields are strings; no parsing happens here, and a null or non-numeric
         * value only fails when a caller parses it.
         */
        private String market_price;
        private String shop_price;
        private String buying_price;
        private String cost_price;
        private String pro_supply_price;
        private int sale_num;
        /**
         * spec_stock (int) and spac_stock (double) are two separate fields with near-identical
         * names; each setter touches only its own.
         */
        private int spec_stock;
        private double spac_stock;
        private int warn_stock;
        private Object spac_mark;
        /**
         * is_gift, is_default and is_sale are int flags that default to 0 when never set.
         */
        private int is_gift;
        private String promote_price;
        private int provider_id;
        private Object spac_img;
        private int is_default;
        private Object uin;
        private int is_sale;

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

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }


        public Object getSpac_value() {
            return spac_value;
        }

        public void setSpac_value(Object spac_value) {
            this.spac_value = spac_value;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(int provider_id) {
            this.provider_id = provider_id;
        }

        /**
         * Returns the double stock, not the int spec_stock.
         */
        public double getSpac_stock() {
            return spac_stock;
        }

        public void setSpac_stock(double spac_stock) {
            this.spac_stock = spac_stock;
        }

        public String getPro_supply_price() {
            return pro_supply_price;
        }

        public void setPro_supply_price(String pro_supply_price) {
            this.pro_supply_price = pro_supply_price;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getSpac_ids() {
            return spac_ids;
        }

        public void setSpac_ids(String spac_ids) {
            this.spac_ids = spac_ids;
        }

        public Object getUin() {
            return uin;
        }

        public void setUin(Object uin) {
            this.uin = uin;
        }

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the int stock field, which is independent of spac_stock.
         */
        public int getSpec_stock() {
            return spec_stock;
        }

        public void setSpec_stock(int spec_stock) {
            this.spec_stock = spec_stock;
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

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getWarn_stock() {
            return warn_stock;
        }

        public void setWarn_stock(int warn_stock) {
            this.warn_stock = warn_stock;
        }

        public Object getSpac_mark() {
            return spac_mark;
        }

        public void setSpac_mark(Object spac_mark) {
            this.spac_mark = spac_mark;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        /**
         * This flag is an int, while Goods.is_sale is a String, so comparing the two needs a
         * conversion.
         */
        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

    }
}
