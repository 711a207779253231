/*
 * Glide model loader that turns a GlideUrl into an InputStream load backed by HttpUrlFetcher,
 * reusing an equal GlideUrl instance from a cache when one is present. Its Factory gives every
 * loader it builds the same cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Per-request timeout read in buildLoadData; 2500 applies when the request's options do not
     * set it.
     */
    public static final Option<Integer> TIMEOUT_OPTION = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One cache sized 500 per factory, shared by every loader that factory builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }

    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> concreteCache) {
        this.modelCache = concreteCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0 so the cache keys on the URL alone; the first model
            // seen is stored and later equal models are swapped for it.
            GlideUrl cached = modelCache.get(model, 0, 0);
            if (cached == null) {
                modelCache.put(model, 0, 0, model);
            } else {
                url = cached;
            }
        }

        int timeout = options.get(TIMEOUT_OPTION);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));  // 数据拉取器
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }
}
