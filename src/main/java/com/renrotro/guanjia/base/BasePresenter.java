/*
 * Base class for presenters that holds the view only through a weak reference, set by attachView
 * and dropped by detachView, and leaves cleanup of requests to subclasses.
 */
package com.renrotro.guanjia.base;

import com.renrotro.guanjia.App;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<T> {
    protected Reference<T> viewRef;

    public boolean IsLogin(){
        // True only when the app's stored user exists and has a non-empty token.
        return App.getInstance().getUser_2() != null && App.getInstance().getUser_2().getToken()!=null && App.getInstance().getUser_2().getToken().length()>0;
    }

    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
    public abstract void UnBindAllHttp();

}
