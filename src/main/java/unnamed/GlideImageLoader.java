/*
 * Loads any source Glide accepts (URL, file, resource and so on) into an ImageView. The request is
 * bound to the application context, not to the passed context, so it follows the application's
 * lifecycle rather than an activity's. An optional resource id supplies the placeholder and error
 * image.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class GlideImageLoader extends ImageViewTarget {
    @Override
    public void bind(Context context, Object imageUrl, ImageView imageView, int placeHolderId) {
        final RequestBuilder<Drawable> drawableRequestBuilder;
        // An id of 0 means no request options. Any other id is used as both placeholder and error.
        if (placeHolderId != 0) {
            RequestOptions requestOptions = new RequestOptions().placeholder(placeHolderId).error(placeHolderId);
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageUrl).apply(requestOptions);
        } else {
            drawableRequestBuilder = Glide.with(context.getApplicationContext()).load(imageUrl);
        }

        // into() starts the load asynchronously and replaces any earlier Glide request on the same
        // view.
        drawableRequestBuilder.into(imageView);
    }
}
