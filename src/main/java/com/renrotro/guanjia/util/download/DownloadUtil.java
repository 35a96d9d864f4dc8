/*
 * Runs one blocking HTTP GET on a new thread while a progress dialog that cannot be cancelled is
 * shown. The result is handed back to the activity's UI thread, which dismisses the dialog and
 * calls exactly one of the callback's two methods. The worker thread and the UI-thread runnable
 * share only the final path. That path stays null on a non-2xx response or on any exception.
 */
package com.renrotro.guanjia.util.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into the public Downloads folder, named after the URL's last path segment
 * without its query (".../patch?code=3" is saved as Downloads/patch), with a progress dialog.
 */
public class DownloadUtil {
    public static void downloadTask(final Activity activity, final String url, String title, final DownloadCallBack callBack) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                try {
                    String name = url.split("\\?")[0];
                    name = name.substring(name.lastIndexOf('/') + 1);
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (!dir.exists()) dir.mkdirs();
                    File file = new File(dir, name);
                    // execute() blocks until the response headers arrive, which is why all of this
                    // runs off the main thread.
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    if (response.isSuccessful()) {
                        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            // read returns -1 at the end of the stream, and only the n bytes
                            // actually filled are written.
                            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        }
                        // The path is set only after the whole body has been copied, so a copy
                        // that throws still reports failure.
                        path = file.getAbsolutePath();
                    }
                    response.close();
                } catch (Exception e) {
                    // Any exception, from a malformed URL to a storage error, ends here and leads
                    // to onFailed.
                    path = null;
                }
                // Copied into a final local so that the anonymous Runnable below can capture it.
                final String savePath = path;
                // The dismiss and the callback run on the UI thread, so callbacks may update views
                // directly.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (savePath != null) callBack.onSuccess(savePath);
                        else callBack.onFailed();
                    }
                });
            }
        }).start();
    }
}
