/*
 * Wraps a goods listing: data holds an int total_count beside a list of ListBean rows with id,
 * thumb, name, goods_sn, price, stock and the int flags is_sale and online_show. total_count is
 * read on its own, and nothing here keeps it equal to the list's size. shop_price and goods_stock
 * are Strings, so callers parse them before comparing or summing.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class Shangpinliebiao {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total_count;
        private List<ListBean> list;

        public int getTotal_count() {
            return total_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int is_sale;
            private String goods_thumb;
            private String goods_name;
            private String goods_sn;
            private String shop_price;
            private String goods_stock;
            private int online_show;

            public int getId() {
                return id;
            }

            public int getIs_sale() {
                return is_sale;
            }

            public void setIs_sale(int is_sale) {
                this.is_sale = is_sale;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_stock() {
                return goods_stock;
            }

            public int getOnline_show() {
                return online_show;
            }
        }
    }
}
