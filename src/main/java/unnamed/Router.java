/*
 * Opens in-app pages from hcloud URLs whose host is cloudapp. The openUrl variants all end in
 * openUrlInternal, which rejects empty or listed illegal URLs and other schemes; handleCloudAppUri
 * then takes the path after the first slash as the sub-schema, may rewrite the URL for login,
 * galaxy or React Native targets, merges query parameters into the caller's map and runs the
 * global interceptor. dispatchOpen checks the microapp blacklist, records recent use, and either
 * lets a per-schema interceptor take the request or runs any route handler and starts the app
 * through MicroAppManager.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 路由类
 */
public class Router {

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static Router instance;

    /**
     * Optional; when set, a true return from it stops a request before the blacklist check.
     */
    public CommandHandler globalInterceptor;

    /**
     * Filled from every IllegalSchema value in the constructor and compared against the whole URL
     * string.
     */
    public final Set<String> illegalSchemas;

    /**
     * Keyed by sub-schema; registering again under the same key replaces the earlier interceptor.
     */
    public final Map<String, RequestHandler> schemeInterceptors;

    public final Map<String, RequestHandler> routeHandlers;



    public Router() {
        illegalSchemas = new HashSet<>();
        schemeInterceptors = new HashMap<>();
        routeHandlers = new HashMap<>();
        IllegalSchema[] schemaArray = IllegalSchema.values();
        for (IllegalSchema schema : schemaArray) {
            illegalSchemas.add(schema.getValue());
        }
    }

