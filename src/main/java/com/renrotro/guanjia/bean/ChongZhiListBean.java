/*
 * Mutable record for one list entry, holding ids, a serial number, price and balance, payment
 * details, two timestamps, and the admin and phone tied to it. Every field has a plain getter and
 * setter with no checks or conversion.
 */
package com.renrotro.guanjia.bean;

public class ChongZhiListBean {

    private int id;
    private String recharge_sn;
    /**
     * An int here but a String in AddGoods, so comparing shop ids across the two needs conversion.
     */
    private int shop_id;
    private String uin;
    private String admin_uin;
    /**
     * price and balance are Strings, so any arithmetic on them needs parsing first, and their text
     * is kept exactly as set.
     */
    private String price;
    private int prom_id;
    /**
     * status, recharge_type and pricing_method are int codes whose meanings are not defined in
     * this class, and unset values read as 0.
     */
    private int status;
    private String pay_code;
    private int pay_id;
    private String balance;
    /**
     * pay_time and create_time are raw strings with no format enforced, so ordering them by time
     * needs parsing first.
     */
    private String pay_time;
    private String create_time;
    private int recharge_type;
    private int pricing_method;
    private String admin_name;
    /**
     * May be null if never set, since nothing assigns a default.
     */
    private String user_phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecharge_sn() {
        return recharge_sn;
    }

    public void setRecharge_sn(String recharge_sn) {
        this.recharge_sn = recharge_sn;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getAdmin_uin() {
        return admin_uin;
    }

    public void setAdmin_uin(String admin_uin) {
        this.admin_uin = admin_uin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getProm_id() {
        return prom_id;
    }

    public void setProm_id(int prom_id) {
        this.prom_id = prom_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public int getPay_id() {
        return pay_id;
    }

    public void setPay_id(int pay_id) {
        this.pay_id = pay_id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

    public int getPricing_method() {
        return pricing_method;
    }

    public void setPricing_method(int pricing_method) {
        this.pricing_method = pricing_method;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }
}
