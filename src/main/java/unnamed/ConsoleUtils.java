/*
 * Static helpers for the console screens. They format numbers (negatives show as "--"), choose a
 * renewal label and color from the days left before an expiry time, and build paths. They also
 * keep two per-user flags. isNewProduct and markProductAsSeen share the SharedPreferences file
 * "cloud_services", where the recent login user id maps to a "#"-joined string of seen product
 * ids, so marking a product makes isNewProduct return false for it. The my-resource reminder shows
 * until snoozeMyResourceReminder stores a future timestamp in DataCenter user data, and shows
 * again once that time has passed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.datamodel.HCRenewalInfo;
import com.ralrerel.hcconsole.datamodel.ResourceRenewalInfo;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Common util methods for the console.
 */
public class ConsoleUtils {
    // desc product sort key map
    public static final HashMap<Integer, Pair<String, String>> sortKeyMap = new HashMap<Integer, Pair<String, String>>() {
        {
            // Maps each integer key to a pair of preference key names: the switch-status key first
            // and the sort key second.
            put(1, new Pair<>("diy_SwitchStatus_backlog", "diy_sort_backlog"));
            put(2, new Pair<>("diy_SwitchStatus_tools", "diy_sort_tools"));
            put(3, new Pair<>("diy_SwitchStatus_CES", "diy_sort_CES"));
            put(4, new Pair<>("diy_SwitchStatus_SecurityMonitor", "diy_sort_SecurityMonitor"));
            put(5, new Pair<>("diy_SwitchStatus_CostMonitor", "diy_sort_CostMonitor"));
            put(6, new Pair<>("diy_SwitchStatus_ECSMonitor", "diy_sort_ECSMonitor"));
            put(7, new Pair<>("diy_SwitchStatus_RecentlyUsed", "diy_sort_RecentlyUsed"));
            put(8, new Pair<>("diy_SwitchStatus_resources", "diy_sort_resources"));
            put(9, new Pair<>("diy_SwitchStatus_console", "diy_sort_console"));
            put(10, new Pair<>("diy_SwitchStatus_FollowServices", "diy_sort_FollowServices"));
        }
    };

