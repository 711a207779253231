package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug cookie strings ("name=value; Domain=...; Path=...") that the debug cookie page edits.
 * getCookies returns the store's own list, so the page's edits stay in the store.
 */
public final class CookieStore {
    private static final CookieStore INSTANCE = new CookieStore();

    private final List<String> cookies = new ArrayList<>();

    public static CookieStore getInstance() {
        return INSTANCE;
    }

    public List<String> getCookies() {
        return cookies;
    }
}
