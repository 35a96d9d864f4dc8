/*
 * Wraps a data object whose list holds positions, each a code paired with a position_name; every
 * level is read-only and reads null when never filled.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class ShopAdPosBean {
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
            private String code;
            private String position_name;

            public String getCode() {
                return code;
            }

            public String getPosition_name() {
                return position_name;
            }
        }
    }
}
