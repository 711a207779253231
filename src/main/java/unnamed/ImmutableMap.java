/*
 * Abstract map wrapper whose nested implementation holds a given map reference. empty() returns
 * one shared instance built around an empty map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public abstract class ImmutableMap {

    public static ImmutableMap empty() {
        return ImmutableMapImpl.empty();
    }

    public static class ImmutableMapImpl extends ImmutableMap implements Serializable {
        private static final long serialVersionUID = 1L;

        public static final ImmutableMapImpl EMPTY = new ImmutableMapImpl(Collections.emptyMap());

        public static final Object SEMANTIC_NULL = new Object();

        public final Map<?, ?> map;

        /**
         * Because it is transient, this field is null again after Java deserialization; the
         * constructor also starts it at null.
         */
        public transient Map<Object, Object> _unwrapped;

        /**
         * Stores the map reference as given, without copying it.
         */
        public ImmutableMapImpl(Map<?, ?> src) {
            map = src;
            _unwrapped = null;
        }

        public static ImmutableMap empty() {
            return EMPTY;
        }
    }
}
