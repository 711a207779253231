/*
 * Holds the common fields of an edata entry and turns a separate ordered key-value map into the
 * entry text. The typed fields are set and read through plain setters and getters, several under
 * other names, such as getManufacturer reading deviceBrand and getAppKey reading appId. They never
 * enter the map by themselves, so buildParamString emits only what putParam stored. setExtras
 * keeps a map beside both, which buildParamString does not read. getPackageName is the one value
 * fetched on each call rather than stored.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The common fields of an edata entry (event or page view) and the entry text they make: the
 * params put in order as key=value pairs, URL-encoded and joined by '&amp;'; a key put again keeps
 * its place and takes the later value, and null values are left out. The keys the fields fill:
 * T version name, UID user, DID device, MF brand, DD model, NT network, SW/SH/SD/SS screen width,
 * height, density and diagonal, AK app id, PID entry type, AVC version code, PN package, SID
 * session, CF channel, AS source tag, AM app type, ACP platform, ACT category, AT custom value,
 * OSV OS version.
 */
public class BaseParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * Holds the caller's map itself, not a copy, so later changes the caller makes to it are seen
     * here.
     */
    public Map<String, String> extraParams;

    private String userId;
    /**
     * Entry type read by getPid; 0 until setType is called.
     */
    private int type;
    private String versionCode;
    private String versionName;
    private String netType;
    private String deviceBrand;
    private String mobileProduct;
    private String screenWidth;
    private String screenHeight;
    private String screenDensity;
    private String screenDiagonal;
    private String sessionId;
    private String osVersion;
    private String sourceTag;
    private String deviceId;
    private String appId;
    private String categoryValue;
    private String channel;
    private String platform;
    private String appType;
    private String customA;
    private String customB;
    private String customC;

    /**
     * A null value stays in the map, holding the key's place, but buildParamString skips it.
     */
    public void putParam(String key, String value) {
        params.put(key, value);
    }

    /**
     * Walks the map in order and appends each non-null pair as encode(key)=encode(value). For
     * example T=1.0, UID=null, DD="x y" gives T=1.0&DD=x+y, and an empty or all-null map gives an
     * empty string.
     */
    public String buildParamString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // The separator goes before every written pair but the first, so skipped nulls leave
            // no leading or doubled '&'.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * Form encoding turns a space into '+' and '&' or '=' into %26 and %3D, so a value can't split
     * a pair. The raw-text fallback serves only UnsupportedEncodingException, which UTF-8 does not
     * raise on a standard Java platform.
     */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public void setExtras(Map<String, String> extras) {
        this.extraParams = extras;
    }

    /**
     * The version name; the version code is read by getAppVersionCode.
     */
    public String getVersion() {
        return versionName;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The brand set by setDeviceBrand.
     */
    public String getManufacturer() {
        return deviceBrand;
    }

    /**
     * The model set by setMobileProduct.
     */
    public String getDeviceModel() {
        return mobileProduct;
    }

    public String getNetworkType() {
        return netType;
    }

    public String getScreenWidth() {
        return screenWidth;
    }

    public String getScreenHeight() {
        return screenHeight;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    /**
     * The diagonal set by setScreenDiagonal.
     */
    public String getScreenSize() {
        return screenDiagonal;
    }

    public String getAppKey() {
        return appId;
    }

    public int getPid() {
        return type;
    }

    public String getAppVersionCode() {
        return versionCode;
    }

    /**
     * Read from AppContextHolder on every call, not stored; null when it holds no context.
     */
    public String getPackageName() {
        Context context = AppContextHolder.getInstance().getContext();
        return context == null ? null : context.getPackageName();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCfValue() {
        return channel;
    }

    /**
     * Same field as getSourceTag.
     */
    public String getAsValue() {
        return sourceTag;
    }

    public String getAmValue() {
        return appType;
    }

    public String getAcpValue() {
        return platform;
    }

    /**
     * Filled by setCategory.
     */
    public String getActValue() {
        return categoryValue;
    }

    /**
     * The AT value is customA.
     */
    public String getAtValue() {
        return customA;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setMobileProduct(String mobileProduct) {
        this.mobileProduct = mobileProduct;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setScreenDiagonal(String screenDiagonal) {
        this.screenDiagonal = screenDiagonal;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCategory(String category) {
        this.categoryValue = category;
    }

    /**
     * Read back by getCfValue.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Read back by getAcpValue.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Read back by getAmValue.
     */
    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCustomA(String customA) {
        this.customA = customA;
    }

    public void setCustomB(String customB) {
        this.customB = customB;
    }

    public void setCustomC(String customC) {
        this.customC = customC;
    }
}
