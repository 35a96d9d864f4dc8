/*
 * Shows a tracking page in a WebView for a number and an optional type taken from the launching
 * intent. onCreate builds the URL from a base address, loads it, exposes the activity to page
 * scripts and configures the WebView. The shared webViewClient screens navigations, onKeyDown
 * steps back through the page history, and onDestroy releases the WebView.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class KuaidiDetailActivity extends BaseActivity {

    String url;
    WebView webView;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaidi_detail);

        // The base address can be replaced through the guanjia.tracking system property; otherwise
        // the built-in default is used.
        url = System.getProperty("guanjia.tracking", "https://m.ickd.cn/result.html#no=");
        Intent intent = getIntent();
        String num = intent.getStringExtra("num");
        String type = intent.getStringExtra("type");

        // An empty type appends only the number. Otherwise the number is followed by "&com=" and
        // the type; for example, num 123 with type abc appends 123&com=abc.
        if (type.isEmpty()){
            url += num;
        }else {
            url += (num+"&com=" +type);
        }

        webView = findViewById(R.id.webview);
        webView.loadUrl(url);

        // 设置与Js交互的权限
        webView.addJavascriptInterface(this, "android");
        // The activity is also exposed to page scripts under the name android, and only methods
        // marked @JavascriptInterface, such as getClient, can be called from there. The client set
        // here handles navigations inside the view.
        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network and never served from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
    }


    /**
     * Created by a field initializer, so it already exists when onCreate passes it to the WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webtrace", "拦截url:" + url);
            // One fixed address is blocked with a toast. Returning true stops the WebView from
            // loading it, while every other URL falls through to the default handling.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(KuaidiDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;// 表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }


        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };


    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.i("webtrace", "是否有上一个页面:" + webView.canGoBack());
        // Back goes to the previous page while page history exists. Only when none is left does
        // the default handling close the activity.
        if (webView.canGoBack()
                && keyCode == KeyEvent.KEYCODE_BACK) {// 表示按返回键 时的操作
            webView.goBack(); // 后退
            return true; // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * js调用客户端代码
     */
    @JavascriptInterface
    public void getClient(String str) {
        // Called by page scripts through the android name; it only logs the string it receives.
        Log.i("webtrace", "html调用客户端:" + str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and then dropped, so the activity no
        // longer holds it.
        webView.destroy();
        webView = null;
    }

    /**
     * Public with a single View parameter, which is the form a layout's android:onClick attribute
     * requires. It just closes the screen.
     */
    public void aaa(View view) {
        finish();
    }

}
