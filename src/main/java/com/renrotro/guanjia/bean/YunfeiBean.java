/*
 * Here data is a list itself rather than an object holding one, so getData() yields the rows
 * directly. Each DataBean row holds distance, price, province and province_cn as Strings and has
 * setters for all four, so rows can be built or edited in code as well as read; unset fields read
 * null.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class YunfeiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String distance;
        private String price;
        private String province;
        private String province_cn;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince_cn() {
            return province_cn;
        }

        public void setProvince_cn(String province_cn) {
            this.province_cn = province_cn;
        }
    }
}
