/*
 * Shape of the warehouse list reply: data holds a list, and each entry holds a warehouse's id,
 * name, status, four int flags and area path.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class CangkuBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable, so an entry can travel in an Intent or Bundle extra.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String depot_name;
            /**
             * These ints are read as the server sends them; a field that is never set stays 0, and
             * unset strings and lists stay null.
             */
            private int status;
            private int is_bad;
            private int online_default;
            private int cash_default;
            private int return_default;
            private String area_path_cn;

            public int getId() {
                return id;
            }

            public String getDepot_name() {
                return depot_name;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_bad() {
                return is_bad;
            }

            public int getOnline_default() {
                return online_default;
            }

            public int getCash_default() {
                return cash_default;
            }

            public int getReturn_default() {
                return return_default;
            }

            public String getArea_path_cn() {
                return area_path_cn;
            }
        }
    }
}
