/*
 * Subclasses JPush's JCommonService unchanged, giving the app its own service class.
 */
package com.renrotro.guanjia.MVP.activity;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
