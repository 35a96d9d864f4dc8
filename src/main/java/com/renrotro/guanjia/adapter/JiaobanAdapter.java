/*
 * Lists shift handover records in a RecyclerView, one row per bean, showing the cashier, the
 * total, refund and recharge amounts, and the end time. Tapping a row starts
 * JiaobanDetailActivity. The row's bean is passed as a Serializable under the key bean, inside a
 * Bundle stored as the extra data, so that activity must unwrap it in the same two steps.
 */
package com.renrotro.guanjia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.JiaobanDetailActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.JiaobanBean;

import java.util.List;

public class JiaobanAdapter  extends RecyclerView.Adapter <JiaobanAdapter.ViewHolder>{
    private BaseActivity activity;
    public List<JiaobanBean.DataBean.ListBean> list;

    /**
     * Keeps the caller's list without copying it, so changes to that list need a notify call on
     * this adapter before they show.
     */
    public JiaobanAdapter(BaseActivity activity, List<JiaobanBean.DataBean.ListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.jiaoban_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each label is fixed text with the bean's value appended as is, so a null value shows as
        // the text null.
        holder.name.setText("收银员:"+list.get(position).getAdmin_uin());
        holder.allmoney.setText("总金额¥:"+list.get(position).getTotal_money());
        holder.backmoney.setText("退款金额¥:"+list.get(position).getRefund_total_money());
        holder.sendmoney.setText("充值金额¥:"+list.get(position).getRecharge_total_money());
        holder.endtime.setText("交班时间:"+list.get(position).getEnd_time());
        // A new listener is created on every bind and captures that bind's position; it replaces
        // the listener from the row's previous use.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(activity, JiaobanDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",list.get(position));
                intent.putExtra("data",bundle);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Only delegates to the superclass and adds no behaviour.
     */
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * Holds the six text views and the row view; the click listener is attached to the row view
     * itself.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView starttime,endtime,name,allmoney,backmoney,sendmoney;
        View view;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            allmoney=itemView.findViewById(R.id.allmoney);
            backmoney=itemView.findViewById(R.id.backmoney);
            sendmoney=itemView.findViewById(R.id.sendmoney);
            starttime=itemView.findViewById(R.id.starttime);
            endtime=itemView.findViewById(R.id.endtime);
            view=itemView;
        }
    }
}
