/*
 * Serializable subclass of BaseSerializable2 that adds only a fixed serialVersionUID.
 */
package unnamed;

import java.io.Serializable;

public class DefaultSerializable extends BaseSerializable2 implements Serializable {
    private static final long serialVersionUID = 1;
}
