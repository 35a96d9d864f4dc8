/*
 * Collects user feedback: the user ticks one or more issue categories in a grid, types a
 * description and may attach up to eight photos from the gallery or camera. Each chosen photo is
 * uploaded to OSS, and only uploads that succeed are added to imagelist with their remote URL.
 * submit() then builds a JSON map of the shop and user fields, the ticked categories and the
 * description followed by those URLs, and posts it. TakePhoto must be set up in onCreate, and the
 * activity's result and permission callbacks must be passed on to it.
 */
package com.renrotro.guanjia.MVP.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.GridLayoutManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.adapter.PicAdapter
import com.renrotro.guanjia.adapter.QuestionAdapter
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.bean.ImagePath
import com.renrotro.guanjia.bean.QuestionAdapterBean
import com.renrotro.guanjia.http.HttpMethods
import com.renrotro.guanjia.util.OssCallback
import com.renrotro.guanjia.util.OssUploading

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_feedback.*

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

import java.io.File

/**
 * Acts as TakePhoto's result listener and as its permission gate through InvokeListener.
 */
class Feedback<T, M : BasePresenter<T>> : BaseActivity<T, M>(), TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created lazily by getTakePhoto(); use that method rather than this field directly, except
     * after it has run.
     */
    private var takePhoto:TakePhoto? = null
    /**
     * Shared by picAdapter, the upload callbacks and submit(). Entries are added only on upload
     * success.
     */
    private var imagelist = ArrayList<ImagePath>()
    private var picAdapter: PicAdapter? = null
    /**
     * Holds the pending TakePhoto call while a permission request is outstanding, so it can be
     * resumed afterwards.
     */
    private  var invokeParam: InvokeParam? = null
    private var questionAdapter: QuestionAdapter? = null
    /**
     * Category checkboxes; QuestionAdapter toggles isIscheck, and submit() reads it back in list
     * order.
     */
    private var list = ArrayList<QuestionAdapterBean>()

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_feedback)
    // Lets TakePhoto restore its state before any pick can start.
    getTakePhoto().onCreate(savedInstanceState);
    init()
}
    fun init(){
        imagelist = ArrayList()
        picAdapter = PicAdapter(this,imagelist)
        rv_image.adapter = picAdapter
        rv_image.layoutManager = GridLayoutManager(activity, 3)

        picAdapter!!.setOnItemClickListener(object : PicAdapter.OnItemClickListener{
            override fun onItemClick(view: View, i: Int) {
                // Caps attachments at eight. The add tile is the position one past the last image.
                if(imagelist.size<8){
                    if (i == imagelist.size) {
                        val ss = arrayOf("从相册选择","拍照")
                        var show = ActionSheetDialog(this@Feedback, ss, View(this@Feedback))
                        show.isTitleShow(false)
                        show.setOnOperItemClickL(object : OnOperItemClickL {
                            override fun onOperItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                                if (position == 0) {
                                    // Asks only for the remaining slots; for example, with 5
                                    // images attached the picker allows 3 more.
                                    getTakePhoto().onPickMultiple(8 - imagelist.size)
                                } else {
                                    // A timestamped name keeps each capture from overwriting the
                                    // previous one.
                                    val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
                                    // The camera cannot write into a folder that does not exist
                                    // yet.
                                    if (!file.parentFile.exists()) file.parentFile.mkdirs()
                                    val imageUri = Uri.fromFile(file)

                                    takePhoto!!.onPickFromCaptureWithCrop(imageUri, getCropOptions())
                                }
                                show.dismiss()
                            }
                        })
                        show.show()
                    }
                }
            }
        })
        // Display order here is also the order in which ticked titles are joined in submit().
        list = ArrayList()
        list.add(QuestionAdapterBean(false,"登录注册问题"))
        list.add(QuestionAdapterBean(false,"用户体验问题"))
        list.add(QuestionAdapterBean(false,"异常退出问题"))
        list.add(QuestionAdapterBean(false,"收款支付问题"))
        list.add(QuestionAdapterBean(false,"会员价问题"))
        list.add(QuestionAdapterBean(false,"订单相关问题"))
        list.add(QuestionAdapterBean(false,"积分设置问题"))
        list.add(QuestionAdapterBean(false,"打印设置问题"))
        list.add(QuestionAdapterBean(false,"其它问题"))
        questionAdapter = QuestionAdapter(this,list)
        recycle.adapter = questionAdapter
        recycle.layoutManager = GridLayoutManager(activity, 3)

        img_back.setOnClickListener {
            finish()
        }
}

    fun getTakePhoto():TakePhoto {
        if(takePhoto == null){
            // The proxy sends each TakePhoto call through invoke() first, so permissions are
            // checked before the call runs.
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
            // Compresses images before they reach takeSuccess.
            takePhoto!!.onEnableCompress(CompressConfig.ofDefaultConfig(), true)
        }
        return takePhoto as TakePhoto

    }

    fun getCropOptions():CropOptions{
        val builder = CropOptions.Builder()
        // Uses TakePhoto's built-in crop screen instead of an external crop app.
        builder.setWithOwnCrop(true)
        var options = builder.create()
        return options
    }

    override fun takeSuccess(result: TResult?) {

        // Starts one upload per returned image, passing its index so the remote name is unique
        // within the batch.
        for(i in 0 until result!!.images.size){
            OssUploading.getInstance().upLoad(result!!.images[i].originalPath,i,object :OssCallback{
                override fun onSuccess(request: PutObjectRequest, result1: PutObjectResult, time: Long, index: Int) {
                    // OSS callbacks arrive off the main thread, so toasts and adapter updates are
                    // posted to the UI thread.
                    runOnUiThread {
                        Toast.makeText(this@Feedback,"上传图片成功",Toast.LENGTH_SHORT).show()
                        val path = ImagePath()
                        path.path = result!!.images[i].originalPath
                        // The URL is rebuilt from the shop and upload data; for example, index 0
                        // and time t give domain/upload/business/<shop_sn>_0_t_goodsimage.png.
                        path.url = App.getInstance().systemSet.sysOssDomain+"/upload/business/"+ App.getInstance().user_2.shop_sn+"_"+index+
                                "_"+time+"_goodsimage.png"
                        // Images appear in the order their uploads finish, which may differ from
                        // the order they were picked.
                        imagelist.add(path)
                        picAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    runOnUiThread {
                        Toast.makeText(this@Feedback,"上传图片失败",Toast.LENGTH_SHORT).show()
                    }
                }

            })
        }

    }


    override fun takeCancel() {

    }

    override fun takeFail(result: TResult?, msg: String?) {

    }


    /**
     * This screen has no presenter.
     */
    protected override fun createPresenter(): M? {
        return null
    }
    /**
     * Returns TakePhoto's verdict. With WAIT, the call is parked until onRequestPermissionsResult
     * resumes it.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam

        }
        return  type
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes or abandons the parked call depending on what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

            // Returns camera, gallery and crop results to TakePhoto, which then calls takeSuccess,
            // takeFail or takeCancel.
            getTakePhoto().onActivityResult(requestCode, resultCode, data)
        }

    fun submit(view:View){
        var s = ""
        // Joins ticked titles with a leading space each; ticking the first two gives " 登录注册问题
        // 用户体验问题". An empty string therefore means nothing was ticked.
        for(i in 0 until list.size){
            if(list[i].isIscheck){
                s = "$s ${list[i].title}"
            }
        }
        if("" == s){
            showToast("请选择问题类型")
            return
        }

        // Only a fully empty field is rejected; whitespace passes.
        if ("" == content.text.toString()){
            showToast("请填写问题")
            return
        }
        var s2 = ""
        // Skips images without a URL. Each URL is followed by a newline and two spaces.
        for(i in imagelist){
            if( (i.url!= null) && (i.url != "")){
                s2 = s2+i.url+"\n  "
            }
        }


        // The notNull delegate throws if the map is read before this assignment.
        var map:MutableMap<String, String> by Delegates.notNull()
        map = HashMap<String,String>()
        map["shop_id"] = App.getInstance().user_2.shop_id
        map["uin"] = App.getInstance().user_2.uin
        map["phone"] = App.getInstance().user_2.phone
        map["opinion"] = s
        // Remote image URLs are appended to the user's text rather than sent as a separate field.
        map["remarks"] = content.text.toString()+"\n  "+s2

        Log.d("lyll","map content is "+ Gson().toJson(map))
        // The shop id is passed both as an argument and inside the JSON body. The network work
        // runs on a new thread, and results come back on the main thread.
        HttpMethods.getInstance().httpApi.user_feedback(App.getInstance().user_2.shop_id, BodyData(Gson().toJson(map)))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<ResponseBody>{
                    override fun onNext(t: ResponseBody) {
                        // Closes the screen after the first response.
                        showToast("提交成功")
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        // The screen stays open with its input, so the user can submit again.
                        showToast("提交失败，请稍后再试")

                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })

    }
}
