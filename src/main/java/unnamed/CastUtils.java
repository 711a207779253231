/*
 * Static helpers that turn an Object into a typed value, returning null or a default instead of
 * throwing.
 */
package unnamed;

public final class CastUtils {


    /**
     * safe cast , not cause java.lang.ClassCastException
     *
     */
    @SuppressWarnings("unchecked")
    public static <T> T castOrNull(Object source, Class<T> clz) {
        if (null == source || null == clz) {
            Logger4.log("SafeCastUtils", "input is invalid");
            return null;
        }
        if (clz.isInstance(source)) {
            return (T)source;
        }
        Logger4.log("SafeCastUtils", "clazz not match");
        return null;
    }

    /**
     * Only a boxed Integer counts; for example asIntOr(5L, 0) returns 0, because a Long fails the
     * check.
     */
    public static int asIntOr(Object source, int defValue) {
        if (source instanceof Integer) {
            return (Integer) source;
        }
        return defValue;
    }

}
