/*
 * Transcoder that passes a File through untouched by wrapping it in a resource; it accepts every
 * source and ignores size and options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class FileModelLoader implements ResourceTranscoder<File, File> {

    @Override
    public Resource2<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }
}
