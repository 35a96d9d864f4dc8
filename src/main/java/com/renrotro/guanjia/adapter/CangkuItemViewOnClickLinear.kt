/*
 * The depot adapters call this with the clicked row's position.
 */
package com.renrotro.guanjia.adapter

interface CangkuItemViewOnClickLinear {
    fun ItemViewOnClick(position: Int)
}
