/*
 * Shows stock records in a list view with the same row layout, view reuse and "more" icon click
 * wiring as the product adapter. Price and stock are read directly from each record instead of
 * from a spec list. The icon's tag holds the row position, and the shared click listener passes it
 * to the listener set through setOnItemClickListener.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Stock;

import java.util.List;

public class GoodListAdapter extends BaseAdapter {
    BaseActivity activity;
    List<Stock> list;


    public GoodListAdapter(BaseActivity activity, List<Stock> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // list must be non-null; there is no null guard here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.view_goodlist, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A null or empty thumbnail loads the placeholder directly; other values go to Glide,
        // which shows the placeholder on error and caches only the decoded resource on disk.
        if (list.get(i).getGoods_thumb() == null || list.get(i).getGoods_thumb().equals("")) {
            Glide.with(activity).load(R.drawable.no_img).into(viewHolder.imgPic);
        } else {
            Glide.with(activity).load(list.get(i).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(viewHolder.imgPic);
        }
        viewHolder.tvName.setText(list.get(i).getGoods_name());
        // The price is concatenated as it is after the currency sign; a price of 8 shows "¥8".
        viewHolder.tvMoney.setText("¥" + list.get(i).getShop_price());
        viewHolder.tvKc.setText("库存:" + list.get(i).getSpac_stock());
        // online_show 0 lists the store channel only; any other value lists both channels.
        if (list.get(i).getOnline_show()==0){
            viewHolder.tvQd.setText("渠道: 门店 ");
        }else {
            viewHolder.tvQd.setText("渠道: 门店 网店");
        }
        // The position is re-tagged on every bind so a recycled icon reports its current row.
        viewHolder.imgMore.setTag(i);
        viewHolder.imgMore.setOnClickListener(clickListener);
        return view;
    }

    class ViewHolder {
        @Bind(R.id.img_pic)
        ImageView imgPic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_kc)
        TextView tvKc;
        @Bind(R.id.tv_qd)
        TextView tvQd;
        @Bind(R.id.img_more)
        ImageView imgMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * item 监听事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    // 定义一个点击事件的监听器对象
    private OnItemClickListener mOnItemClickListener;

    // 定义一个接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    // 点击时按 tag 中的位置回调监听器
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
            }
        }

    };
}
