/*
 * Contract for removing an item by position and saving a ViewHolder's status.
 */
package com.renrotro.guanjia.adapter

import android.support.v7.widget.RecyclerView

interface ItemTouchStatus {

    fun onItemRemove(position: Int):Boolean

    fun onSaveItemStatus(viewHolder: RecyclerView.ViewHolder)
}
