/*
 * Answers whether a view is at its start or end by asking the delegate if one is set, otherwise
 * ViewUtils with the stored start point and swipe flag.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ViewTouchHandler implements ViewScrollChecker {
    public PointF startPoint;
    public boolean allowSwipe = true;
    public ViewScrollChecker delegate;

    @Override
    public boolean isAtStart(View view) {
        return delegate != null ? this.delegate.isAtStart(view) : ViewUtils.isAtStart(view, startPoint);
    }

    @Override
    public boolean isAtEnd(View view) {
        return delegate != null ? this.delegate.isAtEnd(view) : ViewUtils.isAtEnd(view, startPoint, allowSwipe);
    }
}
