/*
 * Read-only device information helpers that mostly forward to DeviceUtils. Most getters first
 * check UserDataCenter.getInstance().isRefuseContract(); when it is true they return an empty
 * value ("" , -1, false or null) without querying the device. The IP address and Wi-Fi SSID are
 * cached in static fields: they are filled on the first read that finds the cache empty and
 * replaced by refreshIpAddressAndWifiSSID. getDeviceBrand, getSystemProperty, isRoot and
 * isXposedExist skip the flag check.
 */
package com.ralrerel.hcmiddleware.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;

import java.lang.reflect.Method;

import unnamed.UserDataCenter;
import unnamed.StringUtils;

/**
 * 获取当前手机设备信息的公开接口。
 */
public class HCDeviceUtils {
    private static final String TAG = "HCDeviceUtils";
    private static String ipAddress;
    private static String wifiSSID;

    private static final String XPOSED = "de.robv.android.xposed.XposedBridge";

    private static final String[] SU_PATH = {
        "/sbin/su",
        "/data/local/su",
        "/system/xbin/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/system/bin/su"
    };

    /**
     * 判断是否运行在虚拟器中。
     *
     * @param context context
     * @return boolean
     */
    public static boolean checkIsRunningInEmulator(Context context) {
        // While the flag is set no emulator probe runs, and callers get false, the same as a real
        // device.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return false;
        } else {
            return DeviceUtils.checkIsRunningInEmulator(context);
        }
    }

    /**
     * 获取设备唯一标识。
     *
     * @param context 不能为null
     * @return 设备标识
     */
    public static String getDevUUID(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        } else {
            return DeviceUtils.getDevUUID(context);
        }
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String getDeviceBrand() {
        // Not gated by the flag; Build.BRAND is a static field and needs no Context.
        return Build.BRAND;
    }

    /**
     * 获取当前设备的DeviceId。
     *
     * @param context context
     * @return 当前设备的DeviceId。
     */
    public static String getDeviceId(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        } else {
            return DeviceUtils.getDeviceId(context);
        }
    }

    /**
     * 获取设备IMEI号。
     *
     * @param context context
     * @return IMEI
     */
    public static String getImei(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        } else {
            return DeviceUtils.getImei(context);
        }
    }

    /**
     * 获取当前网络的IP地址，首次获取后缓存
     *
     * @param context 不能为null
     * @return IP地址
     */
    public static String getIpAddress(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        }

        if (StringUtils.isEmpty(ipAddress)) {
            ipAddress = getIpAddressFromSDK(context);
        }
        return ipAddress;
    }

    private static String getIpAddressFromSDK(Context context) {
        String ipAddress = DeviceUtils.getIpAddress(context);
        if (isErrorIp(ipAddress)) {
            ipAddress = "0.0.0.0";
        }
        return ipAddress;
    }

    /**
     * 获取设备MAC地址。
     *
     * @param context 不能为null
     * @return Mac地址
     */
    public static String getMacAddressFromIp(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        } else {
            return DeviceUtils.getMacAddressFromIp(context);
        }
    }

    /**
     * 获取当前使用的网络类型
     *
     * @param context 不能为null
     * @return 网络类型，不允许获取时返回-1
     */
    public static int getNetWorkType(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return -1;
        } else {
            return DeviceUtils.getNetWorkType(context);
        }
    }

    /**
     * 获取手机物理像素宽高
     *
     * @param context 不能为null
     * @return 获取手机像素宽和高度
     */
    public static Point getPhonePixel(Context context) {
        // Unlike the int getters, this returns null while the flag is set, so callers must
        // null-check the Point.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return null;
        } else {
            return DeviceUtils.getPhonePixel(context);
        }
    }

    /**
     * 获取手机物理像素宽度
     *
     * @param context context
     * @return 获取手机像素宽度
     */
    public static int getPhoneWidth(Context context) {
        // -1 is the sentinel for a width that may not be read.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return -1;
        } else {
            return DeviceUtils.getPhoneWidth(context);
        }
    }

    /**
     * 获取当前设备的SN号。
     *
     * @return SN号
     */
    public static String getSN() {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        } else {
            return DeviceUtils.getSN();
        }
    }

    /**
     * 获取属性值
     *
     * @param key 不能为null
     * @return 属性值
     */
    public static String getSystemProperty(String key) {
        // Stays "" when the reflective call fails or the property lookup yields null.
        String value = "";
        try {
            // SystemProperties is not public SDK API, so it is reached by reflection. get is
            // static, so invoke is given a null receiver.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            Object result = get.invoke(null, key);
            if (result != null) {
                value = (String) result;
            }
        } catch (Exception e) {
            // Any reflection failure is swallowed and only logged; the key is not included in the
            // log.
            HCLog.e(TAG, "getProperty occurs exception");
        }
        return value;
    }

    /**
     * 获取当前连接的WIFI名称，首次获取后缓存
     *
     * @param context 不能为null
     * @return 网络名称
     */
    public static String getWifiSSID(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return "";
        }

        // If DeviceUtils returns an empty SSID, nothing is really cached and the next call queries
        // again.
        if (StringUtils.isEmpty(wifiSSID)) {
            wifiSSID = DeviceUtils.getWIFISSID(context);
        }
        return wifiSSID;
    }

    /**
     * 判断APP是否正在前台运行。
     *
     * @param context context
     * @return boolean
     */
    public static boolean isAppForeground(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return false;
        } else {
            return DeviceUtils.isAppForeground(context);
        }
    }

    private static boolean isErrorIp(String ipAddress) {
        if (StringUtils.isEmpty(ipAddress)) {
            HCLog.i(TAG, "isErrorIp ipAddress is empty");
            return true;
        }
        // 限制可接受的字符及长度
        String regex = "^[a-zA-Z0-9\\\\.,:]{0,100}$";
        // The class accepts letters, digits, backslash, dot, comma and colon, up to 100
        // characters. Anything else, or anything longer, is rejected.
        return !ipAddress.matches(regex);
    }

    /**
     * 判断设备是否被Root过。
     *
     * @return boolean
     */
    public static boolean isRoot() {
        // Root detection ignores the flag and is delegated entirely.
        return DeviceUtils.isRoot();
    }

    /**
     * 检测设备是否安装Xposed。
     *
     * @param context context
     * @return boolean
     */
    public static boolean isXposedExist(Context context) {
        return DeviceUtils.isXposedExist(context);
    }

    public static void refreshIpAddressAndWifiSSID(Context context) {
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return;
        }
        ipAddress = getIpAddressFromSDK(context);
        wifiSSID = DeviceUtils.getWIFISSID(context);
    }
}
