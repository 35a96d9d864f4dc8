/*
 * Has the same shape as AreaBean but is a separate type: a list of id and areaName entries, which
 * is null when absent.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class AreaBeann {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String areaName;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
