/*
 * Empty subclass of the JPush common service that adds no behaviour.
 */
package com.privetix.gmat.push;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
