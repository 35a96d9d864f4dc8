/*
 * Saves a bitmap as a JPEG at quality 100 under the external storage root, in the "tupian" folder,
 * named "<name>.jpg". A file with the same name is overwritten. It then asks the media scanner to
 * index the file so galleries can list it. Errors are printed rather than thrown, so the caller is
 * never told whether the save worked.
 */
package com.renrotro.guanjia.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapUtil {

    companion object {
        fun saveBitmap(context: Context, bitmap: Bitmap, name: String) {
            // 首先保存图片
            val root = Environment.getExternalStorageDirectory().absolutePath
            val appDir = File(root, "tupian") // 存放在手机根目录的tupian文件夹
            // The mkdirs result is not checked. If the folder can't be made, FileOutputStream
            // fails below with an IOException that is caught.
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            val currentTime = System.currentTimeMillis()
            val fileName = "$name.jpg"
            val file = File(appDir, fileName)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                // Reached only after compress and flush have not thrown, so only a written file is
                // scanned.
                context.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path))))

            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    if (fos != null) {
                        fos.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
