/*
 * Shows the app name and the installed version name under a fixed title, and the back arrow closes
 * the screen.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen only reads local package data.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_title_name)).setText("关于我们");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stays empty when the package lookup fails, so the label shows only its prefix; the error
        // is logged through loge.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            loge(e);
        }
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
    }
}
