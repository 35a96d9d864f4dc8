/*
 * Receives the outcome of OssUploading.upLoad. onSuccess also gets the timestamp and index used in
 * the object key, so callers can match results to files.
 */
package com.renrotro.guanjia.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

interface OssCallback {
    fun onSuccess(request: PutObjectRequest, result: PutObjectResult, time: Long, index: Int)

    fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?)
}
