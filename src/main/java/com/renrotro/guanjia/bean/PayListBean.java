/*
 * Wraps a list of payment entries under data.list; each has an int id, a name, a code, int status
 * and sort values, and a config typed as Object.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class PayListBean {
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
            private String name;
            private String code;
            private int status;
            /**
             * sort is only stored, and this class never orders the list by it, so callers that
             * need that order must sort the list themselves.
             */
            private int sort;
            private Object config;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public int getStatus() {
                return status;
            }

            public int getSort() {
                return sort;
            }

            public Object getConfig() {
                return config;
            }
        }
    }
}
