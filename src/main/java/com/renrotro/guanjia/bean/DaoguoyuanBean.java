/*
 * Three-level wrapper: the outer object holds data, data holds a list, and each list entry pairs a
 * uin and username with a double sale_amount. Callers reach entries through getData().getList(),
 * and either step may return null because nothing here fills them.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class DaoguoyuanBean {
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
            private String uin;
            private String username;
            private double sale_amount;

            public String getUin() {
                return uin;
            }

            public String getUsername() {
                return username;
            }

            public double getSale_amount() {
                return sale_amount;
            }
        }
    }
}
