/*
 * Holds three process-wide references in static fields, set and read through static accessors.
 * Each getter returns null until its setter runs, and a later set replaces the value for every
 * caller.
 */
package unnamed;

public class ServiceHolder {

    public static PushServiceHandle pushHolder;

    public static ConfigProvider configHolder;

    public static GestureCallback sessionHolder;

    public static PushServiceHandle getPushHolder() {
        return pushHolder;
    }

    public static ConfigProvider getConfigHolder() {
        return configHolder;
    }

    public static GestureCallback getSessionHolder() {
        return sessionHolder;
    }

    public static void setPushHolder(PushServiceHandle pushHolder) {
        ServiceHolder.pushHolder = pushHolder;
    }

    public static void setConfigHolder(ConfigProvider configHolder) {
        ServiceHolder.configHolder = configHolder;
    }

    public static void setSessionHolder(GestureCallback sessionHolder) {
        ServiceHolder.sessionHolder = sessionHolder;
    }
}
