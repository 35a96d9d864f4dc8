/*
 * Shows question rows with a title and a toggle icon, and keeps each row's checked state in the
 * isIscheck field of its QuestionAdapterBean. Tapping the icon flips that field in place and swaps
 * the image directly, without notifying the adapter. getListData later hands back the same list
 * with the user's choices applied. Both activity and list must be non-null whenever RecyclerView
 * calls in, since every access uses !!.
 */
package com.renrotro.guanjia.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renrotro.guanjia.R
import com.renrotro.guanjia.bean.QuestionAdapterBean

class QuestionAdapter(
    var activity: Activity?, var list: List<QuestionAdapterBean>?
) :
    RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.questionadapter_itemview, parent, false)
        )
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Drawable aaaa marks a checked row and aaa an unchecked one, here and in the click
        // handler.
        if (list!![position].isIscheck) {
            Glide.with(activity!!).load(activity!!.getDrawable(R.drawable.aaaa)).into(holder.ischeck!!)
        } else {
            Glide.with(activity!!).load(activity!!.getDrawable(R.drawable.aaa)).into(holder.ischeck!!)
        }
        holder.title!!.text = list!![position].title

        // toggles the checked state and swaps the icon
        holder.ischeck!!.setOnClickListener {
            // position is captured when the row is bound, so the toggle applies to the bean at
            // that index.
            if (list!![position].isIscheck) {
                Glide.with(activity!!).load(activity!!.getDrawable(R.drawable.aaa)).into(holder.ischeck!!)
                list!![position].isIscheck = !list!![position].isIscheck
            } else {
               Glide.with(activity!!).load(activity!!.getDrawable(R.drawable.aaaa)).into(holder.ischeck!!)
                list!![position].isIscheck = !list!![position].isIscheck
            }
        }


    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    fun getListData() = list!!

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ischeck: ImageView? = null
        var title: TextView? = null

        init {
            ischeck = view.findViewById(R.id.ischeck)
            title = view.findViewById(R.id.title)
        }
    }

}
