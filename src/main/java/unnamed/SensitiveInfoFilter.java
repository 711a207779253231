package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of sensitive device information (system properties, Wi-Fi, model, IP, Android id,
 * MAC, sensors) that the user's consent on the current page allows into the device payload.
 */
public final class SensitiveInfoFilter {
    private static final List<String> ALLOWED = new ArrayList<>();

    private SensitiveInfoFilter() {
    }

    public static synchronized void filter(Context context, List<String> allowedKinds) {
        ALLOWED.clear();
        ALLOWED.addAll(allowedKinds);
    }
}
