/*
 * Wraps a list of goods spec entries, each carrying identifiers, several prices as text, stock
 * counts and a nested list of per-rank prices. The outer class only stores the list; GoodsSpacBean
 * and UserPriceBean are plain holders whose toString methods render all their fields.
 * GoodsSpacBean's toString calls the nested list's toString and, through it, each UserPriceBean's.
 * Nothing converts prices or checks that rank prices relate to the entry's own prices.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class EditHuiyuanjia {

    /**
     * Starts null, and the setter stores the caller's list reference, so later changes to that
     * list show through getGoods_spac.
     */
    private List<GoodsSpacBean> goods_spac;

    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * Each entry is one spec of a goods item: goods_id links it to the item and shop_id to the
     * shop. Its prices stay as text, so no rounding happens in this class.
     */
    public static class GoodsSpacBean {
        /**
         * id : 18281
         * shop_id : 439
         * goods_id : 98860
         * uin : 15122
         * product_sn : UG18018
         * spac_ids : 26
         * spac_mark : 887934
         * market_price : 87.000000
         * shop_price : 54.610000
         * promote_price : 47.610000
         * spec_stock : 99556.0
         * warn_stock : 0
         * sale_num : 0
         * is_default : 1
         * is_sale : 1
         * buying_price : 87.000000
         * cost_price : 0.000000
         * provider_id : 0
         * spac_img : null
         * is_gift : 0
         * royalty : 0
         * integral : 0
         * spac_value : []
         * user_price : [{"rankid":"2","rankprice":"47.61"},{"rankid":"1","rankprice":"47.61"}]
         */

        private int id;
        private int shop_id;
        private int goods_id;
        private int uin;
        /**
         * product_sn and spac_mark are text codes; nothing here checks them for uniqueness across
         * entries.
         */
        private String product_sn;
        private String spac_ids;
        private String spac_mark;
        /**
         * Prices are strings, so they keep the exact text received; for example 54.610000 keeps
         * its six decimals. Arithmetic needs parsing first, for instance with BigDecimal, to avoid
         * binary rounding.
         */
        private String market_price;
        private String shop_price;
        private String promote_price;
        /**
         * A float, so stock can be fractional; a float keeps about seven significant digits, so
         * above 16,777,216 not every whole number can be held exactly.
         */
        private float spec_stock;
        private int warn_stock;
        private int sale_num;
        /**
         * is_default, is_sale and is_gift are int flags stored unchanged; nothing here keeps only
         * one entry in goods_spac marked as default.
         */
        private int is_default;
        private int is_sale;
        private String buying_price;
        private String cost_price;
        private int provider_id;
        /**
         * Typed as Object, so it accepts any value including null; toString prints an unset value
         * as the text null.
         */
        private Object spac_img;
        private int is_gift;
        private int royalty;
        private int integral;
        /**
         * A wildcard list: items can be read only as Object, and nothing but null can be added
         * through this type.
         */
        private List<?> spac_value;
        /**
         * One entry per rank, each with rankid and rankprice as text; the sample shows two ranks
         * with the same price, and no code here orders or deduplicates them.
         */
        private List<UserPriceBean> user_price;

        /**
         * Builds the text by concatenation: String fields are wrapped in single quotes and numbers
         * are not. user_price is printed via List.toString, for example
         * user_price=[UserPriceBean{rankid='2', rankprice='47.61'}].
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
                    ", spac_mark='" + spac_mark + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", shop_price='" + shop_price + '\'' +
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
                    ", spac_value=" + spac_value +
                    ", user_price=" + user_price +
                    '}';
        }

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

        public int getUin() {
            return uin;
        }

        public void setUin(int uin) {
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

        public String getSpac_mark() {
            return spac_mark;
        }

        public void setSpac_mark(String spac_mark) {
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

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public float getSpec_stock() {
            return spec_stock;
        }

        public void setSpec_stock(float spec_stock) {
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

        public List<?> getSpac_value() {
            return spac_value;
        }

        public void setSpac_value(List<?> spac_value) {
            this.spac_value = spac_value;
        }

        public List<UserPriceBean> getUser_price() {
            return user_price;
        }

        public void setUser_price(List<UserPriceBean> user_price) {
            this.user_price = user_price;
        }

        /**
         * Holds one rank-to-price pair; both values are text, so rankid "2" and "02" count as
         * different strings.
         */
        public static class UserPriceBean {
            /**
             * rankid : 2
             * rankprice : 47.61
             */

            private String rankid;
            private String rankprice;

            /**
             * Called for each element when the enclosing GoodsSpacBean's toString prints
             * user_price, so this format appears nested inside that output.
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
