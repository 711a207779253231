/*
 * Adapts an encoder, a data value and options into a CacheFilter whose accept writes that data to
 * the file it is given.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class DataCacheWriter<DataType> implements CacheStore.CacheFilter {

    public final FileSaver2<DataType> encoder;

    public final DataType data;

    public final Options options;

    public DataCacheWriter(FileSaver2<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    /**
     * Returns whatever the encoder's save returns, unchanged, as the filter's answer.
     */
    @Override
    public boolean accept(@NonNull File file) {
        return encoder.save(data, file, options);
    }
}
