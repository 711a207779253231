/*
 * Holds an authorization reply read from JSON: code, ticket, risks and state strings, plus a flag
 * telling whether a ticket was present.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResult {
    /** 访问码 */
    public String code;

    /** 票据 */
    public String ticket;

    /** 风险信息 */
    public String risks;

    /** 状态 */
    public String state;

    /**
     * 是否有票据
     */
    public boolean hasTicket;

    public static AuthResult parse(JSONObject jsonObject) throws JSONException {
        AuthResult result = new AuthResult();
        result.fromJson(jsonObject);
        return result;
    }

    public void fromJson(JSONObject jsonObject) throws JSONException {
        // A missing key leaves its field null rather than an empty string.
        ticket = jsonObject.optString("ticket", null);
        code = jsonObject.optString("code", null);
        risks = jsonObject.optString("risks", null);
        state = jsonObject.optString("state", null);
        // hasTicket turns true only for a non-empty ticket; an empty ticket string counts as no
        // ticket.
        if (!TextUtils.isEmpty(ticket)) {
            hasTicket = true;
        }
    }

    public String getCode() {
        return code;
    }

    public boolean isTicketPresent() {
        return hasTicket;
    }

    public String getRisks() {
        return risks;
    }

    public String getState() {
        return state;
    }

    public String getTicket() {
        return ticket;
    }
}
