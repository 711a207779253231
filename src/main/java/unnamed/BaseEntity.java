/*
 * Defines an abstract serializable base on AbstractSerializerProvider, with DefaultEntity as a
 * concrete nested subclass that adds only its own serialVersionUID.
 */
package unnamed;

import java.io.Serializable;

/**
 * Serializable abstract base type.
 *
 */
public abstract class BaseEntity extends AbstractSerializerProvider implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * Default concrete implementation.
     */
    public static final class DefaultEntity extends BaseEntity {
        private static final long serialVersionUID = 1;
    }
}
