/*
 * Validates URLs against a local directory rule and an https host whitelist. isValidUrl routes
 * trimmed file URLs to isValidNativeUrl and everything else to isValidWhiteList. isRequestUrlValid
 * applies the whitelist to the requestUrl query parameter pulled out by getParams. The validators
 * return false on empty input, and log and return false on the parse failures they catch rather
 * than throwing.
 */
package unnamed;

import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * URL 验证工具类
 *
 */
public class URLUtils {
    private static final String TAG = "URLUtils";

    private static final String URL_CHECK_PARAMS = "requestUrl";

    /**
     * Both patterns end in $, so the host must finish with the listed suffix; isValidWhiteList
     * accepts a host that matches either.
     */
    private static final String HCCHAT_WHITE_LIST_BEHIND_CLOUDS = "([\\w.-]*)\\.huaweicloud\\.com$";
    private static final String HCCHAT_WHITE_LIST_BEHIND_HW = "([\\w.-]*)\\.ulanqab\\.huawei\\.com$";

    /**
     * 验证 URL 中 RequestUrl 参数是否合法以及符合安全白名单
     *
     * @param targetUrl 校验URL
     * @return true 合法 false 非法
     */
    public static boolean isRequestUrlValid(String targetUrl) {
        if (StringUtils.isEmpty(targetUrl)) {
            return false;
        }
        Map<String, String> params = getParams(targetUrl);
        String requestUrl = params.get(URL_CHECK_PARAMS);
        // A target without a requestUrl parameter, or with an empty one, passes; only a present
        // value is whitelisted.
        if (StringUtils.isEmpty(requestUrl)) {
            return true;
        }
        return isValidWhiteList(requestUrl);
    }

    /**
     * 获取URL的参数
     *
     * @param targetUrl String
     * @return params keys
     */
    public static Map<String, String> getParams(String targetUrl) {
        Map<String, String> params = new HashMap<>(0);
        try {
            // getQueryParameterNames throws for opaque URIs such as mailto: ones; that is caught
            // here and yields an empty map.
            Uri uri = Uri.parse(targetUrl);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (queryParameterNames == null || queryParameterNames.isEmpty()) {
                return params;
            }
            for (String queryParameterName : queryParameterNames) {
                // For a repeated name only the first value is kept.
                params.put(queryParameterName, uri.getQueryParameter(queryParameterName));
            }
        } catch (Exception e) {
            HCLog.e(TAG, "getParams occurs exception!");
        }
        return params;
    }

    /**
     * 获取url 的域名
     *
     * @param url 域名
     * @return 获取URL的域名
     */
    public static String getUrlDomain(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        try {
            final URL mUrl = new URL(url);
            return mUrl.getHost();
        } catch (MalformedURLException e) {
            HCLog.e(TAG, "getUrlDomain exception !!!");
            return "";
        }
    }


    public static boolean isValidNativeUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        String filePath;
        String urlPath;
        try {
            File baseDir = PathManager.getHCloudDir(AppContextHolder.getInstance().getContext());
            if (baseDir == null) {
                HCLog.e(TAG, "isValidNativeUrl,getAppBaseDir failed , file is null !");
                return false;
            }
            filePath = new File(baseDir, ".SmartProgram/").getCanonicalPath();
            String rawPath = url.startsWith("file://") ? Uri.parse(url).getPath() : null;
            urlPath = rawPath == null ? null : new File(rawPath).getCanonicalPath();
        } catch (IOException e) {
            HCLog.e(TAG, "isValidNativeUrl occurs exception!");
            return false;
        }
        // The second branch needs both the raw prefix and the canonical path inside the directory;
        // comparing with filePath plus the separator stops a sibling such as .SmartProgramX from
        // matching.
        return (url.toLowerCase(Locale.US)).startsWith("file:///android_asset")
                || (url.startsWith("file://" + filePath) && urlPath != null
                && (urlPath.equals(filePath) || urlPath.startsWith(filePath + File.separator)));
    }

    public static boolean isValidUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        String targetUrl = url.trim();
        // The scheme check is case-insensitive and runs on the trimmed string, which is also what
        // the later checks receive.
        if ((targetUrl.toLowerCase(Locale.US)).startsWith("file")) {
            return isValidNativeUrl(targetUrl);
        }
        return isValidWhiteList(targetUrl);
    }

    /**
     * 白名单验证方案
     *
     * @param url 链接地址
     * @return true 白名单内/false 白名单外
     */
    public static boolean isValidWhiteList(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        // 必须https协议
        if (!url.startsWith("https")) {
            return false;
        }
        final String reg1 = HCCHAT_WHITE_LIST_BEHIND_CLOUDS;
        final String reg2 = HCCHAT_WHITE_LIST_BEHIND_HW;

        String host;
        try {
            final URI uri = new URI(url);
            // A URI without a host makes getHost return null; the resulting exception is caught
            // and the URL rejected.
            host = uri.getHost().toLowerCase(Locale.US);
        } catch (Exception e) {
            HCLog.e(TAG, "validWhiteList | Exception");
            return false;
        }

        // The host was lowercased above, so the patterns need no case handling.
        for (String reg : new String[]{reg1, reg2}) {
            if (StringUtils.matches(host, reg)) {
                return true;
            }
        }
        return false;
    }

}
