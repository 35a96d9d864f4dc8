/*
 * Lists stock entries with a delete icon on each row, whose taps go to an OnItemClickListener by
 * position. The type passed to the constructor decides what each row shows. For type 1 it is the
 * stock quantity and the signed difference between the entered amount and that stock. For any
 * other type it is the purchase price, the amount and their product.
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
import com.renrotro.guanjia.bean.Stock;

import java.util.List;

public class InventoryGoodsAdapter extends RecyclerView.Adapter<InventoryGoodsAdapter.ViewHolder> implements View.OnClickListener {
    Activity activity;
    List<Stock> list;
    /**
     * Only stored and returned through getCheck and setCheck; binding never reads it.
     */
    int check = 0;
    int type = 0;

    public InventoryGoodsAdapter(Activity activity, List<Stock> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public InventoryGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_warehousinggoods, parent, false);
        return new InventoryGoodsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InventoryGoodsAdapter.ViewHolder holder, final int position) {
        // The row position is kept on the delete icon's tag so the adapter's single onClick can
        // report which row was tapped.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
        holder.tvName.setText(list.get(position).getGoods_name());
        holder.tvId.setText(list.get(position).getGoods_sn());
        if (list.get(position).getStockType() == 1) {
            holder.tvMoney.setText(Float.valueOf(list.get(position).getSpac_stock()) + "");
        } else if (list.get(position).getStockType() == 2) {
            holder.tvMoney.setText(Float.valueOf(list.get(position).getSpac_stock()) + "");
        }
        // When LocalModel.isInteger accepts the amount, it is printed after an int cast, so 3.0
        // shows as 3; otherwise the double's default text is used.
        if (LocalModel.isInteger(list.get(position).getBuy_size())) {
            holder.tvSum.setText(String.valueOf((int) list.get(position).getBuy_size()));
        }else{
            holder.tvSum.setText(list.get(position).getBuy_size() + "");
        }



        if (type == 1) {
            double num = 0;
            if (list.get(position).getStockType() == 1) {
                holder.tvMoney.setText(Float.valueOf(list.get(position).getSpac_stock()) + "");
                // The stock is parsed as a double and cut to an int before subtracting, so an
                // amount of 12 against a stock of 10.5 gives 12 - 10 = 2 before formatdouble.
                num = LocalModel.formatdouble(list.get(position).getBuy_size() - (int) (Double.parseDouble("" + list.get(position).getSpac_stock())), 2);
            } else {
                num = LocalModel.formatdouble(list.get(position).getBuy_size() - (int) (Double.parseDouble("" + list.get(position).getSpac_stock())), 2);
            }
            // Positive differences get a leading plus, so 2 shows as +2, while -2.5 shows as -2.5.
            if (LocalModel.isInteger(num)) {
                if (num > 0) {
                    holder.tvMoneycount.setText("+" + (int) num);
                } else {
                    holder.tvMoneycount.setText("" + (int) num);
                }
            }else{
                if (num > 0) {
                    holder.tvMoneycount.setText("+" + num);
                } else {
                    holder.tvMoneycount.setText("" + num);
                }
            }
        } else {
            // Outside type 1, the price replaces the stock quantity set above, and the amount is
            // rewritten in its plain double form, which undoes the integer formatting.
            holder.tvMoney.setText(Float.valueOf(list.get(position).getJinjia()) + "");
            holder.tvSum.setText(list.get(position).getBuy_size() + "");
            // The line total is the amount times the price parsed from its string, passed through
            // LocalModel.formatdouble with 2 decimals; for example, 3 times 4.5 gives 13.5 before
            // formatting.
            double money = LocalModel.formatdouble(list.get(position).getBuy_size() * Double.parseDouble(list.get(position).getJinjia()), 2);
            holder.tvMoneycount.setText(money + "");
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
     * Both the cast and the listener call expect the view to carry an Integer tag, which is set
     * only on the delete icon.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDelete;
        TextView tvName;
        TextView tvId;
        TextView tvMoney;
        TextView tvSum;
        TextView tvMoneycount;

        public ViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.img_delete);
            tvName = itemView.findViewById(R.id.tv_name);
            tvId = itemView.findViewById(R.id.tv_id);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvSum = itemView.findViewById(R.id.tv_sum);
            tvMoneycount = itemView.findViewById(R.id.tv_moneycount);
            // The total's colour is set once per holder, since every row uses the same colour.
            tvMoneycount.setTextColor(activity.getResources().getColor(R.color.txtblue));
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
