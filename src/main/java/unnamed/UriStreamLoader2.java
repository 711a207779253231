/*
 * Model loader that turns a media-store URI into a thumbnail input stream when a video frame is
 * requested. canHandle accepts supported URIs. buildLoadData returns load data only for a
 * supported size when the target-frame option is -1. Factory creates loaders on demand.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class UriStreamLoader2 implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        return MediaStoreUriUtils.isSupportedUri(uri);
    }

    public UriStreamLoader2(Context context) {
        // Keeps the application context rather than the given one, so a short-lived context is not
        // held.
        this.appContext = context.getApplicationContext();
    }

    public final boolean hasNoSizeLimit(LoadOptions options) {
        Long l = options.get(VideoDecoder.TARGET_FRAME);
        // A missing option gives false; only an explicit -1 gives true.
        return l != null && l.longValue() == -1;
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int i, int i2, @NonNull LoadOptions options) {
        // Both checks must pass; otherwise null tells the caller that this loader cannot serve the
        // request.
        if (MediaStoreUriUtils.isSizeSupported(i, i2)) {
            if (hasNoSizeLimit(options)) {
                // The load data is keyed by the URI alone, so the requested size plays no part in
                // the key.
                return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbnailFetcher.forVideo(this.appContext, uri));
            }
        }
        return null;
    }

    public static class Factory implements ModelConverter<Uri, InputStream> {
        public final Context appContext;

        public Factory(Context context) {
            // The context is stored as given; the loader built in convert switches to the
            // application context.
            this.appContext = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> convert(LoaderRegistry registry) {
            return new UriStreamLoader2(this.appContext);
        }
    }
}