    /**
     * format float to decimal mode
     *
     * @param src src
     * @return string
     */
    public static String formatDecimal(float src) {
        // Any negative value is shown as "--" instead of a number.
        if (src < 0) {
            return "--";
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // DOWN truncates instead of rounding, so 2.789f gives "2.78".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // Going through String.valueOf keeps the float's short decimal form. new BigDecimal(2.3f)
        // would be 2.2999999523… and truncate to "2.29", while "2.3" gives "2.30".
        return decimalFormat.format(new BigDecimal(String.valueOf(src)));
    }

    /**
     * format int
     */
    public static String formatInt(int instance) {
        if (instance < 0) {
            return "--";
        }

        return String.valueOf(instance);
    }

    public static ResourceRenewalInfo buildRenewalInfo(HCRenewalInfo renewalInfo, Context context) {
        // Null renewal info, null order infos or an empty expire time produce null, so callers
        // show no badge.
        if (null == renewalInfo || renewalInfo.getOrderInfos() == null || StringUtils.isEmpty(renewalInfo.getOrderInfos().getExpireTime())) {
            return null;
        }

        String strValidDate = renewalInfo.getOrderInfos().getExpireTime();
        long validTimestamp = DateUtils.parseToMillis(strValidDate, "yyyy/MM/dd HH:mm:ss");
        long nowTimestamp = System.currentTimeMillis();
        // An expiry time that has already passed uses the c6 color and the raw validDesc, with no
        // day-count fallback.
        if (validTimestamp <= nowTimestamp) {
            HCLog.e("HCConsoleUtils", "has maturity!!!");

            ResourceRenewalInfo resourceRenewalInfo = new ResourceRenewalInfo(renewalInfo.getValidDesc(),
                    ContextCompat.getColor(context, R.color.hc_color_c6));
            return resourceRenewalInfo;
        }

        // Integer division drops partial days. 36 hours left gives 1.
        long day = ((validTimestamp - nowTimestamp) / (1000 * 60 * 60 * 24));
        HCLog.d("HCConsoleUtils", day + " days maturity!");
        // Bands: under 15 days uses c6, 15 to 29 uses c10, and 30 or more uses c0. For example, 20
        // days gets c10 and, if validDesc is empty, the text "20" followed by the localized
        // maturity string.
        if (day < 15) {
            ResourceRenewalInfo resourceRenewalInfo = new ResourceRenewalInfo(
                    defaultIfEmpty(renewalInfo.getValidDesc(), day + HCLanguage.getString("m_myresource_maturity")),
                    ContextCompat.getColor(context, R.color.hc_color_c6));
            return resourceRenewalInfo;
        } else if (day < 30) {
            ResourceRenewalInfo resourceRenewalInfo = new ResourceRenewalInfo(
                    defaultIfEmpty(renewalInfo.getValidDesc(), day + HCLanguage.getString("m_myresource_maturity")),
                    ContextCompat.getColor(context, R.color.hc_color_c10));
            return resourceRenewalInfo;
        } else {
            ResourceRenewalInfo resourceRenewalInfo = new ResourceRenewalInfo(
                    defaultIfEmpty(renewalInfo.getValidDesc(), day + HCLanguage.getString("m_myresource_maturity")),
                    ContextCompat.getColor(context, R.color.hc_color_c0));
            return resourceRenewalInfo;
        }
    }

    /**
     * build path
     *
     * @param isServices is services
     * @param path       path
     * @return full path
     */
    public static String buildConsolePath(boolean isServices, String path) {
        // For example, (true, "ecs") gives "HCApp.console.services.ecs".
        return (isServices ? "HCApp.console.services." : "HCApp.console.tools.") + path;
    }

    /**
     * return default string if param is empty
     *
     * @param param        param
     * @param defaultValue default value
     * @return result
     */
    public static String defaultIfEmpty(String param, String defaultValue) {
        return StringUtils.isEmpty(param) ? defaultValue : param;
    }

    /**
     * True only for the exact path "cloud_services". null gives false.
     */
    public static boolean isCloudServices(String path) {
        return "cloud_services".equals(path);
    }

    /**
     * check product is new
     *
     * @param context context
     * @param product product
     * @return is new product
     */
    public static boolean isNewProduct(Context context, HCCommonProduct product) {
        if (null == product) {
            HCLog.e("HCConsoleUtils", "isNewProduct bean is null");
            return false;
        }

        // A product without an application id cannot be tracked as seen, so it is never reported
        // as new.
        if (null == product.getApplicationInfo() || null == product.getApplicationInfo().getId()) {
            HCLog.e("HCConsoleUtils", "isNewProduct application is null");
            return false;
        }

        SharedPreferences preferences = context.getSharedPreferences("cloud_services", Context.MODE_PRIVATE);
        String products = preferences.getString(UserDataCenter.getInstance().getRecentLoginUserId(), "");
        // Membership is a substring test on the "#"-joined seen list for the recent login user.
        if (null != products && products.contains(product.getApplicationInfo().getId())) {
            return false;
        }

        String onlineTime = product.getOnlineTime();
        long timestamp = DateUtils.parseToMillis(onlineTime, "yyyy-MM-dd HH:mm:ss");
        long nowTimestamp = System.currentTimeMillis();
        // 1,209,600,000 ms is 14 days. A product counts as new if it came online no more than 14
        // days ago and the user has not seen it.
        if (nowTimestamp - timestamp <= 1209600000L) { // product is new
            return true;
        }

        return false;
    }

    /**
     * need show note for my resource app
     *
     * @return true if need show
     */
    public static boolean shouldShowMyResourceReminder() {
        String userData = String.valueOf(DataCenter.getInstance().getUserData("not_remind_for_my_resource"));
        // No stored snooze value means the reminder shows.
        if (StringUtils.isEmpty(userData)) {
            return true;
        }
        Long remindTimestamp = Long.parseLong(userData);
        // Shows when the stored timestamp is zero or negative, or is earlier than now, meaning the
        // snooze has expired.
        if (remindTimestamp <= 0 || remindTimestamp < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * mark product as seen
     *
     * @param context   context
     * @param productId product id
     */
    public static void markProductAsSeen(Context context, String productId) {
        SharedPreferences preferences = context.getSharedPreferences("cloud_services", Context.MODE_PRIVATE);
        String products = preferences.getString(UserDataCenter.getInstance().getRecentLoginUserId(), "");
        if (null == products) {
            products = "";
        }
        // Skips the write when the id is already recorded, so repeated calls do not grow the
        // string.
        if (products.contains(productId)) {
            return;
        }

        // The first entry also gets a leading "#", for example "#abc", and later ones give
        // "#abc#def".
        String editedProductsStr = products + "#" + productId;
        SharedPreferences.Editor editor = preferences.edit();
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.putString(UserDataCenter.getInstance().getRecentLoginUserId(), editedProductsStr).apply();
    }

    public static void snoozeMyResourceReminder() {
        // 7,776,000,000 ms is 90 days. The reminder stays hidden until then.
        long remindTimestamp = System.currentTimeMillis() + 7776000000L;
        DataCenter.getInstance().saveUserData(String.valueOf(remindTimestamp), "not_remind_for_my_resource");
    }
}
