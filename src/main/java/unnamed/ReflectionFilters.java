/*
 * Helpers for Gson's reflection access rules. filterAccess asks each ReflectionAccessFilter in
 * turn and keeps the first decisive answer. AccessChecker.INSTANCE is chosen once, when the class
 * is initialized: a reflective call to AccessibleObject.canAccess where available, and otherwise a
 * checker that allows everything.
 */
package unnamed;

import com.google.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectionFilters {
  public static boolean canAccess(AccessibleObject object, Object instance) {
    return AccessChecker.INSTANCE.canAccess(object, instance);
  }

  public static ReflectionAccessFilter.FilterResult filterAccess(
      List<ReflectionAccessFilter> in, Class<?> rawClass) {
    // Filters are checked in list order, and the first result other than INDECISIVE wins, so
    // earlier filters override later ones.
    for (ReflectionAccessFilter filter : in) {
      ReflectionAccessFilter.FilterResult filterResult = filter.check(rawClass);
      if (filterResult != ReflectionAccessFilter.FilterResult.INDECISIVE) {
        return filterResult;
      }
    }
    // An empty list, or one where every filter is INDECISIVE, yields ALLOW.
    return ReflectionAccessFilter.FilterResult.ALLOW;
  }

  public abstract static class AccessChecker {
    public abstract boolean canAccess(AccessibleObject object, Object instance);

    public static final AccessChecker INSTANCE;
    static {
      AccessChecker checker = null;

      // canAccess is looked up reflectively only when JavaVersion.isJava9OrLater() reports true.
      // If the method is not found, the checker stays null.
      if (JavaVersion.isJava9OrLater()) {
        try {
          Method canAccessMethod =
              AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
          checker =
              new AccessChecker() {
                @Override
                public boolean canAccess(AccessibleObject object, Object instance) {
                  try {
                    return (Boolean) canAccessMethod.invoke(object, instance);
                  } catch (Exception e) {
                    // Any exception from the reflective call is rethrown unchecked, wrapped with
                    // the cause.
                    throw new RuntimeException("Failed invoking canAccess", e);
                  }
                }
              };
        } catch (NoSuchMethodException ignored) {
        }
      }

      // Without the Java 9 method, every access check returns true.
      INSTANCE =
          checker != null
              ? checker
              : new AccessChecker() {
                @Override
                public boolean canAccess(final AccessibleObject object, Object instance) {
                  return true;
                }
              };
    }
  }
}
