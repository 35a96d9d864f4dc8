/*
 * Holds one shop's record as a flat set of private fields with plain getters and setters, and
 * implements Serializable so an instance can pass through Java serialization along with its nested
 * image list. Nothing here validates or converts values: each setter stores its argument as given
 * and each getter returns the stored field, with ints reading 0 and references null until set.
 * Money-like amounts are kept as Strings and two ratio fields as Object, so parsing and type
 * checks fall to the caller. Three nested static classes model sub-records, and toString renders
 * every int and String field but not the image list or the two ratio objects.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null field value is serializable;
 * the int and String fields always are, while shop_imgs and the two Object fields depend on the
 * runtime values stored in them.
 */
public class ShopInfoBean implements Serializable{

    /**
     * Like every int field here, it reads as 0 until set, so an absent value and a real 0 look the
     * same to callers.
     */
    private int shop_id;
    /**
     * Like every String field here, it stays null until set, so callers must handle null before
     * calling String methods on it.
     */
    private String shopsn;
    private int uin;
    private int is_self;
    private String shopname;
    private String companyname;
    private String logo;
    private String tel;
    private String qq;
    private String wangwang;
    private int area_id;
    /**
     * area_path and area_path_cn are independent Strings; setting one updates neither the other
     * nor area_id.
     */
    private String area_path;
    private String area_path_cn;
    private String address;
    /**
     * bankid is an int while bankno is text, so bankno keeps any leading zeros it is given.
     */
    private int bankid;
    private String bankno;
    private String bankusername;
    private String kai_hu_hang;
    /**
     * Start and end times are kept as raw text; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String service_start_time;
    private String service_end_time;
    private int service_status;
    private int status;
    private String create_time;
    /**
     * balance, lock_money, deposit and usage_fee are amounts held as text, so no floating-point
     * rounding happens in this class; code doing arithmetic must parse them and deal with null or
     * malformed values.
     */
    private String balance;
    private String lock_money;
    private String idcard;
    private String applay_time;
    private String applay_desc;
    private String deposit;
    private String usage_fee;
    private int shop_type;
    private String shop_desc;
    private int trade;
    private String license_no;
    private String license_img;
    /**
     * Counts are stored as int, so values above 2147483647 cannot be held; this class only keeps
     * what the setter receives.
     */
    private int sales_count;
    private int order_count;
    private String pro_score_time;
    private int comprehensive_score;
    private int next_comprehensive_score;
    private int shipping_type;
    private int online_shop;
    private int multi_depot;
    private int godown_entry_apply;
    private int inventory_apply;
    private int cost_calcuation;
    /**
     * An int rather than a boolean, so any value can be stored; this class does not limit it, or
     * the other int settings around it, to particular codes.
     */
    private int allow_negative_stock;
    private int total_price_reduction_type;
    private int shop_goods_type;
    private int moling_type;
    private int use_rankscore;
    private int use_userscore;
    /**
     * wx_app_go_url and wx_app_shop_url are plain Strings that toString prints last, after the int
     * settings.
     */
    private String wx_app_go_url;
    private String wx_app_shop_url;
    /**
     * Holds the caller's list reference itself: the setter does not copy it and the getter hands
     * back the same object, so edits made through either side are shared.
     */
    private List<ShopImgsBean> shop_imgs;
    /**
     * Declared as Object, so it takes whatever value the setter receives; code reading it needs an
     * instanceof check before casting, and toString leaves it and userscore_ratio out.
     */
    private Object rankscore_ratio;
    private Object userscore_ratio;

