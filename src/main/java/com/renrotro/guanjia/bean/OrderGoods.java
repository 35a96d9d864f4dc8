/*
 * Wraps a list of order goods lines under data.goods_spac; each line holds int goods_id and
 * spac_id plus product_sn, goods_unit, goods_name and goods_number as strings.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class OrderGoods {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsSpacBean> goods_spac;

        public List<GoodsSpacBean> getGoods_spac() {
            return goods_spac;
        }

        public static class GoodsSpacBean {
            private int goods_id;
            private int spac_id;
            private String product_sn;
            private String goods_unit;
            private String goods_name;
            /**
             * goods_number is a String here, unlike the int quantity in OrderDetil's lines, so
             * parse it before counting; a null value makes Integer.parseInt or Double.parseDouble
             * throw.
             */
            private String goods_number;

            public int getGoods_id() {
                return goods_id;
            }

            public int getSpac_id() {
                return spac_id;
            }

            public String getProduct_sn() {
                return product_sn;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }
        }
    }
}
