/*
 * Lists caller-owned Data entries as RecyclerView rows inflated from item_shouyin_yeji with the
 * constructor's context. Each row shows a name, a percentage, a ¥ amount and a square filled with
 * the entry's color, all read by position on each bind.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.Data;

import java.text.DecimalFormat;
import java.util.List;

public class YejiAdapter extends RecyclerView.Adapter<YejiAdapter.MyViewHolder> {

    private Context mContext;
    private List<Data> mList;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        //1.
        View itemDetailView;
        TextView name;
        TextView zxse; //百分比
        TextView zxsh; //金额
        ImageView image; //颜色块

        public MyViewHolder(View itemDetailView) { //初始化控件变量
            super(itemDetailView);
            this.itemDetailView = itemDetailView;
            image= itemDetailView.findViewById(R.id.color);
            name = itemDetailView.findViewById(R.id.tv_name);
            zxse = itemDetailView.findViewById(R.id.tv_xiaoshouzonge);
            zxsh = itemDetailView.findViewById(R.id.tv_zongxiaoshoushu);
        }
    }

    //2.
    public YejiAdapter(Context mContext, List<Data> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    //3.
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //3.1 将自定义的item布局文件item_shouyin_yeji加载成view对象
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shouyin_yeji, parent, false);
        //3.2 创建ViewHolder
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    //4.
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(mList.get(position).getName());
        // The 0.00 pattern always prints exactly two decimals. A percent string "12.5" becomes
        // 12.50%, and a num of 3 becomes ¥3.00. A percent string that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        holder.zxse.setText(decimalFormat.format(Float.parseFloat(mList.get(position).getPercent()))+"%"); //百分比
        holder.zxsh.setText("¥"+decimalFormat.format(mList.get(position).getNum()));
        // 用条目颜色填充的色块
        Bitmap bitmap
                = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(mList.get(position).getColor());
        holder.image.setImageBitmap(bitmap);
    }

    //5.
    @Override
    public int getItemCount() {
        return mList.size();
    }
}
