/*
 * Shows seven on/off switches for a shop's payment methods, fills them from the server, and sends
 * a request whenever the user flips one. getdata starts two parallel requests: the shop's own
 * method list (payListBean), whose arrival drives bindData to set switches and labels, and a
 * second list (payListtBean) that is only stored. Each switch listener looks up its method by
 * display name in both lists. It calls edit on the shop entry, and when switching on a method
 * whose second-list entry has pay_config_id 0 it calls save, which reloads both lists once its two
 * requests succeed. The binding flag keeps listeners silent while bindData sets switches.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.PayListBean;
import com.renrotro.guanjia.bean.PayListtBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Network calls go straight through HttpMethods singletons from this activity, and all results are
 * handled on the main thread, so fields are read and written from one thread.
 */
public class PaymentTypeActivity extends BaseActivity {


    /**
     * Each switch is tied to one method name string, used both in its listener and in the matching
     * bindData case; the name must match the server's name field exactly or the switch neither
     * loads nor saves.
     */
    @Bind(R.id.cash)
    SwitchButton cash;
    @Bind(R.id.wechattip)
    SwitchButton wechattip;
    @Bind(R.id.alipaytip)
    SwitchButton alipaytip;
    @Bind(R.id.card)
    SwitchButton card;
    @Bind(R.id.balance)
    SwitchButton balance;
    @Bind(R.id.cardtip)
    SwitchButton cardtip;
    @Bind(R.id.face)
    SwitchButton face;
    /**
     * aa1/aa2 and aa3/aa4 are visibility pairs: bindData shows exactly one of each pair, depending
     * on whether the entry named 微信支付 or 支付宝 has a non-null config.
     */
    @Bind(R.id.aa1)
    TextView aa1;
    @Bind(R.id.aa2)
    TextView aa2;
    @Bind(R.id.aa3)
    TextView aa3;
    @Bind(R.id.aa4)
    TextView aa4;
    /**
     * Shop list from payment_list; supplies switch states in bindData and the id and sort sent by
     * edit. Null until the first response arrives.
     */
    private PayListBean payListBean;
    /**
     * List from sys_payment_list; supplies the code, id and pay_config_id used to decide on and
     * call save. Null until its response arrives, and listeners do nothing while it is null.
     */
    private PayListtBean payListtBean;
    /** True while bindData sets the switches from the loaded list, so their listeners stay quiet (as they do until both lists have come). */
    private boolean binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_type);
        ButterKnife.bind(this);
        // The two requests only start here; their results arrive later on the main thread, after
        // the listeners below have been registered, so bindData's setChecked calls reach listeners
        // and depend on the binding flag.
        getdata();
        cash.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Returning early drops the user's toggle without a request; the switch still
                // shows the new state until the next bindData overwrites it.
                if (binding || payListtBean == null || payListBean == null) return;
                // Runs for every shop entry with this name, whether the switch went on or off.
                // Example: entry id 7, sort 3, switched on, sends edit("7", 3, 1); switched off,
                // edit("7", 3, 0).
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("现金支付".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);
                    }
                }


                // Only a switch-on can trigger save, and only for an entry with pay_config_id 0;
                // switching off never undoes what save created.
                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("现金支付".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }

                    }
                }

            }
        });

        // Same flow as the cash listener, keyed on the name 微信标记.
        wechattip.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (binding || payListtBean == null || payListBean == null) return;
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("微信标记".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);
                    }
                }

                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("微信标记".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }
                    }
                }
            }
        });

        // Same flow as the cash listener, keyed on the name 支付宝标记.
        alipaytip.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (binding || payListtBean == null || payListBean == null) return;
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("支付宝标记".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);

                    }
                }

                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("支付宝标记".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }
                    }
                }
            }
        });

        // Same flow as the cash listener, keyed on the name 刷卡支付.
        card.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (binding || payListtBean == null || payListBean == null) return;
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("刷卡支付".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);

                    }
                }

                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("刷卡支付".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }

                    }
                }

            }
        });

        // Same flow as the cash listener, keyed on the name 余额支付.
        balance.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (binding || payListtBean == null || payListBean == null) return;
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("余额支付".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);

                    }
                }

                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("余额支付".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }

                    }
                }

            }
        });

        // Same flow as the cash listener, keyed on the name 卡券支付.
        cardtip.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (binding || payListtBean == null || payListBean == null) return;
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("卡券支付".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);
                    }
                }
                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("卡券支付".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }
                    }
                }

            }
        });

        // Same flow as the cash listener, keyed on the name 刷脸支付.
        face.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (binding || payListtBean == null || payListBean == null) return;
                for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                    if ("刷脸支付".equals(payListBean.getData().getList().get(i).getName())) {
                        edit(payListBean.getData().getList().get(i).getId()+"", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);
                    }
                }
                for (int i = 0; i < payListtBean.getData().getList().size(); i++) {
                    if ("刷脸支付".equals(payListtBean.getData().getList().get(i).getName())) {
                        if (isChecked) {
                            if (payListtBean.getData().getList().get(i).getPay_config_id() == 0) {
                                //表示没有开通支付,
                                save(payListtBean.getData().getList().get(i).getCode(), payListtBean.getData().getList().get(i).getId());
                            }
                        }

                    }
                }
            }
        });
    }


    /**
     * Sends two independent requests, payment_add and add_shop_pay_config, for the same code;
     * neither waits for the other. paymen_id is the id from the second list, not the shop list.
     */
    private void save(String code, int paymen_id) {
        // A one-element array so both anonymous observers can increment a shared count; both
        // increment on the main thread, so the count cannot be lost between them.
        final int[] successnum = {0};
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        // A newly added method always gets sort 100 and status 1, whatever the switch order or the
        // shop entry's sort.
        map.put("sort", 100);
        map.put("status", 1);
        map.put("code", code);
        map.put("paymen_id", paymen_id);
        // Work runs on a new thread and results are delivered on the main thread, where showToast
        // and getdata may be called.
        HttpMethods.getInstance().getHttpApi().payment_add(new BodyData((new Gson().toJson(map)).toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        successnum[0]++;
                        // Whichever request succeeds second sees the count reach 2 and triggers
                        // the reload; after one success the count is 1 and nothing happens. If
                        // either request fails, the count stays below 2, so the switches are not
                        // refreshed.
                        if (successnum[0] == 2) {
                            showToast("开通成功");
                            getdata();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each failing request shows its own toast, so two failures give two
                        // toasts, and a success plus a failure gives only the failure toast.
                        showToast("开通失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        Map<String, Object> map1 = new HashMap<>();
        map1.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map1.put("code", code);
        map1.put("td_id", 0);
        // Gson's default settings skip null map values, so the config key does not appear in the
        // JSON body.
        map1.put("config", null);
        // This request takes shop_id both in the call arguments and in the body.
        HttpMethods.getInstance().getHttpApi().add_shop_pay_config(App.getInstance().getUser_2().getShop_id(), new BodyData((new Gson().toJson(map1)).toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                successnum[0]++;
                if (successnum[0] == 2) {
                    showToast("开通成功");
                    getdata();
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("开通失败");
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * The two requests run in parallel with no set order. Only the shop list triggers bindData, so
     * switch state never waits for the second list; listeners stay inactive until both have
     * arrived.
     */
    private void getdata() {

        HttpMethods.getInstance().getHttpApi().payment_list(App.getInstance().getUser_2().getShop_id()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<PayListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayListBean bean) {
                        // Replaces the whole list, so later edits use ids and sorts from the
                        // newest response.
                        payListBean = bean;

                        bindData();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        HttpMethods.getInstance().getHttpApi().sys_payment_list(App.getInstance().getUser_2().getShop_id()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<PayListtBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayListtBean bean) {
                        // Stored without rebinding, because no view depends on this list directly.
                        payListtBean = bean;
                    }

                    // Errors here are silent: a failed load leaves the field null and every switch
                    // listener returns early.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Updates one shop entry's sort and status; the reply and any error are ignored, so the switch
     * is never rolled back on failure and the list is not reloaded.
     */
    private void edit(String id, int sort, int status) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("sort", sort);
        map1.put("status", status);
        HttpMethods.getInstance().getHttpApi().payment_edit(App.getInstance().getUser_2().getShop_id(), id, new BodyData((new Gson().toJson(map1)).toString())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // setChecked below fires listeners synchronously; with binding true they return before
        // sending edit or save.
        binding = true;
        // Without the animation a switch changes at once, while binding is still set.
        for (SwitchButton button : new SwitchButton[]{cash, wechattip, alipaytip, card, balance, cardtip, face}) button.setEnableEffect(false);

        // An empty list changes nothing, so switches keep their earlier state.
        if (payListBean.getData().getList().size() != 0) {
            for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                // Names with no case are skipped, a switch with no matching entry keeps its state,
                // and if two entries share a name the later one wins.
                switch (payListBean.getData().getList().get(i).getName()) {
                    case "现金支付":
                        // Status 0 turns the switch off; any other value turns it on.
                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            cash.setChecked(false);
                        } else {
                            cash.setChecked(true);
                        }
                        break;

                    case "支付宝标记":
                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            alipaytip.setChecked(false);
                        } else {
                            alipaytip.setChecked(true);
                        }
                        break;

                    case "微信标记":
                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            wechattip.setChecked(false);
                        } else {
                            wechattip.setChecked(true);
                        }
                        break;

                    case "余额支付":
                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            balance.setChecked(false);
                        } else {
                            balance.setChecked(true);
                        }
                        break;

                    case "卡券支付":

                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            cardtip.setChecked(false);
                        } else {
                            cardtip.setChecked(true);
                        }

                        break;

                    case "刷卡支付":

                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            card.setChecked(false);
                        } else {
                            card.setChecked(true);
                        }
                        break;

                    case "刷脸支付":
                        if (payListBean.getData().getList().get(i).getStatus() == 0) {
                            face.setChecked(false);
                        } else {
                            face.setChecked(true);
                        }
                        break;
                    // 微信支付 and 支付宝 have no switch here; their only effect is which label of each
                    // pair is shown, based on whether config is null.
                    case"微信支付":
                        if (payListBean.getData().getList().get(i).getConfig()!=null){
                            aa1.setVisibility(View.GONE);
                            aa2.setVisibility(View.VISIBLE);
                        }else {
                            aa1.setVisibility(View.VISIBLE);
                            aa2.setVisibility(View.GONE);
                        }
                        break;
                    case"支付宝":
                        if (payListBean.getData().getList().get(i).getConfig()!=null){
                            aa3.setVisibility(View.GONE);
                            aa4.setVisibility(View.VISIBLE);
                        }else {
                            aa3.setVisibility(View.VISIBLE);
                            aa4.setVisibility(View.GONE);
                        }
                        break;


                }
            }

        }
        // Cleared before animation is re-enabled, so user toggles from now on reach the listeners.
        binding = false;
        for (SwitchButton button : new SwitchButton[]{cash, wechattip, alipaytip, card, balance, cardtip, face}) button.setEnableEffect(true);
    }

    /**
     * The two rows open their own configuration screens; this screen does not reload when the user
     * returns.
     */
    @OnClick({R.id.ly_user_change_shop,R.id.zhfubao})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ly_user_change_shop:
                startActivity(WechatActivity.class);
                break;
            case R.id.zhfubao:
                startActivity(AlipayActivity.class);
                break;
        }
    }

    /**
     * Closes the screen without reverting anything; edits already sent stay applied.
     */
    @OnClick(R.id.back)
    public void onBack() {
        finish();
    }

    /**
     * No presenter is used; all requests are made directly from this activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
