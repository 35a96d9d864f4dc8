/*
 * Lets the user pick a member, shows a three-column grid of goods that can be bought with points,
 * and sends an exchange for one unit of a chosen item. onCreate wires the member and goods
 * pickers, fetches the first depot id and binds the grid adapter to the shared list; onResume
 * refills that list from the server each time. Tapping an item opens a dialog showing total, cost
 * and remaining points, and confirming calls senddata, whose success lowers the member's
 * consume_score and refreshes its label. The member arrives through onActivityResult as JSON, and
 * item taps are refused until it is set.
 */
package com.renrotro.guanjia.MVP.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.MVP.model.LocalModel
import com.renrotro.guanjia.R
import com.renrotro.guanjia.adapter.JifenduihuanAdapter
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BaseListResult
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.base.BaseResult
import com.renrotro.guanjia.base.BaseSubScriber
import com.renrotro.guanjia.base.OnBaseListener
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.bean.Customer
import com.renrotro.guanjia.bean.Depot
import com.renrotro.guanjia.bean.Jifenbean
import com.renrotro.guanjia.http.HttpMethods

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_jifenduihuan.*

import okhttp3.ResponseBody

/**
 * The type parameters are only passed through to BaseActivity, and createPresenter returns null,
 * so no presenter is used here.
 */
