/*
 * Lists shop goods categories and forwards clicks on each row's edit icon, delete icon and name to
 * the ShopGoodsTypeAdapterCallBack given at construction. The adapter edits or deletes nothing
 * itself; the callback receives the row's fields and decides what happens. The public list field
 * is read by reference both at bind time and when a click fires, so the host must keep it and the
 * adapter's notifications in step.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.ShopGoodsTypeBean;

import java.util.List;

public class ShopGoodsTypeAdapter extends RecyclerView.Adapter<ShopGoodsTypeAdapter.ViewHolder> {
    public List<ShopGoodsTypeBean> list;
    private BaseActivity activity;
    public ShopGoodsTypeAdapterCallBack shopGoodsTypeAdapterCallBack;

    public ShopGoodsTypeAdapter(BaseActivity activity, List<ShopGoodsTypeBean> list,
                                ShopGoodsTypeAdapterCallBack shopGoodsTypeAdapterCallBack) {
        this.activity = activity;
        this.list = list;
        this.shopGoodsTypeAdapterCallBack = shopGoodsTypeAdapterCallBack;
    }

    @Override
    public ShopGoodsTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_shop_goods_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopGoodsTypeAdapter.ViewHolder holder, final int position) {
        holder.shop_goods_name.setText(list.get(position).getCat_name());
        holder.iv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments follow the interface order pid, name, sort, id, all taken from the
                // same list entry.
                shopGoodsTypeAdapterCallBack.edit(list.get(position).getPid(), list.get(position).getCat_name(),
                        list.get(position).getSort(), list.get(position).getId());
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the category id is passed on a delete click.
                shopGoodsTypeAdapterCallBack.delete(list.get(position).getId());
            }
        });
        holder.shop_goods_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name click passes the entry's sub_cat list, typed as ShopGoodsTypeBean like
                // this adapter's own rows, together with its name, id and this row's position.
                shopGoodsTypeAdapterCallBack.itemClick(list.get(position).getSub_cat(), list.get(position).getCat_name(), list.get(position).getId(), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView shop_goods_name;
        ImageView iv_bianji;
        ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            shop_goods_name = view.findViewById(R.id.shop_goods_name);
            iv_bianji = view.findViewById(R.id.iv_bianji);
            iv_delete = view.findViewById(R.id.iv_delete);

        }
    }


}
