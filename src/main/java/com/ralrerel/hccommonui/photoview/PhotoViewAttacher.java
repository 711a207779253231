/*
 * Feeds touch events into a ScaleGestureDetector and turns each pinch step into a new scale for
 * the image view, clamped between 1 and 3. Scaling uses the view's own scaleX and scaleY, so the
 * whole view grows around its pivot.
 */
package com.ralrerel.hccommonui.photoview;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom of a PhotoView: pinching scales the image between its fitted size and three times that.
 */
public class PhotoViewAttacher {
    private static final float MIN_SCALE = 1.0f;

    private static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;

    private final ScaleGestureDetector scaleDetector;

    private float scale = MIN_SCALE;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Scale factors compound: at 2.5, a factor of 1.4 asks for 3.5, which
                        // setScale clamps to 3.
                        setScale(scale * detector.getScaleFactor());
                        return true;
                    }
                });
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    /**
     * Package-private; PhotoView calls it from onTouchEvent for every event.
     */
    void onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
    }

    private void setScale(float newScale) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
