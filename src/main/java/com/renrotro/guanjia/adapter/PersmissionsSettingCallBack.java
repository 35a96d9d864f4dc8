/*
 * Receives the adapter's full mixed list after each header or privilege click.
 */
package com.renrotro.guanjia.adapter;

import java.util.List;

public interface PersmissionsSettingCallBack {
    void getPermissionsList(List<Object> data);
}
