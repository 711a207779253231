package com.ralrerel.hcssh.core.service;

import android.os.Handler;

/**
 * Carries a terminal bridge's notices (a refused login, a closed session) to the console page: the
 * page hands in its handler, which shows the text.
 */
public class PromptHelper {
    public static final int MSG_NOTICE = 1;

    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void notice(String text) {
        Handler target = handler;
        if (target != null) {
            target.obtainMessage(MSG_NOTICE, text).sendToTarget();
        }
    }
}
