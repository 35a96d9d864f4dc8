/*
 * Shows depot names in a RecyclerView and passes a tap on a name to the callback, along with the
 * row's position. Context, data and callback come only from the second constructor. The empty one
 * leaves them null, and then counting or binding throws on the !! reads.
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

import java.util.ArrayList

class CheckDepotActivity2Adapter : RecyclerView.Adapter<CheckDepotActivity2Adapter.ViewHolder> {
    private var context: Context? = null
    private var list: ArrayList<Depot>? = null
    private var linear: CangkuItemViewOnClickLinear? = null
    constructor()
    constructor(context: Context?, list: ArrayList<Depot>?, linear:CangkuItemViewOnClickLinear) : this() {
        this.context = context
        this.list = list
        this.linear = linear
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckDepotActivity2Adapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.checkdepotactivity2adapteritemview, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * The listener goes on the name view rather than the row root, as CangkuListsAdapter does, and
     * it keeps the position from this bind.
     */
    override fun onBindViewHolder(holder: CheckDepotActivity2Adapter.ViewHolder, position: Int) {
        holder.textView!!.text = list!![position].depot_name
        holder.textView!!.setOnClickListener {
            linear!!.ItemViewOnClick(position)
        }
    }

    /**
     * The holder looks up the name view once, when it is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = null

        init {
            textView = itemView.findViewById(R.id.cangkuname)
        }
    }
}
