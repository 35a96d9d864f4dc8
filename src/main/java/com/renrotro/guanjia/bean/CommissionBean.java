/*
 * Wraps one nested data object with an int field and three string fields for levels 1 to 3; no
 * method here assigns any field, so unless they are set reflectively they stay null or 0.
 */
package com.renrotro.guanjia.bean;

public class CommissionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int commission_apply;
        /**
         * The three level values are strings, so any arithmetic on them needs parsing first.
         */
        private String commission_lv1;
        private String commission_lv2;
        private String commission_lv3;

        public int getCommission_apply() {
            return commission_apply;
        }

        public String getCommission_lv1() {
            return commission_lv1;
        }

        public String getCommission_lv2() {
            return commission_lv2;
        }

        public String getCommission_lv3() {
            return commission_lv3;
        }
    }
}
