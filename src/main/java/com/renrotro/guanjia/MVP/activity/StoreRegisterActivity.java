/*
 * Hosts a sign-up page in a WebView. onCreate sets the title, loads the page with JavaScript on,
 * and ties a progress bar and back-key history to it. The WebViewClient watches navigation for a
 * success URL. When it sees one, the screen shows a toast, returns RESULT_OK with any login phone
 * found in the URL, and finishes. The back icon finishes without setting a result.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class StoreRegisterActivity extends BaseActivity {
    @Bind(R.id.activity_store_webview)
    WebView webView;
    @Bind(R.id.title_name)
    TextView tvTitleName;
    @Bind(R.id.activity_store_progress)
    ProgressBar progressBar;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_register);
        ButterKnife.bind(this);

        tvTitleName.setText("商家注册");

        // The guanjia.register system property can replace the page address; if it is not set, the
        // built-in default is used.
        final String url = System.getProperty("guanjia.register", "https://shop.example/#/public/mzuce?userfrom='androidApp'");
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();

        // Remote WebView debugging is turned on only for debuggable builds, and only from API 19,
        // where setWebContentsDebuggingEnabled exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar, and any lower value shows it and sets its level, so
                // the bar reappears for each new page load. The null checks cover callbacks that
                // arrive after the field has been cleared.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Back steps through page history first and consumes the key. On the first page it
                // returns false, so the activity handles back and closes.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {
                Log.d(TAG, "onSuccess: url" + url1);
                // A success URL ends registration. The value after "loginPhone=", up to the next
                // "&", becomes the extra: "…/public/msuccess?loginPhone=123" gives "123". If the
                // marker is absent, no extra is set.
                if (url1.contains("public/msuccess")) {
                    Toast.makeText(StoreRegisterActivity.this,"注册成功,请登录",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    int start = url1.indexOf("loginPhone=") ;
                    if (start >= 0) {
                        start += "loginPhone=".length();
                        int end = url1.indexOf('&', start);
                        intent.putExtra("loginPhone", end < 0 ? url1.substring(start) : url1.substring(start, end));
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                }
                // Returning the base result lets the WebView load the URL itself, including the
                // success URL while the activity finishes.
                return super.shouldOverrideUrlLoading(view, url1);
            }

            @Override
            public void onPageFinished(final WebView view, String url1) {
                super.onPageFinished(view, url1);
                // Below API 19 evaluateJavascript does not exist, so the same text is run through
                // a javascript: URL and its value cannot be read back; from API 19 on, the value
                // is logged.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    view.loadUrl("javascript:" + url);
                } else {
                    view.evaluateJavascript(url, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.d(TAG, "onSuccess: value" + value);
                        }
                    });
                }
            }

        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only iv_back is bound to this handler, so that is the only case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
