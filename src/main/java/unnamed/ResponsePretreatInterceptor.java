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
     * Fires the dialog event only when the security check is enabled, the request had path
     * segments and the header is exactly "0". A missing header does nothing.
     */
    public final void checkIllegalApk(List<String> list, Headers headers) {
        if (!BuildUtil.isSecurityCheckEnabled()) {
            return;
        }
        if (CollectionUtils.isNotEmpty(list) && "0".equals(headers.get("x-sec-check"))) {
            ListenerRegistry2.getInstance().dispatchUpdate("illegal_apk_dialog", null);
        }
    }

    /**
     * "/api/v1/login?lang=en" gives "login". With no '?', or a '?' before the last '/', the result
     * is "".
     */
    public final String getFileNameFromUrl(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        int lastIndexOf = str.lastIndexOf("/");
        int lastIndexOf2 = str.lastIndexOf("?");
        return (lastIndexOf2 == -1 || lastIndexOf >= str.length() || lastIndexOf2 >= str.length() || lastIndexOf2 <= lastIndexOf) ? "" : str.substring(lastIndexOf + 1, lastIndexOf2);
    }

    public final void handleForceUpdate(String str, String str2) {
        // Needs an active session. The return message becomes the dialog's payload.
        if (SessionState.getInstance().isActive() && "SYSTEM.002".equals(str)) {
            ListenerRegistry2.getInstance().dispatchUpdate("forceUpdateDialog", str2);
        }
    }

    public final void handleLoginResp(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing status is checked as "unsigned". User data is stored only when the status
            // check passes.
            if (!ContractStatusChecker.isNotSigned(jSONObject.has("privacyAgreementRecordStatus") ? jSONObject.getString("privacyAgreementRecordStatus") : "unsigned")) {
                // Each field is written only if present, so absent keys keep their previously
                // stored values.
                if (jSONObject.has("userId")) {
                    UserDataCenter.getInstance().setRecentLoginUserId(jSONObject.getString("userId"));
                }
                if (jSONObject.has("sessionId")) {
                    UserDataCenter.getInstance().setSessionId(jSONObject.getString("sessionId"));
                }
                if (jSONObject.has("domainId")) {
                    UserDataCenter.getInstance().setDomainId(jSONObject.getString("domainId"));
                }
                if (jSONObject.has("domainName")) {
                    UserDataCenter.getInstance().setDomainName(jSONObject.getString("domainName"));
                }
                if (jSONObject.has("projectId")) {
                    UserDataCenter.getInstance().setProjectId(jSONObject.getString("projectId"));
                }
                if (jSONObject.has("projectName")) {
                    UserDataCenter.getInstance().setProjectName(jSONObject.getString("projectName"));
                }
                if (jSONObject.has("name")) {
                    UserDataCenter.getInstance().setUserName(jSONObject.getString("name"));
                }
                return;
            }
            HCLog.i("ResponsePretreatInterceptor", "handleLoginResp need user allow contract");
        } catch (JSONException unused) {
            HCLog.e("ResponsePretreatInterceptor", "handleLoginResp occurs exception!");
        }
    }

    /**
     * A null or empty body is ignored. Malformed JSON is logged and never thrown.
     */
    public final void parseBody(String str, List<String> list, String str2) {
        if (!StringUtils.isEmpty(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                String returnCode = ResponseParser.getReturnCode(jSONObject);
                String responseData = ResponseParser.getResponseData(jSONObject);
                if (!StringUtils.isEmpty(responseData)) {
                    // Login data is stored only for a login API file name together with return
                    // code "00000000".
                    boolean isLoginSuccess = (containsString(AppConstants.getLoginApiNames(), str) && !StringUtils.isEmpty(responseData)) && "00000000".equals(returnCode);
                    if (isLoginSuccess) {
                        handleLoginResp(responseData);
                    }
                }
                String returnMessage = ResponseParser.getReturnMessage(jSONObject);
                // Both handlers see every non-empty return code. The kicked check runs before the
                // force-update check.
                if (!StringUtils.isEmpty(returnCode)) {
                    handleBeKicked(list, returnCode, returnMessage);
                    handleForceUpdate(returnCode, returnMessage);
                }
            } catch (JSONException unused) {
                HCLog.e("ResponsePretreatInterceptor", "parseBody occurs exception!");
            }
        }
    }

    public boolean containsString(String[] strArr, String str) {
        for (String item : strArr) {
            if (item.equals(str)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSession() {
        return !StringUtils.isEmpty(UserDataCenter.getInstance().getRecentSessionId());
    }

    public void handleBeKicked(List<String> list, String str, String str2) {
        boolean hasSession = hasSession();
        boolean containsString = containsString(AppConstants.getKickedCodes(), str);
        boolean isEnabled = SessionState.getInstance().isEnabled();
        // Resets the app only with a stored session, a kicked code and the flag not yet set. This
        // keeps repeated kicked responses from resetting twice.
        if (hasSession && containsString && !isEnabled) {
            HCLog.i("ResponsePretreatInterceptor", "handleBeKicked | show forceDialog");
            ServiceAccountManager.getInstance().resetApp(list, str, str2);
        } else if (CollectionUtils.isEmpty(list) && "00000000".equals(str)) {
            HCLog.d("ResponsePretreatInterceptor", "reset kicked flag");
            SessionState.getInstance().setEnabled(false);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        List<String> segments = request.url().pathSegments();
        // Segments come from the original request, but the file name comes from the URL of the
        // returned response's request.
        Response response = chain.proceed(request);
        String url = response.request().url().toString();
        Headers headers = response.headers();
        String fileNameFromUrl = getFileNameFromUrl(url);
        // Runs for every response, whatever the body type. Only text bodies are parsed.
        checkIllegalApk(segments, headers);
        if (isTextBody(response.body().contentType())) {
            parseBody(fileNameFromUrl, segments, readBodyString(response.body()));
        }
        return response;
    }
}
