/*
 * Holds one set of summary sales figures, with counts as int and money as double, behind plain
 * getters and setters. No value is derived from another inside the class, and toString prints all
 * eight fields.
 */
package com.renrotro.guanjia.bean;

public class SaleInfo {

    private int sale_number;
    private double sale_amount;
    private int order_number;
    /**
     * Set independently: the class never computes this from sale_amount and order_number. If a
     * caller divides them as doubles, an order_number of 0 yields Infinity, or NaN when
     * sale_amount is also 0, rather than an exception.
     */
    private double unit_price;
    // 退单数量
    private int return_order_number;
    // 退款金额
    private double return_amount;
    // 新增商品
    private double sub_shop_price;
    // 新增顾客
    private int sub_new_customer;

    /**
     * The accessors only read and assign, so negative or inconsistent values are stored without
     * complaint.
     */
    public int getSale_number() {
        return sale_number;
    }

    public void setSale_number(int sale_number) {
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

    public double getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(double return_amount) {
        this.return_amount = return_amount;
    }

    public double getSub_shop_price() {
        return sub_shop_price;
    }

    public void setSub_shop_price(double sub_shop_price) {
        this.sub_shop_price = sub_shop_price;
    }

    public int getSub_new_customer() {
        return sub_new_customer;
    }

    public void setSub_new_customer(int sub_new_customer) {
        this.sub_new_customer = sub_new_customer;
    }

    @Override
    public String toString() {
        // Doubles print through Double.toString, so 12.5 shows as 12.5 and 100 as 100.0. Values of
        // 10,000,000 or more switch to scientific form, so 12345678.0 prints as 1.2345678E7.
        return "SaleInfo{" +
                "sale_number=" + sale_number +
                ", sale_amount=" + sale_amount +
                ", order_number=" + order_number +
                ", unit_price=" + unit_price +
                ", return_order_number=" + return_order_number +
                ", return_amount=" + return_amount +
                ", sub_shop_price=" + sub_shop_price +
                ", sub_new_customer=" + sub_new_customer +
                '}';
    }
}
