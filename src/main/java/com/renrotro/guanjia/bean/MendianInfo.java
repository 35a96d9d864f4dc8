/*
 * Wraps a list of person entries under data.list; each holds a uin, a username, a true_name, a
 * phone, a role_name and an int status, all read-only.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class MendianInfo {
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
            private String true_name;
            private String phone;
            private String role_name;
            /**
             * status stays 0 when never filled, so a 0 cannot be told apart from an absent value.
             */
            private int status;

            public String getUin() {
                return uin;
            }

            public String getUsername() {
                return username;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRole_name() {
                return role_name;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
