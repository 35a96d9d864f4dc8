/*
 * Holds one order and its line items as mutable beans: the outer class keeps order-level values
 * plus a goods list of GoodsBean rows, and each private field has a plain getter and setter with
 * no checks. The only logic is toString, which joins the outer fields into one line and hands the
 * goods list to its own toString. Fields typed Object accept any value, so their runtime type is
 * whatever the setter last received. Nothing links a GoodsBean back to its order or keeps fields
 * that share a name across the two classes in step.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

/**
 * Fields are declared in one order, accessors written in another and toString prints in a third;
 * none of these orders affects behaviour, but a new field must be added by hand to each place
 * where it is wanted, toString included.
 */
public class OrderListBean {

    private String order_sn;
    private String shop_name;
    private String parent_order_sn;
    /**
     * An int, while use_coupon below is a String, so the two are read and compared differently.
     */
    private int all_use_coupon;
    /**
     * Null until setGoods is called; the stored list is the caller's own reference, not a copy.
     */
    private List<GoodsBean> goods;
    private int id;
    private int order_type;
    private int shop_id;
    /**
     * Object-typed fields such as this one carry no compile-time type, so a getter result must be
     * checked with instanceof before a cast or a ClassCastException follows, and null is always
     * possible.
     */
    private Object transaction_id;
    private String uin;
    /**
     * Price and amount fields are Strings; adding or comparing them needs parsing first, since as
     * text "10.00".compareTo("9.00") is negative and would order 10.00 before 9.00.
     */
    private String total_amount;
    private int prom_type;
    private Object admin_uin;
    private int shipping_type;
    private Object shipping_id;
    private Object pay_id;
    private Object pay_code;
    /**
     * The three status fields are plain ints with no named constants or range checks here, so any
     * int is accepted and an unset status reads as 0.
     */
    private int order_status;
    private int shipping_status;
    private int pay_status;
    private String goods_price;
    private String shipping_price;
    private String use_balance;
    private String use_coupon;
    private String coupon_price;
    /**
     * A count kept as int while integral_price is a String, so deriving one from the other needs a
     * parse step.
     */
    private int use_integral;
    private String integral_price;
    private String order_amount;
    private Object shipping_time;
    private Object confirm_time;
    private Object total_cost_price;
    private Object pay_time;
    private int prom_id;
    private String prom_price;
    private int prom_price_type;
    private Object prom_name;
    private Object user_remark;
    private Object admin_remark;
    private String consignee;
    private int area_id;
    private String area_path;
    private String consignee_address;
    private String phone;
    private Object carriage_template_id;
    private Object carriage_template_name;
    private String carriage_price;
    /**
     * Kept as text with no date parsing, so ordering orders by time depends on the string format
     * the value arrives in.
     */
    private String creates_time;
    /**
     * An int rather than a boolean, so a test such as is_lock != 0 and is_lock == 1 give different
     * answers for a value like 2.
     */
    private int is_lock;
    private int settlement;
    private Object shipping_no;
    private Object shipping_name;
    private Object shop_prom_id;
    private Object shop_prom_name;
    private Object commander_order_sn;
    private String moling;
    private String give_change;
    private Object coupon_sn;
    private Object coupon_id;
    private Object shop_prom_type;

