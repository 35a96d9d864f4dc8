/*
 * Holds one return order as a flat set of fields plus a list of its line items, with getter and
 * setter pairs that only read or assign and never validate. Amounts and times are kept as String,
 * status-like values as int and many others as Object, so arithmetic or type-specific use needs
 * parsing or instanceof checks by the caller. The nested GoodsBean describes each item in the same
 * style and is reached through the goods list. toString renders every field of the order,
 * including that list. Neither class overrides equals or hashCode, so two instances are equal only
 * when they are the same object.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * Instances are mutable and have no synchronization, so sharing one across threads while it is
 * being set needs locking outside this class.
 */
public class ReturnOrderBean {

    /**
     * An int field that is never set reads as 0, which cannot be told apart from an explicit 0.
     * The same holds for every int field in this class and in GoodsBean.
     */
    private int id;
    private String order_sn;
    private String order_transaction_id;
    private int order_pay_id;
    /**
     * Declared Object rather than String, so it can hold a value of any type. Callers reading it
     * must check its runtime type before casting, or a ClassCastException follows.
     */
    private Object return_transaction_id;
    private String return_order_sn;
    private int return_order_type;
    private int shop_id;
    private String shop_name;
    private String uin;
    private String admin_uin;
    private int arrival_goods;
    private int only_money;
    /**
     * order_status, receiving_state, deliver_goods and the shop_ fields are stored independently
     * of each other. Nothing here keeps them consistent or limits them to a range, so any int is
     * accepted.
     */
    private int order_status;
    private int receiving_state;
    private int deliver_goods;
    private int shop_receiving_state;
    private Object shop_deliver_goods;
    private int shop_status;
    private String return_reason;
    /**
     * The Object fields from user_remark through return_goods_remark start as null and accept
     * anything. Code that reads them has to handle both null and unknown types.
     */
    private Object user_remark;
    private Object shipping_id;
    private Object shipping_code;
    private Object shipping_no;
    private Object shipping_time;
    private Object phone;
    private Object return_goods_remark;
    /**
     * The amount fields from goods_price through order_amount are Strings, so summing or comparing
     * them needs parsing first. For example, new BigDecimal("12.50").add(new BigDecimal("3.00"))
     * gives 15.50, while a null or non-numeric value makes the parse throw.
     */
    private String goods_price;
    private String shipping_price;
    private String return_order_amount;
    private String order_amount;
    /**
     * Times are plain Strings, and no format is checked here. Turning them into dates requires
     * knowing the pattern the values actually use, and a mismatch fails at parse time.
     */
    private String create_time;
    private String pay_time;
    private int pay_status;
    /**
     * The shop_prom_ fields are untyped like the other Object fields, so the same null and type
     * checks apply before use.
     */
    private Object shop_prom_id;
    private Object shop_prom_name;
    private Object shop_prom_type;
    private Object commander_order_sn;
    private Object coupon_id;
    /**
     * moling and give_change are Strings like the other amounts and need the same parsing before
     * any arithmetic.
     */
    private String moling;
    private String give_change;
    private int return_pay_type;
    /**
     * Kept as a String next to the int order_status. The two are set separately, and nothing ties
     * one to the other.
     */
    private String order_status_code;

    /**
     * Null until setGoods is called, so iterating getGoods() on a fresh bean throws
     * NullPointerException; an empty list and a null list are different states.
     */
    private List<GoodsBean> goods;

