package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 图片加载
 */
public class GlideImageLoader extends ImageViewTarget {
    @Override
    public void loadImage(Context context, Object imageUrl, ImageView imageView, int placeHolderId) {
        final zf2<Drawable> drawableRequestBuilder;
        // An id of 0 means no request options. Any other id is passed to both d0 and k.
        if (placeHolderId != 0) {
            ImageLoadOptions requestOptions = new ImageLoadOptions().d0(placeHolderId).k(placeHolderId);
            // The application context is passed instead of the caller's context.
            drawableRequestBuilder = com.bumptech.glide.a.u(context.getApplicationContext()).l(imageUrl).b(requestOptions);
        } else {
            drawableRequestBuilder = com.bumptech.glide.a.u(context.getApplicationContext()).l(imageUrl);
        }

        drawableRequestBuilder.H0(imageView);
    }
}
