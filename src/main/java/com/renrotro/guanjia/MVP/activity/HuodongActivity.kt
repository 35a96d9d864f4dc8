/*
 * Menu screen whose two rows open CommissionActivity and JifenduihuanActivity, with a back image
 * that finishes this activity.
 */
package com.renrotro.guanjia.MVP.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter

class HuodongActivity<V, M : BasePresenter<V>> : BaseActivity<V, M>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_huodong)
        findViewById<LinearLayout>(R.id.fenxiao).setOnClickListener { startActivity(CommissionActivity::class.java) }
        findViewById<LinearLayout>(R.id.jifen).setOnClickListener { startActivity(JifenduihuanActivity::class.java) }
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
    }

    /**
     * No presenter is supplied; the screen only wires click listeners.
     */
    override fun createPresenter(): M? {
        return null
    }
}
