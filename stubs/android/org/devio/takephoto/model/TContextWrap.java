/* Stand-in for TakePhoto 4.x (org.devio.takephoto, not served by any registry): the gallery and the camera are other apps, reached by intents for a result. */
package org.devio.takephoto.model;

import android.app.Activity;

public class TContextWrap {
    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
