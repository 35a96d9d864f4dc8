/*
 * Loads one page of the shop list for the view and keeps the latest subscription so that it can be
 * cancelled through UnBindAllHttp.
 */
package com.renrotro.guanjia.MVP.presenter;

import com.renrotro.guanjia.MVP.view.IMendianView;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.ShopList;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MendianPersenter extends BasePresenter<IMendianView> {
    private IMendianView view;
    /**
     * Holds only the most recent request; each getMendianInfo call overwrites it, so UnBindAllHttp
     * cancels just that one.
     */
    private Disposable mDisposable;

    public MendianPersenter(IMendianView view) {
        this.view = view;
    }

    public void getMendianInfo(){
        // A new list is made per call, so each response is shown on its own and earlier pages are
        // not carried over.
        final List<ShopList.DataBean.ListBean> mylist = new ArrayList<>();
        HttpMethods.getInstance().getHttpApi().shop_list(view.getShop_id(),view.getPer_page(),  view.getPage())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved before the request's result arrives, so disposing it also stops
                        // onNext from reaching the view.
                        mDisposable = d;
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShopList shopList) {
                        view.loadSuccess();
                        mylist.addAll(shopList.getData().getList());
                        view.show(mylist);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.toString());

                    }

                    @Override
                    public void onComplete() {
                        view.stopLoading();
                    }
                });
    }

    @Override
    public void UnBindAllHttp() {
        // The null check covers a call made before any request; the isDisposed check avoids
        // disposing twice.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
