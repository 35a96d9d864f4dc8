/*
 * Uses the same data.list layout as PayListBean, but each entry carries id, name, code and an int
 * pay_config_id in place of status, sort and config.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class PayListtBean {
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
            /**
             * pay_config_id stays 0 when never filled, so a 0 cannot mark a real link apart from a
             * missing one.
             */
            private int pay_config_id;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public int getPay_config_id() {
                return pay_config_id;
            }
        }
    }
}
