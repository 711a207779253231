package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Turns a model into the data needed to load the resource it represents.
 *
 * @param <Model> The type of the model that represents a resource.
 * @param <Data>  The type of data that is loaded for the model.
 */
public interface ModelLoader<Model, Data> {
    /**
     * May return null.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull Options options);

    boolean canHandle(@NonNull Model model);

    /**
     * Holds the source key, the alternate keys and the fetcher of a load.
     *
     * @param <Data> The type of data that will be loaded by the fetcher.
     */
    class LoadData<Data> {
        public final List<CacheKey> alternateKeys;
        public final DataFetcher2<Data> fetcher;
        public final CacheKey sourceKey;

        /**
         * Uses an empty, immutable list of alternate keys.
         */
        public LoadData(
                @NonNull CacheKey sourceKey,
                @NonNull DataFetcher2<Data> fetcher) {
            this(sourceKey, Collections.<CacheKey>emptyList(), fetcher);
        }

        public LoadData(
                @NonNull CacheKey sourceKey,
                @NonNull List<CacheKey> alternateKeys,
                @NonNull DataFetcher2<Data> fetcher) {
            // All three values must be non-null, as the annotations require.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }
}
