/*
 * Wraps a list of rank entries under data.list; each holds an int id, a rank_name, a float
 * rank_discount and a rebate string, and only rebate can be changed after loading.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class Huiyuan {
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
            private String rank_name;
            private float rank_discount;
            private String rebate;

            public int getId() {
                return id;
            }

            public String getRank_name() {
                return rank_name;
            }

            public float getRank_discount() {
                return rank_discount;
            }

            public String getRebate() {
                return rebate;
            }

            /**
             * This is the only setter in the class, and it replaces rebate in place, so any code
             * holding this entry sees the new value.
             */
            public void setRebate(String rebate) {
                this.rebate = rebate;
            }
        }
    }
}
