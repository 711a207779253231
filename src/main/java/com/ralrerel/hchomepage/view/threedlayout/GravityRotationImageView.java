/*
 * An image view that holds a Scroller for animated scrolling of its content, plus two integer
 * rotation angles read and written through getters and setters. Every constructor calls init,
 * which creates the Scroller and stores 20 dp converted to pixels. computeScroll then moves the
 * view's scroll position one step per frame while the Scroller is still running.
 */
package com.ralrerel.hchomepage.view.threedlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class GravityRotationImageView extends AppCompatImageView {

    /**
     * Holds 20 dp in pixels once init has run, and 0 before that.
     */
    public int defaultDistancePx = 0;

    public Scroller scroller;

    public int activePointerId = -1;

    public int rotationAngleX = 0;

    public int rotationAngleY = 0;


    public GravityRotationImageView(@NonNull Context context) {
        super(context);
        init(context, (AttributeSet) null,0);
    }

    public GravityRotationImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs,0);
    }

    public GravityRotationImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 20 dp at density
     * 2.625 gives 52.5 + 0.5 = 53.0, so the result is 53.
     */
    public final int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor reaches this line, so scroller is non-null by the time computeScroll
        // can run.
        scroller = new Scroller(context);
        defaultDistancePx = dp2px(context, 20f);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset returns true while the animation is unfinished. Scrolling to its
        // current offsets and posting an invalidate makes the framework call computeScroll again
        // on the next frame, so the loop stops on its own when the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public int getRotationAngleX() {
        return rotationAngleX;
    }

    public int getRotationAngleY() {
        return rotationAngleY;
    }

    public void setRotationAngleX(int angle) {
        rotationAngleX = angle;
    }

    public void setRotationAngleY(int angle) {
        rotationAngleY = angle;
    }
}
