/*
 * Shows a start image, then after a delay opens MainActivity when the stored user has a non-empty
 * Uin, or LoginActivity otherwise, and closes itself. On create it sets the layout, passes the SDK
 * level to a native method, binds the image view, loads a drawable into it and logs the display
 * metrics. Below Android M, onResume starts the delayed jump; otherwise checkPermissions or the
 * permission result callback starts it, and onDestroy cancels it. initImage fetches an
 * advertisement picture URL, shows the picture, downloads it, and stores the URL and the local
 * file path when saving succeeds.
 */
package com.renrotro.guanjia.MVP.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.NativeMethods;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class WelActivity extends BaseActivity  {

    @Bind(R.id.img_start_loading)
    ImageView imgStartLoading;
    /**
     * Timestamp-based file name of the last downloaded advertisement picture, set in initImage and
     * read by the download callback.
     */
    String address;
    /**
     * URL from the last advertisement response, written to the data keeper under welcomepic once
     * the picture is saved.
     */
    String putd;
    /**
     * Created on the main thread, so posted runnables run there; waitForAppInitial uses it to
     * schedule the jump and onDestroy uses it to cancel it.
     */
    private final Handler mHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
        exitApp();
        // Must come after setContentView so the required img_start_loading view exists; the Glide
        // call below needs the bound field.
        ButterKnife.bind(this);
        Glide.with(this).load(R.drawable.start_bg).into(imgStartLoading);
        sets();

    }
    private void exitApp() {
        NativeMethods.nativeExitApp(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Builds a multi-line text of the display's pixel size, densities and size in dp and writes it
     * to the log; nothing else reads it.
     */
    private void sets(){
        // 获取屏幕分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels; // 手机屏幕像素高度
        int widthPixels = metrics.widthPixels; // 手机屏幕像素宽度
        float Xdpi = metrics.xdpi; // X轴物理像素密度
        float Ydpi = metrics.ydpi; // Y轴物理像素密度
        int densityDpi = metrics.densityDpi; // 屏幕像素密度(每寸像素)
        float scaleDensity = metrics.density;
        float scaleDpi = metrics.scaledDensity; // 字体缩放密度

        String info = "";
        info += "heightPixels: " + heightPixels + "px";
        info += "\nwidthPixels: " + widthPixels + "px";
        info += "\nxdpi: " + Xdpi + "dpi";
        info += "\nydpi: " + Ydpi + "dpi";
        info += "\ndensityDpi: " + densityDpi + "dpi";
        info += "\ndensity: " + scaleDensity;
        info += "\nscaledDensity: " + scaleDpi;
        // dp values are pixels divided by density as a float: 1920 px at density 3.0 gives
        // 640.0dp.
        info += "\nheightDP: " + (heightPixels / scaleDensity) + "dp";
        info += "\nwidthDP: " + (widthPixels / scaleDensity) + "dp";
        loge(info);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From Android M on, the permission flow through checkPermissions and
        // onRequestPermissionsResult decides when the jump is scheduled; older versions schedule
        // it on every resume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            waitForAppInitial();
        }
    }

    @Override
    public void checkPermissions(String... permissions) {
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissionList.toArray(
                    new String[needRequestPermissionList.size()]),
                    0);
        }else {
            waitForAppInitial();
        }
    }

    /**
     * The Handler is created on the main thread, so mRunnable runs there after 1800 ms. Each call
     * replaces any pending run.
     */
    private void waitForAppInitial() {
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 1800); //延时跳转
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // A null or empty Uin counts as not logged in.
            if (!(App.getInstance().getUser_2().getUin() == null)&&(!"".equals(App.getInstance().getUser_2().getUin()))){
                startActivity(MainActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
            // finish runs after startActivity so the start screen leaves the back stack, and the
            // fade pair replaces the default transition for this switch.
            finish();
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 matches the one checkPermissions sends; granted or denied, isNeedCheck is cleared
        // and the jump is scheduled, so a denial does not stop the app from moving on.
        if (requestCode == 0) {
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
                waitForAppInitial();
            } else {
                isNeedCheck = false;
                waitForAppInitial();
            }
        }
    }

    /**
     * Requests the advertisement picture URL on an IO thread and handles it on the main thread,
     * bound to this activity's lifecycle; the download and save happen only when the URL differs
     * from the one stored under welcomepic.
     */
    public void initImage() {
        HttpMethods.getInstance().getHttpApi().advertisementPic()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<String>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<String>>(new OnBaseListener<BaseResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        // Keeps the URL in a field so the nested download callback can store it
                        // after saving, and names the picture's file by the time it is fetched.
                        putd=data.getData();
                        address=String.valueOf(System.currentTimeMillis());
                        // An empty stored value means no picture has been saved yet; an equal URL
                        // means the saved copy is current, so nothing is fetched.
                        if ((App.getInstance().getDataKeeper().get("welcomepic","")).equals("")||!App.getInstance().getDataKeeper().get("welcomepic","").equals(data.getData())){
                            Glide.with(activity).load(data.getData()).into(imgStartLoading);
                            HttpMethods.getInstance().getHttpApi().downloadPicFromNet(data.getData())
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<ResponseBody>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(ResponseBody data) {
                                            try {
                                                // Reads the whole body into memory and decodes it to
                                                // a Bitmap before passing it to
                                                // LocalModel.SavePicture under the timestamp name.
                                                byte[] bytes=data.bytes();
                                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                                boolean isSave=LocalModel.SavePicture(bitmap,address);
                                                if (isSave){
                                                    App.getInstance().getDataKeeper().put("welcomepic",putd);
                                                    // The stored path is built from the same address
                                                    // given to SavePicture: address 123 gives <external
                                                    // storage>/casher/Picture/123.jpg.
                                                    App.getInstance().getDataKeeper().put("wellocalpic", Environment.getExternalStorageDirectory().getAbsolutePath() +"/casher/Picture/"+address+".jpg");
                                                    loge("保存成功"+putd);
                                                }else {
                                                    loge("保存失败");
                                                }
                                            } catch (IOException e) {
                                                loge("保存失败"+e.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
    @Override
    protected void onDestroy() {
        // Cancels a pending jump so it cannot start another screen after this one is destroyed.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

}
