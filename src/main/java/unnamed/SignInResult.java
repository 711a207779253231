/*
 * Holds the outcome of a sign-in response parsed from JSON: a success flag, the parsed account
 * result on success, or an error built from the state fields on failure.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInResult {
    public boolean success;
    public AuthResult huaweiId;
    public ApiException2 error;

    /**
     * An empty or null string leaves the object unchanged and returns it. Otherwise "result" is
     * required, because getBoolean throws JSONException when it is missing. On failure, a missing
     * stateCode becomes 0 and a missing stateMessage becomes an empty string.
     */
    public SignInResult parse(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return this;
        }
        JSONObject jsonObject = new JSONObject(json);
        this.success = jsonObject.getBoolean("result");
        JSONObject data = jsonObject.optJSONObject("signInHuaweiId");
        if (this.success) {
            if (data != null) {
                this.huaweiId = AuthResult.parse(data);
            }
        } else if (data != null) {
            int code = data.optInt("stateCode");
            String msg = data.optString("stateMessage");
            this.error = new ApiException2(code, msg);
        }
        return this;
    }

    /**
     * When parsing produced no error, for example on success or on a failure without a data
     * object, a 404 error is created here. It is cached, so later calls return the same object.
     */
    public ApiException2 getError() {
        if (this.error == null) {
            this.error = new ApiException2(404, "new exe");
        }
        return this.error;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public AuthResult getHuaweiId() {
        return this.huaweiId;
    }
}
