/*
 * Reports how a download ended: the saved file's path, or failure.
 */
package com.renrotro.guanjia.util.download;

public interface DownloadCallBack {
    void onSuccess(String savePath);

    void onFailed();
}
