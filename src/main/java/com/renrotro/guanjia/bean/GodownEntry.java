/*
 * Holds one godown entry record: a header of ids, names, money amounts, times and a workflow
 * status, plus a list of goods_spac lines for the goods it contains. Header ids and amounts are
 * kept as strings, while each line keeps supply_price and goods_number as doubles. Nothing here
 * derives the header total from the lines, so total_supply_price stays whatever was set. Status
 * changes only when a caller sets it; the class enforces no order of transitions.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class GodownEntry {
    private String godown_entry_sn;
    /**
     * shop_id and depot_id are Strings here, while Depot stores depot_id as an int, so matching a
     * Depot to this entry needs a conversion.
     */
    private String shop_id;
    private String depot_id;
    private String depot_name;
    private String provider_id;
    private String company_name;
    /**
     * Both amounts are text and are set independently; nothing compares pay_amount with
     * total_supply_price.
     */
    private String total_supply_price;
    private String pay_amount;
    private String uin;//用户id
    private String true_name;//用户名
    /**
     * admin_uin and apply_true_name form a second id and name pair beside uin and true_name; each
     * is set on its own, and nothing links the ids to the names.
     */
    private String admin_uin;
    private String apply_true_name;
    /**
     * Times are stored as text, so no order between create_time and apply_time is checked.
     */
    private String create_time;
    private String apply_time;
    /**
     * Any int is accepted; a fresh object reads 0 because an int defaults to 0, which matches one
     * of the listed codes.
     */
    private int status;//-1：申请不通过0：待审核，1：待提交，2：待审批，3：完成
    private String remark;//最后的人驳回申请的时候被驳回人看到的原因
    /**
     * The nested class and this field share the name goods_spac; Java looks up types and variables
     * separately, so both coexist, and the accessors spell the type as GodownEntry.goods_spac.
     */
    private List<goods_spac> goods_spac;

    public List<GodownEntry.goods_spac> getGoods_spac() {
        return goods_spac;
    }

    public void setGoods_spac(List<GodownEntry.goods_spac> goods_spac) {
        this.goods_spac = goods_spac;
    }

    public static class goods_spac {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String spac_id;
        private String spac_value;
        /**
         * A double per line, so a line cost such as 12.5 × 4 = 50.0 has to be computed by the
         * caller. Binary doubles can give results like 0.1 × 3 = 0.30000000000000004.
         */
        private double supply_price;
        private double goods_number;
        private String goods_unit;
        private String product_sn;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public double getSupply_price() {
            return supply_price;
        }

        public void setSupply_price(double supply_price) {
            this.supply_price = supply_price;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public double getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(double goods_number) {
            this.goods_number = goods_number;
        }
    }

    public String getGodown_entry_sn() {
        return godown_entry_sn;
    }

    public void setGodown_entry_sn(String godown_entry_sn) {
        this.godown_entry_sn = godown_entry_sn;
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

    public String getDepot_name() {
        return depot_name;
    }

    public void setDepot_name(String depot_name) {
        this.depot_name = depot_name;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getTotal_supply_price() {
        return total_supply_price;
    }

    public void setTotal_supply_price(String total_supply_price) {
        this.total_supply_price = total_supply_price;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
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
}
