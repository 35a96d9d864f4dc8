/*
 * Settings screen that shows the cache size, clears caches, opens the about, password and
 * store-rating screens, and logs out after confirmation. onCreate binds the views and fills
 * tv_clear from DataCleanManager. clear removes the caches on a background thread and posts the
 * re-read size back to the text view. Logout asks first, then calls App.loginout and returns to
 * LoginActivity.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.util.DataCleanManager;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.tv_clear)
    TextView tv_clear;
    @Bind(R.id.title_name)
    TextView title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        title_name.setText("设置");
        // A failure while measuring leaves the label at its layout text instead of ending the
        // screen.
        try {
            tv_clear.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_back)
    public void onBack() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.about)
    public void about() {
        startActivity(AboutActivity.class);
    }

    @OnClick(R.id.score)
    public void score() {
        try {
            // Opens the store listing for this app's own package; when no installed app handles
            // market: links, the exception is caught and the tap does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.clear)
    public void clear() {
        // Clearing works on the file system, so it runs off the main thread; the label may only be
        // changed on the main thread, hence the post below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataCleanManager.clearAllCache(SettingActivity.this);
                // The size is read again once the caches are gone.
                tv_clear.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            tv_clear.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
    @OnClick(R.id.changepsd)
    public void changepsd() {
        startActivity(changePassWord.class);
    }
    @OnClick(R.id.bt_loginout)
    public void onLoginOut() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle("退出账号");
        builder.setMessage("退出账号需要重新登陆，是否退出账号?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The session is cleared before LoginActivity starts, and finish removes the
                // settings screen so back does not return to it.
                App.getInstance().loginout();
                startActivity(LoginActivity.class);
                finish();
            }
        });
        // Cancel only dismisses the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    public void feedback(View view) {
        startActivity(Feedback.class);
    }
}
