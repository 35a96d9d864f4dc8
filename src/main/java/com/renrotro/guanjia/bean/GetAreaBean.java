/*
 * Groups three values of the nested type AreaBean.DataBean under data, one each for province, city
 * and district; nothing here fills them, so any of the three may be null.
 */
package com.renrotro.guanjia.bean;

public class GetAreaBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AreaBean.DataBean province;
        private AreaBean.DataBean city;
        private AreaBean.DataBean district;

        public AreaBean.DataBean getProvince() {
            return province;
        }

        public AreaBean.DataBean getCity() {
            return city;
        }

        public AreaBean.DataBean getDistrict() {
            return district;
        }
    }
}
