/*
 * Handles the results of register and unregister commands. A register result whose a() is 0 stores
 * its data in the pending callback for that package and saves it through PushRegistry. Both
 * handlers then forward the command outcome through PushCommandSender.send.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.ev;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushRegistrationHelper {
    /**
     * Shared static maps keyed by package name; handleRegisterCommand only reads
     * registerCallbacks, so a callback must already be in it to be updated.
     */
    public static Map<String, PushRegistry.RegisterCallback> registerCallbacks = new HashMap<>();
    public static Map<String, Long> registerTimes = new HashMap<>();

    public static void handleRegisterCommand(Context context, com.xiaomi.push.ig registerResult) {
        String packageName = registerResult.b();
        // Only a zero from a() updates the stored callback; any other value still reaches the send
        // call below.
        if (registerResult.a() == 0L) {
            PushRegistry.RegisterCallback callback = registerCallbacks.get(packageName);
            if (callback != null) {
                callback.setResult(registerResult.e_3, registerResult.f_3);
                PushRegistry.getInstance(context).save(packageName, callback);
            }
        }

        List<String> regResults;
        // An empty e_3 sends null instead of a one-item list.
        if (!TextUtils.isEmpty(registerResult.e_3)) {
            regResults = new ArrayList<>();
            regResults.add(registerResult.e_3);
        } else {
            regResults = null;
        }
        PushCommandSender.send(ev.COMMAND_REGISTER.a_4, regResults, registerResult.a_6, registerResult.d_4, null);
    }

    public static void handleUnregisterCommand(Context context, com.xiaomi.push.im unregisterResult) {
        PushCommandSender.send(ev.COMMAND_UNREGISTER.a_4, null, unregisterResult.a_5, unregisterResult.d_4, null);
        unregisterResult.a();
    }
}
