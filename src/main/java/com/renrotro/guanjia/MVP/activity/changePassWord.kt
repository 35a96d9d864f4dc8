/*
 * Lets a signed-in shop account change its password. Three password fields each have an eye icon
 * that toggles masking, and the three showpsd flags record the current state of each field. A
 * watcher on the confirm field warns about a mismatch as soon as it is as long as the new
 * password. Save checks the match again, then sends the old and new passwords as JSON with the
 * stored user's shop_id and uin. The result is reported on the main thread: on success a toast is
 * shown and the screen closes, and on error only a toast is shown.
 */
package com.renrotro.guanjia.MVP.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.http.HttpMethods

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_change_pass_word.*

import okhttp3.ResponseBody

class changePassWord<T, V : BasePresenter<T>> : BaseActivity<T, V>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pass_word)

        img_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        tv_title_name.text = Editable.Factory.getInstance().newEditable("修改密码")
        eye1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // showpsd1 records whether the old-password text is shown in plain form. Starting
                // from false, the first tap switches to plain text with the open-eye icon, and the
                // next tap masks the text again.
                if (showpsd1) {
                    //设置EditText文本为隐藏的
                    oldpsd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    eye1.setImageResource(R.drawable.eye_close)
                    showpsd1 = false
                } else {
                    //设置EditText文本为可见的
                    oldpsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    eye1.setImageResource(R.drawable.eye_open)
                    showpsd1 = true
                }

            }
        })
        // Same toggle as eye1, applied to the new-password field and tracked by showpsd2.
        eye2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (showpsd2) {
                    //设置EditText文本为隐藏的
                    newpsd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    eye2.setImageResource(R.drawable.eye_close)
                    showpsd2 = false
                } else {
                    //设置EditText文本为可见的
                    newpsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    eye2.setImageResource(R.drawable.eye_open)
                    showpsd2 = true
                }

            }
        })
        // Same toggle again, for the confirm field, tracked by showpsd3.
        eye3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (showpsd3) {
                    //设置EditText文本为隐藏的
                    againnewpsd.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    eye3.setImageResource(R.drawable.eye_close)
                    showpsd3 = false
                } else {
                    //设置EditText文本为可见的
                    againnewpsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    eye3.setImageResource(R.drawable.eye_open)
                    showpsd3 = true
                }

            }
        })
        againnewpsd.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The warning appears only when the lengths are equal. Typing "abc" against "abcd"
                // stays silent, and a fourth character making "abce" triggers the toast. The
                // watcher only warns and blocks nothing.
                if (newpsd.text.toString().length == s!!.length) {
                    if (newpsd.text.toString() != s.toString()) {
                        showToast("二次密码输入不一致")
                    }
                }

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        savebt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                changePassword()
            }
        })
    }

    /**
     * These flags are kept between clicks by the eye listeners. Each one starts false, so the
     * first tap on any eye shows the text.
     */
    var showpsd1 = false
    var showpsd2 = false
    var showpsd3 = false

    private fun changePassword() {
        // This check is needed because the watcher never blocks saving. It also catches confirm
        // values of a different length, which the watcher ignores.
        if (newpsd.text.toString() != againnewpsd.text.toString()) {
            showToast("二次密码输入不一致")
            return
        }
        // Only the old and new passwords go into the request body. The confirm value is used only
        // for the local comparison.
        var map = HashMap<String, String>()
        map.put("old_pwd", oldpsd.text.toString())
        map.put("new_pwd", newpsd.text.toString())
        // The request and its unsubscribe run on the io scheduler, and the callbacks are delivered
        // on the main thread, so showToast and finish run on the UI thread.
        HttpMethods.getInstance().httpApi.shop_account_edit_pwd(App.getInstance().user_2.shop_id, App.getInstance().user_2.uin, BodyData(Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseBody>{
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Any emitted response body is treated as success. Its content is never read.
                    override fun onNext(t: ResponseBody) {
                        showToast("修改成功")
                        finish()
                    }

                    // Network and conversion errors end up here. The screen stays open with its
                    // fields filled, so the user can tap save again.
                    override fun onError(e: Throwable) {
                        showToast("修改失败")
                    }

                })
    }

    /**
     * This screen has no presenter, so null is returned.
     */
    override fun createPresenter(): V? {
        return null
    }
}
