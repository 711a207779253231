/*
 * Defines five connection modes as shared constants, each with a numeric code and enabled and
 * secure flags. It also keeps an ordered array of them.
 */
package unnamed;

/**
 * Connection mode
 */
public class ConnectionMode {
    public static final ConnectionMode DEFAULT = new ConnectionMode(0, true, false);

    @Deprecated
    public static final ConnectionMode LEGACY = new ConnectionMode(1, true, true);

    /**
     * DISABLED is the only predefined mode with enabled set to false.
     */
    public static final ConnectionMode DISABLED = new ConnectionMode(2, false, false);

    public static final ConnectionMode PREFERRED = new ConnectionMode(3, true, false);

    public static final ConnectionMode ENABLED = new ConnectionMode(4, true, false);

    /**
     * The order matches the codes 0 to 4, so VALUES[code] gives the predefined mode for any of
     * those codes.
     */
    public static final ConnectionMode[] VALUES = new ConnectionMode[] {
            DEFAULT, LEGACY, DISABLED, PREFERRED, ENABLED
    };

    public final boolean enabled;

    public final boolean secure;

    /**
     * Numeric code of the mode.
     */
    public final int code;

    public ConnectionMode(int code, boolean enable, boolean secure) {
        this.code = code;
        this.enabled = enable;
        this.secure = secure;
    }

    /**
     * Returns a copy, so callers cannot reorder or replace entries in the shared array; the mode
     * objects themselves are shared.
     */
    public static ConnectionMode[] getValues() {
        return VALUES.clone();
    }

}
