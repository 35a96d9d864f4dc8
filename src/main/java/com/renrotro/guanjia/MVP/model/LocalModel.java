/*
 * Static helpers without state: a connectivity check, decimal rounding, date formatting, a phone
 * number test, the installed version code, a confirm dialog and a JPEG save to external storage.
 * Each helper creates what it needs on every call, including a new SimpleDateFormat, so calls
 * share nothing.
 */
package com.renrotro.guanjia.MVP.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: network state, number and date formats, the phone check.
 */
public class LocalModel {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both report not
        // connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Rounds half up to the given number of decimals. */
    public static double formatdouble(double value, int scale) {
        // Going through Double.toString keeps the short decimal form: at scale 2, 2.675 becomes
        // 2.68, whereas new BigDecimal(2.675) holds 2.67499… and would round to 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean isInteger(double value) {
        // True when rint leaves the value unchanged: 3.0 gives true and 3.5 false; NaN gives
        // false.
        return value == Math.rint(value);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String DataToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /** yyyy-MM-dd */
    public static String DataToString2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
    public static boolean isPhoneSimple(String phone) {
        // matches needs the whole string to fit, so spaces or a +86 prefix fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // 0 stands for a failed package lookup.
            return 0;
        }
    }

    public static void showDialog(Context context, String message, DialogInterface.OnClickListener ok,
                                  DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton("确定", ok).setNegativeButton("取消", cancel).show();
    }

    /** Saves the picture as casher/Picture/name.jpg on the external storage. */
    public static boolean SavePicture(Bitmap bitmap, String name) {
        if (bitmap == null) return false;
        File dir = new File(Environment.getExternalStorageDirectory(), "casher/Picture");
        // Fails when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) return false;
        // try-with-resources closes the stream on every path; an existing file with the same name
        // is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".jpg"))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
