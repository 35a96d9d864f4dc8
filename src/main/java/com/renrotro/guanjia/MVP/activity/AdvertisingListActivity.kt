/*
 * Shows a shop's advertisement entries for one ad channel, picked by the integer "type" extra, by
 * fetching them from the HTTP API into a swipeable RecyclerView. onCreate sets the channel title
 * and builds the lists and adapter through initview. Every onResume clears the lists and starts a
 * new fetch. The result arrives on the main thread, where selectType sorts it into per-code lists
 * and joins them into alllist with header rows. An empty or failed fetch shows the "nothing"
 * placeholder instead, and requests are tracked in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.renrotro.guanjia.MVP.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.util.TypedValue
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.adapter.AdvertisingListAdapter
import com.renrotro.guanjia.adapter.GamItemTouchCallback
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.Shop_banner_list_Bean
import com.renrotro.guanjia.http.HttpMethods

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AdvertisingListActivity<T, M : BasePresenter<T>> : BaseActivity<T, M>() {
    var adapter: AdvertisingListAdapter? = null
    /**
     * alllist is the single row list handed to the adapter; rows with type 1 are header rows that
     * carry only a title, and rows with type 2 are ad entries.
     */
    var alllist: ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    /**
     * Per-code buckets filled by selectType: type1List and type2List serve channel 0, and
     * type3List to type5List serve channel 3. They persist between fetches and are emptied only in
     * onResume.
     */
    var type1List: java.util.ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    var type2List: java.util.ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    var type3List: java.util.ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    var type4List: java.util.ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    var type5List: java.util.ArrayList<Shop_banner_list_Bean.DataBean.ListBean>? = null
    /**
     * Shared by onNext and onError, so the placeholder is inflated at most once per activity
     * instance, even after several empty fetches.
     */
    var isShow = false
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advertising_list)
        // Only channels 0, 2 and 3 set a title; any other value, including the -1 default for a
        // missing extra, leaves the layout's own text.
        when (intent.getIntExtra("type", -1)) {
            0 -> {
                findViewById<TextView>(R.id.name).text = "小程序广告"
            }
            2 -> {
                findViewById<TextView>(R.id.name).text = "收银机广告"
            }
            3 -> {
                findViewById<TextView>(R.id.name).text = "自助购广告"
            }
        }
        // initview must run here because onResume, which follows onCreate, dereferences the lists
        // and adapter with !!.
        initview()
    }

    override fun onResume() {
        super.onResume()
        // The request runs on an io thread and its result is delivered to the main thread later,
        // so the clears below happen before selectType refills the lists. Without them each resume
        // would append a second copy of every row.
        getdata(intent.getIntExtra("type", -1))
        alllist!!.clear()
        type1List!!.clear()
        type2List!!.clear()
        type3List!!.clear()
        type4List!!.clear()
        type5List!!.clear()
        adapter!!.notifyDataSetChanged()
    }

    private fun initview() {
        alllist = java.util.ArrayList()
        type1List = java.util.ArrayList()
        type2List = java.util.ArrayList()
        type5List = java.util.ArrayList()
        type3List = java.util.ArrayList()
        type4List = java.util.ArrayList()
        adapter = AdvertisingListAdapter(this, alllist!!)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle).adapter = adapter
        findViewById<RecyclerView>(R.id.recycle).layoutManager = layoutManager
        // The swipe callback receives 120 dp converted to pixels for the current screen.
        val gamItemTouchCallback = GamItemTouchCallback(adapter!!, dpToPx(this, 120f))
        val touchHelper = ItemTouchHelper(gamItemTouchCallback)
        touchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recycle))
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.img_right).setOnClickListener { startActivity(AddAdvertisingActivity::class.java) }
    }

    fun dpToPx(context: Context, value: Float): Int {
        // applyDimension multiplies by the display density and toInt truncates, e.g. 120 dp at
        // density 2.75 gives 330 px, and at 1.5 gives 180.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
    }

    private fun getdata(type: Int) {
        // -1 means the launching intent carried no "type" extra; nothing is requested and the list
        // stays empty.
        if (type == -1) {
            showToast("拉取失败")
            return
        }
        HttpMethods.getInstance().httpApi.shop_banner_list(App.getInstance().user_2.shop_id, 20, 1, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(object : Observer<Shop_banner_list_Bean> {
                    override fun onSubscribe(d: Disposable) {
                        // Keeping the Disposable lets onDestroy cancel a request still in flight.
                        disposables.add(d)
                    }
                    override fun onNext(shop_banner_list_bean: Shop_banner_list_Bean) {
                        // An empty list skips selectType entirely, so the adapter is not refreshed
                        // and only the placeholder appears.
                        if (shop_banner_list_bean.data.list.size != 0) {
                            selectType(shop_banner_list_bean)
                        } else {
                            if (!isShow) {
                                findViewById<ViewStub>(R.id.nothing).inflate()
                                isShow = true
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        showToast("拉取失败")
                        // the stub can only be inflated once
                        if (!isShow) {
                            findViewById<ViewStub>(R.id.nothing).inflate()
                            isShow = true
                        }
                    }

                    override fun onComplete() {}
                })
    }

    // Each non-empty group of entries is preceded by a header row describing its size
    private fun selectType(shop_banner_list_bean: Shop_banner_list_Bean) {
        // Channel 2 is a flat list: every entry is kept in server order and marked type 2, and no
        // header rows are added.
        when (intent.getIntExtra("type", -1)) {
            2 -> {
                for (i in shop_banner_list_bean.data.list) {
                    i.type = 2
                    alllist!!.add(i)
                }
            }
            0 -> {
                for (i in shop_banner_list_bean.data.list) {
                    // Entries whose code matches none of the branches are dropped from channel 0
                    // and channel 3 listings.
                    when (i.code) {
                        "shop-index-banner" -> {
                            i.type = 2
                            type1List!!.add(i)
                        }
                        "shop-index-ad" -> {
                            i.type = 2
                            type2List!!.add(i)
                        }
                    }
                }
                // Header rows are fresh beans with only title and type 1 set; they are built every
                // time but added only when their bucket has entries.
                val advertisingListBean1 = Shop_banner_list_Bean.DataBean.ListBean()
                advertisingListBean1.title = "尺寸:670*300,适用于商家首页banner"
                advertisingListBean1.type = 1
                var advertisingListBean2 = Shop_banner_list_Bean.DataBean.ListBean()
                advertisingListBean2.title = "尺寸:670*110,适用于商家首页广告"
                advertisingListBean2.type = 1
                if (type1List!!.size != 0) {
                    alllist!!.add(advertisingListBean1)
                }
                // The order is fixed: banner header and banners first, then ad header and ads. For
                // example, 2 banners and 0 ads give 3 rows, a header plus 2.
                alllist!!.addAll(type1List!!)
                if (type2List!!.size != 0) {
                    alllist!!.add(advertisingListBean2)
                }
                alllist!!.addAll(type2List!!)

            }
            3 -> {
                for (i in shop_banner_list_bean.data.list) {
                    when (i.code) {
                        "k-page-ad" -> {
                            i.type = 2
                            type3List!!.add(i)
                        }
                        "k-afterpay-ad" -> {
                            i.type = 2
                            type4List!!.add(i)
                        }
                        "k-index-banner" -> {
                            i.type = 2
                            type5List!!.add(i)
                        }
                    }
                }
                val advertisingListBean1 = Shop_banner_list_Bean.DataBean.ListBean()
                advertisingListBean1.title = "尺寸:760*1150,自助购内页广告"
                advertisingListBean1.type = 1
                val advertisingListBean2 = Shop_banner_list_Bean.DataBean.ListBean()
                advertisingListBean2.title = "尺寸:760*280,自助购支付后广告"
                advertisingListBean2.type = 1
                val advertisingListBean3 = Shop_banner_list_Bean.DataBean.ListBean()
                advertisingListBean3.title = "尺寸:760*450,自助收银首页广告"
                advertisingListBean3.type = 1
                // Channel 3 groups appear in the order k-page-ad, k-afterpay-ad, k-index-banner,
                // whatever order the server returned.
                if (type3List!!.size != 0) {
                    alllist!!.add(advertisingListBean1)
                }
                alllist!!.addAll(type3List!!)
                if (type4List!!.size != 0) {
                    alllist!!.add(advertisingListBean2)
                }
                alllist!!.addAll(type4List!!)
                if (type5List!!.size != 0) {
                    alllist!!.add(advertisingListBean3)
                }
                alllist!!.addAll(type5List!!)
            }
        }

        // One full refresh after all rows are appended; any other type value falls through to this
        // refresh alone.
        adapter!!.notifyDataSetChanged()

    }

    /**
     * No presenter is used; the screen calls HttpMethods directly.
     */
    override fun createPresenter(): M? {
        return null
    }

    override fun onDestroy() {
        // Clearing disposes pending requests before the base teardown, so no further onNext or
        // onError reaches the views of a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
