/*
 * Converts a Bitmap resource into a BitmapDrawable resource through
 * BitmapDrawableResources.obtain, using the Resources checked by Preconditions.checkNotNull at
 * construction; the options argument is not consulted.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapDrawableTranscoder implements ResourceTranscoder2<Bitmap, BitmapDrawable>  {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource2<BitmapDrawable> transcode(
            @NonNull Resource2<Bitmap> toTranscode, @NonNull Options options) {
        return BitmapDrawableResources.obtain(resources, toTranscode);
    }
}
