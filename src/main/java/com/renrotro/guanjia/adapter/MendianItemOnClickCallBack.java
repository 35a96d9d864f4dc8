/*
 * Callback that receives a type string and the tapped shop list entry.
 */
package com.renrotro.guanjia.adapter;

import com.renrotro.guanjia.base.ShopList;

public interface MendianItemOnClickCallBack {
    void onItemOnClick(String type, ShopList.DataBean.ListBean bean);
}
