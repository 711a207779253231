/*
 * A micro-service that, when started, asks the shared version checker to look for a new version,
 * using the current top activity. The update mode, prompt and micro-app id passed to that check
 * are copied from initialize's parameter map, so they stay null unless initialize runs before
 * start.
 */
package com.ralrerel.hclauncher;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.ActivityStack;
import unnamed.MicroService;
import unnamed.NewVersionChecker;

public class HCCheckUpdateMicroService implements MicroService {
    public String updateMode;
    public String updatePrompt;
    public String updateMicroAppId;

    @Override
    public void start() {
        HCLog.i("HCCheckUpdateMicroService", "HCCheckUpdateMicroService startService");
        NewVersionChecker.getInstance().checkNewVersion(ActivityStack.getInstance().getTopActivity(), updateMode, updatePrompt, updateMicroAppId);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initialize(Context context, Map<String, String> params) {
        HCLog.i("HCCheckUpdateMicroService", "serviceDidCreated");
        // A null map leaves all three fields as they are. Any key missing from the map also leaves
        // its field unchanged rather than clearing it.
        if (params == null) {
            return;
        }
        if (params.containsKey("update_mode")) {
            updateMode = params.get("update_mode");
        }
        if (params.containsKey("update_prompt")) {
            updatePrompt = params.get("update_prompt");
        }
        if (params.containsKey("update_micro_app_id")) {
            updateMicroAppId = params.get("update_micro_app_id");
        }
    }
}
