/*
 * Linear layout that paints itself with a card drawable tinted by a themed color. Every
 * constructor chains into the three-argument one, so the background is applied exactly once,
 * during construction.
 */
package com.ralrerel.hcaccountbalance.presentation.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralrerel.haaccountbalance.R;

import unnamed.TextStyleUtils;

public class CardLinearLayoutGroup extends LinearLayout {
    public GradientDrawable background;
    /**
     * Field initializers run before the rest of the constructor body, so this id is already set
     * when applyBackground is called from the constructor.
     */
    public int backgroundResId = R.drawable.bg_account_balance_card;

    public CardLinearLayoutGroup(Context context) {
        this(context, null);
    }

    public CardLinearLayoutGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardLinearLayoutGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBackground();
    }

    // Tints the card drawable with the themed color before using it as background
    public final void applyBackground() {
        // The cast requires the resource to be a GradientDrawable, which is needed for setColor.
        // getDrawable can return null, which the next check handles.
        background = (GradientDrawable) ContextCompat.getDrawable(getContext(), backgroundResId);
        if (background != null) {
            background.setColor(TextStyleUtils.getColor("app_account_balance_card_bg_color"));
        }
        // Runs even when the drawable is null, in which case the view ends up with no background
        // rather than an untinted one.
        setBackground(background);
    }
}
