package unnamed;

import android.content.Context;

/**
 * What the subscription page asks of its view model (MsgSubscribeViewModel): load the
 * subscriptions, or switch one on or off.
 */
public class MsgSubscribeIntent {
    public Context context;

    public MsgSubscribeIntent(Context context) {
        this.context = context;
    }

    public static class LoadSubscriptionsIntent extends MsgSubscribeIntent {
        public LoadSubscriptionsIntent(Context context) {
            super(context);
        }
    }

    public static class UpdateSubscriptionIntent extends MsgSubscribeIntent {
        public String key;

        public boolean enabled;

        public UpdateSubscriptionIntent(Context context, String key, boolean enabled) {
            super(context);
            this.key = key;
            this.enabled = enabled;
        }
    }
}
