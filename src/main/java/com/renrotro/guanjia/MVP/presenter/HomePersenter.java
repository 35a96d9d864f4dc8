/*
 * Fetches today's order totals for the current shop for a given order_type and passes them to the
 * IHomeView. Each result is labelled with a position index and a drawable chosen from that type.
 */
package com.renrotro.guanjia.MVP.presenter;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.MVP.view.IHomeView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.OrderSum;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class HomePersenter extends BasePresenter<IHomeView> {
    private IHomeView view;

    public HomePersenter(IHomeView view) {
        this.view = view;
    }

    /**
     * Does nothing; the request below is bound through view.bindLifecycle() instead.
     */
    @Override
    public void UnBindAllHttp() {

    }

    /**
     * 销量信息
     */
    public void sale_info(final String order_type) {

        HttpMethods.getInstance().getHttpApi().order_sum(App.getInstance().getUser_2().getShop_id(),
                order_type,
                LocalModel.DataToString2(new Date()) + " 00:00:00",
                LocalModel.DataToString(new Date()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<OrderSum>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(BaseResult<OrderSum> t) {
                        // null, "0" and "1" give index 0, 1 and 2 with their drawables. null is
                        // checked first because calling equals on it would fail. Any other
                        // order_type returns early, so view.setData is not called.
                        if (order_type==null) {
                            t.getData().setIndex(0);
                            t.getData().setImage(R.drawable.quandian);
                        }else if (order_type.equals("0")) {
                            t.getData().setIndex(1);
                            t.getData().setImage(R.drawable.wangdian);
                        }else if (order_type.equals("1")){
                            t.getData().setIndex(2);
                            t.getData().setImage(R.drawable.mendian);
                        }else {
                            return;
                        }
                        // Receives the same OrderSum object the response held, now carrying the
                        // index and image set above.
                        view.setData(t.getData());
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
