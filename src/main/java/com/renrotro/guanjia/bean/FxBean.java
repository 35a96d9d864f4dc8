/*
 * Wraps a list of per-payment rows under data.payment_list; each row keeps a name plus a money
 * amount and a count for two sides, sub and return.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class FxBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PaymentListBean> payment_list;

        public List<PaymentListBean> getPayment_list() {
            return payment_list;
        }

        public static class PaymentListBean {
            private String payment_name;
            /**
             * Each amount is a double paired with an int count, and no field stores a net of the
             * two sides, so a net such as sub_money 100.0 minus return_money 20.0 = 80.0 must be
             * computed by the caller.
             */
            private double sub_money;
            private int sub_num;
            private double return_money;
            private int return_num;

            public String getPayment_name() {
                return payment_name;
            }

            public double getSub_money() {
                return sub_money;
            }

            public int getSub_num() {
                return sub_num;
            }

            public double getReturn_money() {
                return return_money;
            }

            public int getReturn_num() {
                return return_num;
            }
        }
    }
}
