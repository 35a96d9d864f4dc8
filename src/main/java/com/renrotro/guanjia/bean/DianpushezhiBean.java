/*
 * Collects a shop's settings in one mutable holder: contact details, area, service hours, feature
 * switches held as ints, delivery amounts held as text, and scale settings. Two nested holders
 * carry money and userscore pairs for rankscore_ratio and userscore_ratio, and a list of
 * ShopImgsBean carries the shop's images. Nothing is computed or checked here; each getter returns
 * what its setter last stored. Nested objects and the list are kept by reference, so a change made
 * through a returned list shows in this object too.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class DianpushezhiBean {

    private String shopname;
    private String logo;
    private String tel;
    private String qq;
    private String wangwang;
    /**
     * An int here but a String in Depot; because an int defaults to 0, an unset area_id reads the
     * same as a stored 0.
     */
    private int area_id;
    /**
     * area_path and area_path_cn are independent strings; setting one never updates the other.
     */
    private String area_path;
    private String address;
    private int service_status;
    /**
     * Start and end times are stored as text, so no order between them is checked, and comparing
     * them as times needs parsing by the caller.
     */
    private String service_start_time;
    private String service_end_time;
    private String shop_desc;
    private String area_path_cn;
    /**
     * These switches are plain ints with no range check; each setter stores whatever int it
     * receives.
     */
    private int online_shop;
    private int godown_entry_apply;
    private int cost_calcuation;
    private String wx_theme_color;
    private int inventory_apply;
    private int shop_goods_type;
    private int moling_type;
    private int use_rankscore;
    private int use_userscore;
    /**
     * Both ratio holders stay null until their setters run, so calling
     * getRankscore_ratio().getMoney() on a fresh object throws a NullPointerException.
     */
    private RankscoreRatioBean rankscore_ratio;
    private UserscoreRatioBean userscore_ratio;
    private int pushsms;
    /**
     * The list reference is stored as given and starts null, so an empty list and a missing list
     * are different states here.
     */
    private List<ShopImgsBean> shop_imgs;
    /**
     * Like the other switches, this is accepted unchanged; a value outside the noted codes is
     * stored as is.
     */
    private int allow_negative_stock;//是否允许零库存销售0不允许1允许
    private int total_price_reduction_type;//总价优惠立减0关闭1开启
    /**
     * Holds one of several codes rather than a yes or no flag, and the setter does not limit it to
     * the listed codes.
     */
    private int program_type;//小程序类型,0：原生小程序,1:WAP小程序,2:app
    private int delivery_type;//快递公司
    /**
     * Both delivery amounts are strings, so a caller must parse them before comparing them with an
     * order total; compared as strings, "100" sorts before "30" because '1' comes before '3'.
     */
    private String start_deliver_money;//最低配送费用
    private String full_deliver_money;//免费配送金额
    private int weigh_type;//电子称类型：0默认称，1：蒙羽称
    /**
     * weigh_code is text kept apart from weigh_type; nothing here checks that a code suits the
     * chosen scale type.
     */
    private String weigh_code;//称码

    public int getWeigh_type() {
        return weigh_type;
    }

    public void setWeigh_type(int weigh_type) {
        this.weigh_type = weigh_type;
    }

    public String getWeigh_code() {
        return weigh_code;
    }

    public void setWeigh_code(String weigh_code) {
        this.weigh_code = weigh_code;
    }

    public int getProgram_type() {
        return program_type;
    }

    public void setProgram_type(int program_type) {
        this.program_type = program_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getStart_deliver_money() {
        return start_deliver_money;
    }

    public void setStart_deliver_money(String start_deliver_money) {
        this.start_deliver_money = start_deliver_money;
    }

    public String getFull_deliver_money() {
        return full_deliver_money;
    }

    public void setFull_deliver_money(String full_deliver_money) {
        this.full_deliver_money = full_deliver_money;
    }

    public String getWx_theme_color() {
        return wx_theme_color;
    }

    public void setWx_theme_color(String wx_theme_color) {
        this.wx_theme_color = wx_theme_color;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getService_status() {
        return service_status;
    }

    public void setService_status(int service_status) {
        this.service_status = service_status;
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

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getArea_path_cn() {
        return area_path_cn;
    }

    public void setArea_path_cn(String area_path_cn) {
        this.area_path_cn = area_path_cn;
    }

    public int getOnline_shop() {
        return online_shop;
    }

    public void setOnline_shop(int online_shop) {
        this.online_shop = online_shop;
    }

    public int getGodown_entry_apply() {
        return godown_entry_apply;
    }

    public void setGodown_entry_apply(int godown_entry_apply) {
        this.godown_entry_apply = godown_entry_apply;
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

    public int getInventory_apply() {
        return inventory_apply;
    }

    public void setInventory_apply(int inventory_apply) {
        this.inventory_apply = inventory_apply;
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

    public int getUse_rankscore() {
        return use_rankscore;
    }

    public void setUse_rankscore(int use_rankscore) {
        this.use_rankscore = use_rankscore;
    }

    public int getUse_userscore() {
        return use_userscore;
    }

    public void setUse_userscore(int use_userscore) {
        this.use_userscore = use_userscore;
    }

    public RankscoreRatioBean getRankscore_ratio() {
        return rankscore_ratio;
    }

    public void setRankscore_ratio(RankscoreRatioBean rankscore_ratio) {
        this.rankscore_ratio = rankscore_ratio;
    }

    public UserscoreRatioBean getUserscore_ratio() {
        return userscore_ratio;
    }

    public void setUserscore_ratio(UserscoreRatioBean userscore_ratio) {
        this.userscore_ratio = userscore_ratio;
    }

    public int getPushsms() {
        return pushsms;
    }

    public void setPushsms(int pushsms) {
        this.pushsms = pushsms;
    }

    public List<ShopImgsBean> getShop_imgs() {
        return shop_imgs;
    }

    public void setShop_imgs(List<ShopImgsBean> shop_imgs) {
        this.shop_imgs = shop_imgs;
    }

    /**
     * Pairs a money amount with a userscore amount, both as text. RankscoreRatioBean and
     * UserscoreRatioBean have identical fields but are distinct types, so one cannot be assigned
     * where the other is expected.
     */
    public static class RankscoreRatioBean {
        /**
         * money : 4
         * userscore : 5
         */

        private String money;
        private String userscore;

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
     * Has the same two text fields as RankscoreRatioBean, so any ratio calculation has to parse
     * money and userscore from text first.
     */
    public static class UserscoreRatioBean {
        /**
         * money : 6
         * userscore : 7
         */

        private String money;
        private String userscore;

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
     * Describes one shop image; shop_id repeats an owning shop's id inside each entry, and nothing
     * checks it against the enclosing settings object.
     */
    public static class ShopImgsBean {
        /**
         * id : 29
         * shop_id : 124
         * type : image/jpeg
         * title :
         * desc :
         */

        private int id;
        private int shop_id;
        private String resource_url;
        private String type;
        private String title;
        /**
         * Typed as Object, so it holds whatever value is assigned, including null; callers must
         * check its runtime type before treating it as text.
         */
        private Object desc;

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

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }
    }
}
