/*
 * Wraps a list of entries, each an int id with a depot_name; reach them through
 * getData().getList(), and check both steps for null since nothing here fills them.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class DepotBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String depot_name;

            public int getId() {
                return id;
            }

            public String getDepot_name() {
                return depot_name;
            }
        }
    }
}
