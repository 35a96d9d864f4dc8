/*
 * Holds one transfer application record and its list of per-goods lines as plain mutable fields
 * with matching getters and setters; it does no validation, parsing or computation. The outer
 * object and each GoodsSpacBean entry are filled independently. Nothing links an entry's
 * allocation_application_sn, shop_id or from_depot_id back to the outer object's values, so a
 * caller that needs them to match must check that itself. Unset ints read as 0 and unset Strings
 * and the list read as null, so callers cannot tell an absent number from a real zero.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class TransferApplicationListItemDetailsBean {

    /**
     * Each int field stays 0 until its setter runs, so a record built without an id reads as id 0.
     */
    private int id;
    private String allocation_application_sn;
    private int from_depot_id;
    private int shop_id;
    private int to_depot_id;
    private int to_shop_id;
    /**
     * uin with true_name and admin_uin with apply_true_name are two separate pairs of strings, and
     * nothing here ties a name to its uin.
     */
    private String uin;
    private String true_name;
    private String admin_uin;
    private String apply_true_name;
    private String remark;
    /**
     * Both time fields are kept as raw strings with no parsing, so ordering or formatting them is
     * left to the caller.
     */
    private String apply_time;
    private String create_time;
    /**
     * status and to_status are plain integers with no constants or range checks here, so any int
     * value is accepted.
     */
    private int status;
    private int to_status;
    /**
     * Null until setGoods_spac is called, and the getter hands back that same list reference, so
     * edits made through it change this object's contents.
     */
    private List<GoodsSpacBean> goods_spac;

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

    public List<GoodsSpacBean> getGoods_spac() {
        return goods_spac;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here, and a null argument leaves getGoods_spac returning null.
     */
    public void setGoods_spac(List<GoodsSpacBean> goods_spac) {
        this.goods_spac = goods_spac;
    }

    /**
     * One per-goods line of the application. It keeps its own copies of several outer fields
     * rather than reading them from the enclosing object, because a static nested class has no
     * reference to an outer instance.
     */
    public static class GoodsSpacBean {

        private int id;
        private String allocation_application_sn;
        private int shop_id;
        private int goods_id;
        private int spac_id;
        private int from_depot_id;
        private String product_sn;
        private String spac_value;
        private String goods_unit;
        private String goods_name;
        /**
         * goods_number is a String, not a number, so summing or comparing quantities needs a
         * parse, and that parse throws on non-numeric text.
         */
        private String goods_number;
        private String goods_thumb;
        /**
         * Separate from the outer object's remark, so setting one does not change the other.
         */
        private String remark;
        private String create_time;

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

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getSpac_id() {
            return spac_id;
        }

        public void setSpac_id(int spac_id) {
            this.spac_id = spac_id;
        }

        public int getFrom_depot_id() {
            return from_depot_id;
        }

        public void setFrom_depot_id(int from_depot_id) {
            this.from_depot_id = from_depot_id;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        public String getSpac_value() {
            return spac_value;
        }

        public void setSpac_value(String spac_value) {
            this.spac_value = spac_value;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
