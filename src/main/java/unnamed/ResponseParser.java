package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// The error_* and rsp_data fields take precedence over the regular fields when both are present.
public final class ResponseParser {

    public static String getReturnCode(JSONObject obj) throws JSONException {
        // Returns "" when neither key is present.
        String temp = "";
        if (obj.has("returnCode")) {
            temp = obj.getString("returnCode");
        }
        if (obj.has("error_code")) {
            temp = obj.getString("error_code");
        }
        return temp;
    }

    public static String getReturnMessage(JSONObject obj) throws JSONException {
        // Returns "" when neither key is present.
        String temp = "";
        if (obj.has("returnMsg")) {
            temp = obj.getString("returnMsg");
        }
        if (obj.has("error_msg")) {
            temp = obj.getString("error_msg");
        }
        return temp;
    }

    public static String getResponseData(JSONObject obj) throws JSONException {
        // Returns "" when neither key is present.
        String temp = "";
        if (obj.has("data")) {
            temp = obj.getString("data");
        }
        if (obj.has("rsp_data")) {
            temp = obj.getString("rsp_data");
        }
        return temp;
    }
}
