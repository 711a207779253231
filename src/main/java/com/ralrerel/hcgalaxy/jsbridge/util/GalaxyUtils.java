/*
 * Narrows an Activity to GalaxyHybridActivity only when ActivityUtils2 reports it alive and it is
 * that type; otherwise, including for null, it returns null, so callers must null-check the
 * result.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.app.Activity;

import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import unnamed.ActivityUtils2;

public class GalaxyUtils {

    /**
     * 获取galexy的activity
     * @param activity activity
     * @return GalaxyHybridActivity
     */
    public static GalaxyHybridActivity getGalaxyActivity(Activity activity) {
        if (ActivityUtils2.isActivityAlive(activity) && activity instanceof GalaxyHybridActivity) {
            return (GalaxyHybridActivity) activity;
        } else {
            return null;
        }
    }
}
