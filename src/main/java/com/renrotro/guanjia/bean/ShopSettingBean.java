/*
 * Holds a shop's settings under a single data object: status and mode codes as ints, display and
 * contact text, money thresholds as Strings, two ratios typed as Object, and a list of images.
 * Every class in the tree implements Serializable, so the whole object can go through Java
 * serialization as long as the list and the two Object fields hold serializable values at that
 * moment. With no setters, fields are filled only by direct field access such as reflection,
 * matched on the names exactly as spelled.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class ShopSettingBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable on its own, so a DataBean can be passed on without its wrapper.
     */
    public static class DataBean implements Serializable {
        /**
         * This and the other int settings read 0 when never filled, so 0 also stands for absent;
         * no code here maps their values to meanings.
         */
        private int service_status;
        private String logo;
        private String shopname;
        /**
         * Start and end times stay raw Strings; nothing here parses them or checks their order.
         */
        private String service_start_time;
        private String service_end_time;
        private int online_shop;
        private int weigh_type;
        private String weigh_code;
        private int delivery_type;
        private int program_type;
        /**
         * Both money thresholds are Strings and must be parsed before any arithmetic or
         * comparison.
         */
        private String start_deliver_money;
        private String full_deliver_money;
        private int allow_negative_stock;
        private int godown_entry_apply;
        private int inventory_apply;
        private int cost_calcuation;
        private int total_price_reduction_type;
        private int shop_goods_type;
        private int moling_type;
        private int use_rankscore;
        private int use_userscore;
        /**
         * Typed Object, so its runtime type is whatever was stored; check it with instanceof
         * before casting, and it must be Serializable when the DataBean is serialized.
         */
        private Object rankscore_ratio;
        private Object userscore_ratio;
        private String wx_theme_color;
        private String tel;
        private String qq;
        private String address;
        /**
         * area_path and area_path_cn sit side by side; no code here keeps them in step.
         */
        private String area_path;
        private String area_path_cn;
        private String shop_desc;
        /**
         * Null when never filled, so check before iterating.
         */
        private List<ShopImgsBean> shop_imgs;

        public int getService_status() {
            return service_status;
        }

        public String getLogo() {
            return logo;
        }

        public String getShopname() {
            return shopname;
        }

        public String getService_start_time() {
            return service_start_time;
        }

        public String getService_end_time() {
            return service_end_time;
        }

        public int getOnline_shop() {
            return online_shop;
        }

        public int getWeigh_type() {
            return weigh_type;
        }

        public String getWeigh_code() {
            return weigh_code;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public int getProgram_type() {
            return program_type;
        }

        public String getStart_deliver_money() {
            return start_deliver_money;
        }

        public String getFull_deliver_money() {
            return full_deliver_money;
        }

        public int getAllow_negative_stock() {
            return allow_negative_stock;
        }

        public int getGodown_entry_apply() {
            return godown_entry_apply;
        }

        public int getInventory_apply() {
            return inventory_apply;
        }

        public int getCost_calcuation() {
            return cost_calcuation;
        }

        public int getTotal_price_reduction_type() {
            return total_price_reduction_type;
        }

        public int getShop_goods_type() {
            return shop_goods_type;
        }

        public int getMoling_type() {
            return moling_type;
        }

        public int getUse_rankscore() {
            return use_rankscore;
        }

        public int getUse_userscore() {
            return use_userscore;
        }

        public Object getRankscore_ratio() {
            return rankscore_ratio;
        }

        public Object getUserscore_ratio() {
            return userscore_ratio;
        }

        public String getWx_theme_color() {
            return wx_theme_color;
        }

        public String getTel() {
            return tel;
        }

        public String getQq() {
            return qq;
        }

        public String getAddress() {
            return address;
        }

        public String getArea_path() {
            return area_path;
        }

        public String getArea_path_cn() {
            return area_path_cn;
        }

        public String getShop_desc() {
            return shop_desc;
        }

        public List<ShopImgsBean> getShop_imgs() {
            return shop_imgs;
        }

        /**
         * Each image is an id with its resource_url; being Serializable lets the list's items
         * serialize along with the DataBean.
         */
        public static class ShopImgsBean implements Serializable {
            private int id;
            private String resource_url;

            public int getId() {
                return id;
            }

            public String getResource_url() {
                return resource_url;
            }
        }
    }
}
