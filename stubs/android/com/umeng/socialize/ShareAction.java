/* Stand-in for the umeng share SDK (com.umeng.socialize, not served by any registry). WeChat is another app: a share is recorded here and reported as done. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** Every card shared in this process, oldest first. */
    public static final List<UMMin> SHARED = new ArrayList<>();

    private UMMin media;
    private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMMin media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        if (media == null) {
            if (listener != null) listener.onError(platform, new IllegalStateException("nothing to share"));
            return;
        }
        SHARED.add(media);
        if (listener != null) listener.onResult(platform);
    }
}
