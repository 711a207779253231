/*
 * Adapts the push library's di interface to app classes: a() returns the config value from
 * PushConfigStore for this context, and the three-argument a forwards the message unchanged to
 * PushMessageSender.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.push.di;
import com.xiaomi.push.hf;
import com.xiaomi.push.hs;
import com.xiaomi.push.ie;

public class PushServiceAdapter implements di {
    public Context context;

    public PushServiceAdapter(Context context) {
        this.context = context;
    }

    @Override // com.xiaomi.push.di
    public String a() {
        return PushConfigStore.getInstance(this.context).getConfigValue();
    }

    @Override // com.xiaomi.push.di
    public void a(ie message, hf messageType, hs extra) {
        PushMessageSender.getInstance(this.context).send(message, messageType, extra);
    }
}
