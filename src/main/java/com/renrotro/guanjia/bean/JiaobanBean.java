/*
 * Wraps a list of records under data.list, each carrying an admin_uin, a start and end time,
 * device_info, petty_cash and three groups of totals: sales, recharge and refund. Each group has a
 * count, a total amount and per-channel amounts, all kept as strings. ListBean implements
 * Serializable, so a single entry can go through Java serialization; the outer wrappers do not
 * implement it.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class JiaobanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * This class is Serializable but declares no serialVersionUID, so the JVM derives one from
         * the class shape; adding or removing a field changes that value, and entries serialized
         * earlier then fail to read back.
         */
        public static class ListBean implements Serializable {
            /**
             * admin_uin is the only field with a setter; every other value stays as loaded.
             */
            private String admin_uin;
            private String start_time;
            private String end_time;
            private String device_info;
            /**
             * Every amount and count in this class is a String, so a sum such as cash "10.00" plus
             * bank "5.50" = 15.50 requires parsing each value with a decimal parser first.
             */
            private String petty_cash;
            /**
             * In the sales group, total_num and total_money sit beside the per-channel amounts
             * cash, usermoney, bank and the further channel fields; each is stored on its own, and
             * nothing checks that the parts add up to total_money.
             */
            private String total_num;
            private String total_money;
            private String cash;
            private String usermoney;
            private String bank;
            private String alipay;
            private String wechat;
            /**
             * The recharge group has the same layout as the sales group, but it has no usermoney
             * field.
             */
            private String recharge_total_num;
            private String recharge_total_money;
            private String recharge_cash;
            private String recharge_bank;
            private String recharge_alipay;
            private String recharge_wechat;
            /**
             * The refund group mirrors the sales group, usermoney included, with a refund_ prefix
             * on each name.
             */
            private String refund_total_num;
            private String refund_total_money;
            private String refund_cash;
            private String refund_usermoney;
            private String refund_bank;
            private String refund_alipay;
            private String refund_wechat;

            public String getAdmin_uin() {
                return admin_uin;
            }

            public void setAdmin_uin(String admin_uin) {
                this.admin_uin = admin_uin;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getDevice_info() {
                return device_info;
            }

            public String getPetty_cash() {
                return petty_cash;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getCash() {
                return cash;
            }

            public String getUsermoney() {
                return usermoney;
            }

            public String getBank() {
                return bank;
            }

            public String getAlipay() {
                return alipay;
            }

            public String getWechat() {
                return wechat;
            }

            public String getRecharge_total_num() {
                return recharge_total_num;
            }

            public String getRecharge_total_money() {
                return recharge_total_money;
            }

            public String getRecharge_cash() {
                return recharge_cash;
            }

            public String getRecharge_bank() {
                return recharge_bank;
            }

            public String getRecharge_alipay() {
                return recharge_alipay;
            }

            public String getRecharge_wechat() {
                return recharge_wechat;
            }

            public String getRefund_total_num() {
                return refund_total_num;
            }

            public String getRefund_total_money() {
                return refund_total_money;
            }

            public String getRefund_cash() {
                return refund_cash;
            }

            public String getRefund_usermoney() {
                return refund_usermoney;
            }

            public String getRefund_bank() {
                return refund_bank;
            }

            public String getRefund_alipay() {
                return refund_alipay;
            }

            public String getRefund_wechat() {
                return refund_wechat;
            }
        }
    }
}
