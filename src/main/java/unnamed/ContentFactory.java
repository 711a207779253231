/*
 * Factory that turns a layer of a Lottie drawable and composition into a content node, or null
 * when the layer yields none.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface ContentFactory {
    @Nullable
    ContentNode createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.a layer);
}
