/*
 * Reads device, network, app-package and window facts from Android system services, Build fields,
 * hidden system properties reached by reflection, and the /proc filesystem, all through static
 * methods. Several identifier getters cache their first non-empty result in static fields, so
 * later calls skip the system lookup for the life of the process and ignore the context passed in.
 * getDevUUID builds on getDeviceId, and getMacAddressFromIp builds on getIpAddress, which picks
 * getLocalIp or intIP2StringIP by connection type. Most methods turn a null context, a missing
 * service or a caught exception into a fallback such as null, "", "-1", DEFAULT_IP or false
 * instead of throwing.
 */
package com.lormenia.portalapp.foundation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.secure.android.common.detect.SecurityDetect;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import unnamed.CloseUtils;
import unnamed.Logger4;
import unnamed.RootChecker;
import unnamed.StringUtils;
import unnamed.XposedChecker;

/**
 * 该类提供了用于获取设备信息的工具方法
 *
 */
public final class DeviceUtils {
    /**
     * Fallback address returned by getIpAddress and getLocalIp when no address is found;
     * getMacAddressFromIp then resolves whatever getIpAddress returned, this value included.
     */
    public static final String DEFAULT_IP = "0.0.0.0";

    /**
     * Codes returned by getNetWorkType; NO_NETWORK also covers a connected network that is neither
     * Wi-Fi nor mobile, such as Ethernet.
     */
    public static final int MOBILE_NETWORK = 0;

    public static final int NO_NETWORK = -1;

    public static final int WIFI_NETWORK = 1;

    private static final String TAG = "DeviceUtils";
    private static final String WIFI = "wifi";
    /**
     * Process-wide caches for the getters of matching names, filled on the first lookup and served
     * afterwards without asking the system again. versionCode counts as cached only when above
     * zero, and each string only when non-empty, so a zero, null or empty result is looked up
     * again on the next call.
     */
    private static int versionCode = 0;
    private static String deviceId;
    private static String uniqueId;
    private static String macStr;
    private static String serial;
    private static String versionName;

    /**
     * Private constructor keeps the class usable only through its static methods.
     */
    private DeviceUtils() {
    }

    /**
     * 检查当前的设备是否为模拟器
     *
     * @param ctx
     *            ctx
     * @return true：当前设备是模拟器，false：当前设备不是模拟器
     */
    public static boolean checkIsRunningInEmulator(Context ctx) {
        // The ctx argument is not used; the result comes entirely from the detection library call.
        return SecurityDetect.iej();
    }

    /**
     * 获取当前应用的包名
     *
     * @param context
     *            应用的上下文
     * @return String 包名
     */
    public static String getAppPackageName(Context context) {
        if (context == null) {
            return "";
        }
        // Any exception from the context is logged and mapped to "", so callers get "" rather than
        // null on every failure path.
        try {
            return context.getPackageName();
        } catch (Exception e) {
            Logger4.error(TAG, "getAppPackageName occurs exception!");
            return "";
        }
    }

    /**
     * 获取设备UUID
     *
     * @param context
     *            context
     * @return UUID
     */
    @SuppressLint({ "MissingPermission", "HardwareIds" })
    public static String getDevUUID(Context context) {
        // Once a UUID is cached it is returned even for a null context.
        if (!StringUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        if (context == null) {
            Logger4.warn(TAG, "getDevUUID | cont == null");
            return null;
        }

        // If tm is null, getSimSerialNumber below throws NullPointerException inside its try, and
        // tmSerial stays "".
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice = "";
        String tmSerial = "";
        String androidId = "";
        String uuid = "";
        try{
            // Appending with += turns a null id into the text "null", so hashCode below always
            // runs on a non-null string. getDeviceId reads ANDROID_ID, so tmDevice normally holds
            // the same text as androidId.
            tmDevice += getDeviceId(context);
        }catch (Exception e){
            Logger4.error(TAG, "getDevUUID getDeviceId exception");
        }
        try {
            // Any exception here, such as a SecurityException without phone-state permission, is
            // logged and leaves tmSerial as "".
            tmSerial += tm.getSimSerialNumber();
        } catch (Exception e) {
            Logger4.error(TAG, "getDevUUID getSimSerialNumber exception");
        }
        try {
            androidId += android.provider.Settings.Secure
                    .getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger4.error(TAG, "getDevUUID ANDROID_ID exception");
        }
        // The high 64 bits are androidId's hash; the low 64 bits put tmDevice's hash in the upper
        // 32 bits and OR in tmSerial's hash. The same three inputs always give the same UUID
        // string.
        uuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode()).toString();
        // Cached, so later calls keep returning this string even if ANDROID_ID or the SIM serial
        // change during the process.
        uniqueId = uuid;
        return uuid;
    }

