/*
 * Shows stock items chosen for a transfer bill in a RecyclerView, in one of two modes set by the
 * constructor's type. In both modes each row shows the name, goods code, current stock and
 * requested quantity. With type 1, a row also shows the signed difference between the requested
 * quantity and the stock. Any other type shows the unit price and the line total. Tapping a row's
 * delete image calls the optional item-click listener with that row's position.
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

public class TransferBillingInventoryGoodsAdapter extends RecyclerView.Adapter<TransferBillingInventoryGoodsAdapter.ViewHolder> implements View.OnClickListener {
    Activity activity;
    List<Stock> list;
    int check = 0;
    /**
     * Fixed at construction; 1 selects the stock-difference display, and any other value selects
     * the price display.
     */
    int type =  0;
    public TransferBillingInventoryGoodsAdapter(Activity activity, List<Stock> list , int type) {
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
    public TransferBillingInventoryGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.transfer_billing_view_warehousinggoods, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TransferBillingInventoryGoodsAdapter.ViewHolder holder, final int position) {
        // The position is stored in the delete image's tag so that the shared onClick can recover
        // which row was tapped.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);

        holder.tvName.setText(list.get(position).getGoods_name());
        holder.tvId.setText(list.get(position).getGoods_sn());

        // Stock type 1 reads stock from the item itself, and type 2 from its first spec entry. Any
        // other value leaves this text as the recycled holder last showed it.
        if(list.get(position).getStockType() == 1){
            holder.tv_all_num.setText(""+ list.get(position).getSpac_stock());


        }else if(list.get(position).getStockType() == 2){
            holder.tv_all_num.setText("" + ((Stock.GoodsSpacBean) list.get(position).getGoods_spac().get(0)).getSpac_stock());


        }
        // Quantities that LocalModel.isInteger accepts are shown cast to int, and others are shown
        // as the raw double.
        if(LocalModel.isInteger(list.get(position).getBuy_size())){
            holder.tv_get_num.setText(""+(int)list.get(position).getBuy_size());
        }else{
            holder.tv_get_num.setText(""+list.get(position).getBuy_size());

        }

        if(type == 1){
            double c ;
            if(list.get(position).getStockType() == 1){
                holder.tv_all_num.setText("" + list.get(position).getSpac_stock());
                // The stock is truncated to an int before subtracting. For example, a quantity of
                // 5 with stock "3.7" gives 5 − 3 = 2.0, which is then passed to formatdouble with
                // 2.
                c = list.get(position).getBuy_size() - (int)Double.parseDouble(""+list.get(position).getSpac_stock());
                c =    LocalModel.formatdouble(c ,2);
            }else{
                c   =    LocalModel.formatdouble( list.get(position).getBuy_size() - (int)Double.parseDouble(""+((Stock.GoodsSpacBean) list.get(position).getGoods_spac().get(0)).getSpac_stock()) ,2);
            }
            // A positive difference gets a leading "+", while zero and negative values use their
            // own sign. For example, 2.0 shows as "+2" when isInteger accepts it, and a quantity
            // of 2 against stock 5 shows "-3".
            if(LocalModel.isInteger(c)){
                if (c > 0) {
                    holder.tv_item_price.setText( "+"+(int)c);
                }else{
                    holder.tv_item_price.setText( ""+(int)c);

                }
            }else{
                if (c > 0) {
                    holder.tv_item_price.setText("+" + c);
                }else{
                    holder.tv_item_price.setText("" + c);

                }



            }
        }else{
            holder.tv_price.setText("¥"+list.get(position).getJinjia());
            holder.tv_get_num.setText(LocalModel.isInteger(list.get(position).getBuy_size()) ? ""+(int)list.get(position).getBuy_size() : ""+list.get(position).getBuy_size());
            // getJinjia must hold a parseable number: null or non-numeric text makes parseDouble
            // throw. For example, a quantity of 3 at "2.5" gives 7.5, which is passed to
            // formatdouble with 2 before "¥" is prefixed.
            holder.tv_item_price.setText("¥"+  LocalModel.formatdouble( list.get(position).getBuy_size() *  Double.parseDouble(list.get(position).getJinjia()) ,2) );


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

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgDelete;
        TextView tvName;
        TextView tvId;
        TextView tv_all_num;
        TextView tv_get_num;
        TextView tv_price;
        TextView tv_item_price;


        /**
         * The views are found once per row, and the two blue colours are applied here, not on
         * every bind.
         */
        public ViewHolder(View view) {
            super(view);

            imgDelete = view.findViewById(R.id.img_delete);
            tvName = view.findViewById(R.id.tv_name);
            tvId = view.findViewById(R.id.tv_id);
            tv_all_num = view.findViewById(R.id.transfer_billing_view_tv_all_num);
            tv_get_num = view.findViewById(R.id.transfer_billing_view_tv_get_num);
            tv_price = view.findViewById(R.id.transfer_billing_view_tv_price);
            tv_item_price = view.findViewById(R.id.transfer_billing_view_tv_item_price);


            tv_get_num.setTextColor(activity.getResources().getColor(R.color.txtblue));
            tv_item_price.setTextColor(activity.getResources().getColor(R.color.txtblue));

            // Both the price and the line-total views start hidden when a holder is created.
            tv_price.setVisibility(View.GONE);

            tv_item_price.setVisibility(View.GONE);


        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until set, and clicks on the delete image do nothing until then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
