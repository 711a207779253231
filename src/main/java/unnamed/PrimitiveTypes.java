package unnamed;

import java.lang.reflect.Type;

/**
 * convenience methods for supporting primitive types
 */
public final class PrimitiveTypes {
    public PrimitiveTypes() {
    }

    /**
     * check if the type is primitive
     *
     * @param type type
     * @return true if the type is primitive
     */
    public static boolean isPrimitive(Type type) {
        // Only Class instances can be primitive, so parameterized, array-generic or wildcard Types
        // return false.
        return (type instanceof Class) && ((Class<?>) type).isPrimitive();
    }

    /**
     * get boxed type of the primitive type
     *
     * @param type primitive type
     * @param <T>  either a non-primitive type, if it is primitive, the new boxed type is returned
     * @return the boxed type if the type is primitive
     */
    public static <T> Class<T> boxedType(Class<T> type) {
        // For example int.class gives Integer.class and Integer.class comes back unchanged. The
        // casts hold because int.class is typed Class<Integer>.
        if (type == int.class) {
            return (Class<T>) Integer.class;
        } else if (type == float.class) {
            return (Class<T>) Float.class;
        } else if (type == byte.class) {
            return (Class<T>) Byte.class;
        } else if (type == double.class) {
            return (Class<T>) Double.class;
        } else if (type == long.class) {
            return (Class<T>) Long.class;
        } else if (type == char.class) {
            return (Class<T>) Character.class;
        } else if (type == boolean.class) {
            return (Class<T>) Boolean.class;
        } else if (type == short.class) {
            return (Class<T>) Short.class;
        } else if (type == void.class) {
            // void is boxed too, so a void.class input never comes back as itself.
            return (Class<T>) Void.class;
        }
        return type;
    }
}
