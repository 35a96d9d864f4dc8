/* Stand-in for the JPush SDK (cn.jpush.android, not served by any registry): the push server is not rebuilt; the alias set for this device is kept. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    /** The alias this device is registered under, or null. */
    public static String getAlias() {
        return alias;
    }
}
