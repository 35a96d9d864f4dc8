/*
 * Wraps one int, have_goods, under data; it reads 0 when never filled as well as when 0 was sent.
 */
package com.renrotro.guanjia.bean;

public class Tiaomajianche {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int have_goods;

        public int getHave_goods() {
            return have_goods;
        }
    }
}
