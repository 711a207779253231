/*
 * Reports whether an Intent's extras cannot be read: a null intent counts as unsafe, a SafeIntent
 * answers with its own check, and any other intent is forced to read an extra.
 */
package unnamed;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 安全工具类
 *
 */
public class IntentBombDetector {

    /**
     * 判断Intent是否包含Intent炸弹
     *
     * @param intent 需要判断的Intent
     * @return boolean
     */
    public static boolean hasIntentBomb(Intent intent) {
        // Starts as true so that null input and any exception while reading extras both count as a
        // bomb.
        boolean hasBomb = true;
        if (intent == null) {
            LogUtils.error("IntentUtils", "intent is null");
        } else if (intent instanceof SafeIntent) {
            LogUtils.info("IntentUtils", "safe intent");
            hasBomb = ((SafeIntent) intent).hasIntentBomb();
        } else {
            try {
                // Reading any extra unparcels the whole bundle; if that throws, hasBomb stays
                // true.
                intent.getStringExtra("ANYTHING");
                hasBomb = false;
            } catch (Exception e) {
                // ignore it
            }
        }
        if (hasBomb) {
            LogUtils.error("IntentUtils", "hasIntentBomb");
        }
        return hasBomb;
    }
}
