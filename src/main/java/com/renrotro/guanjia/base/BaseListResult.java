/*
 * Holds a list payload plus two totals, which are kept as the strings the server sends.
 */
package com.renrotro.guanjia.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A list payload: {"list": [...]}, with the stock totals on goods_stock_list.
 */
public class BaseListResult<T> {
    private List<T> list;
    private String total_cost;
    private String total_shop_price;

    public List<T> getList() {
        // An absent list is replaced by a new empty list that is stored. Callers never get null,
        // and items they add stay on this result.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public String getTotal_cost() {
        return total_cost;
    }

    public String getTotal_shop_price() {
        return total_shop_price;
    }
}
