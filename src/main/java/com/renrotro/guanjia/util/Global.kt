/*
 * Shares one Toast across both functions and reuses it, so a new message replaces the one on
 * screen instead of queuing behind it.
 */
package com.renrotro.guanjia.util

import android.annotation.SuppressLint
import android.os.Looper
import android.widget.Toast
import com.renrotro.guanjia.App

private var toast: Toast? = null

@SuppressLint("ShowToast")
fun showToast(content: String) {
    // Calls made off the main thread are ignored silently.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        if (toast == null) {
            toast = Toast.makeText(App.getContext(), content, Toast.LENGTH_SHORT)
        } else {
            toast?.setText(content)
            toast?.duration = Toast.LENGTH_SHORT
        }
        toast?.show()
    }
}

@SuppressLint("ShowToast")
@JvmOverloads
fun showToastOnUiThread(content: String, duration: Int = 0) {
    // The default duration 0 equals Toast.LENGTH_SHORT. The Toast is created or updated inside the
    // posted block.
    App.getHandler().post {
        if (toast == null) {
            toast = Toast.makeText(App.getContext(), content, duration)
        } else {
            toast?.setText(content)
            toast?.duration = duration
        }
        toast?.show()
    }
}
