/*
 * Finds the model loaders that can handle a given model object, keeping a per-class cache of the
 * loader lists the backing registry gives for each exact runtime class. register appends a factory
 * and clears the cache so later lookups rebuild it. getModelLoaders fetches the cached list for
 * the model's class, then keeps only the loaders whose canHandle accepts this particular instance.
 * The shown methods touch the cache and backing registry only inside synchronized methods, while
 * the per-instance filtering runs outside the lock on an unmodifiable list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {

    public final ModelLoaderRegistry2 registry;

    /**
     * Keyed by exact runtime class and emptied on every register call.
     */
    public final LoaderCache cache = new LoaderCache();

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(new ModelLoaderRegistry2(throwableListPool));
    }

    public ModelLoaderRegistry(@NonNull ModelLoaderRegistry2 modelLoaderRegistry) {
        registry = modelLoaderRegistry;
    }


    /**
     * Clearing after the append keeps the cache valid. Without it, a class looked up before this
     * call would keep its old loader list and never see the new factory.
     */
    public synchronized <Model, Data> void register(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelConverter<? extends Model, ? extends Data> factory) {
        registry.appendEntry(modelClass, dataClass, factory);
        cache.clear();
    }

    @NonNull
    public synchronized List<Class<?>> getModelClasses(@NonNull Class<?> model) {
        return registry.getDataClasses(model);
    }

    /**
     * Throws NoModelLoaderException with just the model when nothing is registered for its class,
     * and with the cached list when loaders exist but none accepts this instance. It never returns
     * an empty list.
     */
    @NonNull
    public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
        List<ModelLoader<A, ?>> cachedLoaders = getCachedLoaders(getClassOf(model));
        if (cachedLoaders.isEmpty()) {
            throw new ComponentRegistry.NoModelLoaderException(model);
        }

        int size = cachedLoaders.size();
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = cachedLoaders.get(i);
            if (loader.canHandle(model)) {
                // The result list is created only at the first match, with capacity size - i, the
                // most loaders that can still match. For example, with 3 cached loaders and the
                // first match at i = 1, the list gets capacity 2. With no match, filteredLoaders
                // stays the shared emptyList and nothing is added to it.
                if (isEmpty) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }

                filteredLoaders.add(loader);
            }
        }

        if (filteredLoaders.isEmpty()) {
            throw new ComponentRegistry.NoModelLoaderException(model, cachedLoaders);
        }

        return filteredLoaders;
    }

    /**
     * On a miss, the backing registry's list is wrapped as unmodifiable before it is cached, so
     * callers sharing it cannot change it. The lookup and insert happen under one lock, so put
     * never finds an existing entry from this path.
     */
    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getCachedLoaders(@NonNull Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = cache.getLoaders(modelClass);
        if (loaders == null) {
            loaders = Collections.unmodifiableList(registry.getModelLoaders(modelClass));
            cache.put(modelClass, loaders);
        }

        return loaders;
    }

    /**
     * getClass yields Class<? extends A>, and the cast narrows it to Class<A>. The key is the
     * exact runtime class, so each subclass gets its own cache entry.
     */
    @NonNull
    public static <A> Class<A> getClassOf(@NonNull A model) {
        @SuppressWarnings("unchecked") Class<A> clazz = (Class<A>) model.getClass();
        return clazz;
    }

    /**
     * A plain HashMap with no locking of its own. The outer class calls it only from synchronized
     * methods.
     */
    public static class LoaderCache {
        public final Map<Class<?>, LoaderEntry<?>> cachedLoaders = new HashMap<>();

        @Nullable
        @SuppressWarnings("unchecked")
        public <Model> List<ModelLoader<Model, ?>> getLoaders(Class<Model> modelClass) {
            // Returns null rather than an empty list on a miss, so an uncached class can be told
            // apart from one with no loaders.
            LoaderEntry<?> entry = cachedLoaders.get(modelClass);
            return entry == null ? null : (List<ModelLoader<Model, ?>>) entry.loaders;
        }

        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            // A second entry for the same class is treated as an error. The map already holds the
            // new entry when the exception is thrown.
            LoaderEntry<?> previous = cachedLoaders.put(modelClass, new LoaderEntry<>(loaders));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public void clear() {
            cachedLoaders.clear();
        }

        /**
         * Wraps each list so that lists for different model types fit under one map value type.
         */
        public static class LoaderEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
