/*
 * Builds 200 ms exit animations. Each call returns a new Animation, so starting one never affects
 * another.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The animations a dialog's content leaves with: sliding down out of view, fading out.
 */
public final class DialogAnimations {
    private static final long DURATION = 200;

    private DialogAnimations() {
    }

    public static Animation slideOut() {
        // Y moves from 0 to 1 times the view's own height, ending one height below its start; X
        // does not move.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation fadeOut() {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(DURATION);
        return animation;
    }
}
