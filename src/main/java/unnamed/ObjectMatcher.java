package unnamed;

import androidx.annotation.Nullable;

/**
 * A matcher for Object values.
 */
public interface ObjectMatcher {
    /**
     * Returns true if the matcher is satisfied by the given value.
     */
    boolean matches(@Nullable final Object value);
}
