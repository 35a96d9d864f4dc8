/*
 * Contract for a home screen that receives an OrderSum result through setData.
 */
package com.renrotro.guanjia.MVP.view;

import com.renrotro.guanjia.base.IBaseView;
import com.renrotro.guanjia.bean.OrderSum;

public interface IHomeView extends IBaseView {
    void setData(OrderSum orderSum);
}
