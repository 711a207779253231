package unnamed;

/**
 * Look of the shared toast view: placement, colours, text and padding, sizes in pixels.
 */
public interface ToastStyle {
    int getGravity();

    int getOffsetX();

    int getOffsetY();

    int getElevation();

    int getCornerRadius();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getMaxLines();

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();
}