    /**
     * Concatenates every int and String field into one line, quoting the Strings. A null String
     * prints inside the quotes, so shop_id 5 with nothing else set renders as
     * ShopInfoBean{shop_id=5, shopsn='null', uin=0, ...}.
     */
    @Override
    public String toString() {
        return "ShopInfoBean{" +
                "shop_id=" + shop_id +
                ", shopsn='" + shopsn + '\'' +
                ", uin=" + uin +
                ", is_self=" + is_self +
                ", shopname='" + shopname + '\'' +
                ", companyname='" + companyname + '\'' +
                ", logo='" + logo + '\'' +
                ", tel='" + tel + '\'' +
                ", qq='" + qq + '\'' +
                ", wangwang='" + wangwang + '\'' +
                ", area_id=" + area_id +
                ", area_path='" + area_path + '\'' +
                ", area_path_cn='" + area_path_cn + '\'' +
                ", address='" + address + '\'' +
                ", bankid=" + bankid +
                ", bankno='" + bankno + '\'' +
                ", bankusername='" + bankusername + '\'' +
                ", kai_hu_hang='" + kai_hu_hang + '\'' +
                ", service_start_time='" + service_start_time + '\'' +
                ", service_end_time='" + service_end_time + '\'' +
                ", service_status=" + service_status +
                ", status=" + status +
                ", create_time='" + create_time + '\'' +
                ", balance='" + balance + '\'' +
                ", lock_money='" + lock_money + '\'' +
                ", idcard='" + idcard + '\'' +
                ", applay_time='" + applay_time + '\'' +
                ", applay_desc='" + applay_desc + '\'' +
                ", deposit='" + deposit + '\'' +
                ", usage_fee='" + usage_fee + '\'' +
                ", shop_type=" + shop_type +
                ", shop_desc='" + shop_desc + '\'' +
                ", trade=" + trade +
                ", license_no='" + license_no + '\'' +
                ", license_img='" + license_img + '\'' +
                ", sales_count=" + sales_count +
                ", order_count=" + order_count +
                ", pro_score_time='" + pro_score_time + '\'' +
                ", comprehensive_score=" + comprehensive_score +
                ", next_comprehensive_score=" + next_comprehensive_score +
                ", shipping_type=" + shipping_type +
                ", online_shop=" + online_shop +
                ", multi_depot=" + multi_depot +
                ", godown_entry_apply=" + godown_entry_apply +
                ", inventory_apply=" + inventory_apply +
                ", cost_calcuation=" + cost_calcuation +
                ", allow_negative_stock=" + allow_negative_stock +
                ", total_price_reduction_type=" + total_price_reduction_type +
                ", shop_goods_type=" + shop_goods_type +
                ", moling_type=" + moling_type +
                ", use_rankscore=" + use_rankscore +
                ", use_userscore=" + use_userscore +
                ", wx_app_go_url='" + wx_app_go_url + '\'' +
                ", wx_app_shop_url='" + wx_app_shop_url + '\'' +
                '}';
    }

    /**
     * Plain accessor pairs follow; none of the setters validates, trims or converts its argument.
     */
    public String getWx_app_go_url() {
        return wx_app_go_url;
    }

    public void setWx_app_go_url(String wx_app_go_url) {
        this.wx_app_go_url = wx_app_go_url;
    }

    public String getWx_app_shop_url() {
        return wx_app_shop_url;
    }

