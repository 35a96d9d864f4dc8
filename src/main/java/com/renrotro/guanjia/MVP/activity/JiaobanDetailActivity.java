/*
 * Shows the details of one JiaobanBean.DataBean.ListBean passed in through the launching intent.
 * onCreate sets the layout, binds the TextViews through ButterKnife and pulls the bean out of the
 * intent's "data" bundle. It then calls bind, which turns every bean value into labelled text and
 * works out the elapsed whole hours between the start and end times. The back view only closes the
 * screen.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.JiaobanBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class JiaobanDetailActivity extends BaseActivity {

    @Bind(R.id.shebei) TextView shebei;
    @Bind(R.id.beiyongjin) TextView beiyongjin;
    @Bind(R.id.zongdindan) TextView zongdindan;
    @Bind(R.id.zongjineshu) TextView zongjineshu;
    @Bind(R.id.xianjin) TextView xianjin;
    @Bind(R.id.yue) TextView yue;
    @Bind(R.id.yinhanka) TextView yinhanka;
    @Bind(R.id.zhifubao) TextView zhifubao;
    @Bind(R.id.weixin) TextView weixin;
    @Bind(R.id.chongzhizongdindan) TextView chongzhizongdindan;
    @Bind(R.id.chongzhizongjineshu) TextView chongzhizongjineshu;
    @Bind(R.id.chongzhixianjin) TextView chongzhixianjin;
    @Bind(R.id.chongzhiyinhanka) TextView chongzhiyinhanka;
    @Bind(R.id.chongzhizhifubao) TextView chongzhizhifubao;
    @Bind(R.id.chongzhiweixin) TextView chongzhiweixin;
    @Bind(R.id.tuikuanzongdindan) TextView tuikuanzongdindan;
    @Bind(R.id.tuikuanzongjineshu) TextView tuikuanzongjineshu;
    @Bind(R.id.tuikuanxianjin) TextView tuikuanxianjin;
    @Bind(R.id.tuikuanyue) TextView tuikuanyue;
    @Bind(R.id.tuikuanyinhanka) TextView tuikuanyinhanka;
    @Bind(R.id.tuikuanzhifubao) TextView tuikuanzhifubao;
    @Bind(R.id.tuikuanweixin) TextView tuikuanweixin;
    @Bind(R.id.time) TextView time;
    @Bind(R.id.tv1) TextView tv1;
    @Bind(R.id.tv2) TextView tv2;
    @Bind(R.id.tv3) TextView tv3;
    /**
     * Set once in onCreate, and it must be set before bind runs, because bind reads every value
     * from it.
     */
    JiaobanBean.DataBean.ListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the views in
        // the inflated layout.
        setContentView(R.layout.activity_jiaoban_detail);
        ButterKnife.bind(this);


        // The caller must put a Bundle under the extra "data", with the bean under the key "bean".
        // bundle.get returns Object, so the cast fails with a ClassCastException if something else
        // was stored there.
        Bundle bundle = getIntent().getBundleExtra("data");
        listBean = (JiaobanBean.DataBean.ListBean) bundle.get("bean");
        bind();
    }

    private void bind() {
        // Each value is joined to a fixed label by string concatenation, with no formatting, so
        // amounts appear exactly as the bean's getters return them.
        shebei.setText("设备号:"+listBean.getDevice_info());
        beiyongjin.setText("初期备用金:"+listBean.getPetty_cash());
        time.setText(listBean.getStart_time()+" - "+listBean.getEnd_time());
        tv1.setText("¥"+listBean.getTotal_money());

        // The pattern must match the bean's time strings exactly. Both ends are parsed with the
        // same pattern and the default time zone, so their difference is a plain span in
        // milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 if either time fails to parse. In that case the exception is only printed and
        // tv2 shows 0 hours instead of the screen crashing.
        long duration = 0;
        try {
            long startTime = format.parse(listBean.getStart_time()).getTime();
            duration = format.parse(listBean.getEnd_time()).getTime()-startTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Integer division drops the remainder. For example, 9,000,000 ms (2.5 hours) gives
        // 9,000,000 / 3,600,000 = 2, which is shown as 2 followed by the hours label.
        int hours = (int) duration/(60*60*1000);
        tv2.setText(hours+"小时");
        tv3.setText(listBean.getAdmin_uin());
        
        // First group: the overall order count and total amount, followed by one line per payment
        // method.
        zongdindan.setText("总订单数:"+listBean.getTotal_num());
        zongjineshu.setText("总金额数:¥"+listBean.getTotal_money());
        xianjin.setText("现金:¥"+listBean.getCash());
        yue.setText("余额:¥"+listBean.getUsermoney());
        yinhanka.setText("银行卡:¥"+listBean.getBank());
        zhifubao.setText("支付宝:¥"+listBean.getAlipay());
        weixin.setText("微信:¥"+listBean.getWechat());

        // The chongzhi group has no yue line, unlike the groups before and after it.
        chongzhizongdindan.setText("充值订单:"+listBean.getRecharge_total_num());
        chongzhizongjineshu.setText("总充值金额:¥"+listBean.getRecharge_total_money());
        chongzhixianjin.setText("现金:¥"+listBean.getRecharge_cash());
        chongzhiyinhanka.setText("银行卡:¥"+listBean.getRecharge_bank());
        chongzhizhifubao.setText("支付宝:¥"+listBean.getRecharge_alipay());
        chongzhiweixin.setText("微信:¥"+listBean.getRecharge_wechat());

        tuikuanzongdindan.setText("退款单数:"+listBean.getRefund_total_num());
        tuikuanzongjineshu.setText("总退款金额:¥"+listBean.getRefund_total_money());
        tuikuanxianjin.setText("现金:¥"+listBean.getRefund_cash());
        tuikuanyue.setText("余额:¥"+listBean.getRefund_usermoney());
        tuikuanyinhanka.setText("银行卡:¥"+listBean.getRefund_bank());
        tuikuanzhifubao.setText("支付宝:¥"+listBean.getRefund_alipay());
        tuikuanweixin.setText("微信:¥"+listBean.getRefund_wechat());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onclick(){
        finish();
    }

}
