/*
 * Shows a paged sales-detail table for the shop id held by App's user_2: each row is one sold
 * item, headed by its goods name, with cells for order number, order time, quantity, prices, cost,
 * profit and profit margin. A side drawer offers preset ranges and a custom start and end date
 * picked in a bottom wheel dialog. Every choice sets time1, startTime and endTime, resets PAGE_NO
 * and calls getDatas. getDatas loads one page on an IO thread, then on the main thread replaces or
 * extends the three lists given to ScrollablePanelAdapter. Pull-to-refresh restarts at START_PAGE,
 * load-more moves to the next page, and pending requests are disposed in onDestroy.
 */
package com.renrotro.guanjia.MVP.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.adapter.ScrollablePanelAdapter
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.Shangpingxiaoshoumingxibean
import com.renrotro.guanjia.customview.CustomDialog
import com.renrotro.guanjia.http.HttpMethods
import com.renrotro.guanjia.util.TimeUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_shangpingxiaoshuomingxi2.*

import kotlin.properties.Delegates

/**
 * The type parameters only pass through to BaseActivity; createPresenter returns null, so no
 * presenter backs this screen.
 */
class ShangpingxiaoshuomingxiActivity2 <V,M:BasePresenter<V>> : BaseActivity<V,M>() {
    /**
     * Delegates.notNull() throws IllegalStateException if a field is read before its first
     * assignment. year, month and day are only assigned inside showDateDialog.
     */
    private var time1:String by Delegates.notNull()
    /**
     * The range bounds sent to the API together with time1; each filter path sets all three before
     * it calls getDatas.
     */
    private var startTime:String by Delegates.notNull()
    private var endTime:String by Delegates.notNull()
    /**
     * Assigned in init, which onCreate runs before the first getDatas, so onNext never reads it
     * unset.
     */
    var adapter:ScrollablePanelAdapter by Delegates.notNull()
    /**
     * Holds only the dialog opened most recently; showDateDialog dismisses it and builds a new one
     * on every call.
     */
    internal var customDialog: CustomDialog?= null
    internal var tvClose: TextView by Delegates.notNull()
    internal var tvWc: TextView by Delegates.notNull()
    internal var wvyear: WheelYearPicker by Delegates.notNull()
    internal var wvmonth: WheelMonthPicker by Delegates.notNull()
    internal var wvday: WheelDayPicker by Delegates.notNull()
    internal var year:String by Delegates.notNull()
    internal var month:String by Delegates.notNull()
    internal var day:String by Delegates.notNull()
    /**
     * Row headers, one goods name per loaded item, kept in the same order as the rows in list3.
     */
    internal var list1: MutableList<String> = ArrayList()
    /**
     * The nine column headers; each row built in onNext has nine cells in the same order.
     */
    internal var list2: MutableList<String> = ArrayList()
    internal var list4: MutableList<String> = ArrayList()
    internal var list3: MutableList<List<String>> = ArrayList()
    /**
     * Current page sent to the API; it equals START_PAGE when the lists are to be replaced rather
     * than extended.
     */
    internal var PAGE_NO = 1
    private var per_page = 20
    /**
     * Collects each request's Disposable so onDestroy can cancel requests that are still running.
     */
    private val disposables = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shangpingxiaoshuomingxi2)
        // Runs first because it creates the adapter and the listeners that getDatas and the drawer
        // rely on.
        init()
        time1 = "last_month"
        startTime = ""
        endTime = ""
        // Builds the first day of the current month as year-month-01; it is converted to the start
        // time, and the range ends at the current date.
        val yyyyMMdd2yyyyMMddHHmmss = TimeUtil.getCurrentYear() + "-" + TimeUtil.getCurrentMonth() + "-" + "01"
        endTime = TimeUtil.getCurrentDate()
        startTime = TimeUtil.yyyyMMdd2yyyyMMddHHmmss(yyyyMMdd2yyyyMMddHHmmss)
        time.text = TimeUtil.getDate(startTime) + " - " + TimeUtil.getDate(endTime)
        PAGE_NO = 1
        getDatas()

    }

    private fun init(){
        list2.add("订单号")
        list2.add("下单时间")
        list2.add("数量")
        list2.add("店铺价格")
        list2.add("下单价格")
        list2.add("成本价")
        list2.add("利润")
        list2.add("利润率")
        // The empty ninth header lines up with the empty ninth cell added to every row.
        list2.add("")

        // 返回
        img_back.setOnClickListener {
            finish()
        }
        img_right.setOnClickListener {
            drawerLayout.openDrawer(Gravity.END)
        }
      jintian.setOnClickListener {
            time1 = "today"
            startTime = TimeUtil.getCurrentDay()
            endTime = TimeUtil.getTomorrDay()
            time.text = TimeUtil.getDate(startTime) + " - " + TimeUtil.getDate(endTime)
            // Resetting to START_PAGE makes onNext clear the old rows instead of appending to
            // them.
            PAGE_NO = START_PAGE
            getDatas()
            drawerLayout.closeDrawer(Gravity.END)
        }
        zuotian.setOnClickListener {
            time1 = "yesterday"
            endTime = TimeUtil.getCurrentDay()
            startTime = TimeUtil.getYesterDay()
            time.text = TimeUtil.getDate(startTime) + " - " + TimeUtil.getDate(endTime)
            PAGE_NO = START_PAGE
            getDatas()
            drawerLayout.closeDrawer(Gravity.END)

        }
        jinqitian.setOnClickListener {
            time1 = "last_week"
            endTime = TimeUtil.getCurrentDay()
            startTime = TimeUtil.getNearSevenDay()
            time.text = TimeUtil.getDate(startTime) + " - " + TimeUtil.getDate(endTime)
            PAGE_NO = START_PAGE
            getDatas()
            drawerLayout.closeDrawer(Gravity.END)

        }
        benyue.setOnClickListener {
            time1 = "last_month"
            val yyyyMMdd2yyyyMMddHHmmss = TimeUtil.getCurrentYear() + "-" + TimeUtil.getCurrentMonth() + "-" + "01"
            endTime = TimeUtil.getCurrentDate()
            startTime = TimeUtil.yyyyMMdd2yyyyMMddHHmmss(yyyyMMdd2yyyyMMddHHmmss)
            time.text = TimeUtil.getDate(startTime) + " - " + TimeUtil.getDate(endTime)
            PAGE_NO = START_PAGE
            getDatas()
            drawerLayout.closeDrawer(Gravity.END)

        }
        tv_right_txt.setOnClickListener {
            // A custom range needs both dates, so an empty field shows a toast and leaves the
            // current filter unchanged.
            if(tv_starttime.text.toString().length == 0){
                showToast("开始时间不能为空")
                return@setOnClickListener
            }
            if(tv_endtime.text.toString().length == 0){
                showToast("结束时间不能为空")
                return@setOnClickListener
            }
            time1 = "schedule_time"
            PAGE_NO = START_PAGE
            startTime = TimeUtil.yyyyMMdd2yyyyMMddHHmmss(tv_starttime.text.toString())
            // The converted end date is moved from 00:00:00 to 23:59:59, so orders from the whole
            // end day fall inside the range.
            endTime = TimeUtil.yyyyMMdd2yyyyMMddHHmmss(tv_endtime.text.toString()).replace("00:00:00", "23:59:59")
            time.text = TimeUtil.getDate(startTime) + " - " + TimeUtil.getDate(endTime)
            getDatas()
            drawerLayout.closeDrawer(Gravity.END)

        }
        ll_starttime.setOnClickListener {
            showDateDialog(tv_starttime)
        }
        ll_endtime.setOnClickListener {
            showDateDialog(tv_endtime)
        }

        refreshLayout.setOnRefreshListener {
            PAGE_NO = START_PAGE
            getDatas()
        }
        refreshLayout.setOnLoadmoreListener {
            // Load-more asks for the next page; onNext appends it, and onError steps PAGE_NO back
            // so a retry asks for the same page.
            PAGE_NO++
            getDatas()
        }
        adapter = ScrollablePanelAdapter(10086, activity)
        scrollable_panel.setPanelAdapter(adapter)


    }

    private fun getDatas(){
        // Runs the network call on the IO scheduler and delivers the result on the main thread,
        // where the lists and the panel can be changed.
        HttpMethods.getInstance().httpApi.shangpinmingxi(App.getInstance().user_2.shop_id,time1,startTime,endTime,per_page,PAGE_NO).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : Observer<Shangpingxiaoshoumingxibean> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(value: Shangpingxiaoshoumingxibean) {
                // Page START_PAGE replaces the table; any later page adds its items below the rows
                // already shown.
                if(PAGE_NO == START_PAGE){
                    list3.clear()
                    list1.clear()
                }

                // For each item j, the goods name becomes a row header, and after the inner loop
                // list4 holds a fresh nine-cell row for that item.
                for(j in value.data.list.indices){
                    list1.add(value.data.list.get(j).goods_name)
                    for (i in list2.indices) {
                        list4 = ArrayList<String>()
                        list4.add(value.data.list.get(j).order_sn)
                        list4.add(value.data.list.get(j).create_time)
                        list4.add(value.data.list.get(j).goods_number)
                        list4.add(value.data.list.get(j).shop_price)
                        list4.add(value.data.list.get(j).goods_price)
                        list4.add(value.data.list.get(j).cost_price)
                        list4.add("" + value.data.list.get(j).profit)
                        list4.add(value.data.list.get(j).profit_margin.toString() + "%")
                        list4.add("")
                    }
                    // Each item adds one name to list1 and one row to list3, which keeps the two
                    // lists the same length.
                    list3.add(list4)
                }

                // All three lists are passed again after each page, so the panel always draws the
                // full set of data loaded so far.
                adapter.setColInfoList(list2)
                adapter.setRowInfoList(list1)
                adapter.setContentList(list3)
                scrollable_panel.notifyDataSetChanged()
            }
            override fun onError(e: Throwable) {
                // Undoes a load-more increment so the failed page is not skipped, and stops both
                // loading indicators.
                if (PAGE_NO > START_PAGE) PAGE_NO--
                if(refreshLayout != null){
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadmore()
                }
                showToast("加载失败")
            }

            override fun onComplete() {
                // Ends whichever indicator started the request, refresh or load-more.
                if(refreshLayout != null){
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadmore()
                }
            }

        })
    }

    fun showDateDialog(tvTime:TextView) {
        // Closes and drops any earlier dialog first, so only one picker dialog is shown at a time.
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
            customDialog = null
        }
        customDialog = CustomDialog(activity, R.style.Translucent_NoTitle)
        var vDialogHuaxianfangshi = View.inflate(activity,
            R.layout.dialog_check_time, null);
         tvClose = vDialogHuaxianfangshi.findViewById<View>(R.id.tv_close) as TextView
         tvWc = vDialogHuaxianfangshi.findViewById<View>(R.id.tv_wc) as TextView
         wvyear = vDialogHuaxianfangshi.findViewById<View>(R.id.wv_year) as WheelYearPicker
         wvmonth = vDialogHuaxianfangshi.findViewById<View>(R.id.wv_month) as WheelMonthPicker
         wvday = vDialogHuaxianfangshi.findViewById<View>(R.id.wv_day) as WheelDayPicker
        customDialog!!.setContentView(vDialogHuaxianfangshi)
        customDialog!!.setCancelable(true)
        val dialogWindow = customDialog!!.getWindow()
        val lp = dialogWindow!!.attributes
        lp.width = (ViewGroup.LayoutParams.MATCH_PARENT) // 宽度
        // The dialog fills the screen width, sits at the bottom, and takes its height from the
        // y240 dimension.
        lp.height = (resources.getDimension(R.dimen.y240).toInt()) // 高度
        lp.gravity = Gravity.BOTTOM
        wvyear.setOnItemSelectedListener { picker, data, position ->
            year = data.toString()
            // Changing the year or month resets the day wheel for that month and takes its current
            // day. This reads month and year, which the branch below sets before the dialog is
            // shown.
            wvday.setYearAndMonth(year.toInt(), month.toInt())
            day = wvday.currentDay.toString()
        }
        wvmonth.setOnItemSelectedListener { picker, data, position ->
            month = data.toString()
            wvday.setYearAndMonth(year.toInt(), month.toInt())
            day = wvday.currentDay.toString()
        }
        wvday.setOnItemSelectedListener { picker, data, position ->
            day = data.toString()
        }
        // A field that already holds a date starts the wheels on that date. Otherwise the wheels'
        // own selection becomes the starting year, month and day.
        if(!(tvTime.text.toString() == "") && tvTime.text.toString().contains("-")){
            if(tvTime.text.toString().contains(":")){
                // Text with a colon is treated as date plus time, so only the part before the
                // first space is split on "-" into year, month and day.
                year = tvTime.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                month = tvTime.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                day = tvTime.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
            }else{
                year = tvTime.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                month = tvTime.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                day = tvTime.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
            }
            wvyear.selectedYear = year.toInt()
            wvmonth.selectedMonth = month.toInt()
            // The day wheel gets its year and month before the day is selected, so the selection
            // falls in that month's range of days.
            wvday.setYearAndMonth(year.toInt(), month.toInt())
            wvday.selectedDay = day.toInt()
        }else{
            year = "" + wvyear.selectedYear
            month = "" + wvmonth.selectedMonth
            day = "" + wvday.selectedDay
        }


        tvClose.setOnClickListener { customDialog!!.dismiss() }
        tvWc.setOnClickListener {
            // Writes year-month-day joined by "-", the form the branch above parses when the
            // dialog reopens and tv_right_txt converts.
            tvTime.text = year + "-" + month + "-" + day
            customDialog!!.dismiss()
        }

        customDialog!!.show()
    }




    override fun createPresenter(): M? = null

    override fun onDestroy() {
        // Disposes every tracked request so no callback touches the views after the activity is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

}
