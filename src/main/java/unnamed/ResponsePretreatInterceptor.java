/*
 * An OkHttp interceptor that lets each call go through and then inspects the response, returning
 * it without changes. It checks a security header, and for text bodies it reads the JSON
 * envelope's return code, message and data. A successful login response copies the session fields
 * into UserDataCenter. A code from the kicked list resets the app, and SYSTEM.002 raises a
 * force-update event. Failures while parsing JSON are logged and never stop the response from
 * reaching the caller.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponsePretreatInterceptor extends ReadBodyInterceptor {
    /**
     * Dispatches only when security checking is on, the request had path segments and the header
     * is exactly "0"; a missing header reads as null and dispatches nothing.
     */
    public final void checkIllegalApk(List<String> pathSegments, Headers headers) {
        if (!BuildUtil.isSecurityCheckEnabled()) {
            return;
        }
        if (CollectionUtils.isNotEmpty(pathSegments) && "0".equals(headers.get("x-sec-check"))) {
            ListenerRegistry2.getInstance().dispatchUpdate("illegal_apk_dialog", null);
        }
    }

    public final String getFileNameFromUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        int lastSlash = url.lastIndexOf("/");
        int queryStart = url.lastIndexOf("?");
        return (queryStart == -1 || lastSlash >= url.length() || queryStart >= url.length() || queryStart <= lastSlash) ? "" : url.substring(lastSlash + 1, queryStart);
    }

    /**
     * The return message is sent along as the event payload.
     */
    public final void handleForceUpdate(String returnCode, String returnMessage) {
        if (SessionState.getInstance().isActive() && "SYSTEM.002".equals(returnCode)) {
            ListenerRegistry2.getInstance().dispatchUpdate("forceUpdateDialog", returnMessage);
        }
    }

    public final void handleLoginResp(String responseData) {
        try {
            JSONObject json = new JSONObject(responseData);
            // A missing agreement status counts as "unsigned". The session fields are stored only
            // when isNotSigned returns false, and each field only if its key is present, so absent
            // keys keep their earlier values.
            if (!ContractStatusChecker.isNotSigned(json.has("privacyAgreementRecordStatus") ? json.getString("privacyAgreementRecordStatus") : "unsigned")) {
                if (json.has("userId")) {
                    UserDataCenter.getInstance().setRecentLoginUserId(json.getString("userId"));
                }
                if (json.has("sessionId")) {
                    UserDataCenter.getInstance().setSessionId(json.getString("sessionId"));
                }
                if (json.has("domainId")) {
                    UserDataCenter.getInstance().setDomainId(json.getString("domainId"));
                }
                if (json.has("domainName")) {
                    UserDataCenter.getInstance().setDomainName(json.getString("domainName"));
                }
                if (json.has("projectId")) {
                    UserDataCenter.getInstance().setProjectId(json.getString("projectId"));
                }
                if (json.has("projectName")) {
                    UserDataCenter.getInstance().setProjectName(json.getString("projectName"));
                }
                if (json.has("name")) {
                    UserDataCenter.getInstance().setUserName(json.getString("name"));
                }
                return;
            }
            HCLog.i("ResponsePretreatInterceptor", "handleLoginResp need user allow contract");
        } catch (JSONException e) {
            HCLog.e("ResponsePretreatInterceptor", "handleLoginResp occurs exception!");
        }
    }

    /**
     * The kicked and force-update checks run for any non-empty return code, whether or not there
     * is response data. Login handling also needs the file name in the login API list and the code
     * "00000000".
     */
    public final void parseBody(String fileName, List<String> pathSegments, String body) {
        if (!StringUtils.isEmpty(body)) {
            try {
                JSONObject json = new JSONObject(body);
                String returnCode = ResponseParser.getReturnCode(json);
                String responseData = ResponseParser.getResponseData(json);
                if (!StringUtils.isEmpty(responseData)) {
                    boolean isLoginSuccess = (containsString(AppConstants.getLoginApiNames(), fileName) && !StringUtils.isEmpty(responseData)) && "00000000".equals(returnCode);
                    if (isLoginSuccess) {
                        handleLoginResp(responseData);
                    }
                }
                String returnMessage = ResponseParser.getReturnMessage(json);
                if (!StringUtils.isEmpty(returnCode)) {
                    handleBeKicked(pathSegments, returnCode, returnMessage);
                    handleForceUpdate(returnCode, returnMessage);
                }
            } catch (JSONException e) {
                HCLog.e("ResponsePretreatInterceptor", "parseBody occurs exception!");
            }
        }
    }

    /**
     * A linear search with exact, case-sensitive equals; a null target matches nothing.
     */
    public boolean containsString(String[] values, String target) {
        for (String item : values) {
            if (item.equals(target)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSession() {
        return !StringUtils.isEmpty(UserDataCenter.getInstance().getRecentSessionId());
    }

    /**
     * The app is reset only with a stored session, a code in the kicked list and the SessionState
     * flag not already set. Otherwise a success code on a request with no path segments clears
     * that flag.
     */
    public void handleBeKicked(List<String> pathSegments, String returnCode, String returnMessage) {
        boolean hasSession = hasSession();
        boolean isKickedCode = containsString(AppConstants.getKickedCodes(), returnCode);
        boolean isEnabled = SessionState.getInstance().isEnabled();
        if (hasSession && isKickedCode && !isEnabled) {
            HCLog.i("ResponsePretreatInterceptor", "handleBeKicked | show forceDialog");
            ServiceAccountManager.getInstance().resetApp(pathSegments, returnCode, returnMessage);
        } else if (CollectionUtils.isEmpty(pathSegments) && "00000000".equals(returnCode)) {
            HCLog.d("ResponsePretreatInterceptor", "reset kicked flag");
            SessionState.getInstance().setEnabled(false);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Path segments come from the outgoing request, while the URL used for the file name comes
        // from response.request(), which OkHttp sets to the final request after any redirects.
        List<String> segments = request.url().pathSegments();
        Response response = chain.proceed(request);
        String url = response.request().url().toString();
        Headers headers = response.headers();
        String fileNameFromUrl = getFileNameFromUrl(url);
        checkIllegalApk(segments, headers);
        // Only text bodies are read; other content types skip all body-based handling.
        if (isTextBody(response.body().contentType())) {
            parseBody(fileNameFromUrl, segments, readBodyString(response.body()));
        }
        return response;
    }
}
