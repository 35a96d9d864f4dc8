/* Stand-in for TakePhoto 4.x (org.devio.takephoto, not served by any registry): the gallery and the camera are other apps, reached by intents for a result. */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.util.ArrayList;

/**
 * Asks the gallery (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE into the given file)
 * for images and reports the files they give back. Images are passed on as they are: neither
 * cropped nor compressed.
 */
public class TakePhotoImpl implements TakePhoto {
    public static final int PICK_REQUEST = 0x6001;
    public static final int CAPTURE_REQUEST = 0x6002;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri captureUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (limit > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(intent, PICK_REQUEST);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // The crop options and outPutUri are ignored here, so the one picked image comes back
        // uncropped, unlike the library, which crops it into outPutUri.
        onPickMultiple(1);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        captureUri = outPutUri;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), CAPTURE_REQUEST);
    }

    /**
     * Empty in this stub, so images are never compressed and getCompressPath gives the original
     * file, while the library compresses them by this config.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) captureUri = savedInstanceState.getParcelable("captureUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("captureUri", captureUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_REQUEST && requestCode != CAPTURE_REQUEST) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (requestCode == CAPTURE_REQUEST) {
            if (captureUri != null) images.add(new TImage(captureUri.getPath()));
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) images.add(new TImage(clip.getItemAt(i).getUri().getPath()));
            } else if (data.getData() != null) {
                images.add(new TImage(data.getData().getPath()));
            }
        }
        TResult result = new TResult(images);
        if (images.isEmpty()) listener.takeFail(result, "没有选择图片");
        else listener.takeSuccess(result);
    }
}
