/*
 * Model loader from Uri to InputStream. canHandle accepts URIs that UriChecks supports. When
 * UriChecks also accepts the requested size, buildLoadData pairs an ObjectKey of the URI with a
 * UriStreamFetcher. The nested factory returns a new loader on each convert call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    private final Context appContext;

    public UriStreamLoader(Context context) {
        // Keeps the application context, not the one passed in, for every fetcher it creates.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean canHandle(@NonNull Uri model) {
        return UriChecks.isSupportedUri(model);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
        // An unsupported width and height yield null, meaning this loader offers no load data for
        // the request.
        return UriChecks.isSupportedSize(width, height)
                ? new ModelLoader.LoadData<>(new ObjectKey(uri), UriStreamFetcher.create(appContext, uri))
                : null;
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static class UriStreamLoaderFactory implements ModelConverter<Uri, InputStream> {
        private final Context context;

        public UriStreamLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> convert(ModelLoaderRegistry2 multiFactory) {
            return new UriStreamLoader(context);
        }
    }
}
