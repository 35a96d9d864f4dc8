/*
 * Fills a list view with one row for each financial flow record and reuses row views through a
 * holder stored in each view's tag. A row's title joins an income or expense prefix, chosen by
 * type, with a label chosen by flow type. The pay code picks a payment label. The amount gets its
 * sign and color from the same type test. ButterKnife fills the holder's fields when the holder is
 * created.
 */
package com.renrotro.guanjia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.FinancialFlow;

import java.util.List;

public class FinancialFlowAdapter extends BaseAdapter {
    BaseActivity activity;
    List<FinancialFlow> list;

    public FinancialFlowAdapter(BaseActivity activity, List<FinancialFlow> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // list must be non-null; there is no null guard here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a new one is inflated and tagged
        // with a new holder; otherwise the holder kept in the tag is reused.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.view_financialflow, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        StringBuffer buffer = new StringBuffer();
        // Only type 1 counts as income, with the blue marker and color; every other value,
        // including 0, takes the expense prefix and the red marker.
        if (list.get(i).getType() == 1) {
            buffer.append("收入——");
            viewHolder.imgType.setImageResource(R.drawable.layerlist_blue);
            viewHolder.tvMoney.setTextColor(activity.getResources().getColor(R.color.bg_blue));
        } else {
            buffer.append("支出——");
            viewHolder.imgType.setImageResource(R.drawable.layerlist_red);
            viewHolder.tvMoney.setTextColor(activity.getResources().getColor(R.color.textcolor));
        }
        // Flow types 1, 2 and 3 each have their own label; any other value gets the last label.
        if (list.get(i).getFlow_type() == 1) {
            buffer.append("用户下单");
        } else if (list.get(i).getFlow_type() == 2) {
            buffer.append("会员充值");
        } else if (list.get(i).getFlow_type() == 3) {
            buffer.append("用户退款");
        } else {
            buffer.append("采购支出");
        }
        viewHolder.tvName.setText(buffer.toString());
        // Calling equals on the constant means a null pay code does not throw; null and unknown
        // codes both reach the final fallback label.
        if ("cash".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("现金支付");
        } else if ("weixinpay".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("微信支付");
        } else if ("AliPay".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("支付宝支付");
        } else if ("weixintag".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("微信标记");
        } else if ("alitag".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("支付宝标记");
        } else if ("bank".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("刷卡支付");
        } else if ("balance".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("余额支付");
        } else if ("couponpay".equals(list.get(i).getPay_code())) {
            viewHolder.tvType.setText("卡券支付");
        } else {
            viewHolder.tvType.setText("其他支付");
        }
        // Uses the same type test as above, so the sign matches the color: price 12.5 shows
        // "+12.5" for type 1 and "-12.5" for any other type.
        if (list.get(i).getType()==1) {
            viewHolder.tvMoney.setText("+" + (list.get(i).getPrice()));
        } else {
            viewHolder.tvMoney.setText("-" + (list.get(i).getPrice()));
        }
        viewHolder.tvTime.setText(list.get(i).getCreate_time());
        return view;
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields through the matching
     * ViewBinder class.
     */
    class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.img_type)
        ImageView imgType;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
