/*
 * Exposes one shared empty instance as an anonymous serializable subclass.
 */
package unnamed;

public abstract class EmptyTag extends BaseSerializable {
    private static final long serialVersionUID = 1L;

    public static final EmptyTag EMPTY = new EmptyTag() {
        private static final long serialVersionUID = 1L;
    };
}
