/*
 * Shows one row per payment method in a RecyclerView, filling five labelled text fields of the
 * supplier_list_itemview layout from each PaymentListBean in the list. Every bound row gets the
 * adapter itself as its click listener. onClick then passes the view and the row's position to the
 * OnItemClickListener last registered through setOnItemClickListener. Clicks made before any
 * listener is set do nothing.
 */
package com.renrotro.guanjia.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.bean.FxBean

class FinancialStatisticsAdapter(
    internal var activity: BaseActivity<*, *>,
    internal var list: List<FxBean.DataBean.PaymentListBean>
) : RecyclerView.Adapter<FinancialStatisticsAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called, and a later call replaces the earlier listener.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.supplier_list_itemview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Inside with, this refers to itemView, so the adapter has to be written as
        // this@FinancialStatisticsAdapter to register it as the listener.
        with(holder.itemView) {

            // the position is read back from the tag in onClick
            tag = position
            holder.itemView.setOnClickListener(this@FinancialStatisticsAdapter)
        }

        // Each text is a fixed prefix joined to the bean value as it is, with no number formatting
        // applied.
        holder.name.text ="支付方式："+list[position].payment_name
        holder.jinjia.text ="交易总金额："+list[position].sub_money
        holder.shifukuan.text ="交易笔数："+list[position].sub_num
        holder.zhifuzhuantai.text ="退款总金额："+list[position].return_money
        holder.qiankuan.text ="退单笔数："+list[position].return_num
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the base default, so every row shares one view type and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView
        var jinjia: TextView
        var shifukuan: TextView
        var zhifuzhuantai: TextView
        var qiankuan: TextView

        init {
            name = itemView.findViewById<View>(R.id.name) as TextView
            jinjia = itemView.findViewById<View>(R.id.jinjia) as TextView
            shifukuan = itemView.findViewById<View>(R.id.shifukuan) as TextView
            zhifuzhuantai = itemView.findViewById<View>(R.id.zhifuzhuantai) as TextView
            qiankuan = itemView.findViewById<View>(R.id.qiankuan) as TextView
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onClick(v: View) {
        // The cast to Int matches the position that onBindViewHolder stored in the tag.
        mOnItemClickListener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }
}
