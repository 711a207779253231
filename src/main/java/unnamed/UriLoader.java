package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads {@link Uri}s using the provided wrapped {@link ModelLoader}s for {@link GlideUrl}s.
 *
 * @param <Data> The type of data that will be loaded for a given {@link Uri}.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Only http and https are claimed; any other scheme, or a null scheme, makes handles return
     * false.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> delegate;

    public UriLoader(ModelLoader<GlideUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // The whole URI string is wrapped unchanged, so fetching is left entirely to the GlideUrl
        // delegate.
        GlideUrl url = new GlideUrl(model.toString());
        return delegate.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for creating {@link UriLoader}s from {@link Uri}s to {@link InputStream}s.
     */
    public static class UriLoaderFactory implements ModelConverter<Uri, InputStream> {

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> convert(ModelLoaderRegistry2 registry) {
            // The delegate is whatever loader the registry builds for GlideUrl to InputStream.
            return new UriLoader<>(registry.buildLoaderFor(GlideUrl.class, InputStream.class));
        }

    }
}
