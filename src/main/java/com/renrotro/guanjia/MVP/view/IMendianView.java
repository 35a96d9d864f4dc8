/*
 * Contract for a store-list screen: it supplies the shop id and paging values as strings and shows
 * one page of ShopList entries.
 */
package com.renrotro.guanjia.MVP.view;

import com.renrotro.guanjia.base.IBaseView;
import com.renrotro.guanjia.base.ShopList;

import java.util.List;

public interface IMendianView extends IBaseView {
    String getShop_id();

    String getPer_page();

    String getPage();

    void show(List<ShopList.DataBean.ListBean> list);
}
