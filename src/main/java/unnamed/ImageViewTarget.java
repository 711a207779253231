package unnamed;

import android.widget.ImageView;

/**
 * A base class that binds a resource to an {@link android.widget.ImageView}.
 */
public abstract class ImageViewTarget implements ViewBinder<ImageView> {
}
