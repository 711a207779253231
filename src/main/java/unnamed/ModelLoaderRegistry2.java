package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Ordered list of model/data factory entries. Lookups walk it in list order, so position decides
 * precedence.
 */
public class ModelLoaderRegistry2 {
    public static final MultiModelLoaderFactory emptyMultiFactory = new MultiModelLoaderFactory();

    public final MultiModelLoaderFactory multiModelLoaderFactory;
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factory is running right now; nested lookups skip them so building cannot
     * recurse without end.
     */
    public final Set<Entry<?, ?>> entriesInUse = new HashSet<>();
    public final Pools.Pool<List<Throwable>> exceptionPool;

    public ModelLoaderRegistry2(@NonNull Pools.Pool<List<Throwable>> exceptionPool) {
        this(exceptionPool, emptyMultiFactory);
    }

    @VisibleForTesting
    public ModelLoaderRegistry2(
            @NonNull Pools.Pool<List<Throwable>> exceptionPool,
            @NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        this.exceptionPool = exceptionPool;
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }


    /**
     * One shared no-op loader; the cast in emptyLoader fits any types because this loader never
     * returns data.
     */
    public static final ModelLoader<Object, Object> emptyModelLoader = new EmptyModelLoader();

    /**
     * Returns a ModelLoader that has no data and will never load any data for any model.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
        return (ModelLoader<Model, Data>) emptyModelLoader;
    }


    /**
     * append true puts the entry last, with the lowest precedence; false puts it first. Not
     * synchronized itself; appendEntry holds the lock when calling it.
     */
    public final <Model, Data> void add(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelConverter<? extends Model, ? extends Data> factory,
            boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        entries.add(append ? entries.size() : 0, entry);
    }


    public synchronized <Model, Data> void appendEntry(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelConverter<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, true /*append*/);
    }


    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> buildLoaderFor(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            // Records whether a matching entry may have been skipped as in use; this decides
            // between the empty loader and NotFoundException.
            boolean ignoredAnyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain. For example:
                // If we have a request for a ByteBuffer model, we'll first check for registered model
                // loaders for Byte Buffers, then for any ModelLoaderFactories that might be able to
                // convert a ByteBuffer into another model like a File or Uri that we might already
                // be able to load. If we don't ignore entries we've already used, we'll end up
                // recursively trying to find ByteBuffer model loader factories and will overflow our
                // stack.
                if (entriesInUse.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // Mark, build, unmark: an entry is in use only while its own factory runs, so
                    // a nested buildLoaderFor from that factory skips it.
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>buildLoader(entry));
                    entriesInUse.remove(entry);
                }
            }
            // Several matches are combined into one multi loader in entry order; a single match is
            // returned directly.
            if (loaders.size() > 1) {
                ModelLoader<Model, Data> factory = multiModelLoaderFactory.build(loaders, exceptionPool);
                return factory;
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                // We ignored an entry (or entries) in the hopes of finding a loader that could handle this
                // model in an already visited entry (or entries) but failed to find any new entries that
                // might. Rather than fail now, we can return a no-op loader that will simply never load any
                // data.
                return emptyLoader();
            } else {
                // Reached only when nothing matched and nothing was skipped.
                throw new ComponentRegistry.NotFoundException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // A throw skips the remove above, so marks are cleared here; otherwise those entries
            // would be skipped by every later lookup.
            entriesInUse.clear();
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull Entry<?, ?> entry) {
        // A factory that returns null fails here through checkNotNull.
        return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.convert(this));
    }


    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> result = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Avoid recursively generating model loaders by only requesting new model loaders
                // if we haven't already requested a new model loader. See #buildLoaderFor for
                // more details.
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                // Add all loaders without filtering for data class in order to properly collect
                // loaders for sub types of a given model class.
                if (entry.handlesModel(modelClass)) {
                    entriesInUse.add(entry);
                    @SuppressWarnings("unchecked") // Cast guaranteed to be correct by handlesModel above.
                    ModelLoader<Model, ?> loader = (ModelLoader<Model, ?>) buildLoader(entry);
                    result.add(loader);
                    entriesInUse.remove(entry);
                }
            }
            return result;
        } catch (Throwable t) {
            entriesInUse.clear();
            throw t;
        }
    }


    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // We may supply more data classes than desired, but the expected use case is to try each one
            // in order until we successfully load data, so additional entries here shouldn't be a problem.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }


    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelConverter<? extends Model, ? extends Data> factory;

        public Entry(
                @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                @NonNull ModelConverter<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // Matches when the requested model and data classes are the entry's classes or
            // subtypes of them; e.g. an entry for Object models handles a String model.
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {

        @Override
        @Nullable
        public LoadData<Object> buildLoadData(@NonNull Object model, int width, int height,
                                              @NonNull Options options) {
            return null;
        }

        @Override
        public boolean canHandle(@NonNull Object model) {
            return false;
        }
    }

    /**
     * The default factory wraps the loaders together with the shared throwable pool.
     */
    public static class MultiModelLoaderFactory {

        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> loaders, @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            return new MultiModelLoader<>(
                    loaders,
                    (Pools.Pool<List<Throwable>>) throwableListPool);
        }
    }
}
