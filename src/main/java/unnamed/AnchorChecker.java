package unnamed;

import android.view.View;

/**
 * Checks where a view lies within its parent.
 */
public interface AnchorChecker {


    /**
     * Whether the view is at the start of the parent view.
     *
     * @param view the view to check
     * @return true is at the start of the parent view, otherwise, false.
     */
    boolean isAtStart(View view);

    /**
     * Whether the view is at the end of the parent view.
     *
     * @param view the view to check
     * @return true is at the end of the parent view, otherwise, false.
     */
    boolean isAtEnd(View view);

}
