/*
 * Checks each micro-app routing command before it proceeds. handle resolves the target app id,
 * reports a click event to UBAStatManager, and then checks the account type. For business
 * accounts, opening an app listed in LIMITED_APP_IDS shows a toast and returns true. Every other
 * case returns false.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

public class AppRouterInterceptor implements CommandHandler {

    // Micro apps that business accounts are not allowed to open
    public static final String[] LIMITED_APP_IDS = {
        "invoice", "coupons", "couponsCenter", "recharge", "accountBalance"
    };

    @Override
    public boolean handle(String action, String source, Map<String, String> params, ActionCallback2 cb) {
        // A non-empty microAppId overrides the action argument. For example, action "home" with
        // microAppId "recharge" is reported and checked as "recharge".
        String actionId = params.get("microAppId");
        if (!StringUtils.isEmpty(actionId)) {
            action = actionId;
        }

        // The click is reported before the limit check, so taps on blocked apps are still counted.
        reportMicroAppClick(action, params);

        String componentName = params.get("componentName");
        HCLog.i(
            "AppRouterGlobalInterceptor",
            "resource account interceptURL isBusinessAccount = " + UserDataCenter.getInstance().isHwcResource() + " || smartProgramId = " + componentName + " || realAppId = " + action);

        boolean isBusinessAccount = UserDataCenter.getInstance().isHwcResource();
        if (isBusinessAccount && containsId(LIMITED_APP_IDS, action)) {
            // Only "recharge" gets its own message key. The other four limited ids share the
            // generic one.
            String messageKey = "recharge".equals(action) ? "m_resource_customer_no_recharge_limits" : "m_resource_customer_no_limits";
            ToastUtils.show(HCLanguage.getString(messageKey));
            return true;
        }

        return false;
    }

    /**
     * This is a linear search that uses equals, so matching is case-sensitive.
     */
    public final boolean containsId(String[] ids, String id) {
        return Arrays.asList(ids).contains(id);
    }

    public final void reportMicroAppClick(String action, Map<String, String> params) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("micro_app");
        statInfo.setAction("click");
        statInfo.setLabel(action);

        String value = null;
        // For "galaxy", the value is "galaxy_" followed by the URL-encoded requestUrl. For
        // example, "a b" gives "galaxy_a+b", and an empty requestUrl gives just "galaxy_".
        if ("galaxy".equals(action)) {
            String requestUrl = params.get("requestUrl");
            String encodedUrl = null;
            try {
                if (!StringUtils.isEmpty(requestUrl)) {
                    encodedUrl = URLEncoder.encode(requestUrl, "UTF-8");
                } else {
                    encodedUrl = "";
                }
            } catch (UnsupportedEncodingException e) {
                HCLog.e("AppRouterGlobalInterceptor", "encode requestUrl but charset not support");
            }

            StringBuilder sb = new StringBuilder();
            sb.append("galaxy_");
            sb.append(encodedUrl);
            value = sb.toString();

        } else {
            // Every other app reports its source parameter, or "unknown" when that parameter is
            // empty.
            value = params.get("source");
            if (StringUtils.isEmpty(value)) {
                value = "unknown";
            }
        }

        statInfo.setValue(value);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
