/*
 * Holds a process-wide object storage client and uploads local files to it asynchronously. The
 * client is built from the endpoint and keys in App's system settings when the singleton is
 * created. If the keys are missing then, upLoad tries to build it again. Each upload derives a
 * unique object key, logs its progress, and passes the SDK's success or failure on to an
 * OssCallback.
 */
package com.renrotro.guanjia.util

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.renrotro.guanjia.App
import kotlin.LazyThreadSafetyMode

/**
 * The private constructor means instances come only from getInstance.
 */
class OssUploading private constructor() {
    private var oss: OSS? = null

    init {
        initOss()
    }

    @Synchronized
    private fun initOss() {
        // Together with @Synchronized, this check means at most one client is built, even if
        // several threads call at once.
        if (oss == null) {
            val endpoint = App.getInstance().getSystemSet().sysOssEndpoint //Endpoint
            val accessKeyId = App.getInstance().getSystemSet().sysOssAccesskey //AK
            val accessKeySecret = App.getInstance().getSystemSet().sysOssAccesskeysecret   //SK
            // Without keys oss stays null; upLoad tries to build it again before use.
            if (accessKeyId == null && accessKeySecret == null) {
                // showToast displays this only when the call is on the main thread.
                showToast("请重新登录")
            } else {
            val credentialProvider = OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret)//密钥
            val conf = ClientConfiguration()
            // Values are in milliseconds: 15 * 1000 = 15000 ms.
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
            conf.socketTimeout = 15 * 1000 // Socket超时，15秒
            // Allows at most five uploads in flight at once, and retries a failed request up to
            // twice.
            conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
            // The credential provider and configuration are handed to the client here.
            oss = OSSClient(App.getContext(), endpoint, credentialProvider, conf)
            }
        }
    }

    fun upLoad(path: String, index: Int, callback: OssCallback) {
        val bucketName = App.getInstance().getSystemSet().sysOssBucket//取出来需要为上传的Bucket名字
        val user_2 = App.getInstance().user_2
        val currentTime = System.currentTimeMillis()
        val shop_sn = user_2.shop_sn
        // For shop_sn "A1", index 2 and currentTime 123, the key is
        // "upload/business/A1_2_123_goodsimage.png". The millisecond time and index keep keys
        // distinct, and the name ends in .png whatever the file type.
        val objectKey = "upload/business/" + shop_sn + "_" + index + "_" + currentTime + "_" + "goodsimage.png" //对象名
        // 构造上传请求
        val putRequest = PutObjectRequest(bucketName, objectKey, path)
        // 异步上传时可以设置进度回调
        putRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            Log.d("lyll", "PutObjectcurrentSize: " + currentSize + " totalSize: " + totalSize)
        }

        // If the keys are still missing, oss stays null and the !! below throws
        // NullPointerException before any request is sent.
        if (oss == null) initOss()
        oss!!.asyncPutObject(putRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // currentTime and index are the values baked into the object key, so the caller
                // can rebuild or match it.
                callback.onSuccess(request, result, currentTime, index)
            }

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                callback.onFailure(request, clientExcepion, serviceException)
            }
        })
    }

    companion object {
        /**
         * Built once per process; the client is created once credentials are available, and later
         * changes are not picked up.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OssUploading()
        }

        @JvmStatic
        fun getInstance() = instance.value
    }
}
