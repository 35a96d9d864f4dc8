/*
 * Lists the goods lines of a transfer request in a RecyclerView, showing each line's name, product
 * code and quantity. onCreateViewHolder inflates one row layout, and its ViewHolder caches the
 * three text views. onBindViewHolder then fills them from the GoodsSpacBean at that position. A
 * check value can be stored and read by callers, and a click handler passes the clicked view and
 * the position stored in its tag to an optional listener.
 */
package com.renrotro.guanjia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.Allocation_outstock_detailBean;

import java.util.List;

/**
 * 功能介绍：调拨申请单明细
 */
public class TransferApplicationListItemDetailsAdapter2 extends RecyclerView.Adapter<TransferApplicationListItemDetailsAdapter2.ViewHolder>  implements View.OnClickListener{
    /**
     * The list is held by reference, so getItemCount and binding read whatever it holds at that
     * moment.
     */
    Activity activity;
    List<Allocation_outstock_detailBean.DataBean.GoodsSpacBean> list;

    /**
     * Stored only for callers through getCheck and setCheck; no binding code in this adapter reads
     * it.
     */
    int check=0;
    public TransferApplicationListItemDetailsAdapter2(Activity activity, List<Allocation_outstock_detailBean.DataBean.GoodsSpacBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_item_transferapplication_list_details, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A missing name shows a placeholder label instead; the code below is set as returned,
        // without a label.
        if (list.get(position).getGoods_name() != null) {
            holder.tvName.setText(list.get(position).getGoods_name() .toString());
        } else {
            holder.tvName.setText("商品名：无");
        }

        holder.tvId.setText(list.get(position).getProduct_sn());
        // The quantity goes through Double.valueOf before the integer check, so it must be
        // convertible to a double for the row to bind.
        if (LocalModel.isInteger(Double.valueOf(list.get(position).getGoods_number()))) {
            holder.tvSum.setText(list.get(position).getGoods_number()+ "");
        } else {
            holder.tvSum.setText(list.get(position).getGoods_number()  + "");
        }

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
     * Looks up the three text views once per inflated row, so rebinding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvId;
        TextView tvSum;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvId = view.findViewById(R.id.tv_id);
            tvSum = view.findViewById(R.id.tv_sum);

        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Holds a listener typed as TransferApplicationListItemDetailsAdapter.OnItemClickListener, so
     * setOnItemClickListener expects that interface; it is null until set.
     */
    private TransferApplicationListItemDetailsAdapter.OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The clicked view's tag must be an Integer position, or the cast fails.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
    public void setOnItemClickListener(TransferApplicationListItemDetailsAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
