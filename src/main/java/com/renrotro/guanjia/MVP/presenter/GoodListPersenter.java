/*
 * Loads goods lists, the category list and on-sale or off-sale changes for a goods screen, reading
 * filters and paging from the IGoodListView and writing results back to it. GoodList is the entry
 * point for the list: it reads the view's online_show value and either makes one goods_list
 * request or hands off to GoodList2 or GoodList3. Those two each fire two requests and merge their
 * items before delivery. All network results are observed on the Android main thread, so the
 * callbacks that touch the shared lists and flags never run concurrently.
 */
package com.renrotro.guanjia.MVP.presenter;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.view.IGoodListView;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.Shangpinliebiao;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GoodListPersenter extends BasePresenter<IGoodListView> {
    /**
     * Kept alongside BasePresenter's own type parameter; every request reads its filters from this
     * view and reports its results to it.
     */
    private IGoodListView view;

    public GoodListPersenter(IGoodListView view) {
        this.view = view;
    }

    /**
     * Does nothing, so the goods_list subscriptions here keep no Disposable and are not cancelled
     * through this method.
     */
    @Override
    public void UnBindAllHttp() {

    }

    /**
     * Chooses a request shape from getOnline_show. The value "1" goes to GoodList2 and "0" goes to
     * GoodList3. Any other value, including null, makes one request whose full response goes to
     * setData rather than setData2.
     */
    public void GoodList() {

        if ("1".equals(view.getOnline_show())) {
            //当选择线上展示 的tab时
            GoodList2();
        } else if ("0".equals(view.getOnline_show())) {
            GoodList3();
        } else {
            // The single request passes getOnline_show unchanged and null for the unused filters;
            // shop_id comes from the user held by App.
            HttpMethods.getInstance().getHttpApi().goods_list(App.getInstance().getUser_2().getShop_id(),
                    null, view.getCat_id(), view.getIs_sale(),
                    view.getOnline_show(), null, null, view.getPageSize(), view.getPageNo(), null, null, null)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Shangpinliebiao>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Shangpinliebiao shangpinliebiao) {
                            // Only this path hands the whole Shangpinliebiao to the view; the
                            // merged paths hand over just the item list.
                            view.setData(shangpinliebiao);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both error and completion stop the loading indicator, so it is
                            // cleared whichever way the request ends.
                            view.showError(e.toString());
                            view.stopLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.stopLoading();
                        }
                    });
        }
    }

    /**
     * Called from GoodList only when getOnline_show is "0". It requests that value and also the
     * value "1", then shows both result sets together as one list.
     */
    public void GoodList3() {
        //当不选择展示商品或者全部都线上展示商品时
        List<Shangpinliebiao.DataBean.ListBean> ms = new ArrayList<>();
        // Single-element arrays let the anonymous observers change the flags, since captured
        // locals must be effectively final. Alist marks the first request's response and Blist the
        // second's.
        final boolean[] Alist = {false};
        final boolean[] Blist = {false};
        HttpMethods.getInstance().getHttpApi().goods_list(App.getInstance().getUser_2().getShop_id(),
                null, view.getCat_id(), view.getIs_sale(),
                view.getOnline_show(), null, null, view.getPageSize(), view.getPageNo(), null, null, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Shangpinliebiao>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shangpinliebiao shangpinliebiao) {
                        Alist[0] = true;
                        // Items are appended in arrival order, so which set comes first in ms
                        // depends on which response returns first.
                        ms.addAll(shangpinliebiao.getData().getList());
                        // setData2 runs once, from whichever onNext arrives second; if only the
                        // first response has arrived, only its flag is set and nothing is shown
                        // yet.
                        if (Blist[0] && Alist[0]){
                            view.setData2(ms);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.toString());
                        // If this request fails, its flag stays false, so setData2 is not reached
                        // even when the other request succeeds.
                        view.stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.stopLoading();
                    }
                });
        // The second request only runs for "0"; with any other value Blist stays false and
        // setData2 is never called, which matches GoodList routing only "0" here.
        if ("0".equals(view.getOnline_show())){
            HttpMethods.getInstance().getHttpApi().goods_list(App.getInstance().getUser_2().getShop_id(),
                    null, view.getCat_id(), view.getIs_sale(),
                    "1", null, null, view.getPageSize(), view.getPageNo(), null, null, null)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Shangpinliebiao>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Shangpinliebiao shangpinliebiao) {
                            Blist[0] = true;
                            ms.addAll(shangpinliebiao.getData().getList());
                            if (Blist[0] && Alist[0]){

                              view.setData2(ms);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(e.toString());
                            view.stopLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.stopLoading();
                        }
                    });}
    }

    /**
     * Mirrors GoodList3 for getOnline_show "1". It requests that value plus the value "2" for the
     * same page and merges both item lists before calling setData2.
     */
    public void GoodList2() {
        //选择展示商品时
        List<Shangpinliebiao.DataBean.ListBean> ms = new ArrayList<>();
        final boolean[] Alist = {false};
        final boolean[] Blist = {false};
        HttpMethods.getInstance().getHttpApi().goods_list(App.getInstance().getUser_2().getShop_id(),
                null, view.getCat_id(), view.getIs_sale(),
                view.getOnline_show(), null, null, view.getPageSize(), view.getPageNo(), null, null, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Shangpinliebiao>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shangpinliebiao shangpinliebiao) {
                        Alist[0] = true;
                        ms.addAll(shangpinliebiao.getData().getList());
                        if (Blist[0] && Alist[0]){

                            view.setData2(ms);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.toString());
                        view.stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.stopLoading();
                    }
                });
        // Same guard as in GoodList3; GoodList only calls this method when the value is "1", so
        // when reached from there the second request does run.
        if ("1".equals(view.getOnline_show())) {
            HttpMethods.getInstance().getHttpApi().goods_list(App.getInstance().getUser_2().getShop_id(),
                    null, view.getCat_id(), view.getIs_sale(),
                    "2", null, null, view.getPageSize(), view.getPageNo(), null, null, null)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Shangpinliebiao>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Shangpinliebiao shangpinliebiao) {
                            Blist[0] = true;
                            ms.addAll(shangpinliebiao.getData().getList());
                            if (Blist[0] && Alist[0]){

                                view.setData2(ms);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(e.toString());
                            view.stopLoading();
                        }

                        @Override
                        public void onComplete() {
                            view.stopLoading();
                        }
                    });
        }
    }

    /**
     * Shows the loading indicator, requests every category ("all") for the current shop and passes
     * the list to view.getclassifylist. compose(view.bindLifecycle()) ties the subscription to the
     * view's lifecycle.
     */
    public void getclassifylist() {
        view.showLoading();
        HttpMethods.getInstance().getHttpApi().GetClassify("all", App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<List<Classify>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<Classify>> t) {
                        view.getclassifylist(t.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.showError(message);
                        view.stopLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.stopLoading();
                    }
                }));
    }

    /**
     * Sends is_sale and the user's uin as a JSON body built with Gson from an ArrayMap, targeting
     * good_id with type "goods". is_sale must be non-null because onSuccess calls equals on it.
     */
    public void goods_is_sale(final String good_id, final String is_sale) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("is_sale", is_sale);
        arrayMap.put("uin", App.getInstance().getUser_2().getUin());

        view.showLoading();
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
                        view.loadSuccess();
                        // "0" means taken off sale and shows that message; any other value shows
                        // the put-on-sale message. Both messages go through showError.
                        if (is_sale.equals("0")) {
                            view.showError("下架成功");
                        } else {
                            view.showError("上架成功");
                        }
                        // Called after the message, with the same is_sale value that was sent, so
                        // the view receives the state the server accepted for good_id.
                        view.setType(good_id, is_sale);
                    }

                    @Override
                    public void onError(int code, String message) {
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
