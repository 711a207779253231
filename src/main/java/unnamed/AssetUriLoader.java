package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Handles loading an {@link java.io.InputStream} or {@link AssetFileDescriptor}
 * for a Uri with scheme {@value ContentResolver#SCHEME_FILE}.
 *
 * @param <Data> The type of data that will be loaded (either InputStream or AssetFileDescriptor).
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

    public static final int prefixLength = ("file:///android_asset/").length();

    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> loaderFactory;

    /**
     * Factory for producing {@link DataFetcher DataFetchers} for {@link AssetFileDescriptor}.
     */
    public static class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // The factory passes itself in, so it also supplies this loader's fetchers.
            return new AssetUriLoader<AssetFileDescriptor>(assetManager, this);
        }
    }

    /**
     * Builds loaders that open matching assets as InputStreams.
     */
    public static class InputStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public InputStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new StreamAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<InputStream>(assetManager, this);
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.loaderFactory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                                        @NonNull Options options) {
        String path = uri.toString().substring(prefixLength);
        // The key depends only on the uri, not on width, height or options.
        return new LoadData<>(new ObjectKey(uri),
                loaderFactory.buildFetcher(assetManager, path));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only file URIs whose first path segment is android_asset. The isEmpty check runs first
        // so get(0) cannot fail.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Lets one loader class produce either data type; the factory decides which fetcher opens the
     * asset.
     */
    public interface AssetFetcherFactory<Data> {

        /**
         * Constructs a new DataFetcher object for the given asset path and AssetManager
         *
         * @param assetManager The {@link AssetManager} to use to open the asset.
         * @param path The path to the asset.
         */
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }
}
