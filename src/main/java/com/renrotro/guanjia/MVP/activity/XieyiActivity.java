/*
 * Shows the local asset page index.html under the title 示例协议 in a WebView, with JavaScript on. A
 * progress bar tracks loading, and the back key steps back through page history before leaving the
 * screen; tapping iv_back closes the screen.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

public class XieyiActivity extends BaseActivity {


    @Bind(R.id.activity_store_webview)
    WebView webView;
    @Bind(R.id.activity_store_progress)
    ProgressBar progressBar;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_register);
        ButterKnife.bind(this);
        tvTitleName.setText("示例协议");
        webView.loadUrl("file:///android_asset/index.html");
        WebSettings webSettings = webView.getSettings();
        // Remote WebView debugging is switched on only on KitKat or later, and only for debuggable
        // builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //设置WebView可用JS
        webSettings.setJavaScriptEnabled(true);

        //WebChromeClient(处理加载进度)
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress 100 hides the bar; any lower value shows it with that value, so the bar
                // reappears for each new page load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only a back key press is handled; returning true consumes it after going back
                // one page, while false lets the activity handle it and close.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {

                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        return false;
                    }

                }
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only iv_back is wired to this method, so the id check always matches.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
