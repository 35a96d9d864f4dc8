/*
 * Holds the data for one edited goods record: goods-level text fields, two int settings and a list
 * of spec rows, each with its own list of per-rank prices. Three levels of nested types make up
 * the record: the outer bean holds GoodsSpacBean entries in goods_spac, and each of those holds
 * UserPriceBean entries in user_price. Callers fill it through setters and read it through
 * getters. No method parses, validates or copies a value, so whatever text or list is passed in is
 * exactly what is stored and later printed. Its toString methods chain down this tree, so printing
 * the outer bean also prints every spec and rank price.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * 商品的编辑
 */
public class SaveEditGoodBean {

    /**
     * Every String field here starts as null until its setter runs, including ids, prices, times
     * and yes/no flags; a price such as "12.50" and malformed text such as "abc" are stored the
     * same way.
     */
    private String goods_sn;
    private String remark_group_id;
    private String shop_id;
    private String cat_id;
    private String shop_cat_id;
    private String shop_cat_path;
    private String shop_cat_path_cn;
    private String brand_id;
    private String provider_id;
    private String goods_name;
    private String goods_thumb;
    /**
     * The three prices are kept as text, so callers must parse them before comparing; comparing
     * the strings directly would put "9" after "10".
     */
    private String market_price;
    private String shop_price;
    private String promote_price;
    /**
     * Promotion start and end are independent Strings with no format and no ordering enforced
     * between them here.
     */
    private String promote_start_time;
    private String promote_end_time;
    private String promote_ext;
    private String warn_stock;
    private String goods_unit;
    private String goods_weight;
    /**
     * is_sale, is_best, is_hot and is_new are Strings, unlike is_weigh and online_show below,
     * which are ints.
     */
    private String is_sale;
    private String is_best;
    private String is_hot;
    private String is_new;
    private String keywords;
    private String goods_desc;
    private String goods_mobile_desc;
    private String sub_stock;
    private String carriage_template_id;
    private String production_place;
    private String grade;
    private String guige;
    /**
     * These two are primitives, so an untouched bean holds 0 in each and cannot tell "never set"
     * apart from an explicit 0.
     */
    private int is_weigh;
    private int online_show;

    public int getIs_weigh() {
        return is_weigh;
    }

    public void setIs_weigh(int is_weigh) {
        this.is_weigh = is_weigh;
    }

    public int getOnline_show() {
        return online_show;
    }

    public void setOnline_show(int online_show) {
        this.online_show = online_show;
    }

    /**
     * toString prints this list; a null list prints as "null".
     */
    private List<GoodsSpacBean> goods_spac;

