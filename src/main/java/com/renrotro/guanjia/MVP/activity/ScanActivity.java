/*
 * Places a CaptureFragment with its own camera layout into the container and, through the
 * fragment's callback, finishes on the first result. Both outcomes return RESULT_OK, so callers
 * must read result_type to know whether result_string holds a code.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Scans one QR or bar code and returns it: RESULT_OK with result_type (1 decoded, 2 failed) and
 * result_string.
 */
public class ScanActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        CaptureFragment captureFragment = new CaptureFragment();
        // Gives the fragment the custom camera layout before it is added.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                finishWith(CodeUtils.RESULT_SUCCESS, result);
            }

            @Override
            public void onAnalyzeFailed() {
                // A failure sends an empty string as the result.
                finishWith(CodeUtils.RESULT_FAILED, "");
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * The only path that sets a result; leaving with back gives the caller RESULT_CANCELED and no
     * data.
     */
    private void finishWith(int type, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, type);
        bundle.putString(CodeUtils.RESULT_STRING, result);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
