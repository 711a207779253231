/*
 * Wraps androidx Pools so that an empty pool falls back to a Factory instead of returning null
 * from acquire. FactoryPool combines a backing pool, a factory and a Resetter. Release runs the
 * resetter before returning the object to the pool. Objects implementing Poolable get their
 * ReleaseGuard flag switched on acquire and release. The static helpers build such pools: Poolable
 * types with a no-op resetter, and ArrayList pools that clear each list on release.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory methods for producing commonly useful variants of
 * {@link androidx.core.util.Pools.Pool}s.
 *
 */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";

    /**
     * A single shared resetter that ignores its argument; the cast in getNoOpResetter can hand it
     * out for any T because reset never reads the object.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    /**
     * Interface for the factory that the pool uses to generate new instances when the pool becomes
     * empty.
     *
     * @param <T> The type of object creted by the factory.
     */
    public interface Factory<T> {
        /**
         * Returns a new instance of T.
         */
        T create();
    }

    /**
     * Interface for pooled objects whose released state is tracked through a
     * {@link ReleaseGuard}.
     */
    public interface Poolable {
        @NonNull
        ReleaseGuard getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        // Poolable objects need no resetting here; their released flag is handled by FactoryPool
        // itself.
        return createPoolWithResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    @NonNull
    public static <T> Pools.Pool<T> createPoolWithResetter(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int size, @NonNull Factory<T> factory) {
        // size is the most idle objects SynchronizedPool keeps; acquire creates new ones beyond
        // that.
        return createPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // Lists are pooled up to 20 idle instances by default.
        final int defaultListSize = 20;
        return createListPool(defaultListSize);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        int maxPoolSize = size;
        // Each released list is cleared before it goes back, so a reused list always starts empty.
        return FactoryPools.createPoolWithResetter(new Pools.SynchronizedPool<List<T>>(maxPoolSize), new Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                object.clear();
            }
        });
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // Pools.Pool returns null when it holds no idle object; that case is the only one
            // where the factory runs.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The creation log line is only built when verbose logging is enabled for this
                // tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Marks the object as in use, whether it came from the pool or was freshly created.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The released flag and the reset happen before pool.release, so they apply even when
            // a full backing pool rejects the object and returns false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
