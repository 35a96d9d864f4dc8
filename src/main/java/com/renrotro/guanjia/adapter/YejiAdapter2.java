/*
 * Lists caller-owned Datas entries as RecyclerView rows inflated from item_shouyin_yeji2. Each row
 * shows a name, an amount, an order count, a refund value and a billing count. Every bind reads
 * the list by position, and the item count is the list's current size.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.Datas;

import java.util.List;

public class YejiAdapter2 extends RecyclerView.Adapter<YejiAdapter2.MyViewHolder> {

    private Context mContext;
    private List<Datas> mList;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        //1.
        View itemDetailView;
        TextView name;
        TextView allmoney; //金额
        TextView allnum; //单量
        TextView tuikuan; //退款
        TextView kaidan; //开单

        public MyViewHolder(View itemDetailView) { //初始化控件变量
            super(itemDetailView);
            // The whole row view is kept alongside its children. findViewById returns null for an
            // id missing from the layout, and the matching setText in onBindViewHolder would then
            // fail.
            this.itemDetailView = itemDetailView;
            name = itemDetailView.findViewById(R.id.tv_name);
            allmoney = itemDetailView.findViewById(R.id.allmoney);
            allnum = itemDetailView.findViewById(R.id.allnum);
            tuikuan = itemDetailView.findViewById(R.id.tuikuan);
            kaidan = itemDetailView.findViewById(R.id.kaidan);
        }
    }

    //2.
    public YejiAdapter2(Context mContext, List<Datas> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    //3.
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //3.1 将自定义的item布局文件item_shouyin_yeji2加载成view对象
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shouyin_yeji2, parent, false);
        //3.2 创建ViewHolder
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    //4.
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each value goes to setText exactly as the Datas getter returns it. Unlike YejiAdapter,
        // no ¥ prefix or decimal formatting is added here.
        holder.name.setText(mList.get(position).getName());
        holder.allmoney.setText(mList.get(position).getAllmoney()); //金额
        holder.allnum.setText(mList.get(position).getAllnum());//单量
        holder.tuikuan.setText(mList.get(position).getTuikuan()); //退款
        holder.kaidan.setText(mList.get(position).getKaidan()); //开单数量
    }

    //5.
    @Override
    public int getItemCount() {
        // The size is read live from the caller's list, so after the list changes, RecyclerView
        // still needs a notify call to redraw.
        return mList.size();
    }
}
