/*
 * Detects which vendor ROM the device runs and its version, and caches both in static fields on
 * the first query. check(rom) does the detection once. It probes a fixed order of system
 * properties through getProp, which runs the getprop command, and then falls back to Build.DISPLAY
 * and Build.MANUFACTURER. The is* methods compare the cached name with a ROM constant, and some of
 * them also accept matching Build.BRAND values. getName and getVersion call check("") only to fill
 * the cache.
 */
package com.ralrerel.hcfoundation.utils;

import android.os.Build;
import android.text.TextUtils;

import com.lormenia.portalapp.log.HCLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import unnamed.CloseUtils;
import unnamed.StringUtils;

public class RomUtils {
    private static final String TAG = "RomUtils";

    private static final String EMUI_ROM = "EMUI";
    private static final String FLYME_ROM = "FLYME";
    private static final String MIUI_ROM = "MIUI";
    private static final String OPPO_ROM = "OPPO";
    private static final String VIVO_ROM = "VIVO";
    private static final String SMARTISAN_ROM = "SMARTISAN";
    private static final String QIKU_ROM = "QIKU";

    private static final String VERSION_EMUI = "ro.build.version.emui";
    private static final String VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String VERSION_OPPO = "ro.build.version.opporom";
    private static final String VERSION_VIVO = "ro.vivo.os.version";
    private static final String VERSION_SMARTISAN = "ro.smartisan.version";

    /**
     * Null until the first check call and never reset afterwards, so detection runs once per
     * process.
     */
    private static String sName;
    private static String sVersion;

    public static boolean is360() {
        return check(QIKU_ROM) || check("360");
    }

    public static boolean isMiui() {
        boolean isMiui = check(MIUI_ROM);
        if (!isMiui) {
            final String brand = Build.BRAND;
            HCLog.d(TAG, "brand = " + brand);
            // Lowercasing with Locale.US makes the brand comparison case-insensitive without
            // depending on the device locale. A brand match makes this true even when detection
            // cached a different name.
            isMiui = TextUtils.equals(brand.toLowerCase(Locale.US), "redmi") || TextUtils.equals(brand.toLowerCase(Locale.US), "xiaomi");
        }
        return isMiui;
    }

    public static boolean isEMUI() {
        boolean isEMUI = check(EMUI_ROM);
        if (!isEMUI) {
            isEMUI = TextUtils.equals(Build.BRAND.toLowerCase(Locale.US), "huawei")
                    || TextUtils.equals(Build.BRAND.toLowerCase(Locale.US), "honor");
        }
        return isEMUI;
    }

    public static boolean isFlyme() {
        boolean isFlyme = check(FLYME_ROM);
        if (!isFlyme) {
            final String brand = Build.BRAND;
            HCLog.d(TAG, "brand = " + brand);
            isFlyme = TextUtils.equals(brand.toLowerCase(Locale.US), "meizu");
        }
        return isFlyme;
    }

    public static String getName() {
        if (sName == null) {
            // The empty string matches no ROM name, so the boolean result is ignored and the call
            // only fills sName and sVersion.
            check("");
        }
        return sName;
    }

    public static String getVersion() {
        if (sVersion == null) {
            check("");
        }
        return sVersion;
    }

    public static boolean check(String rom) {
        // Once sName is cached the properties are not read again, so later calls are plain string
        // comparisons.
        if (sName != null) {
            return sName.equals(rom);
        }

        // Each branch stores the probed property in sVersion before testing it, so the matching
        // branch leaves that ROM's version in sVersion. The first property that
        // StringUtils.isEmpty does not reject wins, in this order.
        if (!StringUtils.isEmpty(sVersion = getProp(VERSION_MIUI))) {
            sName = MIUI_ROM;
        } else if (!StringUtils.isEmpty(sVersion = getProp(VERSION_EMUI))) {
            sName = EMUI_ROM;
        } else if (!StringUtils.isEmpty(sVersion = getProp(VERSION_OPPO))) {
            sName = OPPO_ROM;
        } else if (!StringUtils.isEmpty(sVersion = getProp(VERSION_VIVO))) {
            sName = VIVO_ROM;
        } else if (!StringUtils.isEmpty(sVersion = getProp(VERSION_SMARTISAN))) {
            sName = SMARTISAN_ROM;
        } else {
            sVersion = Build.DISPLAY;
            if (sVersion.toUpperCase(Locale.US).contains(FLYME_ROM)) {
                sName = FLYME_ROM;
            } else {
                // No known ROM was found. For example, a device with none of the properties and no
                // "FLYME" in its display string ends with version "unknown" and the uppercased
                // manufacturer as its name.
                sVersion = "unknown";
                sName = Build.MANUFACTURER.toUpperCase(Locale.US);
            }
        }
        return sName.equals(rom);
    }

    private static String getProp(String name) {
        String line = null;
        BufferedReader input = null;
        try {
            // Runs the getprop shell command and keeps only the first line of its output; an
            // IOException makes the method return null.
            Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            HCLog.e(TAG, "getProp occurs exception!");
            return null;
        } finally {
            CloseUtils.close(input);
        }
        return line;
    }
}
