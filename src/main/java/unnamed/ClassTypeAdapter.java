/*
 * Specializes ClassBoundBase for Class values, passing Class.class and false.
 */
package unnamed;

public class ClassTypeAdapter extends ClassBoundBase<Class<?>> {
    public ClassTypeAdapter() {
        super(Class.class, false);
    }
}
