/*
 * An AnnotationIntrospector subclass that adds only a single shared INSTANCE, created at class
 * load.
 */
package unnamed;

public class SharedInstanceHolder extends AnnotationIntrospector
{
    public final static SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
