/*
 * Describes one order: data holds header fields for the order's shipping, consignee, amounts,
 * times and payment, plus a list of GoodsBean lines, each with ids, a name, a thumbnail, a unit
 * price string and an int quantity. Every field is read-only, and any field never filled stays
 * null or 0.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class OrderDetil {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_sn;
        private String shop_name;
        /**
         * order_status, shipping_status and shipping_type are int codes that stay 0 when missing,
         * so a real 0 and an absent value look the same.
         */
        private int order_status;
        private int shipping_status;
        private int shipping_type;
        private String consignee;
        private String consignee_address;
        private String phone;
        /**
         * goods_amount is an int while carriage_price, total_amount, order_amount and goods_price
         * are strings, so combining goods_amount 3 with carriage_price "5.00" needs the string
         * parsed first; no field here is derived from the others.
         */
        private int goods_amount;
        private String carriage_price;
        private String total_amount;
        private String order_amount;
        private String goods_price;
        private String creates_time;
        private String pay_time;
        private String pay_code;
        private String shipping_no;
        /**
         * shipping_name and user_info are typed Object, so their runtime type is whatever was
         * stored; check with instanceof before casting.
         */
        private Object shipping_name;
        private String admin_username;
        private Object user_info;
        private List<GoodsBean> goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public int getShipping_type() {
            return shipping_type;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public String getPhone() {
            return phone;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public String getCarriage_price() {
            return carriage_price;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getCreates_time() {
            return creates_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_code() {
            return pay_code;
        }

        public String getShipping_no() {
            return shipping_no;
        }

        public Object getShipping_name() {
            return shipping_name;
        }

        public String getAdmin_username() {
            return admin_username;
        }

        public Object getUser_info() {
            return user_info;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One line of the order, with int order_id and goods_id; a line total such as shop_price
         * "4.50" times goods_number 2 = 9.0 must be computed by the caller after parsing
         * shop_price.
         */
        public static class GoodsBean {
            private int order_id;
            private int goods_id;
            private String goods_name;
            private String goods_thumb;
            private String shop_price;
            private int goods_number;

            public int getOrder_id() {
                return order_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getShop_price() {
                return shop_price;
            }

            public int getGoods_number() {
                return goods_number;
            }
        }
    }
}
