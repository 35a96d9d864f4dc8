/*
 * Lets the user pick an ad image from the gallery or the camera, crop it to a 1:2 frame and
 * compress it, using the TakePhoto library. Tapping the upload view opens a two-item action sheet,
 * and the chosen item starts the matching TakePhoto call with a new file in a temp folder as its
 * target. Activity results and permission results are passed on to TakePhoto. When TakePhoto
 * reports that a permission request is pending, invoke() keeps the pending call in invokeParam so
 * that onRequestPermissionsResult can hand it back once the user answers.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.util.OssCallback;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the TakePhoto result listener, the permission InvokeListener and an OSS upload
 * callback, all wired to this activity.
 */
public class AddAdActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, OssCallback {
    private TakePhoto takePhoto;
    /**
     * Set only in invoke() when a permission check returns WAIT, and read by
     * onRequestPermissionsResult; it stays null until the first such check.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ad);
        findViewById(R.id.iv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] stringItems = {"从相册选择", "拍照",};
                final ActionSheetDialog dialog = new ActionSheetDialog(AddAdActivity.this, stringItems, new View(AddAdActivity.this));
                dialog.isTitleShow(false);
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each pick gets its own millisecond-timestamp file name under a temp
                        // folder on external storage, so earlier images are not overwritten.
                        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                        // The temp folder is created on first use, so the crop step has a
                        // directory to write its output into.
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);
                        // Item 0 of the sheet picks from the gallery, and any other item uses the
                        // camera; both crop into the same target URI.
                        if (position == 0) {
                            getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions(200, 400));
                        } else {
                            getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions(200, 400));
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }


    private CropOptions getCropOptions(int width, int height) {

        CropOptions.Builder builder = new CropOptions.Builder();
        // Aspect 200 by 400 gives a 1:2 crop frame, and the library's own cropper is used.
        builder.setWithOwnCrop(true).setAspectX(200).setAspectY(400);
        return builder.create();
    }

    /**
     * Built lazily on the first call and then reused. It is wrapped by the invocation handler
     * created from this activity, and the same activity receives the take results.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);//设置压缩，使用默认配置
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result of the gallery, camera and crop activities to move on to
        // the next step and then call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant arrays into a TakePhoto permission type; handlePermissionsResult
        // then uses the stored invokeParam to go on with the waiting call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the method TakePhoto is about to run and returns the
        // type to the invocation handler.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSuccess(@NotNull PutObjectRequest request, @NotNull PutObjectResult result, long currentSize, int previousPercent) {

    }

    @Override
    public void onFailure(@NotNull PutObjectRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {

    }
}
