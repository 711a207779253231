/*
 * Reads code, message and data strings from a JSON response. Each method returns an empty string
 * when neither of its two keys is present.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// The error_* and rsp_data fields take precedence over the regular fields when both are present.
public final class ResponseParser {

    /**
     * For {"returnCode":"0","error_code":"401"} the result is "401", because error_code is read
     * second and overwrites the first value.
     */
    public static String getReturnCode(JSONObject json) throws JSONException {
        String returnCode = "";
        if (json.has("returnCode")) {
            returnCode = json.getString("returnCode");
        }
        if (json.has("error_code")) {
            returnCode = json.getString("error_code");
        }
        return returnCode;
    }

    public static String getReturnMessage(JSONObject json) throws JSONException {
        String returnMessage = "";
        if (json.has("returnMsg")) {
            returnMessage = json.getString("returnMsg");
        }
        if (json.has("error_msg")) {
            returnMessage = json.getString("error_msg");
        }
        return returnMessage;
    }

    /**
     * rsp_data overrides data in the same way, and an object missing both keys yields "".
     */
    public static String getResponseData(JSONObject json) throws JSONException {
        String responseData = "";
        if (json.has("data")) {
            responseData = json.getString("data");
        }
        if (json.has("rsp_data")) {
            responseData = json.getString("rsp_data");
        }
        return responseData;
    }
}
