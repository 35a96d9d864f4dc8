/*
 * Screen for creating a new shop advertisement or editing an existing one. onCreate reads the
 * optional "dataa" bundle to prefill the fields for editing, starts loading the ad positions into
 * adTypeList, and wires the click listeners. Choosing a position sets sizeType, which picks the
 * crop aspect and the hint text. The TakePhoto picker crops the image, takeSuccess hands each
 * image to OssUploading, and onSuccess stores the resulting address in imgUrl. Save then posts a
 * Gson-built JSON body to the add or edit endpoint, chosen by whether "dataa" is present, and
 * finishes on success.
 */
package com.renrotro.guanjia.MVP.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.renrotro.guanjia.App
import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter
import com.renrotro.guanjia.bean.BodyData
import com.renrotro.guanjia.bean.ShopAdPosBean
import com.renrotro.guanjia.bean.Shop_banner_list_Bean
import com.renrotro.guanjia.http.HttpMethods
import com.renrotro.guanjia.util.OssCallback
import com.renrotro.guanjia.util.OssUploading
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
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

/**
 * 广告新增跟修改
 */

class AddAdvertisingActivity<T, M : BasePresenter<T>> : BaseActivity<T, M>(), TakePhoto.TakeResultListener,
    InvokeListener,
    OssCallback {
    /**
     * Filled by getdata. Its order matches the action sheet entries, so a sheet position is also
     * the index that save reads the code from.
     */
    var adTypeList: ArrayList<ShopAdPosBean.DataBean.ListBean>? = null
    /**
     * Created lazily by getTakePhoto.
     */
    private var takePhoto: TakePhoto? = null
    /**
     * -1 means no position has been chosen and blocks the image picker; -2 is set in edit mode.
     * Values of 0 and up are indices into adTypeList chosen from the sheet, and they also select
     * the crop aspect and the hint text.
     */
    var sizeType = -1
    /**
     * Stored when the permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Empty until an upload succeeds. save refuses to continue while it is empty, and saveEdit
     * falls back to the existing image.
     */
    private var imgUrl = ""
    /**
     * The ad being edited; it stays null when creating.
     */
    private var json: Shop_banner_list_Bean.DataBean.ListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_advertising)
        ButterKnife.bind(this)

        // The presence of the "dataa" bundle means edit mode. The save listener checks the same
        // extra to choose saveEdit over save.
        if (intent.getBundleExtra("dataa") != null) {
            json = intent.getBundleExtra("dataa")!!.getSerializable("data") as Shop_banner_list_Bean.DataBean.ListBean
            findViewById<TextView>(R.id.name).text = "编辑广告"
            findViewById<TextView>(R.id.adtype).text = json!!.position_name
            findViewById<EditText>(R.id.adtitle).text =
                Editable.Factory.getInstance().newEditable(json!!.title)
            // An existing ad may have no url, and then the link field is left empty.
            if (json!!.url != null) findViewById<EditText>(R.id.imageurl).text =
                Editable.Factory.getInstance().newEditable(json!!.url)
            // The picker guard only checks for -1, so -2 lets an edited ad get a new image without
            // choosing a position.
            sizeType = -2
        }

        // init must run before getdata, because onNext dereferences adTypeList.
        init()
        getdata()
        initView()
    }

    //初始化控件监听
    private fun initView() {
        findViewById<LinearLayout>(R.id.ll_view2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // Labels are built from adTypeList as it is at click time. If the fetch has not
                // returned yet, the list is empty and the sheet has no entries.
                val ref = Array(adTypeList!!.size) { "" }
                for (i in 0 until adTypeList!!.size) {
                    {

                        ref[i] = adTypeList!![i]!!.position_name

                    }()
                }
                val dialog = ActionSheetDialog(this@AddAdvertisingActivity, ref, View(this@AddAdvertisingActivity))
                dialog.isTitleShow(false)
                dialog.setOnOperItemClickL(object : OnOperItemClickL {
                    override fun onOperItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        findViewById<TextView>(R.id.adtype).text = ref[position]
                        // position serves as the label index, the adTypeList index and the size
                        // type. The hint and crop cases 0..4 therefore rely on the server list
                        // coming back in that order.
                        changeTextContent(position)

                        sizeType = position

                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        })
        findViewById<LinearLayout>(R.id.ll_view4).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = ActionSheetDialog(
                    this@AddAdvertisingActivity, arrayOf(
                        "从相册选择", "拍照"
                    ), View(this@AddAdvertisingActivity)
                )
                dialog.isTitleShow(false)
                dialog.setOnOperItemClickL(object : OnOperItemClickL {
                    override fun onOperItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // Each pick gets a new timestamped file under /temp, so earlier crops are
                        // not overwritten. The parent directory is created if missing.
                        val file = File(Environment.getExternalStorageDirectory(), "/temp/" +
                                System.currentTimeMillis() + ".jpg")
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs()
                        val imageUri = Uri.fromFile(file)

                        if (sizeType == -1) {
                            showToast("请选择广告位")
                        } else {
                            if (position == 0) {
                                // Position 0 is the gallery and position 1 is the camera, matching
                                // the array order above.
                                getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(sizeType))
                            } else {
                                getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(sizeType))
                            }

                        }


                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        })
        findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        findViewById<TextView>(R.id.save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (intent.getBundleExtra("dataa") != null) {
                    saveEdit()
                } else {

                    save()
                }


            }
        })
    }

    private fun init() {
        adTypeList = ArrayList<ShopAdPosBean.DataBean.ListBean>()
    }

    //获取广告类型。
    private fun getdata() {
        // Requests the positions with arguments 50 and 1. Results arrive on the main thread, the
        // same thread the click handlers read adTypeList on.
        HttpMethods.getInstance().httpApi
            .getshopadpos(50, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : Observer<ShopAdPosBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ShopAdPosBean) {
                    // Each response replaces the list instead of adding to it. Errors show a
                    // message and leave the list as it was.
                    adTypeList!!.clear()
                    adTypeList!!.addAll(t.data.list)
                }


                override fun onError(e: Throwable) {
                    showToast("获取广告位失败")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * In create mode sizeType starts at -1 and only the sheet changes it. imgUrl can only be set
     * after an upload, and an upload needs sizeType other than -1. So once the image check passes,
     * sizeType indexes adTypeList.
     */
    private fun save() {

        if (findViewById<EditText>(R.id.adtitle).text.toString().length == 0) {
            showToast("请输入标题")
            return
        }

        if (imgUrl.length == 0) {

            showToast("图片上传失败")
            return
        }

        var map = HashMap<String, String>()
        //店铺id
        map.put("shop_id", App.getInstance().user_2.shop_id)
        //图片地址
        map.put("image", imgUrl)


        //广告位

        map.put("code", adTypeList!![sizeType]!!.code)


        //标题
        map.put("title", findViewById<EditText>(R.id.adtitle).text.toString())


        // position_type comes from the code. The "shop-index-ad" and "shop-index-banner" codes
        // give "0", and the three "k-" codes give "3"; for example, "k-page-ad" sends "3". Any
        // other code sends no position_type key.
        when (adTypeList!![sizeType]!!.code) {
            "shop-index-ad" -> {
                map.put("position_type", "0")
            }
            "k-page-ad" -> {
                map.put("position_type", "3")
            }
            "k-index-banner" -> {
                map.put("position_type", "3")
            }
            "k-afterpay-ad" -> {
                map.put("position_type", "3")
            }
            "shop-index-banner" -> {
                map.put("position_type", "0")
            }


        }


        // The link is sent only when the field is non-empty.
        if (findViewById<EditText>(R.id.imageurl).text.length != 0) {
            map.put("url", findViewById<EditText>(R.id.imageurl).text.toString())
        }

        HttpMethods.getInstance().httpApi
            .shop_banner_add(
                BodyData(
                    Gson().toJson(map)
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                // The first response counts as success and closes the screen. onError leaves the
                // screen open, so the user can press save again.
                override fun onNext(t: ResponseBody) {
                    showToast("保存成功")
                    this@AddAdvertisingActivity.finish()
                }


                override fun onError(e: Throwable) {
                    showToast("保存失败")
                }

                override fun onComplete() {

                }
            })


    }



    /**
     * Only image, title and optional url go in the body, while the shop id and the ad id travel as
     * separate arguments. Position and type are not sent, so editing cannot change them.
     */
    private fun saveEdit() {
        if ((findViewById<EditText>(R.id.adtitle).text.toString().length == 0)) {
            showToast("请输入标题")
            return
        }

        // If no new image was uploaded, the ad's current image address is reused.
        if (imgUrl.length == 0) imgUrl = json!!.image

        var map = HashMap<String, String>()
        map.put("image", imgUrl)
        //标题
        map.put("title", findViewById<EditText>(R.id.adtitle).text.toString())

        if (findViewById<EditText>(R.id.imageurl).text.length != 0) {
            map.put("url", findViewById<EditText>(R.id.imageurl).text.toString())
        }

        HttpMethods.getInstance().httpApi
            .shop_banner_edit(
                App.getInstance().user_2.shop_id, json!!.id, BodyData(
                    Gson().toJson(map)
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    showToast("保存成功")
                    this@AddAdvertisingActivity.finish()
                }


                override fun onError(e: Throwable) {
                    showToast("保存失败")
                }

                override fun onComplete() {

                }
            })
    }

    //用于加载文字提示
    fun changeTextContent(type: Int) {
        // The sizes shown match the aspect ratios in getCropOptions for the same type. Any other
        // type leaves the current text unchanged.
        when (type) {
            0 -> findViewById<TextView>(R.id.warm).text = "该广告位的尺寸为670*300,若非该尺寸/尺寸比例会出现 变形、模糊等状况。"
            1 -> findViewById<TextView>(R.id.warm).text = "该广告位的尺寸为670*110,若非该尺寸/尺寸比例会出现 变形、模糊等状况。"
            2 -> findViewById<TextView>(R.id.warm).text = "该广告位的尺寸为760*1150,若非该尺寸/尺寸比例会出现 变形、模糊等状况。"
            3 -> findViewById<TextView>(R.id.warm).text = "该广告位的尺寸为760*450,若非该尺寸/尺寸比例会出现 变形、模糊等状况。"
            4 -> findViewById<TextView>(R.id.warm).text = "该广告位的尺寸为760*280,若非该尺寸/尺寸比例会出现 变形、模糊等状况。"
        }
    }

    //按广告位类型生成裁剪比例
    fun getCropOptions(type: Int): CropOptions {
        var width = 0
        var heigth = 0
        // The pair is passed as an aspect ratio rather than a pixel size. For example, type 1
        // gives 670:110, about 6.1 to 1.
        when (type) {
            0 -> {
                width = 670
                heigth = 300
            }
            1 -> {
                width = 670
                heigth = 110
            }
            2 -> {
                width = 760
                heigth = 1150
            }
            3 -> {
                width = 760
                heigth = 450
            }
            4 -> {
                width = 760
                heigth = 280
            }

        }
        val options = CropOptions.Builder()
            //true使用自己的裁剪工具
            .setWithOwnCrop(true)

            .setAspectX(width)
            .setAspectY(heigth)
            .create()
        return options

    }

    fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {

            // Wrapping the implementation in TakePhotoInvocationHandler routes its calls through
            // invoke() for the permission check. Compression is configured once, when the object
            // is created.
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
            takePhoto!!.onEnableCompress(CompressConfig.ofDefaultConfig(), true)
        }
        return takePhoto!!
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding the result lets TakePhoto finish the crop and report to takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
    }


    override fun takeFail(result: TResult?, msg: String?) {

    }

    override fun takeCancel() {

    }

    override fun takeSuccess(result: TResult?) {
        // The dialog cannot be dismissed by the user. It stays until onSuccess or onFailure closes
        // it.
        showLoadingDialogNotCancel()

        // Each image is uploaded with its loop index, which onSuccess puts into the address. With
        // several images, the last success to arrive sets imgUrl, and the first callback closes
        // the dialog.
        for (i in 0 until result!!.images.size) {
            OssUploading.getInstance().upLoad(result!!.images[i].originalPath, i, this)
        }
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // WAIT means a permission request is pending, so the call is kept and replayed later.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.getMethod())
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the stored invokeParam so a granted permission resumes the pick that was waiting.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, time: Long, index: Int) {
        closeLoadingDialog()

        // The address is built locally from the OSS domain, shop_sn, index and time; for example,
        // index 0 and time 1700 give <domain>/upload/business/<shop_sn>_0_1700_goodsimage.png.
        imgUrl =
                App.getInstance().systemSet.sysOssDomain + "/upload/business/" + App.getInstance().user_2.shop_sn + "_" + index + "_" + time + "_goodsimage.png"
    }

    override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
        // imgUrl is left as it was, so an earlier successful upload is still the one that gets
        // saved.
        closeLoadingDialog()
        showToast("上传图片失败")
    }


    /**
     * The screen calls the network directly, so it needs no presenter and returns null.
     */
    override fun createPresenter(): M? {
        return null
    }
}
