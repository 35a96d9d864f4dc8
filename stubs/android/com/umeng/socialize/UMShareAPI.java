/* Stand-in for the umeng share SDK (com.umeng.socialize, not served by any registry). WeChat is another app: a share is recorded here and reported as done. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Shares finish at once here, so no result from WeChat is awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
