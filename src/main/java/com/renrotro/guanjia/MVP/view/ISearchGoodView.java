/*
 * Contract for a product-search screen: it supplies the search input and paging strings, receives
 * a Shangpinliebiao result, and takes a goods id with its sale state through setType.
 */
package com.renrotro.guanjia.MVP.view;

import com.renrotro.guanjia.base.IBaseView;
import com.renrotro.guanjia.bean.Shangpinliebiao;

public interface ISearchGoodView extends IBaseView {
    String getInput();

    String getPageNo();

    String getPageSize();

    void setData(Shangpinliebiao shangpinliebiao);

    void setType(String goodsId, String isSale);
}
