/*
 * Shows a caller-owned list of Goods in a RecyclerView, one row per item with name, goods_sn,
 * price, quantity, line total and a delete icon. Each bind reads the list by position, and the
 * list size is the item count. Taps on the delete icon reach this adapter's onClick, which passes
 * the row position stored in the icon's tag to the one OnItemClickListener set from outside.
 */
package com.renrotro.guanjia.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.bean.Goods;

import java.util.List;

public class WarehousingGoodsAdapter extends RecyclerView.Adapter<WarehousingGoodsAdapter.ViewHolder> implements View.OnClickListener{
    Activity activity;
    int check = 0;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public WarehousingGoodsAdapter(Activity activity, List<Goods> list) {
        this.activity = activity;
        this.list = list;
    }

    List<Goods> list;
    class ViewHolder extends RecyclerView.ViewHolder {
       ImageView imgDelete;
       TextView tvName;
       TextView tvId;
       TextView tvMoney;
       TextView tvSum;
       TextView tvMoneycount;

        public ViewHolder(final View view) {
            super(view);
            imgDelete = view.findViewById(R.id.img_delete);
            tvName = view.findViewById(R.id.tv_name);
            tvId = view.findViewById(R.id.tv_id);
            tvMoney = view.findViewById(R.id.tv_money);
            tvSum = view.findViewById(R.id.tv_sum);
            tvMoneycount = view.findViewById(R.id.tv_moneycount);
        }
    }

    @Override
    public WarehousingGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View v = LayoutInflater.from(activity).inflate(R.layout.view_warehousinggoods, parent, false);
        // 这里的view是我们RecyclerView的item，不必理解为ViewHolder
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }
    @Override
    public void onBindViewHolder(WarehousingGoodsAdapter.ViewHolder holder, int position) {
        // The tag holds the position from this bind, which onClick unboxes. It is reset on every
        // bind because a recycled view still carries the previous row's tag.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
        holder.tvName.setText(list.get(position).getGoods_name());
        holder.tvId.setText(list.get(position).getGoods_sn());
        holder.tvMoney.setText("¥"+list.get(position).getJinjia());
        // When LocalModel.isInteger accepts the quantity, it is cast to int so 3.0 shows as X3 and
        // not X3.0. Other values such as 2.5 show as X2.5.
        if (LocalModel.isInteger(list.get(position).getBuy_size())){
            holder.tvSum.setText("X"+(int)list.get(position).getBuy_size());
        }else {
            holder.tvSum.setText("X"+list.get(position).getBuy_size());
        }
        // The line total is the price string parsed as a double times the quantity, so "12.5" and
        // 2 give 25.0, which goes to LocalModel.formatdouble with 2. A non-numeric price makes
        // Double.parseDouble throw NumberFormatException during binding.
        holder.tvMoneycount.setText("¥"+ LocalModel.formatdouble(Double.parseDouble(list.get(position).getJinjia())*list.get(position).getBuy_size(),2));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View view) {
        // Until a listener is set, taps on the delete icon are ignored.
        if (mOnItemClickListener!= null) {
            //这里会调用外部设置的onItemClick回调方法，并将点击的position参数传出去
            mOnItemClickListener.onItemClick(view,(Integer)view.getTag());
        }
    }

    public interface OnItemClickListener {
        /**
         * 我们自己定义的点击接口函数
         * @param itemView
         * @param position
         */
        void onItemClick(View itemView, int position);
    }

    /**
     * Null until setOnItemClickListener is called. Each call replaces the single listener.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 该方法让外面设置自定义的点击监听器到本类当中
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
