/*
 * Holds one report of summary figures together with five time series, each a list of small beans
 * that pair a time string with one value. The totals and the series are set independently. Nothing
 * here sums a list into its total or derives unit_price from sale_amount and order_number, so they
 * agree only if whoever filled them made them agree. Each nested bean's toString prints its time
 * and value, while the outer class inherits Object's toString and prints only its class name and
 * hash.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class XiaoShouBaoBiaoBean {

    /**
     * Monetary and count fields mix double, float and int, so similar figures carry different
     * precision. recharge_price and return_amount are float, which holds about seven significant
     * digits, so 1234567.89f is stored as 1234567.875.
     */
    private double sale_amount;
    private int order_number;
    private double unit_price;
    private int return_order_number;
    private float recharge_price;
    private int recharge_num;
    private float return_amount;
    private int sub_new_customer;
    /**
     * sale_number is a double while order_number and return_order_number are ints, so fractional
     * sale quantities can be represented here but fractional order counts cannot.
     */
    private double sale_number;
    private double sub_shop_price;

    /**
     * All five lists start as null and are stored and returned by reference without copying. A
     * caller iterating them must handle null, and any edit made through a getter changes this
     * object.
     */
    private List<SaleNumberListBean> sale_number_list;
    private List<SaleAmountListBean> sale_amount_list;
    private List<OrderNumberListBean> order_number_list;
    private List<ReturnOrderNumberListBean> return_order_number_list;
    private List<ReturnAmountListBean> return_amount_list;

    public double getSub_shop_price() {
        return sub_shop_price;
    }

    public void setSub_shop_price(double sub_shop_price) {
        this.sub_shop_price = sub_shop_price;
    }

    public double getSale_number() {
        return sale_number;
    }

    public void setSale_number(double sale_number) {
        this.sale_number = sale_number;
    }

    public double getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(double sale_amount) {
        this.sale_amount = sale_amount;
    }

    public int getOrder_number() {
        return order_number;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getReturn_order_number() {
        return return_order_number;
    }

    public void setReturn_order_number(int return_order_number) {
        this.return_order_number = return_order_number;
    }

    public float getRecharge_price() {
        return recharge_price;
    }

    public void setRecharge_price(float recharge_price) {
        this.recharge_price = recharge_price;
    }

    public int getRecharge_num() {
        return recharge_num;
    }

    public void setRecharge_num(int recharge_num) {
        this.recharge_num = recharge_num;
    }

    public float getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(float return_amount) {
        this.return_amount = return_amount;
    }

    public int getSub_new_customer() {
        return sub_new_customer;
    }

    public void setSub_new_customer(int sub_new_customer) {
        this.sub_new_customer = sub_new_customer;
    }

    public List<SaleNumberListBean> getSale_number_list() {
        return sale_number_list;
    }

    public void setSale_number_list(List<SaleNumberListBean> sale_number_list) {
        this.sale_number_list = sale_number_list;
    }

    public List<SaleAmountListBean> getSale_amount_list() {
        return sale_amount_list;
    }

    public void setSale_amount_list(List<SaleAmountListBean> sale_amount_list) {
        this.sale_amount_list = sale_amount_list;
    }

    public List<OrderNumberListBean> getOrder_number_list() {
        return order_number_list;
    }

    public void setOrder_number_list(List<OrderNumberListBean> order_number_list) {
        this.order_number_list = order_number_list;
    }

    public List<ReturnOrderNumberListBean> getReturn_order_number_list() {
        return return_order_number_list;
    }

    public void setReturn_order_number_list(List<ReturnOrderNumberListBean> return_order_number_list) {
        this.return_order_number_list = return_order_number_list;
    }

    public List<ReturnAmountListBean> getReturn_amount_list() {
        return return_amount_list;
    }

    public void setReturn_amount_list(List<ReturnAmountListBean> return_amount_list) {
        this.return_amount_list = return_amount_list;
    }

    /**
     * Each entry pairs a time label with one value. The class does not sort entries or check that
     * times are distinct, so order and duplicates come straight from whoever built the list.
     */
    public static class SaleNumberListBean {

        private String time;
        private double sale_number;


        @Override
        public String toString() {
            // With time "t1" and sale_number 2 this returns SaleNumberListBean{time='t1',
            // sale_number=2.0}, and a null time prints as time='null'.
            return "SaleNumberListBean{" +
                    "time='" + time + '\'' +
                    ", sale_number=" + sale_number +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getSale_number() {
            return sale_number;
        }

        public void setSale_number(double sale_number) {
            this.sale_number = sale_number;
        }
    }

    public static class SaleAmountListBean {

        private String time;
        private double sale_amount;

        @Override
        public String toString() {
            return "SaleAmountListBean{" +
                    "time='" + time + '\'' +
                    ", sale_amount=" + sale_amount +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public double getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(double sale_amount) {
            this.sale_amount = sale_amount;
        }
    }

    public static class OrderNumberListBean {

        private String time;
        /**
         * An int count, so its toString shows no decimal point, for example order_number=5, unlike
         * the double-valued series.
         */
        private int order_number;

        @Override
        public String toString() {
            return "OrderNumberListBean{" +
                    "time='" + time + '\'' +
                    ", order_number=" + order_number +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getOrder_number() {
            return order_number;
        }

        public void setOrder_number(int order_number) {
            this.order_number = order_number;
        }
    }

    /**
     * Same shape as OrderNumberListBean but kept as a separate type, so a list of one cannot be
     * passed where a list of the other is expected.
     */
    public static class ReturnOrderNumberListBean {

        private String time;
        private int return_order_number;

        @Override
        public String toString() {
            return "ReturnOrderNumberListBean{" +
                    "time='" + time + '\'' +
                    ", return_order_number=" + return_order_number +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getReturn_order_number() {
            return return_order_number;
        }

        public void setReturn_order_number(int return_order_number) {
            this.return_order_number = return_order_number;
        }
    }

    /**
     * Unlike the other series, the value here is a float, matching the outer return_amount field,
     * so it has the same precision limit.
     */
    public static class ReturnAmountListBean {

        private String time;
        private float return_amount;

        @Override
        public String toString() {
            // A float prints as the shortest decimal that identifies it, so 0.1f shows as
            // return_amount=0.1 even though the stored value is not exactly one tenth.
            return "ReturnAmountListBean{" +
                    "time='" + time + '\'' +
                    ", return_amount=" + return_amount +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public float getReturn_amount() {
            return return_amount;
        }

        public void setReturn_amount(float return_amount) {
            this.return_amount = return_amount;
        }
    }
}
