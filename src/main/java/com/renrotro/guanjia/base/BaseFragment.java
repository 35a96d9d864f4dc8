/*
 * Base fragment that, in onCreate, gets a presenter from the subclass's createPresenter and
 * attaches itself as that presenter's view. In onDestroy it closes the loading dialog, cancels the
 * presenter's requests and detaches the view. The shared isFinishing flag is false only between
 * onCreate and onDestroy, and showLoadingDialog shows its lazily built dialog only inside that
 * window. Dismissing that dialog, whether through closeLoadingDialog or a key press, also calls
 * the presenter's UnBindAllHttp. Helpers for toasts, logging and starting activities rely on the
 * host activity or on mContext.
 */
package com.renrotro.guanjia.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.customview.CustomDialog;
import com.renrotro.guanjia.util.MyLog;
import com.trello.rxlifecycle2.components.support.RxFragment;

import me.drakeet.support.toast.ToastCompat;

public abstract class BaseFragment<V, T extends BasePresenter<V>> extends RxFragment {

    protected T presenter;
    public final int START_PAGE = 1;
    public Context mContext;
    public  CustomDialog loadingdialog;
    AnimationDrawable animationDrawable;
    /**
     * Starts true, so showLoadingDialog shows nothing before onCreate has run or after onDestroy
     * has run.
     */
    public boolean isFinishing = true;
    /**
     * Simple name of the runtime subclass, so log lines name the concrete fragment rather than
     * this base class.
     */
    String TAG = this.getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFinishing = false;
        mContext = this.getContext();
        presenter = createPresenter();
        if(presenter!=null){
            // The cast is unchecked, and nothing here verifies that the subclass implements V.
            presenter.attachView((V) this);
        }
    }

    public void showLoadingDialog() {
        // The dialog and its animation are built on the first call only, and every later call
        // reuses them.
        if(loadingdialog == null){
            loadingdialog = new CustomDialog(getActivity(), R.style.Translucent_NoTitle);
            View dialogview = LayoutInflater.from(getActivity()).inflate(
                    R.layout.dialog_loading, null);
            ImageView image = (ImageView) dialogview
                    .findViewById(R.id.img_dialog_loadanim);
           animationDrawable = (AnimationDrawable) image
                    .getDrawable();
            animationDrawable.setOneShot(false);
            loadingdialog.setContentView(dialogview);
            loadingdialog.setCancelable(false);

            loadingdialog
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int arg1,
                                             KeyEvent arg2) {
                            // Any key event dismisses the dialog even though it is not cancelable,
                            // and returning false lets the event carry on to other handlers.
                            loadingdialog.dismiss();
                            return false;
                        }
                    });

            loadingdialog
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface arg0) {
                            // Runs on every dismissal, including the one in closeLoadingDialog, so
                            // closing the dialog also cancels the presenter's requests.
                            if(presenter!=null){
                                presenter.UnBindAllHttp();
                            }
                        }
                    });
            // Dialog.create() was added in API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadingdialog.create();
            }
        }
        // Skips showing when the activity or this fragment is finishing or when the dialog is
        // already up, so repeated calls show it only once.
        if(!getActivity().isFinishing()&& !isFinishing&& !loadingdialog.isShowing()){
            animationDrawable.start();
            loadingdialog.show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the dialog is showing, dismissing it already unbinds requests through the listener;
        // the explicit call below covers the case where it was not showing.
        closeLoadingDialog();
        if(presenter!=null){
            presenter.UnBindAllHttp();
            presenter.detachView();
        }
        isFinishing = true;
    }

    protected abstract T createPresenter();

    public void closeLoadingDialog() {
        if (loadingdialog != null && loadingdialog.isShowing()) {
            animationDrawable.stop();
            loadingdialog.dismiss();
        }
    }

    public void showToast(String str) {
        // Null or empty text is ignored, and mContext must already be set by onCreate.
        if (str != null && str.length() > 0) {
            try {
                // One exact server message is replaced by a different fixed text, and any other
                // text is shown as given.
                if(str.equals("token非法")){
                    ToastCompat.makeText(mContext.getApplicationContext(), "token失效,请重新登录", Toast.LENGTH_SHORT).show();
                }else {
                    ToastCompat.makeText(mContext.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                ToastCompat.makeText(mContext.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void loge(@Nullable Object msg) {
        MyLog.Loge(TAG,msg);
    }

    public void startActivity(Class<?> cls) {

        startActivity(new Intent(getActivity(), cls));

    }

    public void startActivity(Class<?> cls, Bundle bundle) {

        startActivity(new Intent(getActivity(), cls).putExtras(bundle));

    }

    public void showNetWorkErrorToast(){
    }

    public void loadData() {
    }
}
