/*
 * Empty base that makes a Converter Serializable for its subclasses.
 */
package unnamed;

import java.io.Serializable;

public class SerializableBase2
    implements Converter,
               Serializable
{
    private static final long serialVersionUID = 1L;
}
