/*
 * Fills a ListView-style list of StockTimeShop entries, showing thumbnail, name, goods code,
 * stock-in number, stock-in time, supply price, expiry time and quantity per row. getView reuses
 * convertView when it is given and keeps the ViewHolder as the view's tag, so each row's views are
 * looked up once. A listener set through setOnItemClickListener is consulted by the shared
 * clickListener.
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
import com.renrotro.guanjia.bean.StockTimeShop;

import java.util.List;

public class StockTimesWarningListAdapter extends BaseAdapter {
    BaseActivity activity;
    List<StockTimeShop> list;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public StockTimesWarningListAdapter(BaseActivity context, List<StockTimeShop> mDatas) {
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
        // The position itself serves as the id; nothing from StockTimeShop is used.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row exists: inflate one, bind its fields through
        // ButterKnife in the holder, and store the holder as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_stocktimeslist, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Glide shows no_img when the thumbnail load fails.
        Glide.with(activity).load(list.get(position).getGoods_thumb()).apply(new RequestOptions().error(R.drawable.no_img)).into(viewHolder.imgPic);
        viewHolder.tvName.setText(list.get(position).getGoods_name());
        // Each text is a label concatenated with the getter's value, so a null field shows as the
        // word null.
        viewHolder.tvTiaoma.setText("货码:   " + list.get(position).getProduct_sn());
        viewHolder.tvDanhao.setText("入库单号:   " + list.get(position).getGodown_entry_sn());
        viewHolder.tvRukutime.setText("入库时间:"+list.get(position).getCreate_time());
        viewHolder.tvRukuprice.setText("进货价格:"+list.get(position).getSupply_price());
        viewHolder.tvGuoqitime.setText("过期时间:"+list.get(position).getDeadline());
        viewHolder.tvRukunum.setText("进货数量:"+list.get(position).getGoods_number());
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Reports the clicked view and the Integer read from its tag to the registered listener; does
     * nothing when none is set.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                //此处回传点击的View,便于通过该View获取子View
                mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
            }
        }
    };

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinder class and stay
     * valid for the life of the row view.
     */
    class ViewHolder {
        @Bind(R.id.img_pic)
        ImageView imgPic;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_tiaoma)
        TextView tvTiaoma;
        @Bind(R.id.tv_danhao)
        TextView tvDanhao;
        @Bind(R.id.tv_rukutime)
        TextView tvRukutime;
        @Bind(R.id.tv_rukuprice)
        TextView tvRukuprice;
        @Bind(R.id.tv_guoqitime)
        TextView tvGuoqitime;
        @Bind(R.id.tv_rukunum)
        TextView tvRukunum;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
