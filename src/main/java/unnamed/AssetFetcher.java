/*
 * Loads asset data for an image-loading pipeline by opening the asset synchronously inside
 * loadData and handing the result straight to the callback. The opened value stays in data so that
 * cleanup can close it later. Subclasses decide how the concrete type is opened and closed.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

/**
 * A base {@link DataFetcher2} for retrieving resources from an {@link AssetManager}.
 *
 * @param <T> The type of data that will be obtained for the given asset.
 */
public abstract class AssetFetcher<T> implements DataFetcher2<T> {
    public final String assetPath;
    public final android.content.res.AssetManager assetManager;
    public T data;

    public AssetFetcher(android.content.res.AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher2.Callback<? super T> callback) {
        try {
            // The value is kept in the field so that cleanup can close it after the consumer is
            // done.
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            // A failure is logged only when debug logging is enabled for this tag, but it is
            // always reported to the callback.
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // There is nothing to close when loadData was never called or the open threw.
        if (data == null) {
            return;
        }

        try {
            closeData(data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    /**
     * Loading finishes within loadData, so there is nothing in flight to cancel.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T openData(android.content.res.AssetManager assetManager, String path) throws IOException;

    public abstract void closeData(T data) throws IOException;
}
