/*
 * Builds five equal-width star TextViews in a horizontal row; each star's click calls setRating
 * with its 1-based index, which redraws every star and notifies the listener. The rating starts at
 * 0, so all stars are empty until it is set.
 */
package com.lormenia.portalapp.nps.view.star;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars: a tap on the n-th star sets the rating to n and tells the listener.
 */
public class NiceRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private float rating;

    private OnRatingChangedListener onRatingChangedListener;

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("\u2606");
            star.setTextSize(28);
            star.setGravity(Gravity.CENTER);
            // 1-based, so the first star sets 1 and the fifth sets 5.
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value));
            // Width 0 with weight 1 gives each of the five stars an equal share of the row.
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnRatingChangedListener {
        void onRatingChanged(float rating);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Can also be called from code, with fractions: each star whose index is below the rating is
     * filled, so 2.5 fills indices 0, 1 and 2, three stars. The listener is told on every call,
     * even when the value is unchanged and when the call comes from code.
     */
    public void setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < rating ? "\u2605" : "\u2606");
        }
        if (onRatingChangedListener != null) {
            onRatingChangedListener.onRatingChanged(rating);
        }
    }
}
