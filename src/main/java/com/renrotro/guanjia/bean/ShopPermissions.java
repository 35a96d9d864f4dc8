/*
 * Wraps permission groups three levels deep: data, then a list of groups with group_id and
 * group_name, then each group's privileges with id, group_id, privilege_code, privilege_name and
 * url. Each privilege carries its own group_id, and nothing here checks that it matches the
 * enclosing group's. The list getters return the stored lists themselves, not copies.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class ShopPermissions {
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
            private int group_id;
            private String group_name;
            private List<PrivilegesBean> privileges;

            public int getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public List<PrivilegesBean> getPrivileges() {
                return privileges;
            }

            /**
             * Read-only form of the same five fields that ShopPermissionsBodyBean holds with
             * setters, alongside type and check.
             */
            public static class PrivilegesBean {
                private int id;
                private int group_id;
                private String privilege_code;
                private String privilege_name;
                private String url;

                public int getId() {
                    return id;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public String getPrivilege_code() {
                    return privilege_code;
                }

                public String getPrivilege_name() {
                    return privilege_name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
