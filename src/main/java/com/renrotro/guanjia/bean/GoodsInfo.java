/*
 * Describes one goods item with its nested resources and variants. data holds the item-level
 * fields, a list of GoodsResourceBean entries that each pair an id with a resource_url, and a list
 * of GoodsSpacBean variants that each carry their own ids, flags, prices, stock and a list of
 * rank-to-price pairs. Callers walk data, then goods_spac, then user_price; every list getter
 * returns the stored reference, so edits to a returned list change the bean. No method assigns a
 * field, so anything not filled reflectively stays null or 0.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class GoodsInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String goods_sn;
        private String goods_name;
        private String goods_thumb;
        private String goods_unit;
        /**
         * shop_price is text, so parse it before arithmetic; a null value makes Double.parseDouble
         * throw NullPointerException and a non-numeric one NumberFormatException.
         */
        private String shop_price;
        private int shop_cat_id;
        /**
         * The category is held three ways: shop_cat_id, shop_cat_path and shop_cat_path_cn. They
         * are separate fields, and nothing here keeps them consistent.
         */
        private String shop_cat_path;
        private String shop_cat_path_cn;
        private int sub_stock;
        private int online_show;
        private String production_place;
        private String grade;
        private String guige;
        private int remark_group_id;
        /**
         * warn_stock is a String while sub_stock is an int, so comparing them requires parsing
         * warn_stock first.
         */
        private String warn_stock;
        private List<GoodsResourceBean> goods_resource;
        private List<GoodsSpacBean> goods_spac;

        public int getId() {
            return id;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getShop_cat_id() {
            return shop_cat_id;
        }

        public String getShop_cat_path() {
            return shop_cat_path;
        }

        public String getShop_cat_path_cn() {
            return shop_cat_path_cn;
        }

        public int getSub_stock() {
            return sub_stock;
        }

        public int getOnline_show() {
            return online_show;
        }

        public String getProduction_place() {
            return production_place;
        }

        public String getGrade() {
            return grade;
        }

        public String getGuige() {
            return guige;
        }

        public int getRemark_group_id() {
            return remark_group_id;
        }

        public String getWarn_stock() {
            return warn_stock;
        }

        public List<GoodsResourceBean> getGoods_resource() {
            return goods_resource;
        }

        public List<GoodsSpacBean> getGoods_spac() {
            return goods_spac;
        }

        /**
         * One resource entry: an int id and a resource_url string.
         */
        public static class GoodsResourceBean {
            private int id;
            private String resource_url;

            public int getId() {
                return id;
            }

            public String getResource_url() {
                return resource_url;
            }
        }

        /**
         * One variant of the goods item. goods_id and shop_id are plain ints with no enforced link
         * to the outer id; is_default, is_sale and is_gift are int flags; the three prices are
         * strings, spec_stock is a double while warn_stock is text, and spac_img is an untyped
         * Object.
         */
        public static class GoodsSpacBean {
            private int id;
            private int shop_id;
            private int goods_id;
            private int uin;
            private int sale_num;
            private int is_default;
            private int is_sale;
            private int provider_id;
            private int is_gift;
            private int royalty;
            private int royalty_type;
            private int integral;
            private String promote_price;
            private String buying_price;
            private String cost_price;
            private double spec_stock;
            /**
             * spac_img is declared Object, so its runtime type is whatever was stored into it;
             * check with instanceof before casting.
             */
            private Object spac_img;
            private String warn_stock;
            /**
             * Holds the per-rank prices for this variant; each entry pairs a rankid with a
             * rankprice, and both are strings.
             */
            private List<UserPriceBean> user_price;

            public int getId() {
                return id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getUin() {
                return uin;
            }

            public int getSale_num() {
                return sale_num;
            }

            public int getIs_default() {
                return is_default;
            }

            public int getIs_sale() {
                return is_sale;
            }

            public int getProvider_id() {
                return provider_id;
            }

            public int getIs_gift() {
                return is_gift;
            }

            public int getRoyalty() {
                return royalty;
            }

            public int getRoyalty_type() {
                return royalty_type;
            }

            public int getIntegral() {
                return integral;
            }

            public String getPromote_price() {
                return promote_price;
            }

            public String getBuying_price() {
                return buying_price;
            }

            public String getCost_price() {
                return cost_price;
            }

            public double getSpec_stock() {
                return spec_stock;
            }

            public Object getSpac_img() {
                return spac_img;
            }

            public String getWarn_stock() {
                return warn_stock;
            }

            public List<UserPriceBean> getUser_price() {
                return user_price;
            }

            /**
             * Both values are strings, so comparing a rankid of "3" with an int 3 needs
             * Integer.parseInt("3") first, and rankprice needs parsing before any arithmetic.
             */
            public static class UserPriceBean {
                private String rankid;
                private String rankprice;

                public String getRankid() {
                    return rankid;
                }

                public String getRankprice() {
                    return rankprice;
                }
            }
        }
    }
}
