/*
 * Abstract base that makes subclasses Serializable and declares serialVersionUID 1 for itself.
 */
package unnamed;

import java.io.Serializable;

/**
 * Serializable base class
 *
 */
public abstract class SerializableBase3 implements Serializable
{
    private static final long serialVersionUID = 1L;
}
