/*
 * Static table indexed by the ordinal of an hf constant, giving case numbers 1 to 7 for the seven
 * constants named below; every other ordinal keeps 0.
 */
package unnamed;

/**
 * Lookup table from push message types to switch case indices.
 */
public class MessageTypeSwitchMap {

    public static final int[] $SwitchMap$com$xiaomi$push$hf = new int[com.xiaomi.push.hf.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError for that slot only; that slot stays 0 while the rest are still filled.
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.SendMessage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.Registration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.UnRegistration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.Subscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.UnSubscription.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.Command.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$xiaomi$push$hf[com.xiaomi.push.hf.Notification.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
