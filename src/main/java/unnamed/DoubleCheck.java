/*
 * Wraps a provider so its value is computed at most once and then reused, using volatile
 * double-checked locking with null as the not-yet-computed marker.
 */
package unnamed;

public final class DoubleCheck
{
  public static <T> Provider2<T> doubleCheck(final Provider2<T> provider) {
    return new Provider2<T>() {
      public volatile T instance;

      @Override
      public T get() {
        // Reading the volatile field once into a local keeps the fast path to a single volatile
        // read.
        T result = instance;
        if (result == null) {
          synchronized (this) {
            result = instance;
            if (result == null) {
              instance = result = Preconditions2.checkNotNull(provider.get());
            }
          }
        }
        return result;
      }
    };
  }

  public interface Provider2<T>
  {
    T get();
  }
}