    @Override
    public String toString() {
        // Built by string concatenation: String fields appear in single quotes, int and Object
        // fields without quotes, and a null String prints as 'null' inside the quotes. goods
        // prints through the list's own toString, and GoodsBean overrides none, so each item
        // appears in the default class-name@hash form. With id 7 and order_sn "A1", the text
        // starts ReturnOrderBean{id=7, order_sn='A1',.
        return "ReturnOrderBean{" +
                "id=" + id +
                ", order_sn='" + order_sn + '\'' +
                ", order_transaction_id='" + order_transaction_id + '\'' +
                ", order_pay_id=" + order_pay_id +
                ", return_transaction_id=" + return_transaction_id +
                ", return_order_sn='" + return_order_sn + '\'' +
                ", return_order_type=" + return_order_type +
                ", shop_id=" + shop_id +
                ", shop_name='" + shop_name + '\'' +
                ", uin='" + uin + '\'' +
                ", admin_uin='" + admin_uin + '\'' +
                ", arrival_goods=" + arrival_goods +
                ", only_money=" + only_money +
                ", order_status=" + order_status +
                ", receiving_state=" + receiving_state +
                ", deliver_goods=" + deliver_goods +
                ", shop_receiving_state=" + shop_receiving_state +
                ", shop_deliver_goods=" + shop_deliver_goods +
                ", shop_status=" + shop_status +
                ", return_reason='" + return_reason + '\'' +
                ", user_remark=" + user_remark +
                ", shipping_id=" + shipping_id +
                ", shipping_code=" + shipping_code +
                ", shipping_no=" + shipping_no +
                ", shipping_time=" + shipping_time +
                ", phone=" + phone +
                ", return_goods_remark=" + return_goods_remark +
                ", goods_price='" + goods_price + '\'' +
                ", shipping_price='" + shipping_price + '\'' +
                ", return_order_amount='" + return_order_amount + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", create_time='" + create_time + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", pay_status=" + pay_status +
                ", shop_prom_id=" + shop_prom_id +
                ", shop_prom_name=" + shop_prom_name +
                ", shop_prom_type=" + shop_prom_type +
                ", commander_order_sn=" + commander_order_sn +
                ", coupon_id=" + coupon_id +
                ", moling='" + moling + '\'' +
                ", give_change='" + give_change + '\'' +
                ", return_pay_type=" + return_pay_type +
                ", order_status_code='" + order_status_code + '\'' +
                ", goods=" + goods +
                '}';
    }

    /**
     * Every accessor below only reads or assigns its field and does no validation, conversion or
     * copying. Setters therefore accept negative numbers, null and empty strings exactly as given.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_transaction_id() {
        return order_transaction_id;
    }

    public void setOrder_transaction_id(String order_transaction_id) {
        this.order_transaction_id = order_transaction_id;
    }

    public int getOrder_pay_id() {
        return order_pay_id;
    }

    public void setOrder_pay_id(int order_pay_id) {
        this.order_pay_id = order_pay_id;
    }

    /**
     * Returns the stored value untyped; a cast to the expected class fails with ClassCastException
     * if a different type was stored.
     */
    public Object getReturn_transaction_id() {
        return return_transaction_id;
    }

    public void setReturn_transaction_id(Object return_transaction_id) {
        this.return_transaction_id = return_transaction_id;
    }

    public String getReturn_order_sn() {
        return return_order_sn;
    }

    public void setReturn_order_sn(String return_order_sn) {
        this.return_order_sn = return_order_sn;
    }

    public int getReturn_order_type() {
        return return_order_type;
    }