class JifenduihuanActivity<T, M: BasePresenter<T>> : BaseActivity<T, M>() {
    var list :ArrayList<Jifenbean.DataBean>? = null
    var adapter: JifenduihuanAdapter? = null
    var customer: Customer? = null
    /**
     * Holds -1 until an item dialog is first opened.
     */
    var jifen = -1
    /**
     * Keeps its initial value until get_depot gets a non-empty depot list, and is sent as depot_id
     * to the goods picker.
     */
    var depot = ""
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jifenduihuan)

        xuanzhehuiyuan.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
               val intent = Intent()
                intent.setClass(this@JifenduihuanActivity,MemberListActivity::class.java)
                intent.putExtra("zz",1)
                // Both pickers use request code 333, and onActivityResult reacts only when the
                // result code is 666.
                startActivityForResult(intent,333)
            }

        })
        tianjia.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.setClass(this@JifenduihuanActivity,CheckWarehousingGoodsActivity::class.java)
                intent.putExtra("duihuanjifen",true)
                // shop_id is converted with toInt for this extra, while the network calls pass it
                // unchanged.
                intent.putExtra("shop_id",App.getInstance().user_2.shop_id.toInt())
                intent.putExtra("depot_id",depot)
                startActivityForResult(intent,333)
            }

        })
        img_back.setOnClickListener{finish()}
        // The list is created before the adapter and then filled in place by getdata, so the
        // adapter and this activity share one list object.
        list = ArrayList()
        get_depot()
        adapter = JifenduihuanAdapter(this,list!!)
        recycle.layoutManager = GridLayoutManager(this,3, GridLayoutManager.VERTICAL, false)
        recycle.adapter = adapter
        adapter!!.setOnItemClickListener(object :JifenduihuanAdapter.OnItemClickListener{
           @SuppressLint("SetTextI18n")
           override fun onItemClick(view: View, position:Int) {
               // Blocks the dialog until a member has been chosen, because the dialog and senddata
               // both read the customer's fields.
               if(customer == null){
                   showToast("请先选择会员")
                   return
               }

                val view = LayoutInflater.from(activity).inflate(R.layout.duihuan, null)
                view.findViewById<TextView>(R.id.zongjifen).setText("会员总积分:" +customer!!.consume_score.toString())
                view.findViewById<TextView>(R.id.shangpingjifen).setText("兑换商品减去积分:" +list!![position].exchange_points)
                // Set when the dialog opens; senddata keeps its own copy for the exchange it
                // sends, so opening another item's dialog does not change what onNext subtracts.
                jifen = list!![position].exchange_points
                // Remaining points shown in the dialog. For example, a score of 500 and an item
                // costing 120 shows 380. The stored score only changes after the server answers in
                // senddata.
                val j = customer!!.consume_score -list!![position].exchange_points
                view.findViewById<TextView>(R.id.shengyujifen).setText("会员剩余积分:$j")
                AlertDialog.Builder(activity).setTitle("积分兑换")
                            .setView(view)
                            .setPositiveButton( "确定", DialogInterface.OnClickListener { dialog, which ->
                                senddata(list!![position].goods_id,list!![position].spac_id)
                            }).setNegativeButton( "取消", null)
                            .show()

            }

        })

    }

    /**
     * Reloads the exchange list whenever the activity comes back to the foreground, including the
     * return from either picker.
     */
    override fun onResume()
    {
        super.onResume()
        getdata()
    }

    /**
     * Fetches the shop's depots, but only when a network connection is present. A loading dialog
     * that cannot be cancelled stays up until onError or onCompleted closes it.
     */
    fun get_depot(){
        if (!LocalModel.isNetworkConnected(this)) {
            showToast("无网络连接,请稍后再试")
            return
        }
        showLoadingDialogNotCancel()
        HttpMethods.getInstance().httpApi.depot_list(App.getInstance().user_2.shop_id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 数据为list的时候
                .compose(bindToLifecycle())
                .subscribe(BaseSubScriber(object : OnBaseListener<BaseResult<BaseListResult<Depot>>> {
                    override fun onSuccess(result: BaseResult<BaseListResult<Depot>>) {
                        // Only the first depot's id is kept. An empty list leaves depot as it was.
                        if (result.data.list.isNotEmpty()) depot = result.data.list[0].id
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
     * Sends a JSON body for one unit of the given goods and spec for the current member. customer
     * must already be set, which the item-click guard ensures.
     */
    fun senddata(goods_id: Int, spac_id: Int){
        val map  = HashMap<String,Any>()
        map["shop_id"] = App.getInstance().user_2.shop_id
        map["goods_id"] = goods_id
        map["spac_id"] = spac_id
        map["uin"] = customer!!.uin
        map["goods_number"] = 1
        val points = jifen
        // shop_id is sent both as the call's argument and inside the JSON body.
        HttpMethods.getInstance().httpApi.jifenduihuan(App.getInstance().user_2.shop_id,BodyData(Gson().toJson(map))).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object :Observer<ResponseBody>{
                    override fun onComplete()
                    {

                    }

                    override fun onSubscribe(d: Disposable)
                    {

                    }

                    // Any response delivered here counts as success. The body is not read.
                    override fun onNext(t: ResponseBody)
                    {
                        showToast("兑换成功")
                        // The member's points go down by the item's, so a second exchange
                        // starts from what is left.
                        customer!!.consume_score = customer!!.consume_score - points
                        findViewById<TextView>(R.id.xisofeijifen).setText("消费积分:" + "${customer!!.consume_score}")
                    }

                    // On failure the member's points and the label stay as they were.
                    override fun onError(e: Throwable)
                    {
                        showToast("兑换失败")
                    }

                })
    }

    /**
     * Replaces the list contents with the server's exchange items and redraws the grid.
     */
    private fun getdata()
    {
        HttpMethods.getInstance().httpApi.getjifenlist(App.getInstance().user_2.shop_id).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(object :Observer<Jifenbean>{
                    override fun onComplete()
                    {

                    }

                    override fun onSubscribe(d: Disposable)
                    {

                    }

                    override fun onNext(t: Jifenbean)
                    {
                        list!!.clear()
                        list!!.addAll(t.data)
                        adapter!!.notifyDataSetChanged()

                    }

                    // Errors are ignored, so the grid keeps whatever it showed before.
                    override fun onError(e: Throwable)
                    {

                    }

                })
    }

    /**
     * Only a return from a picker with result 666 is handled. The member is parsed from the JSON
     * string under data_key in the "data" bundle, so data must be non-null in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        if(requestCode == 333 && resultCode == 666){
            customer = Gson().fromJson(data!!.getBundleExtra("data").getString("data_key"),Customer::class.java)
            if(customer != null){
            findViewById<TextView>(R.id.name).setText("会员名称:" + customer!!.username)
            findViewById<TextView>(R.id.shouji).setText("手机号:" + customer!!.phone)
            findViewById<TextView>(R.id.kahao).setText("会员卡号:" + customer!!.card_sn)
            findViewById<TextView>(R.id.xisofeijifen).setText("消费积分:" + "${customer!!.consume_score}")
            findViewById<TextView>(R.id.denjijifen).setText("等级积分:" + customer!!.rank_score+"")
            findViewById<TextView>(R.id.shijian).setText("创建时间："+ customer!!.create_time)
                // A sex value of 1 shows male. Every other value shows female.
                if(customer!!.sex == 1){
                    findViewById<TextView>(R.id.xinbie).setText("性别：男")
                }else{
                    findViewById<TextView>(R.id.xinbie).setText("性别：女")
                }
            }
        }
        // The base class is called after the member fields are updated, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createPresenter(): M? {
        return null
    }
}
