/*
 * Thin wrappers over HMSLog's four levels that drop the call when loggable is false and otherwise
 * prefix the message with a fixed picker tag, so these lines can be filtered together.
 */
package unnamed;

import com.huawei.hms.support.log.HMSLog;

public class AccountPickerLog {

    /**
     * The prefix is joined directly to the message with no separator in between.
     */
    public static void d(final String tag, final String message, final boolean loggable) {
        if (loggable) HMSLog.d(tag, "Account_Picker_log[6.10.0.300]" + message);
    }

    public static void i(final String tag, final String message, final boolean loggable) {
        if (loggable) HMSLog.i(tag, "Account_Picker_log[6.10.0.300]" + message);
    }

    public static void w(final String tag, final String message, final boolean loggable) {
        if (loggable) HMSLog.w(tag, "Account_Picker_log[6.10.0.300]" + message);
    }

    public static void e(final String tag, final String message, final boolean loggable) {
        if (loggable) HMSLog.e(tag, "Account_Picker_log[6.10.0.300]" + message);
    }

}
