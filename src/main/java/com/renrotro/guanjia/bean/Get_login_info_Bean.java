/*
 * Carries only a uin string inside data; read it as getData().getUin() after checking data for
 * null.
 */
package com.renrotro.guanjia.bean;

public class Get_login_info_Bean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uin;

        public String getUin() {
            return uin;
        }
    }
}
