/*
 * Combines several ModelLoader instances into one. buildLoadData asks each loader that can handle
 * the model for load data and wraps all the fetchers it gets in one MultiFetcher under a single
 * key. MultiFetcher runs those fetchers one at a time in list order and acts as their callback: a
 * null result or a failure moves it to the next fetcher. Once the last fetcher misses, it reports
 * a FetchFailedException unless it has been cancelled. Its Throwable list comes from the shared
 * pool and goes back to it in cleanup.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final Pools.Pool<List<Throwable>> listPool;
    public final List<ModelLoader<Model, Data>> loaders;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> list, @NonNull Pools.Pool<List<Throwable>> pool) {
        this.loaders = list;
        this.listPool = pool;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int i, int i2, @NonNull Options options) {
        ModelLoader.LoadData<Data> buildLoadData;
        int size = this.loaders.size();
        ArrayList arrayList = new ArrayList(size);
        Key key = null;
        for (int i3 = 0; i3 < size; i3++) {
            ModelLoader<Model, Data> modelLoader = this.loaders.get(i3);
            // The key is overwritten on each hit, so the last loader that builds data supplies it.
            // For example, with loaders A, B and C where only A and C can handle the model, the
            // fetchers are A and C and the key comes from C.
            if (modelLoader.canHandle(model) && (buildLoadData = modelLoader.buildLoadData(model, i, i2, options)) != null) {
                key = buildLoadData.sourceKey;
                arrayList.add(buildLoadData.fetcher);
            }
        }
        // Null when no loader produced load data.
        if (arrayList.isEmpty() || key == null) {
            return null;
        }
        return new ModelLoader.LoadData<>(key, new MultiFetcher(arrayList, this.listPool));
    }

    @Override
    public boolean canHandle(@NonNull Model model) {
        for (ModelLoader<Model, Data> modelLoader : this.loaders) {
            if (modelLoader.canHandle(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.loaders.toArray()) + '}';
    }

    public static class MultiFetcher<Data> implements DataFetcher2<Data>, DataFetcher2.DataCallback<Data> {
        public DataCallback<? super Data> callback;
        /**
         * Index of the fetcher now loading; only tryNextFetcher advances it.
         */
        public int currentIndex;
        @Nullable
        public List<Throwable> exceptions;
        public final List<DataFetcher2<Data>> fetchers;
        public boolean isCancelled;
        public final Pools.Pool<List<Throwable>> listPool;
        public Priority priority;

        public MultiFetcher(@NonNull List<DataFetcher2<Data>> list, @NonNull Pools.Pool<List<Throwable>> pool) {
            this.listPool = pool;
            Preconditions.checkNotEmpty(list);
            this.fetchers = list;
            this.currentIndex = 0;
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            // A null result counts as a miss and moves on to the next fetcher instead of reaching
            // the callback.
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                tryNextFetcher();
            }
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Reported from the first fetcher whichever one is running, as getDataClass is too.
            return this.fetchers.get(0).getDataSource();
        }

        @Override
        public void cleanup() {
            List<Throwable> list = this.exceptions;
            if (list != null) {
                this.listPool.release(list);
            }
            // Cleared after release, so a second cleanup does not hand the same list back to the
            // pool.
            this.exceptions = null;
            for (DataFetcher2<Data> dataFetcher : this.fetchers) {
                dataFetcher.cleanup();
            }
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.fetchers.get(0).getDataClass();
        }

        @Override
        public void cancel() {
            this.isCancelled = true;
            for (DataFetcher2<Data> dataFetcher : this.fetchers) {
                dataFetcher.cancel();
            }
        }

        @Override
        public void loadData(@NonNull Priority priority2, @NonNull DataCallback<? super Data> dataCallback) {
            // Priority and callback are kept so that tryNextFetcher can restart loading with the
            // next fetcher.
            this.priority = priority2;
            this.callback = dataCallback;
            this.exceptions = this.listPool.acquire();
            this.fetchers.get(this.currentIndex).loadData(priority2, this);
            // A cancel that arrives while a fetcher's loadData is running is forwarded again to
            // every fetcher.
            if (this.isCancelled) {
                cancel();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception exc) {
            Preconditions.checkNotNull(this.exceptions).add(exc);
            tryNextFetcher();
        }

        public final void tryNextFetcher() {
            if (!this.isCancelled) {
                // For example, with 3 fetchers, failures at index 0 and 1 advance the index, and a
                // failure at index 2 reports the overall failure.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    this.currentIndex++;
                    loadData(this.priority, this.callback);
                    return;
                }
                Preconditions.checkNotNull(this.exceptions);
                // The list is copied, so the pooled list can be released in cleanup without
                // emptying the reported causes.
                this.callback.onLoadFailed(new FetchFailedException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }
    }
}
