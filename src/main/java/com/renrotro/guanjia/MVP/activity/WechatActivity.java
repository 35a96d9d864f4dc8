/*
 * Edits one shop's payment setup for the entry named 微信支付. onCreate starts getlist and getdata at
 * the same time, and getdata stores payListBean and fills the two inputs and the switch from that
 * entry. The switch listener reads payListBean to find the entry and updates its status through
 * edit. save checks the merchant number, then sends two independent requests and closes the screen
 * only after both have answered, counted through a shared one-element array.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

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

public class WechatActivity extends BaseActivity {
    @Bind(R.id.aa1)
    EditText aa1;
    @Bind(R.id.aa2)
    EditText aa2;
    @Bind(R.id.kaiguan)
    SwitchButton kaiguan;
    /**
     * Last payment list from getdata; it stays null until that request succeeds, and the switch
     * listener does nothing while it is null.
     */
    private PayListBean payListBean;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat);
        ButterKnife.bind(this);
        // The two requests run in parallel with no order between their responses.
        getlist();
        getdata();
        kaiguan.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Every entry named 微信支付 gets an edit call with its own id and sort; the new
                // status is 1 when the switch is checked and 0 when it is not.
                if (payListBean != null && payListBean.getData() != null && payListBean.getData().getList().size() != 0) {
                    for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                        if ("微信支付".equals(payListBean.getData().getList().get(i).getName())) {
                            edit(payListBean.getData().getList().get(i).getId() + "", payListBean.getData().getList().get(i).getSort(), isChecked ? 1 : 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Updates one payment entry. sort and status are serialized as JSON into the body, while the
     * id and shop id go as separate arguments. Only failure is reported, as a toast; a successful
     * response is ignored.
     */
    private void edit(String id, int sort, int status) {

        Map<String, Object> map = new HashMap<>();
        map.put("sort", sort);
        map.put("status", status);
        Gson gson = new Gson();
        String jstr = gson.toJson(map);
        BodyData bodyData = new BodyData(jstr);
        HttpMethods.getInstance().getHttpApi().payment_edit(App.getInstance().getUser_2().getShop_id(), id, bodyData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("修改失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the shop's payment list. On success it keeps the result and fills the views through
     * bindData; on failure it shows a toast and the views keep their empty state.
     */
    private void getdata() {
        HttpMethods.getInstance().getHttpApi().payment_list(App.getInstance().getUser_2().getShop_id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<PayListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayListBean listBean) {
                        payListBean = listBean;
                        bindData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("获取配置失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Precondition: payListBean is non-null, since this is only called from getdata's onNext.
     */
    private void bindData() {
        if (payListBean.getData() != null && payListBean.getData().getList().size() != 0) {
            for (int i = 0; i < payListBean.getData().getList().size(); i++) {
                // Only the 微信支付 case acts, and other names are skipped; if several entries match,
                // the values of the last one stay in the views.
                switch (payListBean.getData().getList().get(i).getName()) {
                    case "微信支付":
                        Gson gson = new Gson();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        // The entry's config is rendered to a string and parsed back as a JSON
                        // object into a map, so its keys can be read by name.
                        Map map = gson.fromJson(payListBean.getData().getList().get(i).getConfig().toString(), hashMap.getClass());
                        aa1.setText(map.get("sub_mch_id").toString());
                        // sub_appid is optional and may be absent from the saved config
                        aa2.setText(map.get("sub_appid") == null ? "" : map.get("sub_appid").toString());
                        // Status 0 shows the switch off; any other value shows it on.
                        if (payListBean.getData() != null && payListBean.getData().getList().get(i).getStatus() == 0) {
                            kaiguan.setChecked(false);
                        } else {
                            kaiguan.setChecked(true);
                        }
                        break;
                }
            }

        }

    }

    @OnClick({R.id.img_back, R.id.btn_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_yanzheng:
                save();
                break;
        }
    }

    PayListtBean payListtBean;

    /**
     * Loads sys_payment_list for the shop into payListtBean; failures are dropped without a
     * message.
     */
    private void getlist() {
        HttpMethods.getInstance().getHttpApi().sys_payment_list(App.getInstance().getUser_2().getShop_id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<PayListtBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayListtBean listBean) {
                        payListtBean = listBean;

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
     * Submits the entered merchant number as two requests, payment_add and add_shop_pay_config.
     * Each carries the shop id, the code "weixinpay" and a config map with sub_mch_id and, when
     * entered, sub_appid.
     */
    private void save() {
        // A one-element array, so the anonymous observers can increment it; both onNext callbacks
        // run on the main thread. When it reaches 2, both requests have answered and the screen
        // closes.
        int[] successnum = {0};
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("sort", 100);
        map.put("status", 1);
        map.put("code", "weixinpay");
        map.put("paymen_id", 2);
        // The check runs before any request is built: a merchant number that is not exactly 10
        // characters, for example 9, shows a toast and nothing is sent.
        if (aa1.getText().toString().length() != 10) {
            showToast("商户号错误");
            return;
        }
        Map<String, String> map1 = new HashMap<>();
        map1.put("sub_mch_id", aa1.getText().toString());
        // An empty second field leaves sub_appid out of the config instead of sending an empty
        // string.
        if (aa2.getText().toString().length() != 0) {
            map1.put("sub_appid", aa2.getText().toString());
        }
        // The nested map is serialized as a JSON object under "config".
        map.put("config", map1);
        Gson gson = new Gson();
        String jstr = gson.toJson(map);
        BodyData bodyData = new BodyData(jstr);
        HttpMethods.getInstance().getHttpApi().payment_add(bodyData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        successnum[0] += 1;
                        if (successnum[0] == 2) {
                            showToast("授权成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves the counter below 2, so the screen stays open even if
                        // the other request succeeds.
                        showToast("授权失败或已授权");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The second body repeats the shop id, code and config keys but carries td_id instead of
        // sort, status and paymen_id.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map2.put("code", "weixinpay");
        map2.put("td_id", 0);
        Map<String, String> map3 = new HashMap<>();
        map3.put("sub_mch_id", aa1.getText().toString());
        if (aa2.getText().toString().length() != 0) {
            map3.put("sub_appid", aa2.getText().toString());
        }
        map2.put("config", map3);
        Gson gson2 = new Gson();
        String jstr2 = gson2.toJson(map2);
        BodyData bodyData2 = new BodyData(jstr2);
        // The shop id is also passed as a separate argument here, unlike payment_add, which gets
        // it only inside the body.
        HttpMethods.getInstance().getHttpApi().add_shop_pay_config(App.getInstance().getUser_2().getShop_id(), bodyData2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        successnum[0] += 1;
                        if (successnum[0] == 2) {
                            showToast("授权成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("授权失败或已授权");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
