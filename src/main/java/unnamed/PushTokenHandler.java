/*
 * Extracts a token from a "~"-separated message and, when one is found, passes it with the context
 * and client to ExtrasBuilder.sendToken and then refreshes; otherwise it only logs.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.text.TextUtils;

public final class PushTokenHandler implements Runnable {
    public final String message;
    public final Context context;
    public final com.xiaomi.mipush.sdk.e client;

    public PushTokenHandler(String str, Context context, com.xiaomi.mipush.sdk.e callback) {
        this.message = str;
        this.context = context;
        this.client = callback;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.message)) {
            return;
        }
        String tokenValue = "";
        // The message is split on "~"; the first "token:" segment carries the token.
        for (String segment : this.message.split("~")) {
            if (!TextUtils.isEmpty(segment) && segment.startsWith("token:")) {
                // Everything after the first colon is the token, so "a~token:x:y" yields "x:y". A
                // bare "token:" yields "", which still ends the search, so later segments are
                // never examined and no token is sent.
                tokenValue = segment.substring(segment.indexOf(":") + 1);
                break;
            }
        }
        if (!TextUtils.isEmpty(tokenValue)) {
            Logger.log("ASSEMBLE_PUSH : receive correct token");
            ExtrasBuilder.sendToken(this.context, this.client, tokenValue);
            ExtrasBuilder.refresh(this.context);
            return;
        }
        Logger.log("ASSEMBLE_PUSH : receive incorrect token");
    }
}
