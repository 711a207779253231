/*
 * Exposes one shared instance of this AnnotationIntrospector subclass through INSTANCE.
 */
package unnamed;

public class DefaultSingleton2 extends AnnotationIntrospector
{
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
