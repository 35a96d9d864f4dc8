/*
 * Mutable data holder for one goods record, with shop, category, price, stock and display fields.
 * It also holds a list of GoodsSpacBean specs, and each spec carries its own prices, stock and a
 * list of UserPriceBean entries. Nothing here validates or converts values: setters store exactly
 * what they receive, and getters return the same references, so list fields are shared with
 * whoever set them. The toString methods at each level build a one-line text of their fields for
 * logging, and the outer text includes the nested lists through their own toString.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-argument one, and every field starts as null
 * or 0 until it is set.
 */
public class AddGoods {

    private String shop_id;
    private String shop_cat_id;
    private String shop_cat_path;
    /**
     * Prices are Strings, so whatever text is set is kept verbatim, and any numeric check or
     * formatting belongs to the code that fills or reads them.
     */
    private String shop_price;
    private String market_price;
    private String goods_name;
    private String goods_sn;
    private String goods_unit;
    /**
     * These are primitive ints, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int depot_id;
    private int online_show;
    private int warn_stock;
    private int is_weigh;
    private String production_place;
    private String guige;
    private String remark_group_id;
    private int sub_stock;
    private String grade;
    /**
     * Kept next to shop_cat_path as an independent string, and nothing in this class keeps the two
     * consistent.
     */
    private String shop_cat_path_cn;
    private String goods_thumb;
    private int provider_id;
    /**
     * The element type is left as a wildcard, so readers get Object elements and must cast them;
     * the list is stored and returned by reference.
     */
    private List<?> goods_resource;
    /**
     * Each entry describes one spec with its own prices and stock, and because the reference is
     * kept as given, edits made through getGoods_spac change this object.
     */
    private List<GoodsSpacBean> goods_spac;
    /**
     * Declared last among the fields, and it is not written into the toString text.
     */
    private int is_sale;

    public String getShop_cat_path_cn() {
        return shop_cat_path_cn;
    }

    public void setShop_cat_path_cn(String shop_cat_path_cn) {
        this.shop_cat_path_cn = shop_cat_path_cn;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    /**
     * Concatenates field by field, wrapping String fields in single quotes and leaving numbers and
     * lists unquoted. For example, shop_id "12" and depot_id 3 give shop_id='12', depot_id=3. A
     * standard List prints its elements through their own toString, so goods_spac entries appear
     * in GoodsSpacBean's format.
     */
    @Override
    public String toString() {
        // A null goods_spac or goods_resource
        // prints as "null".
        return "AddGoods{" +
                "shop_id='" + shop_id + '\'' +
                ", shop_cat_id='" + shop_cat_id + '\'' +
                ", shop_cat_path='" + shop_cat_path + '\'' +
                ", shop_price='" + shop_price + '\'' +
                ", market_price='" + market_price + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", goods_unit='" + goods_unit + '\'' +
                ", depot_id=" + depot_id +
                ", online_show=" + online_show +
                ", warn_stock=" + warn_stock +
                ", is_weigh=" + is_weigh +
                ", production_place='" + production_place + '\'' +
                ", guige='" + guige + '\'' +
                ", remark_group_id='" + remark_group_id + '\'' +
                ", sub_stock=" + sub_stock +
                ", grade='" + grade + '\'' +
                ", shop_cat_path_cn='" + shop_cat_path_cn + '\'' +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", provider_id=" + provider_id +
                ", goods_resource=" + goods_resource +
                ", goods_spac=" + goods_spac +
                '}';
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public int getSub_stock() {
        return sub_stock;
    }

    public void setSub_stock(int sub_stock) {
        this.sub_stock = sub_stock;
    }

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

    public int getDepot_id() {
        return depot_id;
    }

    public void setDepot_id(int depot_id) {
        this.depot_id = depot_id;
    }

    public int getOnline_show() {
        return online_show;
    }

    public void setOnline_show(int online_show) {
        this.online_show = online_show;
    }

    public int getWarn_stock() {
        return warn_stock;
    }

    public void setWarn_stock(int warn_stock) {
        this.warn_stock = warn_stock;
    }

    public int getIs_weigh() {
        return is_weigh;
    }

    public void setIs_weigh(int is_weigh) {
        this.is_weigh = is_weigh;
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

    public String getRemark_group_id() {
        return remark_group_id;
    }

    public void setRemark_group_id(String remark_group_id) {
        this.remark_group_id = remark_group_id;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }

    public List<?> getGoods_resource() {
        return goods_resource;
    }

    public void setGoods_resource(List<?> goods_resource) {
        this.goods_resource = goods_resource;
    }

    /**
     * Returns the stored list itself rather than a copy, and returns null if the list was never
     * set.
     */
    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * Per-spec entry with its own set of prices. Unlike the outer class, its warn_stock is a
     * String, and it adds buying_price, cost_price, spec_stock, royalty, integral and a user_price
     * list.
     */
    public static class GoodsSpacBean {

        private String product_sn;
        private String shop_price;
        private String market_price;
        private String buying_price;
        private String cost_price;
        private String warn_stock;
        private String spec_stock;
        /**
         * Plain ints with no range check, so an unset value reads as 0.
         */
        private int is_sale;
        private int royalty;
        private int royalty_type;

        public int getRoyalty_type() {
            return royalty_type;
        }

        public void setRoyalty_type(int royalty_type) {
            this.royalty_type = royalty_type;
        }

        /**
         * Uses the same quoting rule as the outer toString, and royalty_type is not part of the
         * text.
         */
        @Override
        public String toString() {
            // A null user_price prints as "null".
            return "GoodsSpacBean{" +
                    "product_sn='" + product_sn + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", buying_price='" + buying_price + '\'' +
                    ", cost_price='" + cost_price + '\'' +
                    ", warn_stock='" + warn_stock + '\'' +
                    ", spec_stock='" + spec_stock + '\'' +
                    ", is_sale=" + is_sale +
                    ", royalty=" + royalty +
                    ", integral=" + integral +
                    ", user_price=" + user_price +
                    '}';
        }

        /**
         * Declared after toString, but Java resolves fields regardless of where they appear, so
         * toString still reads these two.
         */
        private int integral;
        private List<UserPriceBean> user_price;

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

        public List<UserPriceBean> getUser_price() {
            return user_price;
        }

        public void setUser_price(List<UserPriceBean> user_price) {
            this.user_price = user_price;
        }

        /**
         * Pairs one rankid with its rankprice, both as strings, and nothing checks for duplicate
         * rankid values within a user_price list.
         */
        public static class UserPriceBean {

            private String rankid;
            private String rankprice;

            /**
             * Both values are quoted; for example, rankid "2" and rankprice "9.90" give
             * UserPriceBean{rankid='2', rankprice='9.90'}.
             */
            @Override
            public String toString() {
                return "UserPriceBean{" +
                        "rankid='" + rankid + '\'' +
                        ", rankprice='" + rankprice + '\'' +
                        '}';
            }

            public String getRankid() {
                return rankid;
            }

            public void setRankid(String rankid) {
                this.rankid = rankid;
            }

            public String getRankprice() {
                return rankprice;
            }

            public void setRankprice(String rankprice) {
                this.rankprice = rankprice;
            }
        }
    }
}
