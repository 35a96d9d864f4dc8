/*
 * Companion-object helpers that build date strings for the current day, nearby days, year and
 * month, or reshape a given date string. Most of them format an instant with a new "yyyy-MM-dd"
 * SimpleDateFormat in the device's default time zone and append " 00:00:00" to mark midnight.
 * getCurrentYear and getCurrentMonth instead read an ICU Calendar fixed to GMT+8 on API 24 and
 * above, and otherwise cut today's formatted date apart. No state is shared between calls, and
 * yyyyMMdd2yyyyMMddHHmmss falls back on getCurrentYear when the input has no four-character year.
 */
package com.renrotro.guanjia.util

import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.properties.Delegates

class TimeUtil {

    companion object {
        /**
         * 年-月-日 默认时分秒 00：00：00
         */
        fun yyyyMMdd2yyyyMMddHHmmss(time: String): String {
            // Worked example: "19-3-5" has a two-character year, so the current year is used, with
            // month "03" and day "05", giving "<current year>-03-05 00:00:00".
            var newTime by Delegates.notNull<String>()
            var yesr by Delegates.notNull<String>()
            var month by Delegates.notNull<String>()
            var day by Delegates.notNull<String>()
            // Splits on "-" and drops trailing empty pieces, so "2020-3-5-" becomes ["2020", "3",
            // "5"].
            val ss = time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            yesr = if (ss[0].length == 4) ss[0] else getCurrentYear()
            // Pads a one-digit month to two digits and replaces any month longer than two
            // characters with "01".
            if (ss[1].length == 1) {
                month = 0.toString() + ss[1]
            }else if (ss[1].length == 2) {
                month = ss[1]
            } else {
                month = "01"
            }
            if (ss[2].length == 1) {
                day = 0.toString() + ss[2]
            } else if (ss[2].length == 2) {
                day = ss[2]
            }
            // The pre-N branch of getCurrentYear yields "" when the formatted date does not split
            // into three parts, so a fixed year is substituted here.
            if (yesr =="") {
                yesr = "2019"
            }
            newTime = yesr + "-" + month + "-" + day + " 00:00:00"
            return newTime
        }

        /**
         * 获取当前的年
         * */
        fun getCurrentYear(): String {
            // The android.icu Calendar and TimeZone classes exist only from API 24 (N), so older
            // devices take the SimpleDateFormat branch.
            return if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                val calendar = Calendar.getInstance() //这是获取北京时间的关键
                calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
                calendar.get(Calendar.YEAR).toString()
            }else{
                val todaysDate = Date()
                val s = SimpleDateFormat("yyyy-MM-dd").format(todaysDate)
                val list = s.split("-")
                if (list.size == 3) {
                    list[0]
                } else {
                    ""
                }
            }
        }

        /**
         * 获取当前的月
         * */
        fun getCurrentMonth(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val calendar = Calendar.getInstance() //这是获取北京时间的关键
                calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
                (calendar.get(Calendar.MONTH) + 1).toString()
            } else {
                val todaysDate = Date()
                val s = SimpleDateFormat("yyyy-MM-dd").format(todaysDate)
                val list = s.split("-")
                if (list.size == 3) {
                    list[1]
                } else {
                    ""
                }
            }
        }

        /**
         * 获取当前的天
         * */
        fun getCurrentDay(): String {
            val timeMillis = System.currentTimeMillis()
            return SimpleDateFormat("yyyy-MM-dd").format(Date(timeMillis)) + " 00:00:00"
        }

        fun getYesterDay(): String {
            val timeMillis = System.currentTimeMillis()
            // Moves back 86,400,000 ms from now, then keeps only the date and resets the time to
            // midnight.
            var time = timeMillis - 24 * 60 * 60 * 1000
            return SimpleDateFormat("yyyy-MM-dd").format(Date(time)) + " 00:00:00"
        }
        /**
         * 获取明天的日期
         * */
        fun getTomorrDay(): String {
            val timeMillis = System.currentTimeMillis()
            var time = timeMillis + 24 * 60 * 60 * 1000
            return SimpleDateFormat("yyyy-MM-dd").format(Date(time)) + " 00:00:00"
        }

        fun getNearThreeDay(): String {
            val timeMillis = System.currentTimeMillis()
            var time = timeMillis - 3 * 24 * 60 * 60 * 1000
            return SimpleDateFormat("yyyy-MM-dd").format(Date(time)) + " 00:00:00"
        }

        /**
         * 7 * 24 * 60 * 60 * 1000 is 604,800,000, which still fits in an Int before it is
         * subtracted from the Long millisecond count.
         */
        fun getNearSevenDay(): String {
            val timeMillis = System.currentTimeMillis()
            var time = timeMillis - 7 * 24 * 60 * 60 * 1000
            return SimpleDateFormat("yyyy-MM-dd").format(Date(time)) + " 00:00:00"
        }

        /**
         * 获取当日的日期
         * */
        fun getCurrentDate(): String {
            val timeMillis = System.currentTimeMillis()
            // Unlike the helpers above, this keeps the current clock time instead of midnight.
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(timeMillis))
        }

        /**
         * 获取日期yyyy-mm-dd
         * */
        fun getDate(date: String): String {
            // "2020-01-05 12:00:00" splits into two parts and returns "2020-01-05"; any other
            // number of parts returns the input unchanged.
            val ss = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (ss.size == 2) ss[0] else date
        }
    }
}
