/*
 * Binds warehouse entries to rows showing name, default-warehouse label, status and address.
 * Tapping a row opens AddWarehouseActivity with target 1 and the entry in a Bundle.
 */
package com.renrotro.guanjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.activity.AddWarehouseActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.CangkuBean;

import java.io.Serializable;
import java.util.List;

public class CangkuListAdapter extends RecyclerView.Adapter<CangkuListAdapter.MyViewHolder> {

    private Context mContext;
    private List<CangkuBean.DataBean.ListBean> mList;

    public CangkuListAdapter(Context context, List<CangkuBean.DataBean.ListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cangku_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.name.setText("仓库名：" +mList.get(position).getDepot_name());

        // The default label is written only when a flag is set. Only the values 0 and 1 are
        // matched, and any other combination leaves the text empty.
        holder.namee.setText("");
        // For example online_default 1 and cash_default 0 gives the online-shop label, and both 1
        // give both names; a value of 2 passes this test but matches no branch, keeping the text
        // cleared just above.
        if (mList.get(position).getOnline_default()!=0||mList.get(position).getCash_default()!=0){
            if (mList.get(position).getOnline_default()==1&&mList.get(position).getCash_default()==0){
                holder.namee.setText("默认仓库：网店销售仓");
            }else if (mList.get(position).getOnline_default()==0&&mList.get(position).getCash_default()==1){
                holder.namee.setText("默认仓库：门店销售仓");
            }else if (mList.get(position).getOnline_default()==1&&mList.get(position).getCash_default()==1){
                holder.namee.setText("默认仓库：门店销售仓 网店销售仓");
            }
        }

        // Only status 1 counts as normal; any other value is shown as disabled.
        String zhuangtai = mList.get(position).getStatus() == 1 ? "状态：正常" : "状态：停用";

        holder.zhuangtai.setText(zhuangtai);
        // Null or empty address text shows the bare label.
        if (mList.get(position).getArea_path_cn() == null || "".equals(mList.get(position).getArea_path_cn())) {
            holder.dizhi.setText("地址：");
        } else {
            holder.dizhi.setText("地址："+mList.get(position).getArea_path_cn());
        }

        holder.itemDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity reads target 1 and the bundle stored under "data" holding the entry
                // under "bean".
                Intent intent = new Intent(mContext, AddWarehouseActivity.class);
                intent.putExtra("target", 1);
                Bundle bundle = new Bundle();
                // The cast needs ListBean to implement Serializable at runtime; position is the
                // one captured at bind time.
                bundle.putSerializable("bean", (Serializable) mList.get(position));
                intent.putExtra("data", bundle);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        View itemDetailView;
        TextView name,namee, zhuangtai, dizhi;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemDetailView = itemView;
            name = itemView.findViewById(R.id.name);
            namee = itemView.findViewById(R.id.namee);
            zhuangtai = itemView.findViewById(R.id.zhuantai);
            dizhi = itemView.findViewById(R.id.dizhi);


        }
    }
}
