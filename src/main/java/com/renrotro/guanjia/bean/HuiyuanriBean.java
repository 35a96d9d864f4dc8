/*
 * Wraps one data object whose fields match the keys of the sample payload shown in the comments:
 * three int settings and a list of date strings.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class HuiyuanriBean {

    /**
     * data : {"member_status":1,"member_range":1,"member_cycle":1,"member_date":["2","3"]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; data stays null until set.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created on its own without an outer instance.
     */
    public static class DataBean {
        /**
         * member_status : 1
         * member_range : 1
         * member_cycle : 1
         * member_date : ["2","3"]
         */

        private int member_status;
        /**
         * These ints default to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int member_range;
        private int member_cycle;
        /**
         * Holds strings such as "2" and "3", as in the sample, so numeric use needs parsing; null
         * until set.
         */
        private List<String> member_date;

        public int getMember_status() {
            return member_status;
        }

        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        public int getMember_range() {
            return member_range;
        }

        public void setMember_range(int member_range) {
            this.member_range = member_range;
        }

        public int getMember_cycle() {
            return member_cycle;
        }

        public void setMember_cycle(int member_cycle) {
            this.member_cycle = member_cycle;
        }

        public List<String> getMember_date() {
            return member_date;
        }

        public void setMember_date(List<String> member_date) {
            this.member_date = member_date;
        }
    }
}
