/*
 * Subclasses the JPush common service without adding or overriding any behavior.
 */
package com.ralrerel.hcmessage.push.jiguang;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {
}
