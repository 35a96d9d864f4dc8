/*
 * Shows one store order in detail. onCreate reads the shop id and order number from the Intent,
 * sets up a vertical goods list, and requests the order from the HTTP API on an IO thread. The
 * result is handled on the main thread: setData fills the status, cashier, member, amounts, times
 * and payment method, and the order's goods are then appended to the list the adapter displays. A
 * loading dialog is opened before the request and closed on error or completion. No presenter is
 * used; the request goes straight through HttpMethods.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.GoodsDetilAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.OrderDetil;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MendianOrderDetilActivity extends BaseActivity {
    @Bind(R.id.addressName)
    TextView shouying;
    @Bind(R.id.address)
    TextView huiyuan;
    @Bind(R.id.goodNum)
    TextView goodNum;
    @Bind(R.id.youhuimoney)
    TextView youhuimoney;
    @Bind(R.id.allmoney)
    TextView allmoney;
    @Bind(R.id.sendmoney)
    TextView sendmoney;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.givemoneytime)
    TextView givemoneytime;
    @Bind(R.id.ordertime)
    TextView ordertime;
    @Bind(R.id.givemoneytype)
    TextView givemoneytype;
    @Bind(R.id.givemoneynum)
    TextView givemoneynum;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    /**
     * Both values are taken from Intent extras and are null when the caller did not put them.
     */
    String shopid, order_sn;
    GoodsDetilAdapter adapter;
    /**
     * Starts empty and is filled only in onNext, after which the adapter is told to redraw.
     */
    List<OrderDetil.DataBean.GoodsBean> list;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mendian_order_detil);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        shopid = intent.getStringExtra("shopid");
        order_sn = intent.getStringExtra("order_sn");
        // The list object must exist before the adapter is built from it, because the same
        // reference is later filled in onNext.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new GoodsDetilAdapter(this, list);
        recycle.setAdapter(adapter);
        // Called last, after the views are bound and the adapter is attached, because the response
        // callbacks write to both.
        getData(shopid, order_sn);
    }


    /**
     * s is the shop id and orderno the order number. The request runs on Schedulers.io(), and
     * observeOn(mainThread) lets the callbacks touch views directly.
     */
    private void getData(String s, String orderno) {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().getOrderDetil(s, orderno)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetil>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetil value) {
                        // Header fields are set before the goods are appended. Goods are added
                        // with addAll, not replaced, so each delivered value grows the list.
                        setData(value);
                        list.addAll(value.getData().getGoods());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the raw exception text. The dialog is closed here
                        // because onComplete is not called after onError.
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        closeLoadingDialog();
                    }
                });
    }

    public void setData(OrderDetil product) {
        // Order status 0 to 4 picks the title, subtitle and icon. 0 and 1 share one icon, and 2
        // and 3 share another. Any other value leaves these three views as the layout set them.
        switch (product.getData().getOrder_status()) {
            case 0:
                text1.setText("未完成");
                text2.setText("该订单未完成");
                image.setImageResource(R.drawable.qwerf);
                break;
            case 1:
                text1.setText("已完成");
                text2.setText("该订单已完成");
                image.setImageResource(R.drawable.qwerf);
                break;
            case 2:
                text1.setText("已取消");
                text2.setText("该订单已取消");
                image.setImageResource(R.drawable.jiaoyiguanbi);

                break;
            case 3:
                text1.setText("无效");
                text2.setText("该订单无效");
                image.setImageResource(R.drawable.jiaoyiguanbi);

                break;
            case 4:

                text1.setText("已退货");
                text2.setText("该订单已退货");
                image.setImageResource(R.drawable.tuihuo);
                break;
        }
        shouying.setText("收银员:" + product.getData().getAdmin_username());
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<String, Object>();
        // When user info equals the empty string, both the member and the phone show 无. Otherwise
        // the fields are read from a map.
        if (product.getData().getUser_info().equals("")) {

            huiyuan.setText("会员：无" + "  " + "手机号：无");
        } else {
            // Serializes user info to JSON and parses it back into a HashMap, so its fields can be
            // read by the keys "username" and "phone" whatever object type getUser_info returns.
            map = gson.fromJson(new Gson().toJson(product.getData().getUser_info()), map.getClass());
            // For a name containing "E10", the name must be at least 12 characters long, or
            // substring(2, 12) throws. Characters after index 11 are also dropped. For example,
            // "XE10ABCDEFGH" becomes "X" + "10ABCDEFGH" = "X10ABCDEFGH".
            if (map.get("username").toString().contains("E10")) {
                String name = map.get("username").toString();

                String name1 = name.substring(0, 1);
                String name2 = name.substring(2, 12);
                //去掉会员号的第二个字符
                String names = name1 + name2;
                huiyuan.setText("会员：" + names + "  " + "手机号：" + map.get("phone").toString());
            } else {
                huiyuan.setText("会员：" + map.get("username").toString() + "  " + "手机号：" + map.get("phone").toString());
            }

        }
        // The discount is the total amount minus the goods price, both parsed as floats. For
        // example, "100.5" and "80" give 20.5, shown as "¥20.5". A non-numeric amount makes
        // parseFloat throw.
        Float f = Float.parseFloat(product.getData().getTotal_amount()) - Float.parseFloat(product.getData().getGoods_price());
        goodNum.setText("x" + product.getData().getGoods_amount());
        youhuimoney.setText("¥" + f+"");
        allmoney.setText("¥" + product.getData().getTotal_amount());
        sendmoney.setText("¥" + product.getData().getGoods_price());
        ordernum.setText("订单编号:" + product.getData().getOrder_sn());
        ordertime.setText("下单时间：" + product.getData().getCreates_time());
        // A null or empty pay time is shown as 未支付.
        if (product.getData().getPay_time() == null || "".equals(product.getData().getPay_time())) {
            givemoneytime.setText("付款时间：" + "未支付");
        } else {
            givemoneytime.setText("付款时间：" + product.getData().getPay_time());
        }
        if (product.getData().getPay_code() == null || "".equals(product.getData().getPay_code())) {
            givemoneytype.setText("支付方式：" + "未支付");
        } else {
            String code=product.getData().getPay_code();
            //0现金 1微信标记 2支付宝标记 3刷卡 4余额 5卡券 6微信 7刷脸 8支付宝 -1未知
            int type=2;
            // String switch matching is exact and case-sensitive. For example, "AliPay" maps to 8
            // but "alipay" falls to -1. The code is first turned into the numeric scheme listed
            // above and then mapped to a label.
            switch (code){
                case "alitag":
                    type=2;
                    break;
                case "weixintag":
                    type=1;
                    break;
                case "bank":
                    type=3;
                    break;
                case "balance":
                    type=4;
                    break;
                case "couponpay":
                    type=5;
                    break;
                case "weixinpay":
                    type=6;
                    break;
                case "facepay":
                    type=7;
                    break;
                case "cash":
                    type=0;
                    break;
                case "AliPay":
                    type=8;
                    break;
                default:
                    type=-1;
                    break;
            }

            // -1 and any number not listed show 支付方式错误. For example, "weixinpay" gives 6, which
            // shows 微信支付.
            switch (type) {
                case 0:
                    givemoneytype.setText("支付方式：" + "现金支付");
                    break;
                case 1:
                    givemoneytype.setText("支付方式：" + "微信标记 ");
                    break;
                case 2:
                    givemoneytype.setText("支付方式：" + "支付宝标记");
                    break;
                case 3:
                    givemoneytype.setText("支付方式：" + "刷卡支付");
                    break;
                case 4:
                    givemoneytype.setText("支付方式：" + "余额支付");
                    break;
                case 5:
                    givemoneytype.setText("支付方式：" + "卡券支付");
                    break;
                case 6:
                    givemoneytype.setText("支付方式：" + "微信支付");
                    break;
                case 7:
                    givemoneytype.setText("支付方式：" + "刷脸支付");
                    break;
                case 8:
                    givemoneytype.setText("支付方式：" + "支付宝");
                    break;
                default:
                    givemoneytype.setText("支付方式：" + "支付方式错误");
                    break;
            }
        }
        // The paid amount reuses goods_price, the same value shown in sendmoney, but without the ¥
        // sign.
        givemoneynum.setText("付款金额：" + product.getData().getGoods_price());
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
