/*
 * Shows a product's pictures with a trailing add tile and handles picture deletion. Clicks on
 * whole cells reach one adapter-level handler that reads the position from the view's tag. A
 * delete mark removes its picture from the list, first from the server when the picture is stored
 * there, and refreshes the grid.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.ImagePath;
import com.renrotro.guanjia.http.HttpMethods;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * A grid of up to 8 pictures, each with a delete mark, followed by an "add" tile while there is
 * room. A tap reports its position: the add tile is at position == list size. Deleting a picture
 * already stored with a product (it has an id and a goods id) removes it on the server as well.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * getItemCount uses this bound to drop the add tile once the list holds 8 pictures.
     */
    public static final int MAX = 8;
    private final BaseActivity activity;
    private final List<ImagePath> list;
    /**
     * Null until set, and then taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PicAdapter(BaseActivity activity, List<ImagePath> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_albumupdate02, parent, false);
        // The adapter itself handles all cell taps; the position comes from the tag set on each
        // bind.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind so a recycled cell reports its current position.
        holder.itemView.setTag(position);
        // The add tile has no picture or delete mark and returns before the Glide load.
        if (position == list.size()) {
            holder.imgAlbum.setImageResource(R.drawable.ic_add);
            holder.imgDelet.setVisibility(View.GONE);
            return;
        }
        final ImagePath image = list.get(position);
        // A url is preferred over a local path; no_img is shown when loading fails.
        Glide.with(activity).load(image.getUrl() != null ? image.getUrl() : image.getPath())
                .apply(new RequestOptions().error(R.drawable.no_img)).into(holder.imgAlbum);
        holder.imgDelet.setVisibility(View.VISIBLE);
        holder.imgDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes by the ImagePath captured at bind time, not by position.
                delete(image);
            }
        });
    }

    private void delete(final ImagePath image) {
        // Only a picture with both an id and a goods id is removed on the server; any other is
        // only removed from the list.
        if (image.getId() != null && image.getGoodsid() != null) {
            // Uses the shop id of the App's second user; the request runs on the io scheduler and
            // its result returns on the main thread.
            HttpMethods.getInstance().getHttpApi().removeimg(App.getInstance().getUser_2().getShop_id(), image.getGoodsid(), image.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The picture stays in the list when the server call fails.
                            activity.showToast("删除失败");
                        }

                        @Override
                        public void onComplete() {
                            // Removed only after the server call completes, so the grid never
                            // drops a picture the server still holds.
                            list.remove(image);
                            notifyDataSetChanged();
                        }
                    });
            // Skips the local removal below, which would otherwise drop the picture before the
            // server answers.
            return;
        }
        list.remove(image);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 3 pictures give 4 cells with the add tile last; 8 give 8 cells with no add tile.
        return list.size() < MAX ? list.size() + 1 : list.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The tag is always an Integer because onBindViewHolder sets it before the cell can be
            // tapped.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAlbum;
        ImageView imgDelet;

        ViewHolder(View itemView) {
            super(itemView);
            imgAlbum = itemView.findViewById(R.id.img_album);
            imgDelet = itemView.findViewById(R.id.img_delet);
        }
    }
}
