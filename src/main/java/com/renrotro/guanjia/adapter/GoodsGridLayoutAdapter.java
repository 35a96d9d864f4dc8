/*
 * Shows goods in a RecyclerView grid where tapping a cell toggles it in a multi-selection.
 * Selected beans go into checkList, and for each one a bitmap of the cell's image is kept in
 * bitmapMap under the goods serial number; deselecting removes both. getCheckLists then turns the
 * selection, in the order it was made, into maps of name, price, id and bitmap for the caller.
 */
package com.renrotro.guanjia.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Shangpinliebiao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsGridLayoutAdapter extends RecyclerView.Adapter<GoodsGridLayoutAdapter.ViewHolder>{
    private BaseActivity activity;
    public List<Shangpinliebiao.DataBean.ListBean> list;
    /**
     * Holds the selected beans in tap order. onBindViewHolder checks membership here to draw the
     * check icon, so this list must be updated together with the row tag.
     */
    public List<Shangpinliebiao.DataBean.ListBean> checkList;
    /**
     * Keyed by goods_sn, so two selected beans with the same serial number share one entry, and
     * deselecting either one removes it.
     */
    Map bitmapMap;
    Bitmap bitmapgood;
    public GoodsGridLayoutAdapter(BaseActivity activity, List<Shangpinliebiao.DataBean.ListBean> list) {
        this.activity = activity;
        this.list = list;
        checkList=new ArrayList<>();
        bitmapMap=new HashMap();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.good_grid_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (list.get(position).getGoods_thumb() != null && !list.get(position).getGoods_thumb().equals("")) {
            RequestOptions myOptions = new RequestOptions()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(activity).load(list.get(position).getGoods_thumb())
                    .apply(myOptions).into(holder.img);
        } else {
            Glide.with(activity).load(R.drawable.no_img).into(holder.img);
        }
        holder.textView.setText(list.get(position).getGoods_name());
        // The tag is the selection flag: 0 is unselected, 1 is selected. It is set from checkList
        // on every bind, so a rebound row keeps its selection and check icon.
        boolean checked = checkList.contains(list.get(position));
        holder.view.setTag(checked ? 1 : 0);
        Glide.with(activity).load(checked ? R.drawable.duoxuan_check : R.drawable.duoxuan).into(holder.imgcheck);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag set at bind time rather than checkList, so the toggle acts on
                // what the row currently shows.
                if (Integer.parseInt(holder.view.getTag().toString())==0){
                    holder.view.setTag(1);
                    checkList.add(list.get(position));
                    Glide.with(activity).load(R.drawable.duoxuan_check).into(holder.imgcheck);
                    if (list.get(position).getGoods_thumb() != null && !list.get(position).getGoods_thumb().equals("")) {
                        // With a thumb URL, the cell's ImageView is captured as it is currently
                        // drawn, through its drawing cache, which is turned on only for this
                        // capture.
                        holder.img.setDrawingCacheEnabled(true);
                        bitmapgood=Bitmap.createBitmap(holder.img.getDrawingCache());
                        holder.img.setDrawingCacheEnabled(false);
                    }else {
                        // Without a thumb URL, a blank 320 by 320 ARGB bitmap is stored instead of
                        // a capture.
                        bitmapgood = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
                    }
                    bitmapMap.put(list.get(position).getGoods_sn(),bitmapgood);
                }else if (Integer.parseInt(holder.view.getTag().toString())==1){
                    holder.view.setTag(0);
                    checkList.remove(list.get(position));
                    Glide.with(activity).load(R.drawable.duoxuan).into(holder.imgcheck);
                    bitmapMap.remove(list.get(position).getGoods_sn());
                }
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
    /**
     * Returns the live selection list itself, so changes the caller makes to it affect which rows
     * show as checked on the next bind.
     */
    public List<Shangpinliebiao.DataBean.ListBean> getCheckList() {
        return checkList;
    }

    /**
     * Builds one map per selected bean. The key goodsn holds the bean's id, not its goods_sn, and
     * the bitmap is looked up by goods_sn, giving null when there is no entry for it.
     */
    public List<Map> getCheckLists() {
        List<Map> lists=new ArrayList<>();
        for (Shangpinliebiao.DataBean.ListBean bean:checkList){
            Map map=new HashMap();
            map.put("name",bean.getGoods_name());
            map.put("money",bean.getShop_price());
            map.put("goodsn",bean.getId());
            map.put("bitmap",bitmapMap.get(bean.getGoods_sn()));
            lists.add(map);
        }
        return lists;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img,imgcheck;
        TextView textView;
        View view;
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_pic);
            imgcheck=itemView.findViewById(R.id.img_check);
            textView=itemView.findViewById(R.id.textView);
            view=itemView;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the lookup. Each position takes one span, so every cell
        // has the same width whatever the span count.
        RecyclerView.LayoutManager mManager = recyclerView.getLayoutManager();
        if (mManager instanceof GridLayoutManager) {
            ((GridLayoutManager) mManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }
}
