package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Displays a {@link Drawable} resource in an {@link ImageView}.
 */
public class DrawableImageTarget extends BaseImageViewTarget<Drawable> {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * A null resource clears the ImageView's drawable.
     */
    @Override
    public void setResource(@Nullable Drawable resource) {
        this.view.setImageDrawable(resource);
    }
}