    /**
     * synchronized makes concurrent first calls share one instance.
     */
    public synchronized static Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }
        return instance;
    }

    public void setGlobalInterceptor(CommandHandler globalInterceptor) {
        this.globalInterceptor = globalInterceptor;
    }

    public void registerSchemeInterceptor(RequestHandler interceptor, String schema) {
        // A null interceptor or an empty schema is ignored without logging.
        if (interceptor == null || StringUtils.isEmpty(schema)) {
            return;
        }
        this.schemeInterceptors.put(schema, interceptor);
    }

    public final void addToRecentlyUsed(String schema, String url, Map<String, String> params) {
        // Only requests whose params carry isAddRecentlyUsed=true are recorded.
        if (!"true".equals(params.get("isAddRecentlyUsed"))) {
            return;
        }
        HCRecentApplication recentUsed = new HCRecentApplication();
        // App id: componentName for smartProgram, otherwise microAppId, otherwise the sub-schema
        // itself.
        String key = "smartProgram".equals(schema) ? params.get("componentName")
            : StringUtils.isEmpty(params.get("microAppId")) ? schema : params.get("microAppId");
        recentUsed.setAppId(key);
        // galaxy pages are named by pageTitle, others by recentName; only galaxy entries keep the
        // full params.
        recentUsed.setName("galaxy".equals(schema) ? params.get("pageTitle") : params.get("recentName"));
        recentUsed.setSchema(url);
        recentUsed.setPageUrl(params.get("requestUrl"));
        recentUsed.setFromConsole(params.get("fromConsole"));
        recentUsed.setTimestamp(System.currentTimeMillis());
        if ("galaxy".equals(schema)) {
            recentUsed.setParams(params);
        }
        UserDataCenter.getInstance().addRecentlyUsedApplication(recentUsed);
    }

    /**
     * When baseParams has entries, extraParams is written into it and overrides equal keys, so the
     * caller's map is changed in place; a null or empty base is replaced by extraParams itself.
     */
    public final Map<String, String> mergeParams(Map<String, String> baseParams, Map<String, String> extraParams) {
        if (baseParams == null || baseParams.isEmpty()) {
            baseParams = extraParams;
        } else if (extraParams.size() > 0) {
            baseParams.putAll(extraParams);
        }
        return baseParams;
    }

    /**
     * Checks microAppId, or the sub-schema when params lack it; a blacklisted app shows the
     * downgrade prompt as a toast when one is set, and returns true.
     */
    public final boolean isInBlackList(Map<String, String> params, String schema) {
        String microAppId = params == null ? "" : params.get("microAppId");
        if (StringUtils.isEmpty(microAppId)) {
            microAppId = schema;
        }
        boolean isInBlackList = MicroAppBlacklistLogic.getInstance().isBlacklisted(microAppId);
        String message = MicroAppBlacklistLogic.getInstance().getDowngradePrompt();
        if (!isInBlackList) {
            return false;
        }
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
        return true;
    }

    public final void dispatchOpen(ActionCallback2 callback, Map<String, String> params,
                              String schema, String url, boolean animateFlag) {
        boolean isInBlackListFlag = isInBlackList(params, schema);
        if (isInBlackListFlag) {
            HCLog.i("HCRouter", "miroApp in black list !!!");
            return;
        }
        addToRecentlyUsed(schema, url, params);
        // A true return from the interceptor registered for this sub-schema ends handling here.
        boolean interceptorFlag = runSchemeInterceptor(schema, url, params, callback);
        String message;
        if (interceptorFlag) {
            message = "openURL | interceptor flag is true";
        } else {
            // Whether or not a route handler ran, the MicroAppManager start is still attempted.
            runRouteHandler(schema, url, params, callback);
            boolean isStartSuccess = MicroAppManager.getInstance().startApplicationAnimated(schema, params, animateFlag);
            message = "openURL | isStartSuccess = " + isStartSuccess;
        }
        HCLog.i("HCRouter", message);
    }

    public final void handleCloudAppUri(String mainUrl, Map<String, String> baseParams, ActionCallback2 callback,
                                   boolean animateFlag, URI uri) {
        // The path must hold a slash and at least one more character; a bare host stops here with
        // nothing logged.
        boolean isPathLegal = uri.getPath().length() >= 2;
        if (!isPathLegal) {
            return;
        }
        // Takes the whole path after the first slash as the sub-schema: /galaxy gives galaxy,
        // while /a/b gives a/b.
        String subSchema = uri.getPath().substring(1);
        String resultUrl = mainUrl;
        String resultSub = subSchema;
        switch (subSchema) {
            case "userVerified":
                // Login wrapping may replace both the URL and the sub-schema.
                String[] login = buildLoginUrl(mainUrl, subSchema, URLUtils.getParams(mainUrl).get("sourceTrack"));
                resultUrl = ArrayUtils.get(login, 0);
                resultSub = ArrayUtils.get(login, 1);
                break;
            case "galaxy":
                Map<String, String> galaxyParams = URLUtils.getParams(mainUrl);
                // Only the URL changes; the sub-schema stays galaxy.
                resultUrl = buildGalaxyUrl(mainUrl, galaxyParams, galaxyParams.get("pageUrl"));
                break;
            case "reactNative":
                Map<String, String> rnParams = URLUtils.getParams(mainUrl);
                String[] rn = resolveReactNativeRoute(mainUrl, subSchema, rnParams.get("componentName"), rnParams.get("pageName"));
                resultUrl = ArrayUtils.get(rn, 0);
                resultSub = ArrayUtils.get(rn, 1);
                break;
            case "presaleConsultation":
                // Shows a dialog and skips interceptors, the blacklist and the app start entirely.
                PresaleConsultDialog.show2();
                return;
            default:
                break;
        }
        // Parameters parsed from the possibly rewritten URL are merged over the caller's map.
        Map<String, String> finalParams = mergeParams(baseParams, URLUtils.getParams(resultUrl));
        boolean globalStopped = runGlobalInterceptor(resultSub, resultUrl, finalParams, callback);
        if (globalStopped) {
            HCLog.i("HCRouter", "openURL | globalInterceptorFlag is true");
            return;
        }
        dispatchOpen(callback, finalParams, resultSub, resultUrl, animateFlag);
        // Runs after dispatchOpen even when the blacklist blocked the request; it does not run
        // when the global interceptor stopped it or for presaleConsultation.
        MicroAppBlacklistLogic.getInstance().reload();
    }

    /**
     * Without pageUrl the original URL is kept; otherwise it builds a galaxy URL with pageUrl
     * encoded as requestUrl, title appended as given, and serviceType share when copy equals copy,
     * else cloudservice when callParam is true, else empty, so copy=copy with callParam=true still
     * gives share.
     */
    public final String buildGalaxyUrl(String original, Map<String, String> params, String pageUrl) {
        if (StringUtils.isEmpty(pageUrl)) {
            return original;
        }
        String title = params.get("title");
        String copy = params.get("copy");
        String callParam = params.get("callParam");
        StringBuilder builder = new StringBuilder("hcloud://cloudapp/galaxy?requestUrl=");
        builder.append(URLEncoder.encode(pageUrl)).append("&pageTitle=").append(title == null ? "" : title);
        String serviceType = "";
        if ("copy".equals(copy)) {
            serviceType = "share";
        } else if ("true".equals(callParam)) {
            serviceType = "cloudservice";
        }
        builder.append("&serviceType=").append(serviceType);
        return builder.toString();
    }

    public final String[] resolveReactNativeRoute(String original, String fallback, String componentName, String pageName) {
        // Sends a UBA event on every call; only the two listed component and page pairs are
        // redirected to native pages, and anything else keeps the original URL and sub-schema.
        UBAStatManager.getInstance().sendSimpleEvent("ReactNativeRouter", componentName, pageName);
        String resultUrl = original;
        String resultSub = fallback;
        if (!StringUtils.isEmpty(componentName) && !StringUtils.isEmpty(pageName)) {
            if ("mineEntry".equals(componentName) && "AccountBalance".equals(pageName)) {
                resultUrl = "hcloud://cloudapp/accountBalance";
                resultSub = "accountBalance";
            } else if ("homePageEntry".equals(componentName) && "NoticeMain".equals(pageName)) {
                resultUrl = "hcloud://cloudapp/nativeNotice";
                resultSub = "nativeNotice";
            }
        }
        return new String[]{resultUrl, resultSub};
    }

    public final String[] buildLoginUrl(String original, String fallback, String sourceTrack) {
        // The original URL is kept when sourceTrack is empty or holds qrcode, or the user is
        // logged in; otherwise the whole URL is encoded as targetSchema of a login URL and the
        // sub-schema becomes login.
        if (StringUtils.isEmpty(sourceTrack) || sourceTrack.contains("qrcode") || isLoggedIn()) {
            return new String[]{original, fallback};
        }
        StringBuilder builder = new StringBuilder(original);
        StringBuilder login = new StringBuilder("hcloud://cloudapp/login?");
        login.append("targetSchema=").append(URLEncoder.encode(builder.toString()));
        return new String[]{login.toString(), "login"};
    }

    /**
     * Receives the sub-schema and the possibly rewritten URL; a true return stops the request.
     */
    public boolean runGlobalInterceptor(String schema, String url, Map<String, String> params, ActionCallback2 callback) {
        if (globalInterceptor != null) {
            return globalInterceptor.handle(schema, url, params, callback);
        }
        return false;
    }

    public boolean runSchemeInterceptor(String schema, String url, Map<String, String> params, ActionCallback2 callback) {
        RequestHandler handler = schemeInterceptors.get(schema);
        if (handler != null) {
            return handler.handle(url, params, callback);
        }
        return false;
    }

    /**
     * Returns whether a handler was found, not what the handler returned.
     */
    public boolean runRouteHandler(String schema, String url, Map<String, String> params, ActionCallback2 callback) {
        RequestHandler routeHandler = routeHandlers.get(schema);
        if (routeHandler != null) {
            routeHandler.handle(url, params, callback);
            return true;
        }
        return false;
    }

    /**
     * Logged in means UserDataCenter holds a non-empty domain id.
     */
    public final boolean isLoggedIn() {
        return !StringUtils.isEmpty(UserDataCenter.getInstance().getDomainId());
    }

    public void openUrl(String url) {
        openUrlWithParams(url, null);
    }

    public void openUrlWithParams(String url, Map<String, String> params) {
        openUrlWithCallback(url, params, null);
    }

    public void openUrlWithCallback(String url, Map<String, String> params, ActionCallback2 callback) {
        openUrlInternal(url, params, callback, true);
    }

    public void openUrlInternal(String url, Map<String, String> params, ActionCallback2 callback, boolean animateFlag) {
        // Matches the whole URL against the illegal set before any parsing.
        if (illegalSchemas.contains(url) || StringUtils.isEmpty(url)) {
            HCLog.i("HCRouter", "illegalSchema !!!");
            return;
        }
        try {
            // Surrounding spaces are trimmed only for parsing; the untrimmed url is what is passed
            // on.
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (StringUtils.isEmpty(scheme)) {
                return;
            }
            String message;
            // Scheme and host are both compared ignoring case; anything else is logged and
            // dropped.
            if (!scheme.equalsIgnoreCase("hcloud") || !"cloudapp".equalsIgnoreCase(host)) {
                message = "isStartSuccess | not support protocol ";
                HCLog.e("HCRouter", message);
                return;
            }
            handleCloudAppUri(url, params, callback, animateFlag, uri);
        } catch (URISyntaxException e) {
            // Malformed URLs are only logged.
            HCLog.e("HCRouter", "openURL occurs exception");
        }
    }

    /**
     * Variants without a callback; flag becomes animateFlag for the app start.
     */
    public void openUrlWithFlag(String url, Map<String, String> params, boolean flag) {
        openUrlInternal(url, params, null, flag);
    }

    public void openUrlQuietly(String url, boolean flag) {
        openUrlWithFlag(url, null, flag);
    }
}
