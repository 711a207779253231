package com.ralrerel.hccommonui.swipcaptcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * Slider captcha: over the image a square gap sits at a random place, and a piece of the same
 * size moves along with the slider (setCurrentSwipeValue). On release (verifyCaptcha) the piece
 * counts as placed when it lies within a few pixels of the gap.
 */
public class SwipeCaptchaView extends AppCompatImageView {
    private static final float PIECE_SIZE_RATIO = 0.2f;

    private static final int TOLERANCE = 10;

    private final Random random = new Random();

    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnCaptchaListener onCaptchaListener;

    private int gapLeft = -1;

    private int gapTop;

    private int swipeValue;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setColor(Color.argb(160, 0, 0, 0));
        piecePaint.setColor(Color.argb(200, 255, 255, 255));
    }

    public interface OnCaptchaListener {
        void onSuccess(SwipeCaptchaView swipeCaptchaView);

        void onFailure(SwipeCaptchaView swipeCaptchaView);
    }

    public void setOnCaptchaListener(OnCaptchaListener onCaptchaListener) {
        this.onCaptchaListener = onCaptchaListener;
    }

    private int pieceSize() {
        return Math.max(1, (int) (Math.min(getWidth(), getHeight()) * PIECE_SIZE_RATIO));
    }

    /** The farthest the piece can be moved: the width left of it at the right edge. */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - pieceSize());
    }

    public void setCurrentSwipeValue(int value) {
        swipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /** A new gap, right of the piece's start, and the piece back at the start. */
    public void resetCaptcha() {
        int size = pieceSize();
        int room = getMaxSwipeValue() - size;
        gapLeft = room > 0 ? size + random.nextInt(room + 1) : getMaxSwipeValue();
        gapTop = Math.max(0, getHeight() - size) / 2;
        swipeValue = 0;
        invalidate();
    }

    public void verifyCaptcha() {
        if (onCaptchaListener == null) {
            return;
        }
        if (gapLeft >= 0 && Math.abs(swipeValue - gapLeft) <= TOLERANCE) {
            onCaptchaListener.onSuccess(this);
        } else {
            onCaptchaListener.onFailure(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCaptcha();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gapLeft < 0) {
            return;
        }
        int size = pieceSize();
        canvas.drawRect(gapLeft, gapTop, gapLeft + size, gapTop + size, gapPaint);
        canvas.drawRect(swipeValue, gapTop, swipeValue + size, gapTop + size, piecePaint);
    }
}