    /**
     * Builds a debug string from most fields. is_weigh and online_show are left out, and
     * remark_group_id is printed without quotes, unlike the other Strings. A null goods_spac
     * prints as "null", and an empty list prints as "[]".
     * Each spec is printed by its own toString.
     */
    @Override
    public String toString() {
        // Concatenation turns each null String into the text null inside its quotes, so an unset
        // goods_sn prints as goods_sn='null', the same as the literal text "null".
        return "SaveEditGoodBean{" +
                "goods_sn='" + goods_sn + '\'' +
                ", remark_group_id=" + remark_group_id +
                ", shop_id='" + shop_id + '\'' +
                ", cat_id='" + cat_id + '\'' +
                ", shop_cat_id='" + shop_cat_id + '\'' +
                ", shop_cat_path='" + shop_cat_path + '\'' +
                ", shop_cat_path_cn='" + shop_cat_path_cn + '\'' +
                ", brand_id='" + brand_id + '\'' +
                ", provider_id='" + provider_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", market_price='" + market_price + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", promote_price='" + promote_price + '\'' +
                ", promote_start_time='" + promote_start_time + '\'' +
                ", promote_end_time='" + promote_end_time + '\'' +
                ", promote_ext='" + promote_ext + '\'' +
                ", warn_stock='" + warn_stock + '\'' +
                ", goods_unit='" + goods_unit + '\'' +
                ", goods_weight='" + goods_weight + '\'' +
                ", is_sale='" + is_sale + '\'' +
                ", is_best='" + is_best + '\'' +
                ", is_hot='" + is_hot + '\'' +
                ", is_new='" + is_new + '\'' +
                ", keywords='" + keywords + '\'' +
                ", goods_desc='" + goods_desc + '\'' +
                ", goods_mobile_desc='" + goods_mobile_desc + '\'' +
                ", sub_stock='" + sub_stock + '\'' +
                ", carriage_template_id='" + carriage_template_id + '\'' +
                ", production_place='" + production_place + '\'' +
                ", grade='" + grade + '\'' +
                ", guige='" + guige + '\'' +
                ", goods_spac=" + goods_spac +
                '}';
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    /**
     * remark_group_id is a String here but an int in SaveEditGoodBean2, so moving it between the
     * two beans needs a conversion such as Integer.parseInt, which throws NumberFormatException on
     * null or non-digit text.
     */
    public String getRemark_group_id() {
        return remark_group_id;
    }

    public void setRemark_group_id(String remark_group_id) {
        this.remark_group_id = remark_group_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * shop_cat_id is a String here and an int in SaveEditGoodBean2; the same conversion rule
     * applies when copying between them.
     */
    public String getShop_cat_id() {
        return shop_cat_id;
    }

    public void setShop_cat_id(String shop_cat_id) {
        this.shop_cat_id = shop_cat_id;
    }

    /**
     * The path and its display text shop_cat_path_cn have separate setters and nothing keeps them
     * in step, so changing one does not update the other.
     */
    public String getShop_cat_path() {
        return shop_cat_path;
    }

    public void setShop_cat_path(String shop_cat_path) {
        this.shop_cat_path = shop_cat_path;
    }

    public String getShop_cat_path_cn() {
        return shop_cat_path_cn;
    }

    public void setShop_cat_path_cn(String shop_cat_path_cn) {
        this.shop_cat_path_cn = shop_cat_path_cn;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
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

    public String getPromote_price() {
        return promote_price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public String getPromote_start_time() {
        return promote_start_time;
    }

    public void setPromote_start_time(String promote_start_time) {
        this.promote_start_time = promote_start_time;
    }

    public String getPromote_end_time() {
        return promote_end_time;
    }

    public void setPromote_end_time(String promote_end_time) {
        this.promote_end_time = promote_end_time;
    }

    public String getPromote_ext() {
        return promote_ext;
    }

    public void setPromote_ext(String promote_ext) {
        this.promote_ext = promote_ext;
    }

    /**
     * warn_stock is a String here, an int in SaveEditGoodBean2 and a String again in this class's
     * GoodsSpacBean.
     */
    public String getWarn_stock() {
        return warn_stock;
    }

    public void setWarn_stock(String warn_stock) {
        this.warn_stock = warn_stock;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getIs_best() {
        return is_best;
    }

    public void setIs_best(String is_best) {
        this.is_best = is_best;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getGoods_mobile_desc() {
        return goods_mobile_desc;
    }

    public void setGoods_mobile_desc(String goods_mobile_desc) {
        this.goods_mobile_desc = goods_mobile_desc;
    }

    public String getSub_stock() {
        return sub_stock;
    }

    public void setSub_stock(String sub_stock) {
        this.sub_stock = sub_stock;
    }

    public String getCarriage_template_id() {
        return carriage_template_id;
    }

    public void setCarriage_template_id(String carriage_template_id) {
        this.carriage_template_id = carriage_template_id;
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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later edits to that list appear here and
     * in toString; null is accepted.
     */
    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * One spec row of the goods, with its own sn, prices, stock, flags and per-rank prices. It
     * shares its simple name with SaveEditGoodBean2.GoodsSpacBean, which uses an int id and an int
     * warn_stock and has no user_price, so an import must name the intended outer class.
     */
    public static class GoodsSpacBean {
        private String id;
        private String product_sn;
        private String spac_ids;
        private String market_price;
        private String shop_price;
        private String promote_price;
        private String spec_stock;
        private String warn_stock;
        private String is_default;
        private String is_sale;
        /**
         * royalty, integral and royalty_type are ints and read 0 until set.
         */
        private int royalty;
        private int integral;
        private int royalty_type;
        /**
         * May be null or empty; each entry pairs a rank id with a price for this spec.
         */
        private List<UserPriceBean> user_price;

        /**
         * A null user_price prints as "null".
         * royalty_type is not included in the output.
         */
        @Override
        public String toString() {
            // For a standard list, user_price prints each UserPriceBean through its own toString
            // inside brackets, e.g. user_price=[UserPriceBean{rankid=1, rankprice=12.5}].
            return "GoodsSpacBean{" +
                    "id='" + id + '\'' +
                    ", product_sn='" + product_sn + '\'' +
                    ", spac_ids='" + spac_ids + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", promote_price='" + promote_price + '\'' +
                    ", spec_stock='" + spec_stock + '\'' +
                    ", warn_stock='" + warn_stock + '\'' +
                    ", is_default='" + is_default + '\'' +
                    ", is_sale='" + is_sale + '\'' +
                    ", royalty=" + royalty +
                    ", integral=" + integral +
                    ", user_price=" + user_price +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        /**
         * All spec ids are held in one String; any splitting into separate ids is left to callers.
         */
        public String getSpac_ids() {
            return spac_ids;
        }

        public void setSpac_ids(String spac_ids) {
            this.spac_ids = spac_ids;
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

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public String getSpec_stock() {
            return spec_stock;
        }

        public void setSpec_stock(String spec_stock) {
            this.spec_stock = spec_stock;
        }

        public String getWarn_stock() {
            return warn_stock;
        }

        public void setWarn_stock(String warn_stock) {
            this.warn_stock = warn_stock;
        }

        /**
         * The default flag is a String like the other flags; nothing here checks how many specs in
         * goods_spac are marked default.
         */
        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(String is_sale) {
            this.is_sale = is_sale;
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

        /**
         * Returns the live list, so changes made through it show in this spec and in the outer
         * toString.
         */
        public List<UserPriceBean> getUser_price() {
            return user_price;
        }

        /**
         * Stores the caller's list reference as is; null is accepted.
         */
        public void setUser_price(List<UserPriceBean> user_price) {
            this.user_price = user_price;
        }



        /**
         * Price per member rank for one spec, such as 12.5.
         */
        public static class UserPriceBean {
            /**
             * Both fields are primitives, so this output never contains "null" and cannot throw
             * on missing data.
             */
            @Override
            public String toString() {
                // rankprice uses Java's double formatting, so 12.5 prints as 12.5 and a whole
                // price of 10 prints as 10.0.
                return "UserPriceBean{" +
                        "rankid=" + rankid +
                        ", rankprice=" + rankprice +
                        '}';
            }

            /**
             * An int, so an unset rank id reads 0.
             */
            private int rankid;
            /**
             * A double, so a value such as 0.1 is a binary approximation, and summing several
             * prices can show small rounding errors such as 0.30000000000000004.
             */
            private double rankprice;

            public int getRankid() {
                return rankid;
            }

            public void setRankid(int rankid) {
                this.rankid = rankid;
            }

            public double getRankprice() {
                return rankprice;
            }

            /**
             * Any double is accepted, including negative values and NaN.
             */
            public void setRankprice(double rankprice) {
                this.rankprice = rankprice;
            }
        }
    }
}
