/*
 * Represents one stock-count sheet: its header data (ids, people, times, status, carry-over flag,
 * remark) and a list of counted spec rows in the nested goods_spac class. Each row pairs a counted
 * quantity with the book stock, so a caller can derive the difference per row from those two
 * fields. Ids here are strings, unlike the int ids in the Goods spec beans.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class Inventory {

    /**
     * 盘点单号
     */

    private String inventory_sn;
    /**
     * 门店号
     */

    private String shop_id;
    /**
     * 盘点ID
     */

    private String uin;
    /**
     * 盘点人
     */

    private String true_name;
    /**
     * 仓库ID
     */

    private String depot_id;
    /**
     * 审核人ID
     */

    private String admin_uin;
    /**
     * 审核人
     */

    private String apply_true_name;
    /**
     * 创建时间
     */

    private String create_time;
    /**
     * 审核时间
     */

    private String apply_time;
    /**
     * 盘点状态
     */

    private int status;
    /**
     * 备注
     */

    private String remark;
    /**
     * 是否结转
     */

    private int is_balance;
    /**
     * The field and the nested class share the name goods_spac. Java resolves which is meant from
     * context, and the accessors name the type as Inventory.goods_spac. The list is null until
     * set.
     */
    private List<goods_spac> goods_spac;

    /**
     * Returns the live list, so edits to the rows change this sheet.
     */
    public List<Inventory.goods_spac> getGoods_spac() {
        return goods_spac;
    }

    public void setGoods_spac(List<Inventory.goods_spac> goods_spac) {
        this.goods_spac = goods_spac;
    }

    public String getInventory_sn() {
        return inventory_sn;
    }

    public void setInventory_sn(String inventory_sn) {
        this.inventory_sn = inventory_sn;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getDepot_id() {
        return depot_id;
    }

    public void setDepot_id(String depot_id) {
        this.depot_id = depot_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    /**
     * An int defaulting to 0; no set of valid values is checked here.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * An int flag defaulting to 0, stored as given.
     */
    public int getIs_balance() {
        return is_balance;
    }

    public void setIs_balance(int is_balance) {
        this.is_balance = is_balance;
    }


    /**
     * One counted row of a sheet. Its inventory_sn, shop_id and depot_id are stored separately
     * from the header's, and nothing here keeps them equal to the header values.
     */
    public static class goods_spac {
        /**
         * 盘点单号
         */

        private String inventory_sn;
        /**
         * 门店号
         */

        private String shop_id;
        /**
         * 仓库ID
         */

        private String depot_id;
        /**
         * 货品ID
         */

        private String goods_id;
        /**
         * 商品条形码
         */

        private String product_sn;
        /**
         * 商品名称
         */

        private String goods_name;
        /**
         * 商品图片
         */

        private String goods_thumb;
        /**
         * 规格ID
         */

        private String spac_id;
        /**
         * 规格名称
         */

        private String spac_value;
        /**
         * 单位
         */

        private String goods_unit;
        /**
         * 盘点数量
         */

        private double inventory_number;
        /**
         * 账面库存
         */

        private double spac_stock;
        /**
         * 商品售价
         */

        private String shop_price;

        public String getInventory_sn() {
            return inventory_sn;
        }

        public void setInventory_sn(String inventory_sn) {
            this.inventory_sn = inventory_sn;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        /**
         * goods_id is a String here, while GoodsSpacBean.goods_id is an int, so matching rows to
         * specs needs a conversion.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getDepot_id() {
            return depot_id;
        }

        public void setDepot_id(String depot_id) {
            this.depot_id = depot_id;
        }

        public String getProduct_sn() {
            return product_sn;
        }

        public void setProduct_sn(String product_sn) {
            this.product_sn = product_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getSpac_id() {
            return spac_id;
        }

        public void setSpac_id(String spac_id) {
            this.spac_id = spac_id;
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

        /**
         * A double, so a fractional count such as 2.5 is kept. Its default of 0.0 looks the same
         * as a row explicitly counted as zero.
         */
        public double getInventory_number() {
            return inventory_number;
        }

        public void setInventory_number(double inventory_number) {
            this.inventory_number = inventory_number;
        }

        /**
         * Neither this nor the counted quantity is combined here. For example, a book stock of
         * 10.0 and a count of 8.5 give -1.5 only when a caller subtracts them.
         */
        public double getSpac_stock() {
            return spac_stock;
        }

        public void setSpac_stock(double spac_stock) {
            this.spac_stock = spac_stock;
        }

        /**
         * The price is a String in this row, unlike the double shop_price in Goods.
         */
        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
