/*
 * Exposes one shared instance of an AnnotationIntrospector subclass that adds no members.
 */
package unnamed;

public class DefaultInstanceHolder extends AnnotationIntrospector {

    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

}
