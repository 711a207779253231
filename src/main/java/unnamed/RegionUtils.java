/*
 * Resolves the device's country code in order: the ro.product.locale.region property, then the
 * suffix of ro.product.locale, then the default Locale's country. It returns an empty string if
 * none of these gives a value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class RegionUtils {

    private static final String TAG = "RegionUtils";

    public static boolean isChinaRegion() {
        // The comparison ignores case, so "cn" also counts as China.
        return "CN".equalsIgnoreCase(getProductCountry());
    }

    public static String getProductCountry() {
        AccountPickerLog.i(TAG, "getProductCountry start.", true);
        //优先取ro.product.locale.region属性作为Region
        String region = SystemProperties.getStringProperty("ro.product.locale.region", "");
        if (!TextUtils.isEmpty(region)){
            return region;
        }
        String productLocale = SystemProperties.getStringProperty("ro.product.locale", "");
        if (!TextUtils.isEmpty(productLocale)) {
            // Takes the text after the last underscore, so zh_CN gives CN; a locale with no
            // underscore falls through to the default Locale.
            int index = productLocale.lastIndexOf("_");
            if (index != -1) {
                return productLocale.substring(index + 1);
            }
        }

        String productCountry = Locale.getDefault().getCountry();
        AccountPickerLog.i(TAG, "productCountry is " + productCountry, false);
        if (!TextUtils.isEmpty(productCountry)) {
            return productCountry;
        }
        return "";
    }
}