    /**
     * 获取设备品牌
     *
     * @return 设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备Id
     *
     * @param ctx
     *            ctx
     * @return 说明 设备Id
     */
    @SuppressLint({ "HardwareIds", "MissingPermission" })
    public static String getDeviceId(Context ctx) {
        // A cached non-empty id is returned without touching the context.
        if (!StringUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        if (ctx == null) {
            return null;
        }
        // The id is ANDROID_ID from secure settings; it is stored even when null or empty, and
        // such a value is read again on the next call.
        deviceId = android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        return deviceId;
    }

    /**
     * 获取鸿蒙系统版本号
     *
     * @return 鸿蒙系统版本号
     */
    public static String getHarmonyVersion() {
        try {
            // SystemProperties is a hidden class, so it is found by name; get(String) is static,
            // so the class object passed to invoke is ignored as a receiver.
            Class<?> spClass = Class.forName("android.os.SystemProperties");
            Method getMethod = spClass.getDeclaredMethod("get", String.class);
            // 发送反射调用的时，不用进行空指针检查
            String version = (String) getMethod.invoke(spClass, "hw_sc.build.platform.version");
            // 这里判断，传入空的字符串是安全的，不用进行空指针检查
            if (TextUtils.isEmpty(version)) {
                // "-1" marks both an unset property and any reflection failure, so callers cannot
                // tell the two apart.
                return "-1";
            }
            return version;
        } catch (Exception e) {
            Logger4.error(TAG, "getHarmonyVersion occurs exception!");
            return "-1";
        }
    }

    /**
     * 获取设备Imei
     *
     * @param ctx
     *            ctx
     * @return 说明 设备Imei
     */
    @SuppressLint({ "MissingPermission", "HardwareIds" })
    public static String getImei(Context ctx) {
        // Returns exactly what getDeviceId returns, shared cache included.
        return getDeviceId(ctx);
    }

    /**
     * 获取手机本地局域网IP地址
     *
     * @param ctx 应用上下文
     * @return IP地址
     */
    public static String getIpAddress(Context ctx) {
        // localIp stays null on every failure branch, while prevErrorPrompt records which step
        // failed; both are checked together at the common exit below.
        String localIp = null;
        String prevErrorPrompt = "";
        if (ctx == null) {
            prevErrorPrompt = "getIpAddress context is null";
        } else {
            ConnectivityManager manager = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                prevErrorPrompt = "getIpAddress connectivityManager is null";
            } else {
                NetworkInfo info = manager.getActiveNetworkInfo();
                if ((info == null) ||(!info.isConnected())) {
                    prevErrorPrompt = "getIpAddress networkInfo is null or disconnected";
                } else {
                    // Mobile and Ethernet connections get their address by scanning interfaces in
                    // getLocalIp, while Wi-Fi reads it from WifiInfo.
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Logger4.info(TAG, "network type is MOBILE!");
                        localIp = getLocalIp();
                    } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        Logger4.info(TAG, "network type is WIFI!");
                        WifiManager wifi_service = (WifiManager) ctx.getApplicationContext()
                                .getSystemService(Context.WIFI_SERVICE);
                        if (wifi_service == null) {
                            prevErrorPrompt = "getIpAddress wifiManager is null";
                            Logger4.error(TAG, prevErrorPrompt);
                            // This branch returns directly after logging, bypassing the common
                            // exit at the end.
                            return DEFAULT_IP;
                        } else {
                            WifiInfo wifiinfo = wifi_service.getConnectionInfo();
                            localIp = intIP2StringIP(wifiinfo.getIpAddress());
                        }
                    } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        Logger4.info(TAG, "network type is ETHERNET!");
                        localIp = getLocalIp();
                    } else {
                        prevErrorPrompt = "getIpAddress end default";
                    }
                }
            }
        }
        // The address is returned only when non-empty and not equal to the recorded error text;
        // otherwise the error text is logged and DEFAULT_IP is returned.
        if (!(StringUtils.isEmpty(localIp) || prevErrorPrompt.equals(localIp))) {
            return localIp;
        }
        Logger4.error(TAG, prevErrorPrompt);
        return DEFAULT_IP;
    }


    /**
     * Returns the host address of the first address, in interface enumeration order, that is
     * neither loopback nor link-local; IPv6 is accepted like IPv4, so an IPv6 string can come back
     * if it is listed first. Falls back to DEFAULT_IP when nothing matches or enumeration throws
     * SocketException.
     */
    private static String getLocalIp() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = networkInterface
                        .getInetAddresses(); enumIpAddress.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLinkLocalAddress() && !inetAddress.isLoopbackAddress()
                            && ((inetAddress instanceof Inet4Address)
                            || (inetAddress instanceof Inet6Address))) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Logger4.error(TAG, "getLocalIp occurs exception!");
        }
        return DEFAULT_IP;
    }

    /**
     *
     * getMacAddressFromIp .
     * @param context context
     *
     * @return String
     */
    public static String getMacAddressFromIp(Context context) {
        // A cached non-empty MAC is returned without resolving the IP again.
        if (!StringUtils.isEmpty(macStr)) {
            return macStr;
        }
        StringBuilder mac = new StringBuilder();
        byte[] macByte = null;
        try {
            // 通过ip地址获取网络对象NetworkInterface
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(
                    InetAddress.getByName(
                            getIpAddress(context)));
            macByte = networkInterface.getHardwareAddress();
        } catch (Exception e) {
            Logger4.error(TAG, "getMacAddressFromIp occurs exception!");
        }
        // 空指针检查
        if (macByte != null) {
            for (byte byt : macByte) {
                // Each byte becomes two uppercase hex digits and a colon; Formatter prints a
                // negative byte as unsigned. Example: {0x0A, (byte) 0xFF} builds "0A:FF:", and the
                // trailing colon is removed next, giving "0A:FF".
                mac.append(String.format("%02X:", byt));
            }
            if (mac.length()>0) {
                // Drops the trailing colon; skipped for an empty hardware address so deleteCharAt
                // is never called on an empty builder.
                mac.deleteCharAt(mac.length() - 1);
            }
            // macStr changes only when a hardware address was read; otherwise the method returns
            // its earlier value, null if it was never set.
            macStr = mac.toString();
        }
        return macStr;
    }

    /**
     * 获取移动网络状态 GSM | EVDO | CDMA | UMTS
     *
     * @param context
     *            context
     * @return 移动网络状态
     */
    private static String getMobileNetwork(Context context) {
        NetworkInfo nwInfo;
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivity) {
            return null;
        }
        nwInfo = connectivity.getActiveNetworkInfo();
        // For a mobile connection getSubtypeName gives the radio technology name shown in the
        // Javadoc list.
        return (nwInfo != null) ? nwInfo.getSubtypeName() : null;
    }

    /**
     * 获取设备标识名称
     *
     * @return 设备标识名称
     */
    public static String getMobileProduct() {
        return Build.PRODUCT;
    }

    /**
     * 获取网络类型名称
     *
     * @param context
     *            context
     * @return 说明 "wifi" & "GSM" & "EVDO" & "CMDA"...
     */
    public static String getNetType(Context context) {
        if (context == null) {
            Logger4.warn(TAG, "getNetType | context == null");
            return null;
        }

        String networkTypeName;
        NetworkInfo nwInfo;

        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == connectivity) {
                return null;
            }
            nwInfo = connectivity.getActiveNetworkInfo();
            if (nwInfo != null && nwInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkTypeName = WIFI;
            } else if (nwInfo != null && nwInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile connections are named through getMobileNetwork, which fetches the active
                // network again and returns its subtype name.
                networkTypeName = getMobileNetwork(context);
            } else {
                // Any other type, including no active network at all, also reports "wifi".
                networkTypeName = WIFI;
            }
        } catch (Exception e) {
            Logger4.error(TAG, "getNetType occurs exception!");
            networkTypeName = null;
        }

        return networkTypeName;
    }

    /**
     * 获取网络类型.
     *
     * @param context
     *            上下文
     * @return int  网络类型
     */
    public static int getNetWorkType(Context context) {
        // Starts at NO_NETWORK; only a connected Wi-Fi or mobile network replaces it.
        int netType = NO_NETWORK;

        if (context == null) {
            return netType;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (null != info && info.isConnected()) {
            int type = info.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                netType = WIFI_NETWORK;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                netType = MOBILE_NETWORK;
            }
        }
        return netType;
    }

    /**
     * 获取设备像素
     *
     * @param context
     *            context
     * @return 设备像素
     */
    public static Point getPhonePixel(Context context) {
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The Point stays at (0, 0) when no WindowManager is available, so callers get zeros
        // rather than null.
        Point pointSize = new Point();
        // 空指针检查
        if (wm != null) {
            // Fills pointSize in place with the default display's width in x and height in y, in
            // pixels.
            wm.getDefaultDisplay().getSize(pointSize);
        }
        return pointSize;
    }

    /**
     * 获取手机屏幕宽
     *
     * @param context
     *            context
     * @return 返回宽像素
     */
    public static int getPhoneWidth(Context context) {
        if (context == null) {
            return 0;
        }
        Point p = getPhonePixel(context);
        if (p == null) {
            return 0;
        }
        // Width in pixels, 0 when the window manager was unavailable.
        return p.x;
    }

    /**
     * 获取进程名称
     *
     * @param pid
     *            进程ID
     * @return 进程ID对应的名称
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            // /proc/<pid>/cmdline holds the command line with NUL-separated arguments and no
            // newline, so readLine returns its whole content.
            reader = new BufferedReader(new FileReader("/proc/"+pid+"/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                // trim strips every leading and trailing character up to U+0020, which includes
                // trailing NUL bytes.
                processName = line.trim();
            } else {
                // An empty line stays "", and an empty file gives null from readLine.
                processName = line;
            }
        } catch (Throwable e) {
            // Throwable is caught so any failure, such as a pid with no /proc entry, leaves
            // processName null.
            Logger4.error(TAG, "getProcessName occurs exception!");
        } finally {
            // Closes the reader on every path, including when opening the file failed and reader
            // is still null.
            CloseUtils.close(reader);
        }
        return processName;
    }

    /**
     * 获取手机序列号
     *
     * @return 手机序列号
     */
    @SuppressLint({ "MissingPermission", "HardwareIds" })
    public static String getSN() {
        // A cached non-empty serial is returned at once.
        if (!StringUtils.isEmpty(serial)) {
            return serial;
        }
        try {
            serial = Build.SERIAL;
            // serial is assigned before this test, so any non-empty value stored here, "unknown"
            // included, is what the early return above serves on later calls.
            if (!"".equals(serial) && !"unknown".equals(serial)) {
                return serial;
            }
        } catch (Exception e) {
            Logger4.warn(TAG, "getSN Build.SERIAL exception");
        }
        try {
            // Second source: the ro.serialno system property, read through the hidden
            // SystemProperties.get(String).
            Class<?> c = Class.forName("android.os.SystemProperties");// 利用反射机制获得 SystemProperties 类
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
            if (!"".equals(serial) && !"unknown".equals(serial)) {
                return serial;
            }
            // Build.getSerial exists only from API 26; on older levels serial keeps the property
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            }
        } catch (Exception e) {
            Logger4.warn(TAG, "getSN occurs exception!");
            // Any failure in this block, such as a SecurityException from getSerial, resets serial
            // to "".
            serial = "";
        }
        return serial;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统版本
     *
     * @return 系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取应用版本号
     *
     * @param context
     *            应用上下文
     * @return 应用版本号
     */
    public static int getVersionCode(Context context) {
        // A positive cached code is returned; zero means not yet read.
        if (versionCode > 0) {
            return versionCode;
        }
        if (context == null) {
            return 0;
        }
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            // Assigned only after getPackageInfo succeeds; on NameNotFoundException the previous
            // value, 0, is returned.
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger4.error(TAG, "getVersionCode occurs exception!");
        }
        return versionCode;
    }

    /**
     * 获取应用版本名称
     *
     * @param context
     *            应用上下文
     * @return 应用版本名称
     */
    public static String getVersionName(Context context) {
        if (!StringUtils.isEmpty(versionName)) {
            return versionName;
        }
        if (context == null) {
            return null;
        }
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            // Assigned only after a successful lookup; a null versionName is read again on the
            // next call.
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger4.error(TAG, "getVersionName occurs exception!");
        }
        return versionName;
    }

    /**
     * 获取当前WIFI的SSID
     *
     * @param context  Activity上下文
     * @return WIFI的SSID，没有获取到返回unknown
     */
    public static String getWIFISSID(Context context) {
        if (context == null) {
            return null;
        }
        // "unknown" is returned when the needed service is missing or no SSID can be read.
        String ssid = "unknown";
        int sdkVersion = Build.VERSION.SDK_INT;
        Context appContext =  context.getApplicationContext();
        // On API level 27 the SSID is taken from the active network's extra info; every other
        // level reads it from WifiInfo.
        if (sdkVersion == 27) {
            ConnectivityManager cm = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if(null == cm) {
                return ssid;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (null != info && info.isConnected() && info.getExtraInfo() != null) {
                // Quote characters are stripped, so "\"HomeNet\"" becomes HomeNet.
                ssid = info.getExtraInfo().replace("\"", "");
            }
        } else {
            WifiManager wifiManager = (WifiManager) appContext
                    .getSystemService(Context.WIFI_SERVICE);
            if(null == wifiManager) {
                return ssid;
            }
            WifiInfo info = wifiManager.getConnectionInfo();
            ssid = info.getSSID();
            // The null or empty check guards replace; a null SSID is returned as null.
            if (!StringUtils.isEmpty(ssid)) {
                ssid = ssid.replace("\"", "");
            }
        }
        return ssid;
    }

    /**
     * 4字节转换成IP地址.
     *
     * @param ipAddr ipAddr
     * @return String
     */
    private static String intIP2StringIP(int ipAddr) {
        return (ipAddr & 0xFF) + "." + ((ipAddr >> 8) & 0xFF) + "." + ((ipAddr >> 16) & 0xFF) + "."
                + (ipAddr >> 24 & 0xFF);
    }

    /**
     *
     * 判断当前APK是否是DEBUG版本.
     * @param context context
     * @return boolean
     */
    public static boolean isApkInDebug(Context context) {
        if (context== null) {
            Logger4.warn(TAG, "isApkInDebug | context == null");
            return false;
        }
        try {
            ApplicationInfo info = context.getApplicationInfo();
            int apkFlags = info.flags;
            // True when the FLAG_DEBUGGABLE bit is set in the application flags.
            return 0 != (apkFlags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断APP是否在前台，usage仅供参考 请注意当APK后台进程与前台进程 同名，该方法将失效.
     *
     * @param context context
     * @return 是否前台
     */
    public static boolean isAppForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) {
            return false;
        }
        // Only the first process with foreground importance is checked; the method returns whether
        // its name equals the package name and ignores any later foreground process.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            int state = appProcess.importance;
            if (state == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return appProcess.processName.equals(context.getPackageName());
            }
        }
        return false;
    }

    /**
     * 本应用是否有任务在运行（有Activity任务栈）
     *
     * @param context context
     * @return 是否在运行
     */
    public static boolean isAppRunning(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // True when the app has at least one task in the activity manager.
        return tasks != null && !tasks.isEmpty();
    }

    /**
     *
     * 是否是华为鸿蒙系统 返回当前手机系统的型号
     * @return true 说明当前系统是华为鸿蒙版本系统  false 说明当前系统不是华为鸿蒙版本系统
     */
    public static boolean isHarmonyOs(){
        try {
            // The BuildEx class is loaded by name; where it is absent, ClassNotFoundException is
            // caught and the method returns false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            if (osBrand != null) {
                // Case-insensitive, so "Harmony" and "HARMONY" both match.
                return "harmony".equalsIgnoreCase(osBrand.toString());
            }
        } catch (Exception e) {
            Logger4.error(TAG, "isHarmonyOs occurs exception!");
        }
        return false;
    }

    /**
     * 判断网络是否联通
     *
     * @param context
     *            context
     * @return boolean
     */
    public static boolean isNetworkConnect(Context context) {

        if (context == null) {
            Logger4.warn(TAG, "isNetworkConnect | cont == null");
            return false;
        }
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == mConnectivityManager) {
                return false;
            }
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // A network still connecting counts as connected, provided it is also available.
            return mNetworkInfo != null && mNetworkInfo.isAvailable()
                    && mNetworkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            Logger4.error(TAG, "isNetworkConnect occurs exception!");
            return false;
        }
    }

    public static boolean isRoot() {
        // Delegates wholly to RootChecker.
        return RootChecker.isRooted();
    }

    /**
     * 检测手机上是否安装了Xposed框架
     *
     * @param context
     *            上下文
     * @return true：有安装 false：未安装
     */
    public static boolean isXposedExist(Context context) {
        // Delegates wholly to XposedChecker with the given context.
        return XposedChecker.check(context);
    }

    public static void setStatusBarColor(Activity activity, int statusColor, boolean isAppFlag) {
        // Delegates to setStatusBarColorLollipop with the same arguments.
        setStatusBarColorLollipop(activity, statusColor, isAppFlag);
    }

    private static void setStatusBarColorLollipop(Activity activity, int statusColor, boolean isAppFlag) {
        if (activity ==null) {
            return;
        }
        Window window = activity.getWindow();
        // Clearing the translucent flag and enabling system-bar background drawing is what lets
        // setStatusBarColor below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);

        // With isAppFlag, content lays out behind the status bar with stable insets; without it,
        // content also lays out behind the bar and the bar requests dark icons through
        // LIGHT_STATUS_BAR.
        int visibility = isAppFlag
                ? (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setSystemUiVisibility replaces all earlier visibility flags on the decor view rather
        // than adding to them.
        window.getDecorView().setSystemUiVisibility(visibility);
    }

}
