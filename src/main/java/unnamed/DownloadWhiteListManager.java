/*
 * Holds one compiled download-address pattern per process, created on the first getInstance call
 * through the holder class. update and isInWhiteList lock the same instance, so a check never sees
 * a pattern that is only half replaced.
 */
package unnamed;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.lormenia.portalapp.log.HCLog;

/**
 * 离线资源下载白名单：服务端配置的地址正则，只有匹配的地址才允许下载
 */
public final class DownloadWhiteListManager {
    private Pattern whiteUrlPattern;

    private DownloadWhiteListManager() {
    }

    public static class InstanceHolder {
        public static final DownloadWhiteListManager INSTANCE = new DownloadWhiteListManager();
    }

    public static DownloadWhiteListManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * An empty or invalid regex empties the whitelist, so nothing may be downloaded.
     */
    public synchronized void update(String regex) {
        // Cleared before any check, so a null, empty or uncompilable regex never leaves an earlier
        // pattern in force.
        whiteUrlPattern = null;
        if (regex == null || regex.isEmpty()) {
            return;
        }
        try {
            whiteUrlPattern = Pattern.compile(regex);
        } catch (PatternSyntaxException e) {
            HCLog.e("DownloadWhiteListManager", "download white url regex invalid");
        }
    }

    public synchronized boolean isInWhiteList(String url) {
        // matches() needs the whole URL to fit the pattern, not just a part of it. A null URL is
        // refused before the pattern is used.
        return url != null && whiteUrlPattern != null && whiteUrlPattern.matcher(url).matches();
    }
}
