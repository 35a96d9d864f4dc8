/*
 * Runs a QR scanning screen for a shop account and sends each decoded string to one of several
 * server calls. A CaptureFragment placed in fl_my_container reports results to analyzeCallback,
 * which picks a branch by the shape of the text: order lookup, shop binding, login confirmation or
 * unbinding. Each branch calls HttpMethods' httpApi on a background scheduler and handles the
 * reply on the main thread, using the shop_id from App's user_2. Failures and cancelled dialogs
 * call scanAgain so scanning resumes, while successful bind, login and unbind calls finish the
 * activity.
 */
package com.renrotro.guanjia.MVP.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.bean.Get_login_info_Bean
import com.renrotro.guanjia.bean.OrderDetil
import com.renrotro.guanjia.http.HttpMethods
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class SacnUIActivity : AppCompatActivity() {
    lateinit var left: TextView
    lateinit var right: TextView
    lateinit var captureFragment: CaptureFragment
    lateinit var back: ImageView
    /**
     * Only bind adds its subscription here, and clearing it in onDestroy keeps a late bind reply
     * from showing a toast or calling finish on a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * The branches are tested in order and the first match wins. Any text with a hyphen is taken
     * as an order number, even if it would also match a later rule. For example, an 18-character
     * string that starts with 17 and has no hyphen opens the login dialog, but 17-00 goes to
     * getData.
     */
    internal var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            if (result.contains("-")) {
                // The whole scanned text is used as the order number.
                getData(App.getInstance().user_2.shop_id, result)
            } else if (result.startsWith("http://www.scanshop.example/mini_app/shopDetail")) {
                // Only text that begins with the fixed shop detail prefix reaches bind, which then
                // takes the value after the first equals sign.
                bind(result)
            } else if (result.startsWith("17") && result.length == 18) {
                // Confirming sends the login with the local user's uin. Cancelling, either by the
                // button or by dismissing the dialog, resumes scanning so the screen is not left
                // waiting.
                AlertDialog.Builder(this@SacnUIActivity).setTitle("是否登陆").setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                    putrqloginid(result, App.getInstance().user_2.uin)
                }).setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                    scanAgain()
                }).setOnCancelListener { scanAgain() }.show()

            } else if (result.startsWith("18") && result.length == 18) {
                // This follows the login branch's pattern, but confirming sends the whole scanned
                // string as the unbinding id.
                AlertDialog.Builder(this@SacnUIActivity).setTitle("是否解绑").setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                    confirm_unbundling(result)
                }).setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                    scanAgain()
                }).setOnCancelListener { scanAgain() }.show()
            } else {
                // Any unmatched text shows an error toast and resumes scanning.
                Toast.makeText(this@SacnUIActivity, "不能识别此二维码！操作执行失败", Toast.LENGTH_SHORT).show()
                scanAgain()
            }
        }

        // A failed decode does nothing here and schedules no rescan.
        override fun onAnalyzeFailed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sacn_ui)
        captureFragment = CaptureFragment()
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        captureFragment.setAnalyzeCallback(analyzeCallback)
        // scanAgain reaches the camera through captureFragment, so this instance receives every
        // rescan message.
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment).commit()

        back = findViewById(R.id.im_back)
        back.setOnClickListener { finish() }

        left = findViewById(R.id.left)
        right = findViewById(R.id.right)
        // left and right work as a two-button toggle: the clicked one turns blue with white text
        // and the other white with blue text. Nothing else changes.
        left.setOnClickListener {
            left.setBackgroundColor(resources.getColor(R.color.btn_blue))
            right.setBackgroundColor(resources.getColor(R.color.white))
            left.setTextColor(resources.getColor(R.color.white))
            right.setTextColor(resources.getColor(R.color.btn_blue))
        }
        right.setOnClickListener {
            right.setBackgroundColor(resources.getColor(R.color.btn_blue))
            left.setBackgroundColor(resources.getColor(R.color.white))
            right.setTextColor(resources.getColor(R.color.white))
            left.setTextColor(resources.getColor(R.color.btn_blue))
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /*绑定二维码*/
    internal fun bind(str: String) {
        if (str.contains("=")) {
            // Splitting with limit 0 and dropping trailing empties turns a=b into [a, b] but turns
            // a= into just [a], which the size check rejects. With a=b=c, only b is sent.
            val parts = str.split("=".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size < 2) {
                Toast.makeText(this, "此二维码不存在！操作执行失败", Toast.LENGTH_SHORT).show()
                scanAgain()
                return
            }
            // This runs on a new thread rather than the io pool. Any error, including a network
            // failure, shows the same not-found-or-bound toast and rescans.
            HttpMethods.getInstance().httpApi.banding(App.getInstance().user_2.shop_id, parts[1]).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                override fun onError(e: Throwable) {
                    Toast.makeText(this@SacnUIActivity, "此二维码不存在或已绑定！操作执行失败", Toast.LENGTH_SHORT).show()
                    scanAgain()
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(responseBody: ResponseBody) {
                    Toast.makeText(this@SacnUIActivity, "绑定成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
        } else {
            Toast.makeText(this, "此二维码不存在！操作执行失败", Toast.LENGTH_SHORT).show()
            scanAgain()
        }
    }


    /*扫描获取订单并跳转到订单详情*/
    internal fun getData(shopid: String, order_sn: String) {
        // The shopid parameter goes into the request, but the Intent below reads shop_id from
        // user_2 again.
        HttpMethods.getInstance().httpApi.getOrderDetil(shopid, order_sn).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<OrderDetil> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }

            // On success this activity neither finishes nor rescans; the detail screen opens with
            // the order number under the name extra.
            override fun onNext(t: OrderDetil) {
                val intent = Intent(this@SacnUIActivity, WandianOrderDetilActivity::class.java)
                intent.putExtra("shopid", App.getInstance().user_2.shop_id)
                intent.putExtra("name", order_sn)
                startActivity(intent)
            }

            override fun onError(e: Throwable) {
                Toast.makeText(this@SacnUIActivity, "此订单不存在！操作执行失败", Toast.LENGTH_SHORT).show()
                scanAgain()
            }
        })
    }

    /*登陆获取登录信息*/
    private fun Get_login_info(rq_login_id:String){
        // Unlike the direct login branch, this sends the uin that the server returns in t.data,
        // and its cancel button and error path do not resume scanning.
        HttpMethods.getInstance().httpApi.getlogininfo(rq_login_id).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<Get_login_info_Bean>{
                    override fun onNext(t: Get_login_info_Bean) {
                        AlertDialog.Builder(this@SacnUIActivity).setTitle("是否登陆").setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                            putrqloginid(rq_login_id,t.data.uin)
                        }).setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                        }).show()
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@SacnUIActivity, "获取登陆信息失败", Toast.LENGTH_SHORT).show()

                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }



                })
    }

    /*登陆*/
    fun putrqloginid(rq_login_id: String,uin:String) {
        // The body is this three-field map serialized to JSON by Gson and wrapped in BodyData.
        var map = HashMap<String, String?>()
        map["shop_id"] = App.getInstance().user_2.shop_id
        map["rq_login_id"] = rq_login_id
        map["uin"] = uin
        var body = BodyData(Gson().toJson(map))
        HttpMethods.getInstance().httpApi.putrqloginid(body).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Any successful reply closes the scanner, because the ResponseBody is never
                    // read.
                    override fun onNext(t: ResponseBody) {
                        Toast.makeText(this@SacnUIActivity, "登陆成功", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@SacnUIActivity, "登陆失败", Toast.LENGTH_SHORT).show()
                        scanAgain()
                    }


                })

    }

    /*确认解绑*/
    @SuppressLint("CheckResult")
    fun confirm_unbundling(unbundling_id: String) {
        // The request has the same shape as putrqloginid, with unbundling_id in place of
        // rq_login_id and uin.
        var map = HashMap<String, String?>()
        map["shop_id"] = App.getInstance().user_2.shop_id
        map["unbundling_id"] = unbundling_id
        var body = BodyData(Gson().toJson(map))
        HttpMethods.getInstance().httpApi.confirm_unbundling(body).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: ResponseBody) {
                        Toast.makeText(this@SacnUIActivity, "解绑成功", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@SacnUIActivity, "解绑失败", Toast.LENGTH_SHORT).show()
                        scanAgain()
                    }


                })

    }

    internal fun scanAgain() {
        // Each caller has just shown a toast or dismissed a dialog. The message, with what set to
        // restart_preview, is posted to the fragment's handler after a 1000 ms delay.
        val handlerTime = 1000
        val message = Message.obtain()
        message.what = R.id.restart_preview
        captureFragment.handler.sendMessageDelayed(message, handlerTime.toLong())
    }
}
