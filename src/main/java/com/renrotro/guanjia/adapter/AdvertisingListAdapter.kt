/*
 * Shows a shop's banner list in a RecyclerView, where each item's type field picks either a header
 * row showing only its title or a full row with image, title, link and edit and delete buttons.
 * getItemViewType turns the item type into a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the holder and wires its buttons. Delete changes the list in
 * place, and the caller holds that same list. Both constructor arguments must be set before the
 * adapter is attached, because the no-argument constructor leaves them null and the !! reads then
 * throw.
 */
package com.renrotro.guanjia.adapter

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.renrotro.guanjia.App
import com.renrotro.guanjia.MVP.activity.AddAdvertisingActivity
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.bean.Shop_banner_list_Bean
import com.renrotro.guanjia.http.HttpMethods

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class AdvertisingListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, ItemTouchStatus {
    /**
     * getItemCount, binding and delete all read this with !!, so it must be non-null before the
     * first layout pass.
     */
    var list: ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    /**
     * Serves as the context for inflation, image loading, toasts and starting the edit screen.
     */
    var activity: BaseActivity<*, *>? = null

    constructor()

    constructor(activity: BaseActivity<*, *>, list: ArrayList<Shop_banner_list_Bean.DataBean.ListBean>) : this() {
        this.list = list
        this.activity = activity
    }

    override fun onItemRemove(position: Int): Boolean {
        return false
    }

    /**
     * View type 1 gets the header layout. Type 2 and every other value get the full row layout,
     * including the 0 that getItemViewType returns for unknown types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.advertisingheadlistitemview, parent, false)
                return HeadViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.advertisinglistitemview, parent, false)
                return ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.advertisinglistitemview, parent, false)
                return ViewHolder(view)
            }
        }
    }

    /**
     * Header holders show only the title; the image, link and buttons exist only on ViewHolder
     * rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            Glide.with(activity!!)
                    .load(list!![position].image)
                    .into(holder.img)
            holder.title.text = "标题：" + list!![position].title
            // When url is null, the row shows "链接：无" instead of the text "null".
            if (list!![position].url != null) {
                holder.url.text = "链接：" + list!![position].url
            } else {
                holder.url.text = "链接：无"
            }

            // The delete and edit listeners read the row's position when they are clicked, as rows
            // above it may have gone since it was bound.
            holder.mDeleteView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val current = holder.adapterPosition
                    if (current == RecyclerView.NO_POSITION) return
                    // The request runs on a new thread and its result arrives on the main thread,
                    // so the toasts in onNext and onError can touch the UI.
                    HttpMethods.getInstance()
                            .httpApi
                            .shop_banner_delete(App.getInstance().user_2.shop_id, list!![current].id)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .subscribe(object : Observer<ResponseBody> {
                                override fun onComplete() {

                                }

                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(t: ResponseBody) {
                                    Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show()

                                }

                                override fun onError(e: Throwable) {
                                    Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show()
                                }
                            })
                    // The row is taken out of the list and the view as soon as the request starts,
                    // without waiting for the result, so a failure only shows a toast.
                    list!!.removeAt(current)
                    notifyItemRemoved(current)
                }
            })
            holder.mSaveView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val current = holder.adapterPosition
                    if (current == RecyclerView.NO_POSITION) return
                    val intent = Intent(activity, AddAdvertisingActivity::class.java)
                    val bundle = Bundle()
                    // The item goes under "data" inside a bundle, and that bundle is stored under
                    // the extra "dataa", so the receiving screen must unwrap both keys.
                    bundle.putSerializable("data", list!![current])
                    intent.putExtra("dataa", bundle)
                    activity!!.startActivity(intent)
                }
            })
        }else if (holder is AdvertisingListAdapter.HeadViewHolder) {
            holder.name.text = list!![position].title
        }
    }

    override fun onSaveItemStatus(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Types 1 and 2 pass through unchanged; any other value, for example 5, becomes 0, which
     * onCreateViewHolder handles like 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list!![position].type) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * All five views are found once when the holder is created, so binding does no lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var url: TextView
        var img: ImageView
        var mSaveView: TextView
        var mDeleteView: TextView

        init {
            title = itemView.findViewById(R.id.title)
            url = itemView.findViewById(R.id.url)
            img = itemView.findViewById(R.id.img)
            mSaveView = itemView.findViewById(R.id.save)
            mDeleteView = itemView.findViewById(R.id.delete)
        }
    }

    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView

        init {
            name = itemView.findViewById(R.id.headname)
        }
    }
}
