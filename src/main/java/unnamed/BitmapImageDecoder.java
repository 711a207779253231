/*
 * Decodes an ImageDecoder source into a Bitmap on API 28 and above. The requested width, height
 * and options go to a header listener, and the result comes back wrapped in a BitmapResource tied
 * to this decoder's own pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = 28)
public final class BitmapImageDecoder implements ResourceTranscoder<ImageDecoder.Source, Bitmap> {

    public final BitmapPool bitmapPool = new DefaultBitmapPool();

    @Override
    public Resource2<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height,
                                   @NonNull final Options options) throws IOException {

        Bitmap result = ImageDecoder.decodeBitmap(source, new DefaultOnHeaderDecodedListener(width, height, options));

        // Logs the actual decoded size next to the requested one, e.g. [800x600] for [400x300],
        // only when verbose logging is on.
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder", "Decoded ["
                    + result.getWidth() + "x" + result.getHeight() + "] for [" + width + "x" + height + "]");
        }

        return new BitmapResource(result, bitmapPool);
    }

    @Override
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) throws IOException {
        return true;
    }
}