    /**
     * Builds the text by concatenation: String fields are wrapped in single quotes, int and Object
     * fields are not, and null prints as null in both cases, so a null shop_name gives
     * shop_name='null' while a null transaction_id gives transaction_id=null. An Object field
     * holding the Integer 5 or the String abc prints as 5 or abc, so the output does not reveal
     * its type.
     */
    @Override
    public String toString() {
        // The goods list prints through List.toString, and since GoodsBean does not override
        // toString each element appears only as com.renrotro.guanjia.bean.OrderListBean$GoodsBean
        // followed by @ and a hex hash, while a null list prints goods=null.
        return "OrderListBean{" +
                "id=" + id +
                ", order_sn='" + order_sn + '\'' +
                ", order_type=" + order_type +
                ", shop_id=" + shop_id +
                ", shop_name='" + shop_name + '\'' +
                ", parent_order_sn='" + parent_order_sn + '\'' +
                ", transaction_id=" + transaction_id +
                ", uin='" + uin + '\'' +
                ", admin_uin=" + admin_uin +
                ", shipping_type=" + shipping_type +
                ", shipping_id=" + shipping_id +
                ", pay_id=" + pay_id +
                ", pay_code=" + pay_code +
                ", order_status=" + order_status +
                ", shipping_status=" + shipping_status +
                ", pay_status=" + pay_status +
                ", goods_price='" + goods_price + '\'' +
                ", shipping_price='" + shipping_price + '\'' +
                ", use_balance='" + use_balance + '\'' +
                ", use_coupon='" + use_coupon + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                ", use_integral=" + use_integral +
                ", integral_price='" + integral_price + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", shipping_time=" + shipping_time +
                ", confirm_time=" + confirm_time +
                ", total_cost_price=" + total_cost_price +
                ", pay_time=" + pay_time +
                ", prom_type=" + prom_type +
                ", prom_id=" + prom_id +
                ", prom_name=" + prom_name +
                ", prom_price='" + prom_price + '\'' +
                ", prom_price_type=" + prom_price_type +
                ", user_remark=" + user_remark +
                ", admin_remark=" + admin_remark +
                ", consignee='" + consignee + '\'' +
                ", area_id=" + area_id +
                ", area_path='" + area_path + '\'' +
                ", consignee_address='" + consignee_address + '\'' +
                ", phone='" + phone + '\'' +
                ", carriage_template_id=" + carriage_template_id +
                ", carriage_template_name=" + carriage_template_name +
                ", carriage_price='" + carriage_price + '\'' +
                ", creates_time='" + creates_time + '\'' +
                ", is_lock=" + is_lock +
                ", settlement=" + settlement +
                ", shipping_no=" + shipping_no +
                ", shipping_name=" + shipping_name +
                ", shop_prom_id=" + shop_prom_id +
                ", shop_prom_name=" + shop_prom_name +
                ", shop_prom_type=" + shop_prom_type +
                ", commander_order_sn=" + commander_order_sn +
                ", coupon_id=" + coupon_id +
                ", moling='" + moling + '\'' +
                ", give_change='" + give_change + '\'' +
                ", coupon_sn=" + coupon_sn +
                ", all_use_coupon=" + all_use_coupon +
                ", goods=" + goods +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * No trimming or format check; each GoodsBean also keeps its own order_sn, and setting this
     * one does not change theirs.
     */
    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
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

    public String getParent_order_sn() {
        return parent_order_sn;
    }

    public void setParent_order_sn(String parent_order_sn) {
        this.parent_order_sn = parent_order_sn;
    }

    /**
     * Returns the stored Object unchanged, so its runtime type follows whatever value the setter
     * last received.
     */
    public Object getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(Object transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    /**
     * uin is a String but admin_uin is an Object, so comparing them with equals is false unless
     * admin_uin was set to a String with the same text.
     */
    public Object getAdmin_uin() {
        return admin_uin;
    }

    public void setAdmin_uin(Object admin_uin) {
        this.admin_uin = admin_uin;
    }

    public int getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(int shipping_type) {
        this.shipping_type = shipping_type;
    }

    public Object getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(Object shipping_id) {
        this.shipping_id = shipping_id;
    }

    public Object getPay_id() {
        return pay_id;
    }

    public void setPay_id(Object pay_id) {
        this.pay_id = pay_id;
    }

    public Object getPay_code() {
        return pay_code;
    }

    public void setPay_code(Object pay_code) {
        this.pay_code = pay_code;
    }

    /**
     * Returns 0 both for an order whose status was set to 0 and for one whose status was never
     * set.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * Independent of the goods_price held by each GoodsBean; nothing here sums the items into this
     * value or checks the two agree.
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

    public String getUse_balance() {
        return use_balance;
    }

    public void setUse_balance(String use_balance) {
        this.use_balance = use_balance;
    }

    public String getUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(String use_coupon) {
        this.use_coupon = use_coupon;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public int getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(int use_integral) {
        this.use_integral = use_integral;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    /**
     * order_amount and total_amount are separate fields and no code here derives one from the
     * other.
     */
    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public Object getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(Object shipping_time) {
        this.shipping_time = shipping_time;
    }

    public Object getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(Object confirm_time) {
        this.confirm_time = confirm_time;
    }

    public Object getTotal_cost_price() {
        return total_cost_price;
    }

    public void setTotal_cost_price(Object total_cost_price) {
        this.total_cost_price = total_cost_price;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public int getProm_type() {
        return prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
    }

    /**
     * An int here but an Object in GoodsBean, so matching an item's prom_id to the order's needs
     * the item value checked as a Number before intValue() is compared.
     */
    public int getProm_id() {
        return prom_id;
    }

    public void setProm_id(int prom_id) {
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

    public Object getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(Object user_remark) {
        this.user_remark = user_remark;
    }

    public Object getAdmin_remark() {
        return admin_remark;
    }

    public void setAdmin_remark(Object admin_remark) {
        this.admin_remark = admin_remark;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_path() {
        return area_path;
    }

    public void setArea_path(String area_path) {
        this.area_path = area_path;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * An Object here but an int in GoodsBean, so the same template id is read with a cast at order
     * level and directly at item level.
     */
    public Object getCarriage_template_id() {
        return carriage_template_id;
    }

    public void setCarriage_template_id(Object carriage_template_id) {
        this.carriage_template_id = carriage_template_id;
    }

    public Object getCarriage_template_name() {
        return carriage_template_name;
    }

    public void setCarriage_template_name(Object carriage_template_name) {
        this.carriage_template_name = carriage_template_name;
    }

    public String getCarriage_price() {
        return carriage_price;
    }

    public void setCarriage_price(String carriage_price) {
        this.carriage_price = carriage_price;
    }

    public String getCreates_time() {
        return creates_time;
    }

    public void setCreates_time(String creates_time) {
        this.creates_time = creates_time;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    /**
     * Any int is accepted; no method here changes it in response to other fields.
     */
    public int getSettlement() {
        return settlement;
    }

    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }

    public Object getShipping_no() {
        return shipping_no;
    }

    public void setShipping_no(Object shipping_no) {
        this.shipping_no = shipping_no;
    }

    public Object getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(Object shipping_name) {
        this.shipping_name = shipping_name;
    }

    /**
     * shop_prom_id, shop_prom_name and shop_prom_type are all Object, so each can hold a different
     * runtime type even when set together.
     */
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

    /**
     * Kept as text like the other amounts, so arithmetic with give_change or order_amount needs
     * parsing first.
     */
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

    public Object getCoupon_sn() {
        return coupon_sn;
    }

    public void setCoupon_sn(Object coupon_sn) {
        this.coupon_sn = coupon_sn;
    }

    public int getAll_use_coupon() {
        return all_use_coupon;
    }

    public void setAll_use_coupon(int all_use_coupon) {
        this.all_use_coupon = all_use_coupon;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this order's goods and
     * what toString prints.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Accepts null, after which getGoods returns null and toString prints goods=null.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested class, so an item holds no reference to the OrderListBean that lists it; its
     * order_id and order_sn are its only ties to an order, and nothing checks that they match the
     * enclosing order's id and order_sn.
     */
    public static class GoodsBean {

        private int id;
        private int order_id;
        private String order_sn;
        private int shop_id;
        private int goods_id;
        /**
         * An int id paired with the String spac_value below; the two are set separately and
         * nothing keeps them consistent.
         */
        private int spac_id;
        private Object goods_unit;
        private String spac_value;
        private String goods_name;
        /**
         * Kept as a String, so numeric use needs parsing and an empty or non-numeric value fails
         * only at that point.
         */
        private String goods_number;
        private Object goods_thumb;
        /**
         * The four price fields are independent Strings; nothing here picks which one applies or
         * checks that they relate.
         */
        private String market_price;
        private String shop_price;
        private String promote_price;
        private String goods_price;
        private String cost_price;
        private int prom_type;
        private Object prom_id;
        private Object prom_name;
        private String prom_price;
        private int prom_price_type;
        /**
         * An int here, unlike the Object-typed field of the same name in the outer class.
         */
        private int carriage_template_id;
        private Object template_name;
        private String carriage_price;
        private int is_return;
        private String create_time;
        private String goods_amount;
        private Object goods_count_prom_id;
        private Object goods_count_prom_name;
        /**
         * is_return, is_weigh and use_shop_prom are ints while is_gift is an Object, so flag tests
         * differ by field.
         */
        private int is_weigh;
        private Object remark_item_ids;
        private Object remark_items;
        private String remark_price;
        /**
         * An Object, so it may hold a Boolean, a Number, a String or null, and a test for a set
         * flag must handle whichever type was stored.
         */
        private Object is_gift;
        private int use_shop_prom;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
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

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getCost_price() {
            return cost_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public int getProm_type() {
            return prom_type;
        }

        public void setProm_type(int prom_type) {
            this.prom_type = prom_type;
        }

        /**
         * Returns an Object that may be null, unlike the outer class's int prom_id, which defaults
         * to 0.
         */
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

        public int getCarriage_template_id() {
            return carriage_template_id;
        }

        public void setCarriage_template_id(int carriage_template_id) {
            this.carriage_template_id = carriage_template_id;
        }

        public Object getTemplate_name() {
            return template_name;
        }

        public void setTemplate_name(Object template_name) {
            this.template_name = template_name;
        }

        public String getCarriage_price() {
            return carriage_price;
        }

        public void setCarriage_price(String carriage_price) {
            this.carriage_price = carriage_price;
        }

        public int getIs_return() {
            return is_return;
        }

        public void setIs_return(int is_return) {
            this.is_return = is_return;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Kept as text and never computed from goods_price and goods_number in this class.
         */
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

        /**
         * remark_item_ids and remark_items are separate Object fields; nothing here checks that
         * they describe the same entries.
         */
        public Object getRemark_item_ids() {
            return remark_item_ids;
        }

        public void setRemark_item_ids(Object remark_item_ids) {
            this.remark_item_ids = remark_item_ids;
        }

        public Object getRemark_items() {
            return remark_items;
        }

        public void setRemark_items(Object remark_items) {
            this.remark_items = remark_items;
        }

        public String getRemark_price() {
            return remark_price;
        }

        public void setRemark_price(String remark_price) {
            this.remark_price = remark_price;
        }

        /**
         * Callers must check the runtime type before reading the result as a flag, or a cast may
         * throw.
         */
        public Object getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(Object is_gift) {
            this.is_gift = is_gift;
        }

        public int getUse_shop_prom() {
            return use_shop_prom;
        }

        /**
         * Any int is stored as given; an unset value reads as 0.
         */
        public void setUse_shop_prom(int use_shop_prom) {
            this.use_shop_prom = use_shop_prom;
        }
    }
}
