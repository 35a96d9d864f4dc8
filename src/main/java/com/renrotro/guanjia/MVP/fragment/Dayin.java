/*
 * Callback interface receiving either a payment list together with a XiaoShouBaoBiaoBean, or a
 * single order string.
 */
package com.renrotro.guanjia.MVP.fragment;

import com.renrotro.guanjia.bean.FxBean;
import com.renrotro.guanjia.bean.XiaoShouBaoBiaoBean;

import java.util.List;

public interface Dayin {
    void getDataByBean(List<FxBean.DataBean.PaymentListBean> payListBean, XiaoShouBaoBiaoBean xiaoShouBaoBiaoBean);
    void getDataByOrder(String order);
}
