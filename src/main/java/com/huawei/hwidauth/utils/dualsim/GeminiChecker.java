/*
 * Detects once whether the device supports dual SIM and caches the answer in the shared mode field
 * of a single instance. isGeminiSupported first reads an MTK feature flag by reflection, then asks
 * a HW multi-SIM utility by reflection, and records MTK, HW or not-supported in mode. Later calls
 * answer from mode without probing again. getSimManager chooses its manager from mode, so it
 * should run after isGeminiSupported has set it.
 */
package com.huawei.hwidauth.utils.dualsim;

import java.lang.reflect.Field;

import com.huawei.hwidauth.utils.dualsim.GeminiSupport.Mode;

import unnamed.AccountPickerLog;
import unnamed.HwSimManager;
import unnamed.MtkSimManager;

public class GeminiChecker {

    public final String TAG = GeminiChecker.class.getSimpleName();
    /**
     * UNKNOWN means not yet probed; isGeminiSupported probes only while mode holds this value, and
     * the public setMode can preset any other value to skip probing.
     */
    public Mode mode = GeminiSupport.Mode.MODE_SUPPORT_UNKNOWN;
    /**
     * Replaced on every getSimManager call rather than created once.
     */
    public GeminiSupport simManager;

    /**
     * Private so the only instance is the one held by InstanceHolder.
     */
    private GeminiChecker() {
    }

    public static GeminiChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final void setMode(GeminiSupport.Mode mode) {
        this.mode = mode;
    }

    public boolean isGeminiSupported() {
        // Cached path: NOT_SUPPORT gives false, MTK or HW gives true.
        if (this.mode != Mode.MODE_SUPPORT_UNKNOWN) {
            return this.mode == Mode.MODE_SUPPORT_HW_GEMINI || this.mode == Mode.MODE_SUPPORT_MTK_GEMINI;
        }
        boolean bRet = false;
        try {
            // MTK is checked first, so a device for which both probes succeed is recorded as MTK.
            if (isMtkGeminiSupported()) {
                bRet = true;
                setMode(GeminiSupport.Mode.MODE_SUPPORT_MTK_GEMINI);
            } else if (isHwGeminiSupported()) {
                bRet = true;
                setMode(GeminiSupport.Mode.MODE_SUPPORT_HW_GEMINI);
            } else {
                setMode(GeminiSupport.Mode.MODE_NOT_SUPPORT_GEMINI);
            }
        } catch (Exception e) {
            AccountPickerLog.log(this.TAG, " " + e.getClass().getSimpleName(), true);
        } catch (Error e) {
            AccountPickerLog.log(this.TAG, "" + e.getClass().getSimpleName(), true);
        }
        return bRet;
    }

    public GeminiSupport getSimManager() {
        // Every mode other than MTK, including UNKNOWN and NOT_SUPPORT, selects the HW manager.
        if (this.mode == Mode.MODE_SUPPORT_MTK_GEMINI) {
            this.simManager = MtkSimManager.getInstance();
        } else {
            this.simManager = HwSimManager.getInstance();
        }
        return this.simManager;
    }

    public boolean isHwGeminiSupported() {
        boolean isMultiSimEnabled = false;
        try {
            Object iMSimPhoneUtils = HwSimManager.getMultiSimPhoneUtils();
            // A null utility object leaves the result false.
            if (iMSimPhoneUtils != null) {
                // Calls the no-argument isMultiSimEnabled by reflection; a missing method, a
                // failed invoke or a non-Boolean result lands in a catch and yields false.
                isMultiSimEnabled = ((Boolean) iMSimPhoneUtils.getClass().getMethod("isMultiSimEnabled", new Class[0])
                        .invoke(iMSimPhoneUtils, new Object[0])).booleanValue();
            }
        } catch (Exception e) {
            AccountPickerLog.log(this.TAG, "isMultiSimEnabled()?" + e.getClass().getSimpleName(), true);
        } catch (Error e2) {
            AccountPickerLog.log(this.TAG, "108isMultiSimEnabled()" + e2.getClass().getSimpleName(), true);
        }
        AccountPickerLog.log(this.TAG, "isHwGeminiSupport1" + isMultiSimEnabled, true);
        return isMultiSimEnabled;
    }

    public final boolean isMtkGeminiSupported() {
        boolean isMtkGeminiSupport;
        try {
            // If the class or field does not exist, the exception is caught and the result is
            // false.
            Field field = Class.forName("com.mediatek.common.featureoption.FeatureOption")
                    .getDeclaredField("MTK_GEMINI_SUPPORT");
            field.setAccessible(true);
            // The null receiver works because the field is read as a static.
            isMtkGeminiSupport = field.getBoolean(null);
        } catch (Exception e) {
            AccountPickerLog.log(this.TAG, "FeatureOption.MTK_GEMINI_SUPPORT" + e.getClass().getSimpleName(), true);
            isMtkGeminiSupport = false;
        } catch (Error e2) {
            AccountPickerLog.log(this.TAG, "FeatureOption.MTK_GEMINI_SUPPORT" + e2.getClass().getSimpleName(), true);
            isMtkGeminiSupport = false;
        }
        AccountPickerLog.log(this.TAG, "isMtkGeminiSupport" + isMtkGeminiSupport, true);
        return isMtkGeminiSupport;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, when the holder class is first initialized,
     * normally through getInstance.
     */
    public static class InstanceHolder {
        public static GeminiChecker INSTANCE = new GeminiChecker();
    }
}
