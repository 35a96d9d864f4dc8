/*
 * Lists depots by name in a RecyclerView and reports a tapped row to the callback given at
 * construction. It passes the row's position so the caller can find the depot in its own list.
 */
package com.renrotro.guanjia.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotro.guanjia.R
import com.renrotro.guanjia.bean.Depot

class CangkuListsAdapter(context: Context, list: List<Depot>, cangkuItemViewOnClickLinear: CangkuItemViewOnClickLinear) : RecyclerView.Adapter<CangkuListsAdapter.ViewHolder>() {
    var context: Context? = context
    var list: List<Depot>? = list
    var cangkuItemViewOnClickLinear: CangkuItemViewOnClickLinear? = cangkuItemViewOnClickLinear

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.cangku_itemview, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * The listener keeps the position from this bind. Each bind replaces the previous listener on
     * a recycled row, so the callback gets the position the row was last bound at.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = list!![position].depot_name
        holder.itemview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cangkuItemViewOnClickLinear!!.ItemViewOnClick(position)
            }
        })
    }

    /**
     * itemview is the row's root view, so a tap anywhere on the row counts.
     */
    class ViewHolder(var itemDetailView: View) : RecyclerView.ViewHolder(itemDetailView){
        var name:TextView
        var itemview:View
        init {
            name = itemDetailView.findViewById(R.id.cangkuname);
            itemview = itemDetailView;
        }
    }
}
