package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/**
 * Decodes {@link Bitmap Bitmaps} from {@link android.os.ParcelFileDescriptor FileDescriptors}
 * containing image data. This class is a thin wrapper around {@link Downsampler} and only serves
 * to adapt it to the {@code ResourceDecoder} interface.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@SuppressWarnings("syntheticAccess")
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler downsampler;

    public ParcelFileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        // The manufacturer size limit is checked first, so the downsampler never sees rejected
        // descriptors.
        return isDecodeAllowed(source) && downsampler.handles(source);
    }

    // On HUAWEI and HONOR devices, descriptors larger than 512 MB are not decoded.
    @SuppressWarnings("checkstyle:InnerAssignment")
    public final boolean isDecodeAllowed(@NonNull ParcelFileDescriptor source) {
        String manufacturer = Build.MANUFACTURER;
        if ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
            long size = source.getStatSize();
            // 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in an int. Exactly this size
            // is allowed. A negative size, reported when the size is unknown, also passes.
            return !(size > 512 * 1024 * 1024);
        }
        return true;
    }

    @Override
    @Nullable
    public Resource2<Bitmap> decode(@NonNull ParcelFileDescriptor source, int width, int height, @NonNull Options options)
            throws IOException {
        return downsampler.decode(source, width, height, options);
    }
}
