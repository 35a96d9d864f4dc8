/*
 * Shows a local HTML page bundled in the app assets in a WebView under a title bar. A progress bar
 * follows the page load. The back key first steps back through the WebView's history, and the back
 * image closes the screen. Remote debugging of the web content is turned on only for debuggable
 * builds on KitKat or later. The screen has no presenter.
 */
package com.renrotro.guanjia.MVP.activity

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import butterknife.ButterKnife

import com.renrotro.guanjia.R
import com.renrotro.guanjia.base.BaseActivity
import com.renrotro.guanjia.base.BasePresenter

import kotlinx.android.synthetic.main.activity_user_xieyi.*

class UserXieyiActivity<T, V : BasePresenter<T>> : BaseActivity<T, V>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_xieyi)
        ButterKnife.bind(this)
        tv_title_name.text = "星禾用户隐私协议"
        webView.loadUrl("file:///android_asset/index2.html")
        val webSettings = webView.settings
        // setWebContentsDebuggingEnabled exists only from API 19, and the bitwise test on
        // FLAG_DEBUGGABLE keeps release builds from opening their WebView to remote debugging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        //让 JavaScript 可用
        webSettings.javaScriptEnabled = true
        //设置 WebChromeClient，根据加载进度显示或隐藏进度条
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // A value of 100 hides the bar; any other value, such as 40, shows it and sets its
                // progress to 40.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress

                }
            }
        }

        //给 WebView 设置 OnKeyListener，按返回键时若能后退则执行WebView的返回上一页
        webView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, keyEvent: KeyEvent): Boolean {
                // Only the key-down event is acted on. Returning true consumes Back while there is
                // page history, and returning false lets the activity handle Back and close.
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                return false
            }
        })

        //点击返回按钮，关闭当前页面
        img_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    /**
     * 该页面不需要 Presenter，返回 null
     */
    override fun createPresenter(): V? {
        // With no presenter, the base class gets null for this screen.
        return null
    }

}
