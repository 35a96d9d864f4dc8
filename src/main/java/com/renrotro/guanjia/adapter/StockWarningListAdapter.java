/*
 * Shows a list of Stock items in a ListView-style BaseAdapter, one inflated row per item. Each row
 * reuses a recycled view when one is given and reaches its widgets through a ViewHolder kept in
 * the view's tag. getView fills the image, name, code, sale price, stock and cost lines from the
 * item at that position. A separate item-click callback can be set and is fired by a shared click
 * listener that reads the position from the clicked view's tag.
 */
package com.renrotro.guanjia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Stock;

import java.util.List;

/**
 * Holds the caller's list without copying it, so count and rows follow whatever that list contains
 * when the adapter is next asked.
 */
public class StockWarningListAdapter extends BaseAdapter {
    BaseActivity activity;
    List<Stock> list;

    public StockWarningListAdapter(BaseActivity activity, List<Stock> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when there is no recycled view, then stores the new holder in the
        // tag so later calls can skip the findViewById work.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_stocklist, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder in the tag, and every field below is
            // overwritten, so no text from the previous row survives.
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide loads the thumbnail into the image view and falls back to the no_img drawable when
        // the load fails.
        Glide.with(activity).load(list.get(position).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img))  .into(holder.imgPic);
        // A null or empty name and a null or empty product code both show the same fixed
        // placeholder after the label, not a blank value.
        if (list.get(position).getGoods_name() != null&&!"".equals(list.get(position).getGoods_name())) {
            holder.tvName.setText("商品名:"+list.get(position).getGoods_name());
        } else {
            holder.tvName.setText("商品名:(该商品已删除)");
        }
        if (list.get(position).getProduct_sn() != null&&!"".equals(list.get(position).getProduct_sn())) {
            holder.tvTiaoma.setText("货码:"+list.get(position).getProduct_sn());
        } else {
            holder.tvTiaoma.setText("货码:(该商品已删除)");
        }
        // When there is no sale price, the field is cleared entirely rather than labelled, so a
        // recycled row cannot show the previous item's price.
        if (list.get(position).getShop_price() != null&&!"".equals(list.get(position).getShop_price())) {
            holder.tvJj.setText("销售价:"+list.get(position).getShop_price());
        } else {
            holder.tvJj.setText("");
        }
        // Warehouse is a fixed text; the two costs are read from the Stock item.
        holder.tvCk.setText("仓库:主仓库");
        // Stock and the two costs are appended with string concatenation, so a null value appears
        // as the text "null".
        holder.tvKc.setText("实际库存:" +list.get(position).getSpac_stock() );
        holder.tvPjcb.setText("平均成本:¥" + list.get(position).getAverage_cost());
        holder.tvZcb.setText("总成本:¥" + list.get(position).getTotal_cost());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.img_pic)
        ImageView imgPic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_tiaoma)
        TextView tvTiaoma;
        @Bind(R.id.tv_jj)
        TextView tvJj;
        @Bind(R.id.tv_kc)
        TextView tvKc;
        @Bind(R.id.tv_ck)
        TextView tvCk;
        @Bind(R.id.tv_pjcb)
        TextView tvPjcb;
        @Bind(R.id.tv_zcb)
        TextView tvZcb;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Stays null until setOnItemClickListener is called; clicks before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Forwards the click with a position unboxed from the view's tag, so the tag must hold
            // an Integer; any other tag throws on the cast, and a null tag throws on unboxing.
            if (mOnItemClickListener != null){
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(v,(int)v.getTag());
            }
        }
    };

}