    public void setWx_app_shop_url(String wx_app_shop_url) {
        this.wx_app_shop_url = wx_app_shop_url;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShopsn() {
        return shopsn;
    }

    public void setShopsn(String shopsn) {
        this.shopsn = shopsn;
    }

    public int getUin() {
        return uin;
    }

    public void setUin(int uin) {
        this.uin = uin;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    /**
     * Returns the String field typed as Object, so callers must cast or call toString to use it as
     * text, while the setter still accepts only a String; the same holds for the bankusername,
     * kai_hu_hang, idcard and applay_time getters.
     */
    public Object getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWangwang() {
        return wangwang;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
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

    public String getArea_path_cn() {
        return area_path_cn;
    }

    public void setArea_path_cn(String area_path_cn) {
        this.area_path_cn = area_path_cn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBankid() {
        return bankid;
    }

    public void setBankid(int bankid) {
        this.bankid = bankid;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    /**
     * Typed as Object over a String field; a cast to String succeeds whenever the value is
     * non-null.
     */
    public Object getBankusername() {
        return bankusername;
    }

    public void setBankusername(String bankusername) {
        this.bankusername = bankusername;
    }

    public Object getKai_hu_hang() {
        return kai_hu_hang;
    }

    public void setKai_hu_hang(String kai_hu_hang) {
        this.kai_hu_hang = kai_hu_hang;
    }

    public String getService_start_time() {
        return service_start_time;
    }

    public void setService_start_time(String service_start_time) {
        this.service_start_time = service_start_time;
    }

    public String getService_end_time() {
        return service_end_time;
    }

    public void setService_end_time(String service_end_time) {
        this.service_end_time = service_end_time;
    }

    /**
     * service_status and status are separate ints; this class keeps them independently and sets
     * neither from the other.
     */
    public int getService_status() {
        return service_status;
    }

    public void setService_status(int service_status) {
        this.service_status = service_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLock_money() {
        return lock_money;
    }

    public void setLock_money(String lock_money) {
        this.lock_money = lock_money;
    }

    /**
     * Object return over a String field, as with getCompanyname.
     */
    public Object getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public Object getApplay_time() {
        return applay_time;
    }

    public void setApplay_time(String applay_time) {
        this.applay_time = applay_time;
    }

    public String getApplay_desc() {
        return applay_desc;
    }

    public void setApplay_desc(String applay_desc) {
        this.applay_desc = applay_desc;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getUsage_fee() {
        return usage_fee;
    }

    public void setUsage_fee(String usage_fee) {
        this.usage_fee = usage_fee;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public int getSales_count() {
        return sales_count;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getPro_score_time() {
        return pro_score_time;
    }

    public void setPro_score_time(String pro_score_time) {
        this.pro_score_time = pro_score_time;
    }

    /**
     * Current and next comprehensive scores are separate fields; nothing here derives one from the
     * other.
     */
    public int getComprehensive_score() {
        return comprehensive_score;
    }

    public void setComprehensive_score(int comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public int getNext_comprehensive_score() {
        return next_comprehensive_score;
    }

    public void setNext_comprehensive_score(int next_comprehensive_score) {
        this.next_comprehensive_score = next_comprehensive_score;
    }

    public int getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(int shipping_type) {
        this.shipping_type = shipping_type;
    }

    public int getOnline_shop() {
        return online_shop;
    }

    public void setOnline_shop(int online_shop) {
        this.online_shop = online_shop;
    }

    public int getMulti_depot() {
        return multi_depot;
    }

    public void setMulti_depot(int multi_depot) {
        this.multi_depot = multi_depot;
    }

    public int getGodown_entry_apply() {
        return godown_entry_apply;
    }

    public void setGodown_entry_apply(int godown_entry_apply) {
        this.godown_entry_apply = godown_entry_apply;
    }

    public int getInventory_apply() {
        return inventory_apply;
    }

    public void setInventory_apply(int inventory_apply) {
        this.inventory_apply = inventory_apply;
    }

    public int getCost_calcuation() {
        return cost_calcuation;
    }

    public void setCost_calcuation(int cost_calcuation) {
        this.cost_calcuation = cost_calcuation;
    }

    public int getAllow_negative_stock() {
        return allow_negative_stock;
    }

    public void setAllow_negative_stock(int allow_negative_stock) {
        this.allow_negative_stock = allow_negative_stock;
    }

    public int getTotal_price_reduction_type() {
        return total_price_reduction_type;
    }

    public void setTotal_price_reduction_type(int total_price_reduction_type) {
        this.total_price_reduction_type = total_price_reduction_type;
    }

    public int getShop_goods_type() {
        return shop_goods_type;
    }

    public void setShop_goods_type(int shop_goods_type) {
        this.shop_goods_type = shop_goods_type;
    }

    public int getMoling_type() {
        return moling_type;
    }

    public void setMoling_type(int moling_type) {
        this.moling_type = moling_type;
    }

    /**
     * Returns the stored Object unchanged, or null when nothing was set.
     */
    public Object getRankscore_ratio() {
        return rankscore_ratio;
    }

    /**
     * Accepts any Object, including null, so the stored type is decided by whoever calls this.
     */
    public void setRankscore_ratio(Object rankscore_ratio) {
        this.rankscore_ratio = rankscore_ratio;
    }

    public int getUse_rankscore() {
        return use_rankscore;
    }

    public void setUse_rankscore(int use_rankscore) {
        this.use_rankscore = use_rankscore;
    }

    public Object getUserscore_ratio() {
        return userscore_ratio;
    }

    public void setUserscore_ratio(Object userscore_ratio) {
        this.userscore_ratio = userscore_ratio;
    }

    public int getUse_userscore() {
        return use_userscore;
    }

    public void setUse_userscore(int use_userscore) {
        this.use_userscore = use_userscore;
    }

    /**
     * Returns the same list instance held in the field, or null if none was set.
     */
    public List<ShopImgsBean> getShop_imgs() {
        return shop_imgs;
    }

    /**
     * Stores the reference as given; passing null clears the list rather than emptying it.
     */
    public void setShop_imgs(List<ShopImgsBean> shop_imgs) {
        this.shop_imgs = shop_imgs;
    }

    /**
     * Two-field sub-record with money and userscore as text and its own toString; it implements
     * Serializable like the outer class.
     */
    public static class RankscoreRatioBean implements Serializable{

        private String money;
        private String userscore;

        @Override
        public String toString() {
            // Prints both values in quotes, so money "10" and no userscore give
            // RankscoreRatioBean{money='10', userscore='null'}.
            return "RankscoreRatioBean{" +
                    "money='" + money + '\'' +
                    ", userscore='" + userscore + '\'' +
                    '}';
        }

        /**
         * Returns money as the stored text; no numeric parsing happens in this class.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUserscore() {
            return userscore;
        }

        public void setUserscore(String userscore) {
            this.userscore = userscore;
        }
    }

    /**
     * Same fields and toString layout as RankscoreRatioBean, declared as a separate type.
     */
    public static class UserscoreRatioBean {

        private String money;
        private String userscore;

        @Override
        public String toString() {
            return "UserscoreRatioBean{" +
                    "money='" + money + '\'' +
                    ", userscore='" + userscore + '\'' +
                    '}';
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUserscore() {
            return userscore;
        }

        public void setUserscore(String userscore) {
            this.userscore = userscore;
        }
    }

    /**
     * One element of the shop_imgs list; its shop_id is a separate int from the outer bean's
     * shop_id, and nothing in this class keeps the two in step.
     */
    public static class ShopImgsBean implements Serializable{

        private int id;
        private int shop_id;
        private String resource_url;
        private String type;
        private String title;
        /**
         * Declared as Object, so it takes whatever value is set; toString prints it unquoted
         * through its own toString, or as null.
         */
        private Object desc;

        @Override
        public String toString() {
            // Ints and desc appear bare while String fields are quoted, so id 3, shop_id 5, type
            // "1" and nothing else set gives ShopImgsBean{id=3, shop_id=5, resource_url='null',
            // type='1', title='null', desc=null}.
            return "ShopImgsBean{" +
                    "id=" + id +
                    ", shop_id=" + shop_id +
                    ", resource_url='" + resource_url + '\'' +
                    ", type='" + type + '\'' +
                    ", title='" + title + '\'' +
                    ", desc=" + desc +
                    '}';
        }

        /**
         * id reads 0 when never set, the same as shop_id below.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getResource_url() {
            return resource_url;
        }

        public void setResource_url(String resource_url) {
            this.resource_url = resource_url;
        }

        /**
         * type is text here, not an int like the outer bean's shop_type.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored Object as is; callers must check its runtime type before casting.
         */
        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }
    }
}
