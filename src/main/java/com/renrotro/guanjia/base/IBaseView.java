/*
 * Contract a screen implements so that presenters can report network, data and loading states and
 * bind work to its lifecycle.
 */
package com.renrotro.guanjia.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IBaseView{
    boolean isNetworkAvailable();

    void showNetworkError();

    void showDataError();
    void loadSuccess();

    void showError(String errMsg);

    void showLoading();

    void stopLoading();

    <T> LifecycleTransformer<T> bindLifecycle();
}
