/*
 * Static helpers with no shared state: one converts dp to pixels with the device's display
 * metrics, one builds an array of colours that repeats a fixed 15-entry palette, and one reads a
 * process's command line from /proc. Each helper stands alone, so they can be called in any order.
 */
package com.renrotro.guanjia.util

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class BaseUtils {
    companion object {
        /**
         * Multiplies value by the screen density, so on a density of 2.0, 8 dp becomes 16 px.
         */
        fun dpToPx(context: Context, value: Float): Float {
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, value,
                    context.resources.displayMetrics)
        }

        /**
         * 获取随机颜色需要的
         * @param num 圆点数量
         */
        fun getColorArray(num: Int): Array<Int?> {
            val colorslength = 15
            val colors = arrayOfNulls<Int>(colorslength)
            // num of 0 returns an empty array, and a negative num throws
            // NegativeArraySizeException here.
            val colorArray = arrayOfNulls<Int>(num)
            colors[0] = Color.parseColor("#2e92ef")
            colors[1] = Color.parseColor("#f3313c")
            colors[2] = Color.parseColor("#f66d00")
            colors[3] = Color.parseColor("#fdd060")
            colors[4] = Color.parseColor("#03c983")
            colors[5] = Color.parseColor("#ed4a9a")
            colors[6] = Color.parseColor("#feb618")
            colors[7] = Color.parseColor("#eb675a")
            colors[8] = Color.parseColor("#db32c8")
            colors[9] = Color.parseColor("#57cdd1")
            colors[10] = Color.parseColor("#fc6aa4")
            colors[11] = Color.parseColor("#e38442")
            colors[12] = Color.parseColor("#516ce0")
            colors[13] = Color.parseColor("#f35690")
            colors[14] = Color.parseColor("#03c983")
            // Both branches give the same result below 15, because i % 15 equals i there. From 15
            // up the palette repeats, so num 17 sets entries 15 and 16 to colors[0] and colors[1].
            if (num < colorslength) {
                for (i in 0 until num) {
                    colorArray[i] = colors[i]
                }
            } else {
                for (i in 0 until num) {
                    colorArray[i] = colors[i % colorslength]
                }
            }
            return colorArray
        }


        /**
         * Returns the first line of /proc/<pid>/cmdline, trimmed. It returns null when the file
         * can't be read, for example because the process has gone, or when the file is empty.
         */
        fun getProcessName(pid: Int): String? {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
                var processName = reader.readLine()
                if (!TextUtils.isEmpty(processName)) {
                    // The predicate strips every leading and trailing character at or below a
                    // space, including the NUL separators that cmdline puts between arguments.
                    processName = processName!!.trim { it <= ' ' }
                }
                return processName
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            } finally {
                // Runs after the return above as well, so the reader is closed on every path.
                try {
                    reader?.close()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
            }
            return null
        }
    }
}
