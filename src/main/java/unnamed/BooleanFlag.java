/*
 * Serializable, immutable wrapper around one boolean with shared TRUE and FALSE instances; DEFAULT
 * is the same object as FALSE.
 */
package unnamed;

import java.io.Serializable;

/**
 * BooleanFlag.
 *
 */

public class BooleanFlag implements Serializable {
    public static final BooleanFlag TRUE = new BooleanFlag(true);
    public static final BooleanFlag FALSE = new BooleanFlag(false);
    public static final BooleanFlag DEFAULT = FALSE;

    private static final long serialVersionUID = 1L;

    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
