/*
 * Entry menu for advertisement management: each of three rows opens AdvertisingListActivity with a
 * different "type" extra, and the back icon closes the screen.
 */
package com.renrotro.guanjia.MVP.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.ButterKnife

import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter

class AdvertisingManagerActivity<T, M : BasePresenter<T>> : BaseActivity<T, M>(){
    /**
     * No presenter is created for this screen.
     */
    override fun createPresenter(): M? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advertising_manager)
        ButterKnife.bind(this)
        // ll_view2 opens channel 2, whose list is shown flat without header rows.
        findViewById<LinearLayout>(R.id.ll_view2).setOnClickListener {
            val intent = Intent(this, AdvertisingListActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        // ll_view3 sends type 0 and ll_view4 sends type 3; together with 2, these are the only
        // values that give the list screen a title.
        findViewById<LinearLayout>(R.id.ll_view3).setOnClickListener {
            val intent = Intent(this, AdvertisingListActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.ll_view4).setOnClickListener {
            val intent = Intent(this, AdvertisingListActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
    }
}
