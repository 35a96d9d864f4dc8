/*
 * Carries one transfer application row as a plain mutable bean. Ids and status codes are ints that
 * read 0 until set; the serial number, user fields, remark and times are strings that read null.
 * Setters store values exactly as given, with no checks.
 */
package com.renrotro.guanjia.bean;

public class TransferApplicationListBean {

    private int id;
    private String allocation_application_sn;
    /**
     * from_depot_id, shop_id, to_depot_id and to_shop_id are each set on their own; nothing here
     * ties a depot to a shop.
     */
    private int from_depot_id;
    private int shop_id;
    private int to_depot_id;
    private int to_shop_id;
    private String uin;
    private String true_name;
    private String admin_uin;
    private String apply_true_name;
    private String remark;
    /**
     * apply_time and create_time are kept as text, so sorting by date or doing date math needs
     * parsing first.
     */
    private String apply_time;
    private String create_time;
    /**
     * status and to_status are separate ints. Changing one leaves the other as it was, and both
     * read 0 when never set.
     */
    private int status;
    private int to_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAllocation_application_sn() {
        return allocation_application_sn;
    }

    public void setAllocation_application_sn(String allocation_application_sn) {
        this.allocation_application_sn = allocation_application_sn;
    }

    public int getFrom_depot_id() {
        return from_depot_id;
    }

    public void setFrom_depot_id(int from_depot_id) {
        this.from_depot_id = from_depot_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getTo_depot_id() {
        return to_depot_id;
    }

    public void setTo_depot_id(int to_depot_id) {
        this.to_depot_id = to_depot_id;
    }

    public int getTo_shop_id() {
        return to_shop_id;
    }

    public void setTo_shop_id(int to_shop_id) {
        this.to_shop_id = to_shop_id;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getAdmin_uin() {
        return admin_uin;
    }

    public void setAdmin_uin(String admin_uin) {
        this.admin_uin = admin_uin;
    }

    public String getApply_true_name() {
        return apply_true_name;
    }

    public void setApply_true_name(String apply_true_name) {
        this.apply_true_name = apply_true_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTo_status() {
        return to_status;
    }

    public void setTo_status(int to_status) {
        this.to_status = to_status;
    }
}
