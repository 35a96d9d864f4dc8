/*
 * Shape of the shop list reply: data holds a list, and each entry holds a shop's id, logo, name,
 * type, phone, area path and address, all as strings.
 */
package com.renrotro.guanjia.base;

import java.io.Serializable;
import java.util.List;

public class ShopList {
    /**
     * Stays null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        /**
         * Unlike BaseListResult.getList, this returns null when the list is absent.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable, so an entry can travel in an Intent or Bundle extra.
         */
        public static class ListBean implements Serializable {
            private String shop_id;
            private String logo;
            private String shopname;
            private String store_type;
            private String tel;
            private String area_path_cn;
            private String address;

            public String getShop_id() {
                return shop_id;
            }

            public String getLogo() {
                return logo;
            }

            public String getShopname() {
                return shopname;
            }

            public String getStore_type() {
                return store_type;
            }

            public String getTel() {
                return tel;
            }

            public String getArea_path_cn() {
                return area_path_cn;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
