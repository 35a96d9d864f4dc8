/*
 * Wraps a list of sale lines under data.list; each line holds a thumbnail, a name, an order_sn, a
 * creation time, a quantity and three prices, all kept as Strings.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class Goods_sale_recordsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String goods_thumb;
            private String goods_name;
            private String order_sn;
            private String create_time;
            /**
             * goods_number and the three prices are all text, so a line total such as "2" times
             * "9.50" = 19.0 is reached only after parsing both with Double.parseDouble; a null or
             * non-numeric value makes that parse throw.
             */
            private String goods_number;
            private String shop_price;
            private String goods_price;
            private String cost_price;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getCost_price() {
                return cost_price;
            }
        }
    }
}
