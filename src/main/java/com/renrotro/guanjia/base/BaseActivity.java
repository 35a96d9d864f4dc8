/*
 * Runs the lifecycle work that every screen shares. onCreate registers the screen with App and
 * attaches whatever createPresenter returns. onResume asks for ungranted runtime permissions until
 * one request result has come back. showLoadingDialog and closeLoadingDialog drive one loading
 * dialog that is built lazily; a back-key dismissal of that dialog also calls the presenter's
 * UnBindAllHttp. onDestroy undoes the registration, the dialog and the presenter in that order.
 */
package com.renrotro.guanjia.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.consts.AppConst;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.util.MyLog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import me.drakeet.support.toast.ToastCompat;

/**
 * Base for every screen, the activity twin of BaseFragment: it creates and attaches the presenter,
 * shows the loading dialog and toasts, asks for the runtime permissions from onResume, and
 * receives App's events through onEventMainThread.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends RxAppCompatActivity {

    protected T presenter;
    /**
     * Set to this in onCreate, and null before that.
     */
    protected BaseActivity activity;
    /**
     * Holds the runtime class's simple name, so each subclass logs under its own name through
     * loge.
     */
    protected String TAG = this.getClass().getSimpleName();
    public final int START_PAGE = 1;
    /** While true, onResume (API 23 and up) checks the permissions below. */
    protected boolean isNeedCheck = true;
    /**
     * findDeniedPermissions checks these one by one, and only the denied ones are requested.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Created on the first showLoading call and reused for the life of the screen; null until
     * then.
     */
    public CustomDialog loadingdialog;
    private AnimationDrawable animationDrawable;
    /**
     * Each show call sets this, so the latest call decides whether the back key may close the
     * dialog.
     */
    private boolean loadingCancelable;
    /**
     * True only between a back-key dismissal and the dismiss listener, which resets it.
     */
    private boolean loadingBackPressed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Paired with unregister in onDestroy.
        App.getInstance().register(this);
        presenter = createPresenter();
        if (presenter != null) {
            // The unchecked cast relies on the subclass implementing the presenter's view type V.
            presenter.attachView((V) this);
        }
    }

    /**
     * May return null, for a screen without a presenter.
     */
    protected abstract T createPresenter();

    @Override
    protected void onResume() {
        super.onResume();
        // Runtime permissions exist from API 23 (M) on; on older versions they are granted at
        // install, so no check runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    public void checkPermissions(String... permissions) {
        List<String> denied = findDeniedPermissions(permissions);
        if (denied.size() > 0) {
            // Request code 0 is the code that onRequestPermissionsResult looks for.
            ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), 0);
        }
    }

    public List<String> findDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions that are not granted are kept. When all are granted, the list is
            // empty and checkPermissions asks for nothing.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            // Returns false at the first denial; an empty array counts as all granted.
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Any answer, granted or not, stops later onResume calls from asking again on this
            // screen instance.
            isNeedCheck = false;
        }
    }

    /** App's events: "tologin" (after logging out) closes the screen. */
    public void onEventMainThread(String msg) {
        if (AppConst.TOLOGIN.equals(msg)) {
            finish();
        }
    }

    public void showLoadingDialog() {
        showLoading(true);
    }

    /** The same dialog, which the back key does not close. */
    public void showLoadingDialogNotCancel() {
        showLoading(false);
    }

    private void showLoading(boolean cancelable) {
        loadingCancelable = cancelable;
        // The dialog and its listeners are built only once; later calls only update
        // loadingCancelable and show the dialog again.
        if (loadingdialog == null) {
            loadingdialog = new CustomDialog(this, R.style.Translucent_NoTitle);
            View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            ImageView image = dialogview.findViewById(R.id.img_dialog_loadanim);
            animationDrawable = (AnimationDrawable) image.getDrawable();
            // With one-shot off, the animation loops until closeLoadingDialog stops it.
            animationDrawable.setOneShot(false);
            loadingdialog.setContentView(dialogview);
            // The framework's own back-key cancel is turned off; the key listener below decides
            // instead, based on loadingCancelable.
            loadingdialog.setCancelable(false);
            loadingdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (loadingCancelable && keyCode == KeyEvent.KEYCODE_BACK) {
                        // onKey fires for both the press and the release, so the flag is set only
                        // while the dialog is still showing.
                        if (loadingdialog.isShowing()) {
                            loadingBackPressed = true;
                        }
                        loadingdialog.dismiss();
                    }
                    // Returning false leaves the key event unconsumed.
                    return false;
                }
            });
            loadingdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only a back-key dismissal drops the presenter's requests. A dismissal from
                    // closeLoadingDialog or onDestroy leaves them running.
                    if (loadingBackPressed && presenter != null) {
                        presenter.UnBindAllHttp();
                    }
                    // The flag is reset on every dismissal, so the next dismissal starts clean.
                    loadingBackPressed = false;
                }
            });
        }
        // Showing is skipped while the screen is finishing. A dialog that is already up is not
        // shown again, so repeated calls do not restart it.
        if (!isFinishing() && !loadingdialog.isShowing()) {
            animationDrawable.start();
            loadingdialog.show();
        }
    }

    /** Safe to call twice, and from any thread. */
    public void closeLoadingDialog() {
        if (loadingdialog != null && loadingdialog.isShowing()) {
            // The animation is stopped before the dismissal, and the next show starts it again.
            animationDrawable.stop();
            loadingdialog.dismiss();
        }
    }

    /** Shows the text on the main thread; "token非法" becomes a prompt to log in again. */
    public void showToast(final String str) {
        // Null or empty text shows no toast at all.
        if (str == null || str.length() == 0) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact text "token非法" is replaced; any other text is shown unchanged.
                String text = str.equals("token非法") ? "token失效,请重新登录" : str;
                ToastCompat.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loge(@Nullable Object msg) {
        MyLog.Loge(TAG, msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // putExtras copies the bundle's entries into the intent.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /**
     * Empty hook. Subclasses call it themselves once their views are built.
     */
    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().unregister(this);
        // Dismissed here so the dialog's window does not outlive the screen. The dismiss listener
        // still runs, with loadingBackPressed false.
        if (loadingdialog != null && loadingdialog.isShowing()) {
            loadingdialog.dismiss();
        }
        if (presenter != null) {
            presenter.UnBindAllHttp();
            presenter.detachView();
        }
        // Releases the views that ButterKnife bound in the subclass.
        ButterKnife.unbind(this);
    }
}
