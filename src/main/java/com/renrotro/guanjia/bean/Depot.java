/*
 * Holds one depot record as plain mutable fields, each with a getter and setter pair. No method
 * validates, converts or links values, so every setter stores its argument unchanged. Every getter
 * returns the last value set, or the Java default (null for String, 0 for int) if nothing was set.
 * The class has only the implicit no-argument constructor, so a caller creates it empty and fills
 * it field by field.
 */
package com.renrotro.guanjia.bean;

public class Depot {
    /**
     * Kept as text, while depot_id beside it is an int; nothing here ties the two together, so
     * they can disagree.
     */
    private String id;
    private String depot_name;
    private int status;
    private int depot_id;
    /**
     * The four default flags and is_bad are separate ints, so nothing in this class stops several
     * flags on one depot, or the same flag on several depots, from being set at once.
     */
    private int is_default;//0不是1是
    private int is_bad;//0不是1是
    private int online_default;//0不是1是
    private int cash_default;//0不是1是
    private int return_default;//0不是1是
    /**
     * A String here, while DianpushezhiBean declares area_id as an int, so copying a value between
     * the two classes needs a conversion.
     */
    private String area_id;
    private String area_path;
    private String area_path_cn;
    private int shop_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepot_name() {
        return depot_name;
    }

    public void setDepot_name(String depot_name) {
        this.depot_name = depot_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDepot_id() {
        return depot_id;
    }

    public void setDepot_id(int depot_id) {
        this.depot_id = depot_id;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getIs_bad() {
        return is_bad;
    }

    public void setIs_bad(int is_bad) {
        this.is_bad = is_bad;
    }

    public int getOnline_default() {
        return online_default;
    }

    public void setOnline_default(int online_default) {
        this.online_default = online_default;
    }

    public int getCash_default() {
        return cash_default;
    }

    public void setCash_default(int cash_default) {
        this.cash_default = cash_default;
    }

    public int getReturn_default() {
        return return_default;
    }

    public void setReturn_default(int return_default) {
        this.return_default = return_default;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_path() {
        return area_path;
    }

    public void setArea_path(String area_path) {
        this.area_path = area_path;
    }

    public String getArea_path_cn() {
        return area_path_cn;
    }

    public void setArea_path_cn(String area_path_cn) {
        this.area_path_cn = area_path_cn;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }
}
