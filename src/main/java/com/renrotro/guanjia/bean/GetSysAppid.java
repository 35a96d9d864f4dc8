/*
 * Wraps a pair of strings, appid and appkey, under data; both are read-only and stay null unless
 * filled reflectively.
 */
package com.renrotro.guanjia.bean;

public class GetSysAppid {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String appkey;

        public String getAppid() {
            return appid;
        }

        public String getAppkey() {
            return appkey;
        }
    }
}
