/*
 * Shows a shop's depot list fetched from the server and hands the depot the user taps back to the
 * calling screen. onCreate sets up the back button, title and RecyclerView, then reads the shop id
 * from the user held by App and passes it to get_depot. The adapter holds the same list instance
 * as this activity, so get_depot updates that list in place and notifies the adapter.
 * ItemViewOnClick turns the tapped Depot into JSON, returns it with RESULT_OK and closes the
 * screen.
 */
package com.renrotro.guanjia.MVP.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.MVP.model.LocalModel
import com.renrotro.guanjia.R
import com.renrotro.guanjia.adapter.CangkuItemViewOnClickLinear
import com.renrotro.guanjia.adapter.CheckDepotActivity2Adapter
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BaseListResult
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.base.BaseResult
import com.renrotro.guanjia.base.BaseSubScriber
import com.renrotro.guanjia.base.OnBaseListener
import com.renrotro.guanjia.bean.Depot
import com.renrotro.guanjia.bean.User
import com.renrotro.guanjia.http.HttpMethods

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckDepotActivity2<T, M : BasePresenter<T>> : BaseActivity<T, M>(), CangkuItemViewOnClickLinear {
    /**
     * Created once in onCreate and shared with the adapter; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing current data.
     */
    private var list: ArrayList<Depot>? = null
    private var adapter: CheckDepotActivity2Adapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_depot2)
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        val tv_title: TextView = findViewById(R.id.tv_title_name)
        tv_title.setText("产库列表")
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle).setLayoutManager(linearLayoutManager)
        list = ArrayList<Depot>()
        // The activity is passed twice: as the context and as the item click listener that
        // receives ItemViewOnClick.
        adapter = CheckDepotActivity2Adapter(this, list, this)
        findViewById<RecyclerView>(R.id.recycle).setAdapter(adapter)
        findViewById<RecyclerView>(R.id.recycle).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        val sp_user: User = App.getInstance().getUser_2()
        val shop_id: String = sp_user.getShop_id()
        get_depot(shop_id)
    }

    // Loads the depot list of the shop
    private fun get_depot(shop_id: String) {
        // With no connection, only a toast is shown; no request is made and the list stays empty.
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试")
            return
        }
        // The dialog cannot be dismissed by the user; it is closed only in onError or onCompleted,
        // not in onSuccess.
        showLoadingDialogNotCancel()
        HttpMethods.getInstance().httpApi.depot_list(shop_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BaseResult<BaseListResult<Depot>>>(bindToLifecycle())
                .subscribe(BaseSubScriber<BaseResult<BaseListResult<Depot>>>(object : OnBaseListener<BaseResult<BaseListResult<Depot>>> {
                    override fun onSuccess(t: BaseResult<BaseListResult<Depot>>) {
                        // Clearing before adding replaces the old rows instead of appending. A
                        // null data field throws here.
                        list!!.clear()
                        list!!.addAll(t.data!!.list)
                        adapter!!.notifyDataSetChanged()
                    }

                    override fun onError(code: Int, error: String) {
                        showToast(error)
                        closeLoadingDialog()
                    }

                    override fun onCompleted() {
                        closeLoadingDialog()
                    }

                    override fun onSubscribe(disposable: Disposable) {
                    }

                }))
    }

    /**
     * No presenter is created; the request in get_depot goes straight through HttpMethods.
     */
    override fun createPresenter(): M? {
        return null
    }

    override fun ItemViewOnClick(position: Int) {
        val intent: Intent = Intent()
        // The position comes from the adapter and must be a valid index into list.
        val data: Depot? = list!!.get(position)
        val gson: Gson = Gson()
        val json_data: String = gson.toJson(data)
        // The caller reads the depot back from the "data_key" extra as a JSON string.
        intent.putExtra("data_key", json_data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
