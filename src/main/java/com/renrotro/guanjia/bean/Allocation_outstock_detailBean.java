/*
 * Shape of a transfer bill's detail reply: the bill number, review status, creation time, two
 * names and the bill's goods lines.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class Allocation_outstock_detailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String allocation_outstock_sn;
        /**
         * Uses the same codes that StatusRowAdapter.status reads: 1 and -1 are the two decided
         * states, and anything else is pending.
         */
        private int status;
        private String create_time;
        /**
         * true_name and apply_true_name match the fields that TransferBillingListAdapter puts on
         * the handler and reviewer lines.
         */
        private String true_name;
        private String apply_true_name;
        private List<GoodsSpacBean> goods_spac;

        public String getAllocation_outstock_sn() {
            return allocation_outstock_sn;
        }

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTrue_name() {
            return true_name;
        }

        public String getApply_true_name() {
            return apply_true_name;
        }

        public List<GoodsSpacBean> getGoods_spac() {
            return goods_spac;
        }

        public static class GoodsSpacBean {
            private String goods_name;
            private String product_sn;
            /**
             * This is a string here, unlike the numeric goods_number that
             * WarehousingDetailsAdapter multiplies.
             */
            private String goods_number;

            public String getGoods_name() {
                return goods_name;
            }

            public String getProduct_sn() {
                return product_sn;
            }

            public String getGoods_number() {
                return goods_number;
            }
        }
    }
}
