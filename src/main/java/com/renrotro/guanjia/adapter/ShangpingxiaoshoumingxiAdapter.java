/*
 * Shows sales-detail rows in a RecyclerView, one row per entry of the list passed in, with
 * alternating row backgrounds. The adapter keeps the caller's list by reference, so getItemCount
 * and every bind read it live, and the caller must notify the adapter after changing it. Each
 * holder looks up its name TextView and a nested RecyclerView once, when the row view is inflated,
 * and binding only recolours the row and sets the goods name.
 */
package com.renrotro.guanjia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.Shangpingxiaoshoumingxibean;

import java.util.List;

public class ShangpingxiaoshoumingxiAdapter extends RecyclerView.Adapter<ShangpingxiaoshoumingxiAdapter.MyViewHolder> {

    private Context mContext;

    private List<Shangpingxiaoshoumingxibean.DataBean.ListBean> mList;

    public ShangpingxiaoshoumingxiAdapter(Context context, List<Shangpingxiaoshoumingxibean.DataBean.ListBean> list) {
        mContext = context;
        mList = list;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false lets the row take its layout params from
        // the RecyclerView without adding it yet; RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.itemview_shangpinxiaoshuomingxi,parent,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Odd positions get white and even ones gray_c, so rows 0, 1, 2 are gray, white, gray; the
        // colour is set on every bind because a recycled row keeps the colour of its previous
        // position.
        if(position%2==1){
            holder.itemDetailView.setBackgroundResource(R.color.white);
        }else {
            holder.itemDetailView.setBackgroundResource(R.color.gray_c);
        }
        holder.name.setText(mList.get(position).getGoods_name());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        View itemDetailView;
        RecyclerView dataRecyclerView;
        TextView name;
        public MyViewHolder( View itemDetailView) {
            super(itemDetailView);
            this.itemDetailView = itemDetailView;
            name = itemDetailView.findViewById(R.id.name);
            dataRecyclerView = itemDetailView.findViewById(R.id.data);

        }
    }
}
