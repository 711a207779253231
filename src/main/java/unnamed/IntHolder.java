/*
 * Mutable, serializable box around one int; toString gives its decimal text.
 */
package unnamed;

import java.io.Serializable;

/**
 * int值持有类
 */
public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
