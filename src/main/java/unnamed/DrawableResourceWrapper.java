package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wrapper {@link Resource2} wrapping a {@link Drawable} subclass.
 */
public final class DrawableResourceWrapper extends DrawableResource<Drawable> {

    /**
     * Returns null if the given {@link Drawable} is null, or a valid
     * {@link DrawableResourceWrapper}.
     *
     * @see #DrawableResourceWrapper(Drawable)
     */
    @Nullable
    public static Resource2<Drawable> wrap(@Nullable Drawable drawable) {
        // A null drawable yields null rather than a wrapper, so callers must check the result.
        if (drawable != null) {
            return new DrawableResourceWrapper(drawable);
        }
        return null;
    }

    /** Takes a non-null {@link Drawable} to wrap. */
    public DrawableResourceWrapper(Drawable drawable) {
        // No null check here; wrap handles nullable input.
        super(drawable);
    }

    // Overridden methods.

    /** {@return {@code Drawable.getClass()}} */
    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        // Reports the drawable's concrete runtime subclass, so wrappers of different Drawable
        // types give different classes. The cast is unchecked.
        return (Class<Drawable>) drawable.getClass();
    }

    /** Estimates the size from {@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()}. */
    @Override
    public int getSize() {
        // 4 bytes per pixel, as for ARGB_8888 bitmaps.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    /** Does nothing. */
    @Override
    public void recycle() {
    }
}
