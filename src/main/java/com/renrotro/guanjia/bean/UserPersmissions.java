/*
 * Wraps a list of privilege Strings under data; either level reads null when never filled.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class UserPersmissions {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> privileges;

        public List<String> getPrivileges() {
            return privileges;
        }
    }
}
