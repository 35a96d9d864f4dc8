/*
 * Holds a list of shop entries, each pairing shop_id with shop_sn, shop_name and store_type. The
 * outer object only stores the list reference, which stays null until setList runs, and the
 * entries are plain holders with no checks.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class GetShopSn {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int shop_id;
        private String shop_sn;
        private String shop_name;
        /**
         * store_type is an int code stored unchanged; nothing here limits it to particular values.
         */
        private int store_type;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_sn() {
            return shop_sn;
        }

        public void setShop_sn(String shop_sn) {
            this.shop_sn = shop_sn;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getStore_type() {
            return store_type;
        }

        public void setStore_type(int store_type) {
            this.store_type = store_type;
        }
    }
}
