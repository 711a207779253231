/*
 * Lets the image loader fetch a URL by wrapping it in a GlideUrl and delegating to the loader
 * registered for that type, so URLs share its stream-loading path with the same size and options.
 * Every URL is accepted. The nested factory looks that delegate up in the registry when the loader
 * is built.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull URL url, int width, int height, @NonNull Options options) {
        return this.urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean canHandle(@NonNull URL url) {
        return true;
    }

    public static class Factory implements ModelConverter<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> convert(ModelLoaderRegistry2 multiFactory) {
            return new UrlStreamLoader(multiFactory.buildLoaderFor(GlideUrl.class, InputStream.class));
        }
    }
}
