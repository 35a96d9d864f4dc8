/*
 * Contract for a goods-list screen: callers read paging, display, category and sale filters as
 * strings through the getters and push categories, product pages and a type change back through
 * the setters.
 */
package com.renrotro.guanjia.MVP.view;

import com.renrotro.guanjia.base.IBaseView;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.Shangpinliebiao;

import java.util.List;

public interface IGoodListView extends IBaseView {
    /**
     * Receives the categories to offer as filters.
     */
    void getclassifylist(List<Classify> list);

    void setType(String id, String isSale);

    void setData(Shangpinliebiao shangpinliebiao);

    void setData2(List<Shangpinliebiao.DataBean.ListBean> list);

    void setData3(List<Shangpinliebiao.DataBean.ListBean> list);

    String getPageNo();

    String getPageSize();

    String getOnline_show();

    String getCat_id();

    String getIs_sale();
}
