/*
 * Shows and edits a shop's commission settings. getdata loads the current mode and three level
 * rates from the server when the screen is created, the action sheet lets the user pick a mode,
 * and save posts the edited values back. The mode is kept as an index 0 to 3 in pos, which all
 * three paths share. It decides which of the llyiji, llerji and llsanji rows are visible: 0 hides
 * all three, 1 shows one, 2 shows two and 3 shows all three. Both requests run on a new thread and
 * deliver their results on the main thread, where the views are updated.
 */
package com.renrotro.guanjia.MVP.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.bean.CommissionBean
import com.renrotro.guanjia.http.HttpMethods

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class CommissionActivity<T, M : BasePresenter<T>> : BaseActivity<T, M>() {
    /**
     * Returns no presenter, so this screen calls HttpMethods directly instead of going through M.
     */
    override fun createPresenter(): M? {
        return null
    }

    /**
     * Set from the server's mode by getdata and by the action sheet, and sent by save as
     * commission_apply. It is -1 until one of them sets it.
     */
    var pos = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commission)
        // getdata starts before the click listeners are set, and its result arrives later on the
        // main thread. A mode picked from the sheet before the response arrives can be overwritten
        // when onNext sets pos and the rows.
        getdata()
        val fenyongfangshi = findViewById(R.id.fenyongfangshi) as LinearLayout
        fenyongfangshi.setOnClickListener {
            // The item order is the mode index: position 0 closes commission, and 1 to 3 are one,
            // two and three levels. That position is stored in pos unchanged.
            val ss = arrayOf<String>("关闭", "一级分销", "二级分销", "三级分销")
            val view = View(this)
            val dialog = ActionSheetDialog(this, ss, view)
            dialog.isTitleShow(false)
            // Each branch writes the label and sets row visibility cumulatively. For example,
            // picking position 2 shows llyiji and llerji and hides llsanji.
            dialog.setOnOperItemClickL { parent, view, position, id ->
                when (position) {
                    0 -> {
                        val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                        tvfen.text = "关闭"
                        val llyiji = findViewById(R.id.llyiji) as LinearLayout
                        llyiji.visibility = View.GONE
                        val llerji = findViewById(R.id.llerji) as LinearLayout
                        llerji.visibility = View.GONE
                        val llsanji = findViewById(R.id.llsanji) as LinearLayout
                        llsanji.visibility = View.GONE
                    }
                    1 -> {
                        val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                        tvfen.text = "一级分销"
                        val llyiji = findViewById(R.id.llyiji) as LinearLayout
                        llyiji.visibility = View.VISIBLE
                        val llerji = findViewById(R.id.llerji) as LinearLayout
                        llerji.visibility = View.GONE
                        val llsanji = findViewById(R.id.llsanji) as LinearLayout
                        llsanji.visibility = View.GONE
                    }
                    2 -> {
                        val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                        tvfen.text = "二级分销"
                        val llyiji = findViewById(R.id.llyiji) as LinearLayout
                        llyiji.visibility = View.VISIBLE
                        val llerji = findViewById(R.id.llerji) as LinearLayout
                        llerji.visibility = View.VISIBLE
                        val llsanji = findViewById(R.id.llsanji) as LinearLayout
                        llsanji.visibility = View.GONE
                    }
                    3 -> {
                        val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                        tvfen.text = "三级分销"
                        val llyiji = findViewById(R.id.llyiji) as LinearLayout
                        llyiji.visibility = View.VISIBLE
                        val llerji = findViewById(R.id.llerji) as LinearLayout
                        llerji.visibility = View.VISIBLE
                        val llsanji = findViewById(R.id.llsanji) as LinearLayout
                        llsanji.visibility = View.VISIBLE

                    }

                }
                // Stored for every position, including 0, so save sends the chosen mode even when
                // the server never supplied one.
                pos = position
                dialog.dismiss()
            }
            dialog.show()
        }
        val tvbao = findViewById(R.id.tv_set_baocun) as TextView
        tvbao.setOnClickListener {
            save()
        }
        val img_back = findViewById(R.id.img_back) as ImageView
        img_back.setOnClickListener {
            finish()
        }
    }

    /**
     * 请求数据
     */
    private fun getdata() {
        // Fetches the settings for the logged-in user's shop_id. subscribeOn a new thread keeps
        // the call off the UI thread, and observeOn the main thread keeps findViewById and the
        // view updates on the UI thread.
        HttpMethods.getInstance().httpApi.getCommission(App.getInstance().user_2.shop_id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommissionBean> {
            override fun onNext(t: CommissionBean) {
                // With null data nothing changes: pos stays -1 and the fields keep their layout
                // defaults.
                if (t.data != null) {
                    pos = t.data!!.commission_apply
                    // A commission_apply outside 0 to 3 matches no branch, so visibility is left
                    // as it is. pos still takes that value, though, and save sends it back.
                    when (t.data!!.commission_apply) {
                        0 -> {
                            val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                            tvfen.text = "关闭"
                            val llyiji = findViewById(R.id.llyiji) as LinearLayout
                            llyiji.visibility = View.GONE
                            val llerji = findViewById(R.id.llerji) as LinearLayout
                            llerji.visibility = View.GONE
                            val llsanji = findViewById(R.id.llsanji) as LinearLayout
                            llsanji.visibility = View.GONE
                        }
                        1 -> {
                            val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                            tvfen.text = "一级分销"
                            val llyiji = findViewById(R.id.llyiji) as LinearLayout
                            llyiji.visibility = View.VISIBLE
                            val llerji = findViewById(R.id.llerji) as LinearLayout
                            llerji.visibility = View.GONE
                            val llsanji = findViewById(R.id.llsanji) as LinearLayout
                            llsanji.visibility = View.GONE
                        }
                        2 -> {
                            val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                            tvfen.text = "二级分销"
                            val llyiji = findViewById(R.id.llyiji) as LinearLayout
                            llyiji.visibility = View.VISIBLE
                            val llerji = findViewById(R.id.llerji) as LinearLayout
                            llerji.visibility = View.VISIBLE
                            val llsanji = findViewById(R.id.llsanji) as LinearLayout
                            llsanji.visibility = View.GONE
                        }
                        3 -> {
                            val tvfen = findViewById(R.id.tv_fenyongfangshi) as TextView
                            tvfen.text = "三级分销"
                            val llyiji = findViewById(R.id.llyiji) as LinearLayout
                            llyiji.visibility = View.VISIBLE
                            val llerji = findViewById(R.id.llerji) as LinearLayout
                            llerji.visibility = View.VISIBLE
                            val llsanji = findViewById(R.id.llsanji) as LinearLayout
                            llsanji.visibility = View.VISIBLE

                        }

                    }
                    (findViewById(R.id.yiji) as EditText).text = Editable.Factory.getInstance().newEditable(t.data!!.commission_lv1.toString())
                    (findViewById(R.id.erji) as EditText).text = Editable.Factory.getInstance().newEditable(t.data!!.commission_lv2.toString())
                    (findViewById(R.id.sanji) as EditText).text = Editable.Factory.getInstance().newEditable(t.data!!.commission_lv3.toString())

                }
            }

            // Request or parse errors only show the exception message; pos and the fields stay
            // unchanged.
            override fun onError(e: Throwable) {
                showToast(e.message.toString())
            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

        })
    }

    /**
     * 修改分佣比例
     */
    private fun save() {
        // Builds the JSON body. Keys that are not added are not sent, so a field the user cleared
        // is left out rather than sent as empty or zero.
        val map = HashMap<String, Any>()
        // shop_id goes into the body as an Int, as well as being passed as the first argument of
        // the request below.
        map.put("shop_id", App.getInstance().user_2.shop_id.toInt())
        if ((findViewById(R.id.yiji) as EditText).text.toString().length > 0)
            // toInt accepts only whole numbers in Int range. Text such as 12.5 makes it throw
            // NumberFormatException before any request is sent.
            map.put("commission_lv1", (findViewById(R.id.yiji) as EditText).text.toString().toInt())
        if ((findViewById(R.id.erji) as EditText).text.toString().length > 0)
            map.put("commission_lv2", (findViewById(R.id.erji) as EditText).text.toString().toInt())
        if ((findViewById(R.id.sanji) as EditText).text.toString().length > 0)
            map.put("commission_lv3", (findViewById(R.id.sanji) as EditText).text.toString().toInt())
        // -1 means no mode was loaded or picked, so commission_apply is left out of the body.
        if (pos != -1)
            map.put("commission_apply", pos)

        // The map is serialised with Gson and wrapped in BodyData. The same thread switching as in
        // getdata applies, so the toast and finish run on the main thread.
        HttpMethods.getInstance().httpApi.update_distribution_commission(App.getInstance().user_2.shop_id, BodyData(Gson().toJson(map))).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {

            }

            // Any response body counts as success: the body is not read, and the screen closes
            // right after the toast.
            override fun onNext(t: ResponseBody) {
                showToast("保存成功")
                finish()
            }

            override fun onError(e: Throwable) {
                // On failure the screen stays open with the user's values, so save can be tapped
                // again without re-entering them.
                showToast("保存失败：" + e.message)
            }

            override fun onComplete() {

            }

        })


    }
}
