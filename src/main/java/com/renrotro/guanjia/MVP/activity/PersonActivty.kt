/*
 * Activity where the signed-in user edits their profile: avatar, username, birthday and email,
 * starting from the values cached in App's user_2. Tapping ll1 opens an action sheet that starts a
 * cropped gallery pick or camera capture through TakePhoto. takeSuccess shows the result and
 * uploads it through OssUploading, and onSuccess turns the upload into imgUrl. Tapping ll3 opens a
 * wheel date dialog that writes its choice into birthday. Save checks the fields, normalises the
 * birthday, posts the map as JSON and, on a response, copies the values back into user_2 and
 * finishes.
 */
package com.renrotro.guanjia.MVP.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.customview.CustomDialog
import com.renrotro.guanjia.http.HttpMethods
import com.renrotro.guanjia.util.OssCallback
import com.renrotro.guanjia.util.OssUploading

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_person_activty.*

import okhttp3.ResponseBody

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

class PersonActivty<T, V : BasePresenter<T>> : BaseActivity<T, V>(), TakePhoto.TakeResultListener, InvokeListener,OssCallback {
    override fun takeFail(result: TResult?, msg: String?) {
    }

    /**
     * Assigned in showDateDialog before any read.
     */
    lateinit var day:String
    lateinit var month:String
    lateinit var year:String
    /**
     * Stays empty until an upload succeeds; savaEdit treats empty as "no new avatar" and sends the
     * cached headimg instead.
     */
    private var imgUrl = ""
    /**
     * Kept only when the permission check answers WAIT, so onRequestPermissionsResult can hand the
     * pending call back to PermissionManager.
     */
    private var invokeParam: InvokeParam? = null
    private var takePhoto: TakePhoto? = null

