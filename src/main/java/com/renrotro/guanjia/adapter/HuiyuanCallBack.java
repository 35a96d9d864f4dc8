/*
 * Two lookups: one maps a price to a price, the other an int id to an int.
 */
package com.renrotro.guanjia.adapter;

public interface HuiyuanCallBack {
    double getRankPrice(double price);
    int getRankid(int huiyuanid);
}
