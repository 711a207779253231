/*
 * Base tab title: a centered, single-line text view holding the normal and selected colors and
 * typefaces, plus an optional shader bitmap that subclasses read when selection changes. Selection
 * swaps color and typeface, and scroll progress is ignored. The content-bound methods estimate
 * where the text sits: left and right in the parent's coordinates via getLeft, top and bottom
 * relative to the view itself.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DimenUtils;
import unnamed.ContentBoundsListener;

public class SimplePagerTitleView extends AppCompatTextView implements ContentBoundsListener {
    /**
     * Both colors are 0, fully transparent in ARGB, until set; subclasses write these fields
     * directly.
     */
    public int selectedColor;
    public int normalColor;
    public Typeface normalTypeface;
    public Typeface selectedTypeface;
    /**
     * Null keeps subclasses in plain-color mode; a non-null bitmap makes them paint with a shader
     * instead.
     */
    public Bitmap shaderBitmap;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        this.normalTypeface = Typeface.DEFAULT;
        this.selectedTypeface = Typeface.DEFAULT;
        // Runs after the typeface defaults are set.
        init(context);
    }

    /**
     * onDeselected applies the normal style and onSelected the selected style; subclasses keep the
     * same pairing.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTypeface(normalTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        this.setTypeface(selectedTypeface);
        setTextColor(selectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    /**
     * Being final, it cannot be overridden, so the constructor's call never runs subclass code
     * before that subclass's fields are initialized.
     */
    public final void init(Context context) {
        setGravity(Gravity.CENTER);
        // 10dp horizontal padding with zero vertical padding; subclasses may replace it afterward.
        int padding = DimenUtils.dp2px(context, 10.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setShaderBitmap(Bitmap shaderBitmap) {
        this.shaderBitmap = shaderBitmap;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Uses font metrics rather than glyph bounds, so the result is the same for any text: with
        // height 48, top -20 and bottom 5, the text height is 25, giving bottom 36 and top 11
        // after truncation.
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2.0f + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text = "";
        // For multi-line text, measure the longest line
        if (getText().toString().contains("\n")) {
            for (String s : getText().toString().split("\\n")) {
                // Picks the line with the most characters, not the widest when drawn; if no line
                // has characters, text stays empty and the width is 0.
                text = s.length() > text.length() ? s : text;
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // Assumes the text is centered across the full width, ignoring padding: with left 100,
        // width 80 and text width 40, the result is 120.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text = "";
        // Mirrors getContentLeft with the same longest-line choice, so left and right stay
        // symmetric about the center.
        if (getText().toString().contains("\n")) {
            for (String s : getText().toString().split("\\n")) {
                text = s.length() > text.length() ? s : text;
            }
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2.0f - textHeight / 2);
    }


    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Only stores the value; the view shows it on the next onSelected or onDeselected.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedTypeFace(Typeface selectTypeface) {
        this.selectedTypeface = selectTypeface;
    }
}
