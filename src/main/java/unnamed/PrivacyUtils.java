package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The device fields that count as sensitive for what the app reports next.
 */
public final class PrivacyUtils {
    private static final Set<String> SENSITIVE_FIELDS = Collections.synchronizedSet(new HashSet<>());

    private PrivacyUtils() {
    }

    public static void addSensitiveFields(Collection<String> fields) {
        if (fields != null) {
            SENSITIVE_FIELDS.addAll(fields);
        }
    }
}
