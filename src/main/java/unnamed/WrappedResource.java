package unnamed;

import androidx.annotation.NonNull;

/**
 * A {@link Resource2} that simply wraps an object and does not need any reuse or cleanup.
 *
 * @param <T> The type of the wrapped object.
 */
public class WrappedResource<T> implements Resource2<T> {
    public final T value;

    public WrappedResource(@NonNull T target) {
        value = Preconditions.checkNotNull(target);
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // This is the runtime class of value, which may be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    /**
     * The size is always 1, whatever the wrapped object holds.
     */
    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

}
