/*
 * Shows one store picture in a RecyclerView with a delete button. The adapter always reports a
 * single item, and an image is loaded for position 0 only when the list is not empty, so an empty
 * list leaves the cell without a loaded picture. Tapping the cell passes position 0 to a listener
 * of PicAdapter's listener type. Tapping delete removes the image if one is present, then redraws.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.ImagePath;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 门店的图片适配器
 * 有删除功能
 */

public class MendianPicAdapter extends RecyclerView.Adapter<MendianPicAdapter.ViewHolder> implements View.OnClickListener {
    private BaseActivity activity;
    private List<ImagePath> list;

    public MendianPicAdapter(BaseActivity activity, List<ImagePath> list) {
        this.activity = activity;
        // A list of zero or one image is kept as the caller's own object, so deletions here also
        // change it. A longer list is replaced by a new list, which leaves the caller's list
        // untouched.
        if (list.size() == 0) {
            this.list = list;
        } else {
            if (list.size() != 1) {
                // only the first image is kept
                this.list = new ArrayList<>();
                this.list.add(list.get(0));
            } else
                this.list = list;
        }

    }


    @Override
    public MendianPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_albumupdate02, parent, false);
        // The item listener is attached once, when the view is created; the position it reports
        // comes from the tag set on each bind.
        view.setOnClickListener(this);
        return new MendianPicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MendianPicAdapter.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        if (position < list.size() || position > 8) {
            // Both caches are off, so each bind reads the image at that path again instead of
            // reusing a cached copy.
            RequestOptions options = new RequestOptions()
                    //禁用磁盘缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    //禁用内存缓存
                    .skipMemoryCache(true);
            Glide.with(activity).load(list.get(position).getPath()).apply(options).into(holder.imgAlbum);
        }
        //删除点击
        holder.imgDelet.setTag(position);
        holder.imgDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                // The bounds check makes a second tap after a deletion harmless: the list is now
                // empty, so index 0 is skipped and only the redraw runs.
                if (index < list.size()) {
                    list.remove(index);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAlbum;
        ImageView imgDelet;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAlbum = itemView.findViewById(R.id.img_album);
            imgDelet = itemView.findViewById(R.id.img_delet);
        }
    }

    private PicAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(PicAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
