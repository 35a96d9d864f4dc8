/*
 * Holds a username, phone and consumption_amount, all Strings, so the amount must be parsed before
 * sorting or summing.
 */
package com.renrotro.guanjia.bean;

public class VipXiaoFeiBean {
    private String username;
    private String phone;
    private String consumption_amount;

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getConsumption_amount() {
        return consumption_amount;
    }
}
