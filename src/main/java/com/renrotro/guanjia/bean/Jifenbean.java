/*
 * Unlike the other wrappers in this package, data is itself a list, so entries are reached as
 * getData().get(i) with no inner list object; each entry pairs goods and spac ids with a name, a
 * thumbnail and an int exchange_points.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class Jifenbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int goods_id;
        private int spac_id;
        private String goods_name;
        private String goods_thumb;
        private int exchange_points;

        public int getGoods_id() {
            return goods_id;
        }

        public int getSpac_id() {
            return spac_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public int getExchange_points() {
            return exchange_points;
        }
    }
}
