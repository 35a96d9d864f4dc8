/*
 * Both requests run off the main thread, report back on it, and pass through the view's
 * bindLifecycle transformer. The view supplies the page size, the page number and the keyword,
 * while the shop id and uin come from the App's user. Results go back through setData, setType and
 * the message methods. Each request shows the loading state first and stops it on completion or on
 * error.
 */
package com.renrotro.guanjia.MVP.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.view.ISearchGoodView;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Shangpinliebiao;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the goods search. It loads one page of the goods that match the typed keyword or
 * bar code, and switches a good on or off sale.
 */
public class SearchGoodPersenter extends BasePresenter<ISearchGoodView> {
    /**
     * The presenter keeps its own reference to the view and calls it directly.
     */
    private ISearchGoodView view;

    public SearchGoodPersenter(ISearchGoodView view) {
        this.view = view;
    }

    @Override
    public void UnBindAllHttp() {

    }

    /**
     * One page of goods whose name or bar code holds the view's input.
     */
    public void search_goods() {
        view.showLoading();
        // Only the page size, the page number and the keyword are filled in; every other filter is
        // null.
        HttpMethods.getInstance().getHttpApi().goods_list(App.getInstance().getUser_2().getShop_id(),
                null, null, null, null, null, null, view.getPageSize(), view.getPageNo(), null, null, view.getInput())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.<Shangpinliebiao>bindLifecycle())
                .subscribe(new Observer<Shangpinliebiao>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shangpinliebiao shangpinliebiao) {
                        // setData receives the page exactly as the server returned it.
                        view.setData(shangpinliebiao);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // stopLoading is needed here because onComplete does not follow an error.
                        view.showError(e.toString());
                        view.stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.stopLoading();
                    }
                });
    }

    /**
     * Sends is_sale and the user's uin for the one good, as GoodListPersenter does.
     */
    public void goods_is_sale(final String good_id, final String is_sale) {
        // Gson writes the ArrayMap as a plain JSON object holding is_sale and uin.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("is_sale", is_sale);
        arrayMap.put("uin", App.getInstance().getUser_2().getUin());

        view.showLoading();
        // The good id and the type "goods" go with the shop id; the third argument is null.
        HttpMethods.getInstance().getHttpApi().goods_is_sale(App.getInstance().getUser_2().getShop_id(),
                good_id, null,
                "goods",
                new BodyData(new Gson().toJson(arrayMap)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Any is_sale other than "0" reports a successful move on sale, and "0"
                        // reports a move off sale.
                        view.loadSuccess();
                        if (is_sale.equals("0")) {
                            view.showError("下架成功");
                        } else {
                            view.showError("上架成功");
                        }
                        // setType lets the view update that one good's state without reloading the
                        // page.
                        view.setType(good_id, is_sale);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The error code is not used; only the message is shown.
                        view.showError(message);
                        view.stopLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.stopLoading();
                    }
                }));
    }
}
