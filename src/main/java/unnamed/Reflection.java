/*
 * At class load, picks the factory that renders types. It uses kotlin.reflect.jvm's
 * ReflectionFactoryImpl when that class loads and instantiates, and a plain ReflectionFactory
 * otherwise. renderType delegates to the factory's b method.
 */
package unnamed;

import kotlin.SinceKotlin;

public class Reflection {

    public static final ReflectionFactory factory;

    public static final KClass[] emptyKClasses;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory =
                    (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Continue with null factory
        }
        factory = reflectionFactory != null ? reflectionFactory : new ReflectionFactory();
        // One shared zero-length array, so callers need not allocate their own.
        emptyKClasses = new KClass[0];
    }

    @SinceKotlin(version = "1.1")
    public static String renderType(KType type) {
        return factory.b(type);
    }
}
