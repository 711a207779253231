package unnamed;

import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes the app's channel links: deep links whose "channel" parameter names the cloud app to
 * open, the other parameters going with it.
 */
public class SchemeRouter {
    private static final String TAG = "SchemeRouter";

    private static final String CHANNEL = "channel";

    public static SchemeRouter getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final SchemeRouter INSTANCE = new SchemeRouter();
    }

    public boolean isRouterChannel(String scheme) {
        if (StringUtils.isEmpty(scheme)) {
            return false;
        }
        return !StringUtils.isEmpty(Uri.parse(scheme).getQueryParameter(CHANNEL));
    }

    /**
     * The link must already be decoded. A target that does not pass the request-url check is not
     * opened.
     */
    public void route(String scheme) {
        Uri uri = Uri.parse(scheme);
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        String appId = params.remove(CHANNEL);
        String url = HCApplicationCenter.getInstance().openPage(appId, params);
        HCLog.i(TAG, "route channel " + appId);
        if (URLUtils.isRequestUrlValid(url)) {
            Router.getInstance().openUrl(url);
        }
    }

    /**
     * The web page that last finished loading in the web container.
     */
    public String lastFinishedPageUrl;

    public void recordPageFinished(String url) {
        lastFinishedPageUrl = url;
    }
}
