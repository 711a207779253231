/*
 * Stores the code and message of a failed live detection as user data under two fixed keys through
 * SpUtils, and reads them back. Each getter turns a missing or null stored value into an empty
 * string, so callers never receive null.
 */
package unnamed;

/**
 * 活体检测失败信息存储.
 *
 */
public class GarraDorFailureStore {
    public static void setFailedCode(String code) {
        SpUtils.putUserData("live_detect_failed_code", code);
    }

    public static String getFailedCode() {
        String code = (String) SpUtils.getUserData("live_detect_failed_code", "");
        return code == null ? "" : code;
    }

    public static void setFailedMessage(String message) {
        SpUtils.putUserData("live_detect_failed_message", message);
    }

    public static String getFailedMessage() {
        String message = (String) SpUtils.getUserData("live_detect_failed_message", "");
        return message == null ? "" : message;
    }
}
