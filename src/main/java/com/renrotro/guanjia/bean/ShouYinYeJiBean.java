/*
 * Holds one employee's sales summary as plain fields with getters, setters and a toString for
 * logging, and computes nothing itself.
 */
package com.renrotro.guanjia.bean;

/**
 * 销售统计实体类
 */
public class ShouYinYeJiBean {

    /**
     * 员工id
     */
    private String uin;
    /**
     * 员工昵称
     */
    private String username;
    /**
     * 商品数量
     */
    private float sale_number;
    /**
     * 订单总额
     */
    private double sale_amount;
    /**
     * 订单数量
     */
    private int order_number;
    /**
     * 退货金额
     */
    private float return_amount;

    /**
     * Quotes only the two String fields; numbers print through Java's default conversion, so
     * sale_amount 12.5 shows as sale_amount=12.5.
     */
    @Override
    public String toString() {
        return "ShouYinYeJiBean{" +
                "uin='" + uin + '\'' +
                ", username='" + username + '\'' +
                ", sale_number=" + sale_number +
                ", sale_amount=" + sale_amount +
                ", order_number=" + order_number +
                ", return_amount=" + return_amount +
                '}';
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * sale_number is a float, so fractional quantities such as 1.5 fit, at float precision.
     */
    public float getSale_number() {
        return sale_number;
    }

    public void setSale_number(float sale_number) {
        this.sale_number = sale_number;
    }

    /**
     * sale_amount is a double while return_amount is a float; mixing them widens the float, so
     * 0.1f becomes 0.10000000149011612.
     */
    public double getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(double sale_amount) {
        this.sale_amount = sale_amount;
    }

    /**
     * order_number is an int and reads 0 when unset.
     */
    public int getOrder_number() {
        return order_number;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    public float getReturn_amount() {
        return return_amount;
    }

    public void setReturn_amount(float return_amount) {
        this.return_amount = return_amount;
    }
}
