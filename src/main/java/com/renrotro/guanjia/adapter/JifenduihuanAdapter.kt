/*
 * Lists exchangeable goods from Jifenbean.DataBean entries. Each row shows a thumbnail loaded with
 * Glide, the goods name, and its exchange_points value followed by a suffix. Only the duihuan view
 * of each row is wired to the adapter, not the whole row. Its tag carries the row position, and
 * onClick passes that view and position to the OnItemClickListener registered through
 * setOnItemClickListener, if there is one.
 */
package com.renrotro.guanjia.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.bean.Jifenbean

class JifenduihuanAdapter(
    internal var activity: BaseActivity<*, *>,
    internal var list: List<Jifenbean.DataBean>
) : RecyclerView.Adapter<JifenduihuanAdapter.ViewHolder>(), View.OnClickListener {

    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.jifen_itemview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // If goods_thumb fails to load, no_img is shown instead, and DiskCacheStrategy.RESOURCE
        // keeps the decoded result on disk rather than the raw download.
        Glide.with(activity)
            .load(list[position].goods_thumb)
            .apply(
                RequestOptions()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(holder.img)

        holder.name.text = list[position].goods_name
        holder.jifenshu.text = list[position].exchange_points.toString() + "积分"

        // the position is read back from the tag in onClick
        holder.duihuan.tag = position
        // Set again on every bind because holders are recycled, while the listener itself is
        // shared across all rows.
        holder.duihuan.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView
        var name: TextView
        var jifenshu: TextView
        var duihuan:TextView

        init {
            // The name text goes into the view with id textView in jifen_itemview.
            name = itemView.findViewById<View>(R.id.textView) as TextView
            jifenshu = itemView.findViewById<View>(R.id.jifenshu) as TextView
            duihuan = itemView.findViewById<View>(R.id.duihuan) as TextView
            img = itemView.findViewById<View>(R.id.img) as ImageView
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onClick(v: View) {
        mOnItemClickListener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }
}
