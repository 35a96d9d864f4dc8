/*
 * Shows a ring chart of four fixed shares and also requests the shop's recharge records from the
 * first day of the current month through today. onCreate builds the chart list in getdata first,
 * then computes the time range, fires the request, and finally hands the list to RingAnalysisView
 * and starts its animation. The response goes to RealDataObserver, whose callbacks are empty, so
 * the chart only ever shows the values built in getdata.
 */
package com.renrotro.guanjia.MVP.activity

import android.graphics.Color
import android.os.Bundle

import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.http.HttpMethods
import com.renrotro.guanjia.util.TimeUtil
import com.renrotro.guanjia.widget.RingAnalysisView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar

import kotlin.properties.Delegates

class Huiyuancongzhifenxi<V, M : BasePresenter<V>> : BaseActivity<V, M>() {

    private var data: ArrayList<RingAnalysisView.RingAnalysisViewData>? = null
    /**
     * Five slots start null; getdata fills all of them, and its later !! reads depend on that
     * order.
     */
    private var color = arrayOfNulls<Int>(5)
    /**
     * notNull delegates throw if read before assignment, so getRealData must run only after both
     * times are set in onCreate.
     */
    private var start_time by Delegates.notNull<String>()
    private var end_time by Delegates.notNull<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_huiyuancongzhifenxi)
        getdata()
        // Calendar months are zero-based, so March (index 2) becomes "03", giving "<year>-03-01"
        // before conversion.
        start_time = TimeUtil.yyyyMMdd2yyyyMMddHHmmss(TimeUtil.getCurrentYear() + "-" + String.format("%02d", Calendar.getInstance().get(Calendar.MONTH) + 1) + "-01")
        end_time = TimeUtil.yyyyMMdd2yyyyMMddHHmmss(TimeUtil.getDate(TimeUtil.getCurrentDate()))
        getRealData()

        // data!! holds because getdata ran first; the chart is filled synchronously, before any
        // network response.
        findViewById<RingAnalysisView>(R.id.ringAnalysisView).setData(data!!)
        findViewById<RingAnalysisView>(R.id.ringAnalysisView).startAnimator()
    }

    private fun getRealData() {
        // The request runs on the io scheduler, and results are delivered on the main thread to a
        // new RealDataObserver.
        HttpMethods.getInstance().httpApi.chongZhiJiLu(App.getInstance().user_2.shop_id, start_time, end_time, 10, 1)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RealDataObserver())
    }

    /**
     * The four fractions sum to 1.0 (0.3 + 0.3 + 0.2 + 0.2).
     */
    private fun getdata() {
        color[0] = Color.parseColor("#2e92ef")
        color[1] = Color.parseColor("#f3313c")
        color[2] = Color.parseColor("#f66d00")
        color[3] = Color.parseColor("#fdd060")
        color[4] = Color.parseColor("#03c983")

        data = ArrayList()
        data!!.add(RingAnalysisView.RingAnalysisViewData(0.3f, "dabaicai", color[0]!!))
        data!!.add(RingAnalysisView.RingAnalysisViewData(0.3f, "dabaicai", color[1]!!))
        data!!.add(RingAnalysisView.RingAnalysisViewData(0.2f, "dabaicai", color[2]!!))
        data!!.add(RingAnalysisView.RingAnalysisViewData(0.2f, "dabaicai", color[3]!!))
    }

    override fun createPresenter(): M? = null

}
