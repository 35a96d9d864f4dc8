/* Stand-in for the umeng share SDK (com.umeng.socialize, not served by any registry). WeChat is another app: a share is recorded here and reported as done. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
