/*
 * Wraps goods under data, each ListBean with goods_thumb, goods_name, an int online_show and a
 * list of GoodsSpacBean specs, each holding its own shop_price and spac_stock Strings. Prices and
 * stock sit on the specs, not the goods row, so a price range or total stock must be gathered from
 * the spec list, which reads null when never filled.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class YigeShangping {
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
            private int online_show;
            private List<GoodsSpacBean> goods_spac;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getOnline_show() {
                return online_show;
            }

            public List<GoodsSpacBean> getGoods_spac() {
                return goods_spac;
            }

            public static class GoodsSpacBean {
                private String shop_price;
                private String spac_stock;

                public String getShop_price() {
                    return shop_price;
                }

                public String getSpac_stock() {
                    return spac_stock;
                }
            }
        }
    }
}
