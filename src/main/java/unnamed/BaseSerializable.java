/*
 * Abstract base marking subclasses as Java-serializable; declares no members itself.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {}
