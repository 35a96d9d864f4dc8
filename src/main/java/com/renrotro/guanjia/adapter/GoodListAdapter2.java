/*
 * Feeds a ListView of goods rows from a list of beans and reports taps on each row's more icon.
 * getView reuses a recycled row and its holder when given one, loads the thumbnail with Glide, and
 * fills in the name, price, stock and channel text. One shared click listener reads the row from
 * the icon's tag and passes the position to whatever OnItemClickListener was set; with none set,
 * taps do nothing.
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
import com.renrotro.guanjia.bean.Shangpinliebiao;

import java.util.List;

public class GoodListAdapter2 extends BaseAdapter {
    BaseActivity activity;
    List<Shangpinliebiao.DataBean.ListBean> list;
    private OnItemClickListener mOnItemClickListener;

    public GoodListAdapter2(BaseActivity activity, List<Shangpinliebiao.DataBean.ListBean> list) {
        super();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled one carries its holder in its tag, so
        // the view lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.view_goodlist, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or empty thumb URL loads the placeholder directly; otherwise the URL is loaded
        // with the placeholder shown on error and the fetched resource cached on disk.
        if (list.get(position).getGoods_thumb() != null && !list.get(position).getGoods_thumb().equals("")) {
            RequestOptions myOptions = new RequestOptions()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(activity).load(list.get(position).getGoods_thumb())
                    .apply(myOptions).into(holder.imgPic);
        } else {
            Glide.with(activity).load(R.drawable.no_img).into(holder.imgPic);
        }
        holder.tvName.setText(list.get(position).getGoods_name());
        holder.tvMoney.setText("¥"+list.get(position).getShop_price());
        holder.tvKc.setText("库存:"+list.get(position).getGoods_stock());
        // online_show 0 shows store only, 1 shows store and online shop, and 2 shows online shop
        // only.
        if (list.get(position).getOnline_show()==0){
            holder.tvQd.setText("渠道: 门店 ");
        }else if (list.get(position).getOnline_show()==1){
            holder.tvQd.setText("渠道: 门店 网店");
        }else if (list.get(position).getOnline_show()==2){
            holder.tvQd.setText("渠道: 网店");
        }
        // The position is stored on the icon on every bind because the listener is shared by all
        // rows, and a recycled icon must report its current row.
        holder.imgMore.setTag(position);
        holder.imgMore.setOnClickListener(clickListener);
        return convertView;
    }
    /**
     * ButterKnife binds these fields in the constructor, so each field needs a matching id in
     * view_goodlist.
     */
    static class ViewHolder {
        @Bind(R.id.img_pic)
        ImageView imgPic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind( R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_kc)
        TextView tvKc;
        @Bind( R.id.tv_qd)
        TextView tvQd;
        @Bind(R.id.img_more)
        ImageView imgMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, (int)view.getTag());
            }
        }
    };
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
