/*
 * One flow record with two int type codes, a pay_code, a price stored as text and a creation time
 * string; every field is read-only here.
 */
package com.renrotro.guanjia.bean;

public class FinancialFlow {
    private int type;
    private int flow_type;
    private String pay_code;
    private String price;
    private String create_time;

    public int getType() {
        return type;
    }

    public int getFlow_type() {
        return flow_type;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }
}
