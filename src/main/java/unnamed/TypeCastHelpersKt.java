/*
 * Casting helpers whose ClassCastExceptions have their stack traces passed through
 * Preconditions3.sanitize with this class's name. asMutableList rejects objects marked
 * ReadOnlyMarker and then casts the same way asList does.
 */
package unnamed;

import java.util.List;

public class TypeCastHelpersKt {
    public static List asMutableList(Object obj) {
        // Read-only collections must not be treated as mutable lists.
        if (obj instanceof ReadOnlyMarker) {
            throwCannotCast(obj, "kotlin.collections.MutableList");
        }
        return asList(obj);
    }

    public static List asList(Object obj) {
        try {
            // A null obj casts to null without error. Only a non-list value reaches the catch.
            return (List) obj;
        } catch (ClassCastException e) {
            throw rethrowCce(e);
        }
    }

    public static <T extends Throwable> T sanitizeStackTrace(T th) {
        return Preconditions3.sanitize(th, TypeCastHelpersKt.class.getName());
    }

    /**
     * Declared to return the exception but always throws, so callers can write throw rethrowCce(e)
     * and the compiler treats that branch as ending.
     */
    public static ClassCastException rethrowCce(ClassCastException classCastException) {
        throw sanitizeStackTrace(classCastException);
    }

    public static void throwCannotCast(Object obj, String str) {
        // Example: passing a String builds the message "java.lang.String cannot be cast to
        // kotlin.collections.MutableList".
        throwClassCastException(((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to ") + str);
    }

    public static void throwClassCastException(String str) {
        throw rethrowCce(new ClassCastException(str));
    }
}
