/*
 * Shows one order's details for the current user's shop and lets the operator move the order
 * forward. onCreate reads the order number from the launching intent, sets up the goods list and
 * requests the order. The response fills the labels through setData and caches the ids the actions
 * need. setData also writes the action button's label, and onclick later branches on that label
 * text, so the strings in both places must match. Actions post status changes for pickup
 * confirmation, shipping or delivery and close the screen on success, while dayin prints the
 * cached order and then slides the tapped view away.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.GoodsDetilAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.OrderDetil;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.PrintUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class WandianOrderDetilActivity extends BaseActivity {

    @Bind(R.id.addressName)
    TextView addressName;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.goodNum)
    TextView goodNum;
    @Bind(R.id.freight)
    TextView freight;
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
    @Bind(R.id.zongji)
    TextView zongji;
    @Bind(R.id.btn)
    TextView btn;
    @Bind(R.id.dybtn)
    TextView dybtn;
    @Bind(R.id.paycode)
    TextView paycode;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.image)
    ImageView image;

    /**
     * The list is the same instance handed to the adapter, so the response fills it in place and
     * notifies instead of replacing it.
     */
    GoodsDetilAdapter adapter;
    List<OrderDetil.DataBean.GoodsBean> list;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    /**
     * shopid and order_sn are set in onCreate and sent with every request. The next three fields
     * are filled from the detail response and stay null until it arrives.
     */
    String shopid;
    String order_sn;
    String shipping_no;
    String order_id;
    String shipping_name;
    /**
     * The last loaded order, handed to the printer in dayin.
     */
    OrderDetil orderDetill;
    /**
     * Courier field of the most recently opened ship dialog, kept so that onActivityResult can
     * write the picked courier into it.
     */
    TextView textView;
    /**
     * Only the detail request's subscription is kept so onDestroy can cancel it; the action
     * requests are not stored.
     */
    Disposable orderDisposable;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wandian_order_detil);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        shopid = App.getInstance().getUser_2().getShop_id();
        // The order number arrives under the extra key "name"; if that extra is absent, order_sn
        // is null.
        order_sn = intent.getStringExtra("name");
        // getData runs before list and adapter exist. This works because observeOn(mainThread)
        // delivers the response in a later main-thread message, after onCreate has returned.
        getData(shopid, order_sn);
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        adapter = new GoodsDetilAdapter(this, list);
        recycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycle.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending detail response from reaching setData after the views are
        // gone.
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getData(String shopid, String order_sn) {
        // The loading dialog is closed in onError or onComplete, whichever ends the stream.
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().getOrderDetil(shopid, order_sn)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetil>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDisposable = d;
                    }

                    @Override
                    public void onNext(OrderDetil value) {

                        setData(value);
                        orderDetill = value;
                        // order_id is taken from the first goods item, so the response must
                        // contain at least one. This value is what ziti sends.
                        order_id = value.getData().getGoods().get(0).getOrder_id() + "";
                        // String concatenation turns a null shipping_no into the text "null",
                        // which is then passed to the logistics screen. shipping_name, by
                        // contrast, is mapped to an empty string explicitly.
                        shipping_no = value.getData().getShipping_no() + "";
                        if (value.getData().getShipping_name() == null) {
                            shipping_name = "";
                        } else
                            shipping_name = value.getData().getShipping_name().toString();

                        // Clearing and then adding keeps the adapter's list reference, and
                        // notifyDataSetChanged redraws every row.
                        list.clear();
                        list.addAll(value.getData().getGoods());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Fills every label from one response. The header (text1, text2, image) is chosen by
     * shipping_status, then shipping_type: type 0 gets the pickup wording, 1 the delivery wording
     * and 3 the shipping or express wording. Status and type pairs with no branch, such as status
     * 1 with type 0, and status 3 leave the header as it was. Any status outside 0 to 4 shows the
     * error wording.
     */
    public void setData(OrderDetil value) {

        switch (value.getData().getShipping_status()) {

            case 0:
                if (value.getData().getShipping_type() == 0) {
                    text1.setText("待自提");
                    text2.setText("该订单待自提");
                    image.setImageResource(R.drawable.qwerf);
                } else if (value.getData().getShipping_type() == 1) {
                    text1.setText("待配送");
                    text2.setText("该订单未配送");
                    image.setImageResource(R.drawable.qwerg);
                } else if (value.getData().getShipping_type() == 3) {
                    text1.setText("待发货");
                    text2.setText("该订单未发货");
                    image.setImageResource(R.drawable.qwerg);
                }
                break;

            case 1:
                if (value.getData().getShipping_type() == 3) {

                    text1.setText("快递中");
                    text2.setText("该订单快递中");
                    image.setImageResource(R.drawable.qwerf);

                } else if (value.getData().getShipping_type() == 1) {
                    text1.setText("配送中");
                    text2.setText("该订单配送中");
                    image.setImageResource(R.drawable.qwerg);
                }

                break;
            case 2:
                if (value.getData().getShipping_type() == 0) {
                    text1.setText("已自提");
                    text2.setText("该订单已自提");
                    image.setImageResource(R.drawable.qwerf);
                } else if (value.getData().getShipping_type() == 1) {
                    text1.setText("已配送");
                    text2.setText("该订单已配送");
                    image.setImageResource(R.drawable.qwerg);
                } else if (value.getData().getShipping_type() == 3) {
                    text1.setText("已收货");
                    text2.setText("该订单已收货");
                    image.setImageResource(R.drawable.jiaoyichenggong);
                }
                break;
            case 3:
                break;

            case 4://退货
                text1.setText("退货");
                text2.setText("该订单退货");
                image.setImageResource(R.drawable.tuikuan);

                break;

            default:
                text1.setText("状态错误");
                text2.setText("该订单状态错误");
                image.setImageResource(R.drawable.qwerf);
                break;
        }

        if (value.getData().getConsignee() == null) {
            addressName.setText("收件人:无");

        } else
            addressName.setText("收件人:" + value.getData().getConsignee());

        if (value.getData().getConsignee_address() == null) {
            address.setText("收件地:无");
        } else
            address.setText("收件地址：" + value.getData().getConsignee_address());

        goodNum.setText("x" + value.getData().getGoods_amount());
        freight.setText("¥" + value.getData().getCarriage_price());

        // The discount shown is total_amount minus order_amount. Both are parsed as floats, so a
        // null or non-numeric string throws. They are turned back into decimal text so that
        // BigDecimal subtracts the printed values, and the int cast drops the fraction: a total of
        // "30.50" and an order of "28.00" give 2.5, shown as "¥2".
        float order_amount = Float.parseFloat(value.getData().getTotal_amount());
        float order_amount2 = Float.parseFloat(value.getData().getOrder_amount());
        float i = new BigDecimal(Float.toString(order_amount)).subtract(new BigDecimal(Float.toString(order_amount2))).floatValue();
        youhuimoney.setText("¥" + (int) i);
        allmoney.setText("¥" + value.getData().getTotal_amount());
        sendmoney.setText("￥" + value.getData().getOrder_amount());
        ordernum.setText("订单编号:" + value.getData().getOrder_sn());
        ordertime.setText("下单时间：" + value.getData().getCreates_time());
        givemoneytime.setText("付款时间：" + value.getData().getPay_time());
        zongji.setText(value.getData().getOrder_amount() + "元");
        // A null or empty pay_code means unpaid. Other codes are matched case-sensitively, so
        // "AliPay" matches but "alipay" would fall through to the error label.
        if (value.getData().getPay_code() == null || "".equals(value.getData().getPay_code())) {
            paycode.setText("支付方式：未支付");

        } else {
            switch (value.getData().getPay_code()) {
                case "cash":
                    paycode.setText("支付方式：现金支付");
                    break;
                case "weixintag":
                    paycode.setText("支付方式：微信标记 ");
                    break;
                case "alitag":
                    paycode.setText("支付方式：支付宝标记");
                    break;
                case "bank":
                    paycode.setText("支付方式：刷卡支付");
                    break;
                case "balance":
                    paycode.setText("支付方式：余额支付");
                    break;
                case "couponpay":
                    paycode.setText("支付方式：卡券支付");
                    break;
                case "weixinpay":
                    paycode.setText("支付方式：微信支付");
                    break;
                case "facepay":
                    paycode.setText("支付方式：刷脸支付");
                    break;
                case "AliPay":
                    paycode.setText("支付方式：支付宝");
                    break;
                default:
                    paycode.setText("支付方式：支付方式错误");
                    break;
            }
        }
        // The button label is the action state that onclick reads. Status 0 sets the pickup,
        // delivery or ship label by type, and status 1 with type 3 sets the view-logistics label.
        // Every other case keeps whatever label the button already had.
        if (value.getData().getShipping_status() == 0) {
            if (value.getData().getShipping_type() == 0) {
                btn.setText("确认自提");
            } else if (value.getData().getShipping_type() == 1) {
                btn.setText("配送");
            } else if (value.getData().getShipping_type() == 3) {
                btn.setText("发货");
            }


        } else if (value.getData().getShipping_status() == 1) {// 通过获取送货类型来判断显示什么btn
            if (value.getData().getShipping_type() == 3) {

                btn.setText("查看物流");
            }

        } else if (value.getData().getShipping_status() == 2) {
        } else if (value.getData().getShipping_status() == 3) {
        } else if (value.getData().getShipping_status() == 4) {//退货
        }
    }

    @OnClick({R.id.tv_back, R.id.btn})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                if ("确认自提".equals(btn.getText().toString())) {
                    ziti();
                } else if ("发货".equals(btn.getText().toString())) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    // The dialog view is inflated fresh on each tap. textView is repointed to this
                    // dialog's courier field, so a result from the courier picker lands in the
                    // newest dialog.
                    View views = layoutInflater.inflate(R.layout.kuaidiview, null);
                    textView = views.findViewById(R.id.kuaidigongshi2);
                    final EditText editText = views.findViewById(R.id.kuaidibianhao2);
                    TextView yes = views.findViewById(R.id.yes);
                    alert.setView(views);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, KuaidiActivity.class);
                            // Request code 1111 is matched in onActivityResult, which also expects
                            // result code 1111.
                            startActivityForResult(intent, 1111);
                        }
                    });
                    final AlertDialog alertDialog = alert.create();
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the courier field's current text and the typed tracking
                            // number, both trimmed, as a ship request with answer 0.
                            String fa = textView.getText().toString().trim();
                            String fb = editText.getText().toString().trim();
                            sendData(0, fa, fb);
                        }
                    });
                    alertDialog.show();
                } else if ("查看物流".equals(btn.getText().toString())) {
                    Intent intent = new Intent(WandianOrderDetilActivity.this, KuaidiDetailActivity.class);
                    // Passes the tracking number and courier name cached from the last detail
                    // response.
                    intent.putExtra("num", shipping_no);
                    intent.putExtra("type", shipping_name);
                    startActivity(intent);
                } else if ("配送".equals(btn.getText().toString())) {
                    // Delivery needs no courier data, so answer 1 sends empty strings that
                    // sendData ignores.
                    sendData(1, "", "");
                } else if ("已完成".equals(btn.getText().toString())) {
                } else {
                    showToast("订单数据错误");
                }

                break;
            case R.id.tv_back:
                finish();

        }
    }

    /**
     * Confirms a pickup order by posting order_status 1 and shipping_status 2 for order_id, which
     * the detail response must already have set. On success the screen closes and onComplete then
     * closes the loading dialog.
     */
    private void ziti() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("order_status", 1);
        map.put("shipping_status", 2);
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().ziti(order_id, new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        finish();
                        showToast("确认自提成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Builds the status-change body from answer. With 0 it sends the shipping fields (shipping_id
     * fixed at 1, courier name, tracking number) plus shop and order; with 1 it sends only shop
     * and order; any other value sends an empty object. The shop id and order number are also
     * passed as separate call arguments.
     */
    public void sendData(int answer, String kuaidi, String danhao) {
        Map<String, Object> map = new HashMap<>();
        if (answer == 0) {
            map.put("shipping_id", 1);
            map.put("shipping_name", kuaidi);
            map.put("shipping_no", danhao);
            map.put("shop_id", shopid);
            map.put("order_sn", order_sn);
        } else if (answer == 1) {
            map.put("shop_id", shopid);
            map.put("order_sn", order_sn);
        }
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().editOrderStates(shopid, order_sn, new BodyData(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // answer is captured by the anonymous observer, so it must stay
                        // effectively final within sendData.
                        if (answer == 0) {
                            showToast("发货成功");
                        } else if (answer == 1) {
                            showToast("配送中");
                        }

                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        closeLoadingDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1111:
                switch (resultCode) {
                    case 1111:
                        textView.setText(data.getStringExtra("kuaidi"));
                        break;

                }
                break;
            default:
                if (resultCode == RESULT_CANCELED)
                    showToast("选择取消");
        }
    }

    private void peisong() {

    }

    /**
     * The displayed order number carries the 5-character prefix "订单编号:" set in setData, so
     * substring(5) copies just the number: "订单编号:A123" yields "A123".
     */
    public void copy(View v) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(ordernum.getText().toString().substring(5, ordernum.getText().toString().length()));
        showToast("复制成功");
    }

    /**
     * Starts true and is set false by the end callback in doAnimation; after that, dayin returns
     * without printing.
     */
    boolean isShow = true;

    /**
     * 打印小票
     */
    public void dayin(View view) {

        if (!isShow) {
            return;
        }

        // Prints the order cached by the last detail response.
        PrintUtil.wechatdayin(orderDetill);

        doAnimation(view);
    }

    /**
     * 执行动画
     */
    private void doAnimation(View view) {
        // Moves the view 1500 px to the left of its own position over 2 seconds. fillAfter on the
        // set keeps it at the end position afterwards.
        TranslateAnimation anim = new TranslateAnimation(0, -1500, 0, 0);
        anim.setDuration(2000);// 设置动画持续时间
        view.setAnimation(anim);

        AnimationSet as = new AnimationSet(false);
        as.addAnimation(anim);// 添加动画
        as.setFillAfter(true);// 停留在执行完的状态
        as.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // isShow turns false only when the slide ends, so the print gate closes after the
                // 2-second animation, not at the tap.
                isShow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 控件执行动画
        view.setAnimation(as);
        view.startAnimation(as);
    }

}
