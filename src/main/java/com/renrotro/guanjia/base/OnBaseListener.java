/*
 * Callback that mirrors an Rx subscription, with methods for subscribe, a typed result, an error
 * with a status code, and completion.
 */
package com.renrotro.guanjia.base;

import io.reactivex.disposables.Disposable;

public interface OnBaseListener<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T result_info);

    void onError(int statusCode, String msg);

    void onCompleted();
}
