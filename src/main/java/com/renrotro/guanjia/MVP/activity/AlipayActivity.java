/*
 * Loads two lists in parallel. The system-wide payment methods are searched for the Alipay entry
 * whose id goes into a new config, and the shop's own methods supply the saved Alipay entry that
 * prefills the fields and the on/off switch. Turning the switch edits that entry's status at once
 * and turns it back on failure. Saving posts one config map to two endpoints and closes only after
 * both answer. Every request goes through subscribe, which collects its Disposable so onDestroy
 * can cancel whatever is still running.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.PayListBean;
import com.renrotro.guanjia.bean.PayListtBean;
import com.renrotro.guanjia.consts.AppConst;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The shop's Alipay settings, as WechatActivity does for WeChat Pay: shows the saved partner id
 * (and the optional app id), switches Alipay on or off, and submits a new config under the
 * payment code AppConst.ALIPAY.
 */
public class AlipayActivity extends BaseActivity {
    private EditText aa1, aa2;
    private SwitchButton kaiguan;
    /**
     * The shop's own Alipay entry; it stays null when the shop has none, and then the switch gets
     * no listener.
     */
    private PayListBean.DataBean.ListBean saved;
    /**
     * The system-wide Alipay entry; its id becomes paymen_id, which is sent as 0 when this list
     * has not loaded or holds no match.
     */
    private PayListtBean.DataBean.ListBean system;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat layout is reused; the hints below relabel its two fields for Alipay.
        setContentView(R.layout.activity_wechat);
        aa1 = findViewById(R.id.aa1);
        aa2 = findViewById(R.id.aa2);
        kaiguan = findViewById(R.id.kaiguan);
        aa1.setHint("支付宝合作伙伴ID(PID)");
        aa2.setHint("支付宝应用ID(选填)");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_yanzheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        String shopId = App.getInstance().getUser_2().getShop_id();
        subscribe(HttpMethods.getInstance().getHttpApi().sys_payment_list(shopId), new Done<PayListtBean>() {
            @Override
            public void onNext(PayListtBean list) {
                for (PayListtBean.DataBean.ListBean item : list.getData().getList()) {
                    if (AppConst.ALIPAY.equals(item.getCode())) system = item;
                }
            }
        });
        subscribe(HttpMethods.getInstance().getHttpApi().payment_list(shopId), new Done<PayListBean>() {
            @Override
            public void onNext(PayListBean list) {
                for (PayListBean.DataBean.ListBean item : list.getData().getList()) {
                    // When several entries match, the last one wins.
                    if (AppConst.ALIPAY.equals(item.getCode())) saved = item;
                }
                if (saved == null) return;
                if (saved.getConfig() != null) {
                    // the config comes as JSON text, read as WechatActivity reads it
                    Map config = new Gson().fromJson(saved.getConfig().toString(), HashMap.class);
                    aa1.setText(config.get("pid") == null ? "" : config.get("pid").toString());
                    aa2.setText(config.get("app_id") == null ? "" : config.get("app_id").toString());
                }
                // Any nonzero status shows as on. The listener is attached only after this call,
                // so setting the saved state does not send an edit.
                kaiguan.setChecked(saved.getStatus() != 0);
                kaiguan.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        Map<String, Object> body = new HashMap<>();
                        body.put("sort", saved.getSort());
                        body.put("status", isChecked ? 1 : 0);
                        // Kept so the listener can be put back after the silent revert below.
                        final SwitchButton.OnCheckedChangeListener listener = this;
                        subscribe(HttpMethods.getInstance().getHttpApi().payment_edit(App.getInstance().getUser_2().getShop_id(),
                                saved.getId() + "", new BodyData(new Gson().toJson(body))), new Done<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                // The listener is removed while the switch is turned back, so the
                                // revert does not send a second edit.
                                kaiguan.setOnCheckedChangeListener(null);
                                kaiguan.setChecked(!isChecked);
                                kaiguan.setOnCheckedChangeListener(listener);
                                showToast("设置失败");
                            }
                        });
                    }
                });
            }
        });
    }

    /** Sends the config to payment_add and add_shop_pay_config; closes when both succeed. */
    private void save() {
        if (aa1.getText().toString().trim().length() == 0) {
            showToast("请输入支付宝合作伙伴ID");
            return;
        }
        Map<String, String> config = new HashMap<>();
        config.put("pid", aa1.getText().toString().trim());
        // app_id is sent only when filled in, so a blank field leaves the key out instead of
        // sending an empty string.
        if (aa2.getText().toString().trim().length() != 0) config.put("app_id", aa2.getText().toString().trim());
        String shopId = App.getInstance().getUser_2().getShop_id();
        Map<String, Object> payment = new HashMap<>();
        payment.put("shop_id", shopId);
        payment.put("sort", 100);
        payment.put("status", 1);
        payment.put("code", AppConst.ALIPAY);
        payment.put("paymen_id", system == null ? 0 : system.getId());
        payment.put("config", config);
        Map<String, Object> payConfig = new HashMap<>();
        payConfig.put("shop_id", shopId);
        payConfig.put("code", AppConst.ALIPAY);
        payConfig.put("td_id", 0);
        payConfig.put("config", config);
        // An array so the anonymous observer can count. Only the second success closes the screen;
        // if either request fails, a failure toast shows and the screen stays open.
        final int[] done = {0};
        Done<Object> both = new Done<Object>() {
            @Override
            public void onNext(Object body) {
                if (++done[0] == 2) {
                    showToast("授权成功");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("授权失败或已授权");
            }
        };
        subscribe(HttpMethods.getInstance().getHttpApi().payment_add(new BodyData(new Gson().toJson(payment))), both);
        subscribe(HttpMethods.getInstance().getHttpApi().add_shop_pay_config(shopId, new BodyData(new Gson().toJson(payConfig))), both);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests that are still running, so no callback reaches the views of a destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The unchecked cast lets an observer of type T subscribe to a source of a subtype;
     * doOnSubscribe records each subscription in disposables.
     */
    private <T> void subscribe(Observable<? extends T> observable, Observer<T> observer) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        disposables.add(d);
                    }
                }).subscribe(observer);
    }

    /**
     * An observer whose methods do nothing, so callers override only what they need; an error that
     * is not overridden is dropped and leaves the fields as they were.
     */
    private static class Done<T> implements Observer<T> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
