/*
 * A ClassBoundAdapter over Object that fixes the superclass flag to false, so subclasses supply
 * only the class.
 */
package unnamed;

public abstract class TypedClassAdapter extends ClassBoundAdapter<Object> {
    public TypedClassAdapter(Class<?> clazz) {
        super(clazz, false);
    }
}