    /**
     * Built lazily and then reused, so onActivityResult and both pick paths talk to the same
     * instance.
     */
    fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            // The handler is bound with this activity as InvokeListener, so TakePhoto calls go
            // through the permission check in invoke before they run.
            takePhoto = TakePhotoInvocationHandler.of(this as InvokeListener).bind(TakePhotoImpl(this, this)) as TakePhoto
            // Default compression is switched on for every picked or captured image.
            takePhoto!!.onEnableCompress(CompressConfig.ofDefaultConfig(), true)
        }
        return takePhoto as TakePhoto
    }

    /**
     * Each returned image is shown in the same view, so the last one stays visible. Its loop index
     * goes to the upload and comes back in onSuccess, where it becomes part of the URL. The
     * loading dialog opened here is closed by the first onSuccess or onFailure.
     */
    override fun takeSuccess(result: TResult?) {
        showLoadingDialogNotCancel()
        val num = result!!.images.size
        for (i in 0 until num) { //支持批量上传
            Glide.with(this).load(result!!.images[i].originalPath).into(image)
            OssUploading.getInstance().upLoad(result!!.images[i].originalPath, i, this)
        }
    }

    override fun takeCancel() {
    }

    /**
     * Asks PermissionManager about the method TakePhoto is about to run and returns its verdict
     * unchanged.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    /**
     * The URL is assembled from the system OSS domain, the shop serial, the callback's index and
     * its time, not read from result. For example, index 0 and time 1700 give domain +
     * "/upload/business/" + shop_sn + "_0_1700_goodsimage.png". With several uploads, the last
     * callback to arrive sets imgUrl.
     */
    override fun onSuccess(
        request: PutObjectRequest,
        result: PutObjectResult,
        time: Long,
        index: Int
    ) {
        closeLoadingDialog()
        val sysOssDomain = App.getInstance().systemSet.sysOssDomain
        imgUrl = sysOssDomain+"/upload/business/"+App.getInstance().user_2.shop_sn+"_"+index+"_"+time+"_goodsimage.png"
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientExcepion: ClientException?,
        serviceException: ServiceException?
    ) {
        closeLoadingDialog()
        showToast("上传图片失败")

    }

    /**
     * Forwards the gallery or camera result to TakePhoto, which then calls takeSuccess, takeFail
     * or takeCancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Turns the raw grant result into a TakePhoto permission type, then lets
        // handlePermissionsResult resume or drop the stored invokeParam.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_activty)
        ll1.setOnClickListener {
            var  dialog = ActionSheetDialog(
                this,
                arrayOf("从相册选择", "拍照"), View(
                    this
                )
            )
            dialog.isTitleShow(false)
                .setOnOperItemClickL(OnOperItemClickL { parent, view, position, id ->
                    val file = File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg")
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs() //存放裁剪后的图片和拍照后的图片
                    val imageUri = Uri.fromFile(file)

                    // Position 0 is the first sheet entry, the gallery; any other position uses
                    // the camera.
                    if (position === 0) {
                        // getCropOptions(400) asks for a 400:400 aspect, which is a square crop.
                        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(400))
                    } else {
                        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(400))

                    }
                    dialog.dismiss()

                })
            dialog.show()

        }
        ll3.setOnClickListener {
            // The date dialog reads its starting date from birthday and writes the confirmed date
            // back into it.
            showDateDialog(birthday)
        }
        img_back.setOnClickListener {
            finish()
        }
        tv_title_name.setText(Editable.Factory.getInstance().newEditable("个人资料"))
        tv_right_txt.setVisibility(View.VISIBLE)
        tv_right_txt.setText("保存")
        tv_right_txt.setOnClickListener {
            savaEdit()
        }

        // Fields start from the cached user; birthday and email are filled only when they are
        // non-null.
        Glide.with(this).load(App.getInstance().user_2.headimg).into(image)
        yonghuming.setText(Editable.Factory.getInstance().newEditable(App.getInstance().user_2.username))
        if(App.getInstance().user_2.birthday!=null){
            birthday.setText(Editable.Factory.getInstance().newEditable(App.getInstance().user_2.birthday))
        }
        if(App.getInstance().user_2.email!=null){
            email.setText(Editable.Factory.getInstance().newEditable(App.getInstance().user_2.email))
        }



    }

    private fun savaEdit() {
        // Checks run in the order username, email, birthday; the first empty field shows a toast
        // and stops the save.
        if ("" == yonghuming.text.toString()) {
            showToast("用户名不能为空")
            return
        }
        if ("" == email.text.toString()) {
            showToast("邮箱不能为空")
            return
        }
        if ("" == birthday.text.toString()) {
            showToast("生日不能为空")
            return
        }

        var birthdayText = birthday.text.toString()
        // Dates without the "00:00:00" suffix are rebuilt as "yyyy-MM-dd 00:00:00", padding
        // one-digit parts. For example, "1990-3-7" becomes "1990-03-07 00:00:00". A year that is
        // not four characters, or a month or day longer than two, becomes an empty string in the
        // result.
        if(!birthdayText.contains("00:00:00")){
            var dayStrings = birthdayText.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var y=""
            var m=""
            var d=""
            if(dayStrings[0].length==4){
                y = dayStrings[0]
            }
            if(dayStrings[1].length==1){
                m = "0"+dayStrings[1]
            }else if (dayStrings[1].length==2){
                m = dayStrings[1]
            }
            if(dayStrings[2].length==1){
                d = "0"+dayStrings[2]
            }else if(dayStrings[2].length==2){
                d = dayStrings[2]
            }
            birthdayText = y+"-"+m+"-"+d+" 00:00:00"
        }
        val mapString = HashMap<String, String>()
        mapString["username"] = yonghuming.text.toString()
        mapString["birthday"] = birthdayText
        // With no new upload, the cached headimg is sent; if that is null too, the save stops and
        // asks the user to log in again.
        if ("" == imgUrl) {
            if(App.getInstance().user_2.headimg==null){
                showToast("获取参数失败,请重新登录")
                return
            }
            mapString["headimg"] = App.getInstance().user_2.headimg
        } else {
            mapString["headimg"] = imgUrl
        }
        mapString["email"] = email.text.toString()
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // toasts and finish run on the UI thread.
        HttpMethods.getInstance().getHttpApi().shop_account_self_edit(
            App.getInstance().user_2.shop_id,
            App.getInstance().user_2.uin,
            BodyData(Gson().toJson(mapString))
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {

                // On failure, only a toast is shown; the activity stays open and the cached user
                // is unchanged.
                override fun onError(e: Throwable) {
                    showToast("保存失败")
                }

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    showToast("保存成功")
                    // The cached user takes the values that were sent, including the normalised
                    // birthday, before the screen closes.
                    App.getInstance().user_2.birthday=mapString["birthday"] as String
                    App.getInstance().user_2.email=mapString["email"] as String
                    App.getInstance().user_2.username=mapString["username"] as String
                    App.getInstance().user_2.headimg=mapString["headimg"] as String
                    finish()

                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }


    //裁剪
    fun getCropOptions(aa: Int): CropOptions {
        // setWithOwnCrop(true) uses TakePhoto's own crop screen, and both aspect values equal aa,
        // so the crop is always square.
        val withOwnCrop = CropOptions.Builder().setWithOwnCrop(true).setAspectX(aa).setAspectY(aa).create()
        return withOwnCrop
    }

    /**
     * Recreated on every showDateDialog call; an earlier instance is dismissed first if it is
     * still showing.
     */
    var customDialog: CustomDialog? = null

    lateinit var tvClose: TextView
    lateinit var tvWc: TextView
    lateinit var wvyear: WheelYearPicker
    lateinit var wvmonth:WheelMonthPicker
    lateinit var wvday:WheelDayPicker


    /**
     * Sets the wheels from tvTime and keeps year, month and day in step with them until confirmed.
     * Text that is empty or has no "-" leaves the wheels at their defaults. Otherwise
     * "yyyy-MM-dd", optionally followed by a space and a time, is split. For example, "1990-03-07
     * 00:00:00" gives year "1990", month "03" and day "07".
     */
    fun showDateDialog(tvTime: TextView) {
        if (customDialog != null) {
            if (customDialog!!.isShowing)
                customDialog!!.dismiss()
            customDialog = null
        }
        customDialog = CustomDialog(activity, R.style.Translucent_NoTitle)
        val view = View.inflate(activity, R.layout.dialog_check_time, null)
        tvClose = view.findViewById(R.id.tv_close) as TextView
        tvWc = view.findViewById(R.id.tv_wc) as TextView
        wvyear = view.findViewById(R.id.wv_year) as WheelYearPicker
        wvmonth=view.findViewById(R.id.wv_month) as WheelMonthPicker
        wvday=view.findViewById(R.id.wv_day) as WheelDayPicker
        customDialog!!.setContentView(view)
        customDialog!!.setCancelable(true)
        val window = customDialog!!.window
        val lp = window!!.attributes
        // The dialog fills the screen width, sits at the bottom, and takes its height from the
        // y240 dimension.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = resources.getDimension(R.dimen.y240).toInt()
        lp.gravity = Gravity.BOTTOM
        // A new year or month resets the day wheel's range for that month and re-reads its current
        // day, so day never points past the month's end.
        wvyear.setOnItemSelectedListener { picker, data, position ->
            year= data.toString()
            wvday.setYearAndMonth(year.toInt(), month.toInt())
            day = wvday.currentDay.toString()
        }
        wvmonth.setOnItemSelectedListener { picker, data, position ->
            month= data.toString()
            wvday.setYearAndMonth(year.toInt(), month.toInt())
            day = wvday.currentDay.toString()
        }
        wvday.setOnItemSelectedListener { picker, data, position -> day= data.toString() }

        if (tvTime.text.toString() == "" || !tvTime.text.toString().contains("-")) {
            year = wvyear.selectedYear.toString() + ""
            month = wvmonth.selectedMonth.toString() + ""
            day = wvday.selectedDay.toString() + ""
        } else {
            if (tvTime.text.toString().contains(":")) {
                year = tvTime.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                month = tvTime.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                day = tvTime.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
            } else {
                year = tvTime.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                month = tvTime.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                day = tvTime.text.toString().split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
            }
            // The day wheel's range is set from the year and month before the parsed day is
            // selected on it.
            wvyear.setSelectedYear(year.toInt())
            wvmonth.setSelectedMonth(month.toInt())
            wvday.setYearAndMonth(year.toInt(), month.toInt())
            wvday.setSelectedDay(day.toInt())
        }
        tvClose.setOnClickListener { customDialog!!.dismiss() }
        tvWc.setOnClickListener {
            // The text is built from the wheel values as they are, without padding, such as
            // "1990-3-7"; savaEdit adds the padding and time on save.
            tvTime.text = "$year-$month-$day"
            customDialog!!.dismiss()
        }
        customDialog!!.show()
    }

    /**
     * No presenter is created, so this screen runs without one.
     */
    override fun createPresenter(): V? {
        return null
    }

}