    public void setReturn_order_type(int return_order_type) {
        this.return_order_type = return_order_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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

    public int getArrival_goods() {
        return arrival_goods;
    }

    public void setArrival_goods(int arrival_goods) {
        this.arrival_goods = arrival_goods;
    }

    public int getOnly_money() {
        return only_money;
    }

    public void setOnly_money(int only_money) {
        this.only_money = only_money;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getReceiving_state() {
        return receiving_state;
    }

    public void setReceiving_state(int receiving_state) {
        this.receiving_state = receiving_state;
    }

    public int getDeliver_goods() {
        return deliver_goods;
    }

    public void setDeliver_goods(int deliver_goods) {
        this.deliver_goods = deliver_goods;
    }

    public int getShop_receiving_state() {
        return shop_receiving_state;
    }

    public void setShop_receiving_state(int shop_receiving_state) {
        this.shop_receiving_state = shop_receiving_state;
    }

    public Object getShop_deliver_goods() {
        return shop_deliver_goods;
    }

    public void setShop_deliver_goods(Object shop_deliver_goods) {
        this.shop_deliver_goods = shop_deliver_goods;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public Object getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(Object user_remark) {
        this.user_remark = user_remark;
    }

    public Object getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(Object shipping_id) {
        this.shipping_id = shipping_id;
    }

    public Object getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(Object shipping_code) {
        this.shipping_code = shipping_code;
    }

    public Object getShipping_no() {
        return shipping_no;
    }

    public void setShipping_no(Object shipping_no) {
        this.shipping_no = shipping_no;
    }

    public Object getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(Object shipping_time) {
        this.shipping_time = shipping_time;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getReturn_goods_remark() {
        return return_goods_remark;
    }

    public void setReturn_goods_remark(Object return_goods_remark) {
        this.return_goods_remark = return_goods_remark;
    }

    /**
     * Returns the raw text. A caller adding this to shipping_price must parse both values, since
     * concatenating "10.00" and "2.00" as Strings gives "10.002.00".
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

    public String getReturn_order_amount() {
        return return_order_amount;
    }

    public void setReturn_order_amount(String return_order_amount) {
        this.return_order_amount = return_order_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public Object getShop_prom_id() {
        return shop_prom_id;
    }

    public void setShop_prom_id(Object shop_prom_id) {
        this.shop_prom_id = shop_prom_id;
    }

    public Object getShop_prom_name() {
        return shop_prom_name;
    }

    public void setShop_prom_name(Object shop_prom_name) {
        this.shop_prom_name = shop_prom_name;
    }

    public Object getShop_prom_type() {
        return shop_prom_type;
    }

    public void setShop_prom_type(Object shop_prom_type) {
        this.shop_prom_type = shop_prom_type;
    }

    public Object getCommander_order_sn() {
        return commander_order_sn;
    }

    public void setCommander_order_sn(Object commander_order_sn) {
        this.commander_order_sn = commander_order_sn;
    }

    public Object getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(Object coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getMoling() {
        return moling;
    }

    public void setMoling(String moling) {
        this.moling = moling;
    }

    public String getGive_change() {
        return give_change;
    }

    public void setGive_change(String give_change) {
        this.give_change = give_change;
    }

    public int getReturn_pay_type() {
        return return_pay_type;
    }

    public void setReturn_pay_type(int return_pay_type) {
        this.return_pay_type = return_pay_type;
    }

    public String getOrder_status_code() {
        return order_status_code;
    }

    public void setOrder_status_code(String order_status_code) {
        this.order_status_code = order_status_code;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this bean's goods.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One item of the return order. It links back to its order only through the return_order_id
     * and return_order_sn values it carries, and nothing checks that they match the enclosing
     * bean's id and return_order_sn. As a static nested class, it can be created without any
     * ReturnOrderBean instance.
     */
    public static class GoodsBean {
        private int id;
        private int return_order_id;
        private String return_order_sn;
        private int shop_id;
        private int goods_id;
        /**
         * spac_id and spac_value are set separately, and nothing keeps the id and the text in
         * step.
         */
        private int spac_id;
        private Object goods_unit;
        private String spac_value;
        private String goods_name;
        /**
         * No code here computes goods_amount from goods_number and goods_price. For 2 items at
         * "3.50", nothing ensures goods_amount reads "7.00"; each value is stored as given.
         */
        private int goods_number;
        private Object goods_thumb;
        /**
         * The price fields are Strings, parsed by the caller in the same way as the order-level
         * amounts. promote_price alone is an Object and needs a type check first.
         */
        private String market_price;
        private String shop_price;
        private Object promote_price;
        private String goods_price;
        private int prom_type;
        private Object prom_id;
        private Object prom_name;
        private String prom_price;
        /**
         * An int beside the String prom_price. Both are stored independently and never
         * cross-checked.
         */
        private int prom_price_type;
        private String cost_price;
        private Object carriage_template_id;
        private Object template_name;
        private Object carriage_price;
        private String create_time;
        private String goods_amount;
        private Object goods_count_prom_id;
        private Object goods_count_prom_name;
        /**
         * is_weigh is an int while is_gift is an Object, so code reading the two has to treat them
         * differently: the first compares as a number, the second needs a null and type check.
         */
        private int is_weigh;
        /**
         * remark_items, remark_price and remark_item_ids are three independent Strings. Nothing
         * here splits them or keeps their contents aligned with one another.
         */
        private String remark_items;
        private String remark_price;
        private String remark_item_ids;
        private Object is_gift;
        private int use_shop_prom;

        /**
         * The accessors below follow the same rule as the outer class: plain reads and writes with
         * no checks.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReturn_order_id() {
            return return_order_id;
        }

        public void setReturn_order_id(int return_order_id) {
            this.return_order_id = return_order_id;
        }

        public String getReturn_order_sn() {
            return return_order_sn;
        }

        public void setReturn_order_sn(String return_order_sn) {
            this.return_order_sn = return_order_sn;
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

        public Object getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(Object goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getSpac_value() {
            return spac_value;
        }

        public void setSpac_value(String spac_value) {
            this.spac_value = spac_value;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public Object getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(Object goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public Object getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(Object promote_price) {
            this.promote_price = promote_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public int getProm_type() {
            return prom_type;
        }

        public void setProm_type(int prom_type) {
            this.prom_type = prom_type;
        }

        public Object getProm_id() {
            return prom_id;
        }

        public void setProm_id(Object prom_id) {
            this.prom_id = prom_id;
        }

        public Object getProm_name() {
            return prom_name;
        }

        public void setProm_name(Object prom_name) {
            this.prom_name = prom_name;
        }

        public String getProm_price() {
            return prom_price;
        }

        public void setProm_price(String prom_price) {
            this.prom_price = prom_price;
        }

        public int getProm_price_type() {
            return prom_price_type;
        }

        public void setProm_price_type(int prom_price_type) {
            this.prom_price_type = prom_price_type;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public Object getCarriage_template_id() {
            return carriage_template_id;
        }

        public void setCarriage_template_id(Object carriage_template_id) {
            this.carriage_template_id = carriage_template_id;
        }

        public Object getTemplate_name() {
            return template_name;
        }

        public void setTemplate_name(Object template_name) {
            this.template_name = template_name;
        }

        public Object getCarriage_price() {
            return carriage_price;
        }

        public void setCarriage_price(Object carriage_price) {
            this.carriage_price = carriage_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public Object getGoods_count_prom_id() {
            return goods_count_prom_id;
        }

        public void setGoods_count_prom_id(Object goods_count_prom_id) {
            this.goods_count_prom_id = goods_count_prom_id;
        }

        public Object getGoods_count_prom_name() {
            return goods_count_prom_name;
        }

        public void setGoods_count_prom_name(Object goods_count_prom_name) {
            this.goods_count_prom_name = goods_count_prom_name;
        }

        public int getIs_weigh() {
            return is_weigh;
        }

        public void setIs_weigh(int is_weigh) {
            this.is_weigh = is_weigh;
        }

        public String getRemark_items() {
            return remark_items;
        }

        public void setRemark_items(String remark_items) {
            this.remark_items = remark_items;
        }

        public String getRemark_price() {
            return remark_price;
        }

        public void setRemark_price(String remark_price) {
            this.remark_price = remark_price;
        }

        public String getRemark_item_ids() {
            return remark_item_ids;
        }

        public void setRemark_item_ids(String remark_item_ids) {
            this.remark_item_ids = remark_item_ids;
        }

        public Object getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(Object is_gift) {
            this.is_gift = is_gift;
        }

        public int getUse_shop_prom() {
            return use_shop_prom;
        }

        public void setUse_shop_prom(int use_shop_prom) {
            this.use_shop_prom = use_shop_prom;
        }
    }
}
