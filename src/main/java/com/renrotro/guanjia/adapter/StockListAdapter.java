/*
 * Fills a ListView-style list of Stock items, showing thumbnail, name, goods code, costs and stock
 * count per row. getView reuses convertView when it is given and keeps the ViewHolder as the
 * view's tag; the shared clickListener reads the row position back from that tag. The click
 * listener is attached to a row only if setOnItemClickListener was called before that row was
 * drawn.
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

public class StockListAdapter extends BaseAdapter {
    BaseActivity activity;
    List<Stock> list;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;

    public StockListAdapter(BaseActivity context, List<Stock> mDatas) {
        this.activity = context;
        this.list = mDatas;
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
        // The position itself serves as the id; nothing from Stock is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row exists: inflate one, bind its fields through
        // ButterKnife in the holder, and tag the view so reuse and clicks can reach the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_stocklist, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Refreshed on every call, reused rows included, because the holder outlives the position
        // it was created for and clickListener reads this value.
        viewHolder.position = position;
        // A row drawn while no listener is set gets no click listener until it is bound again
        // after setOnItemClickListener.
        if (mOnItemClickListener != null) {
            convertView.setOnClickListener(clickListener);
        }
        // Glide shows no_img when the thumbnail load fails.
        Glide.with(activity).load(list.get(position).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img)).into(viewHolder.imgPic);
        // Each text is a label concatenated with the getter's value, so a null field shows as the
        // word null.
        viewHolder.tvName.setText("商品名:"+list.get(position).getGoods_name());
        viewHolder.tvTiaoma.setText("货码:"+list.get(position).getProduct_sn());
        viewHolder.tvJj.setText("进价:"+list.get(position).getNewest_cost());
        viewHolder.tvKc.setText("实际库存:"+list.get(position).getSpac_stock());
        viewHolder.tvPjcb.setText("平均成本:"+list.get(position).getAverage_cost());
        viewHolder.tvZcb.setText("总成本:"+list.get(position).getTotal_cost());
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                //此处回传点击的View,便于通过该View获取子View
                mOnItemClickListener.onItemClick(v, ((ViewHolder) v.getTag()).position);
            }
        }
    };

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
        int position;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
