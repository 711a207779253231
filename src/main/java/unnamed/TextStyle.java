/*
 * Mutable holder of display settings for one text item, read and written through plain accessors.
 * Defaults are size "16", visible true and Typeface.DEFAULT; the other numbers default to 0 and
 * the other references to null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;

public class TextStyle {
    public String fontType;
    /**
     * Null until set, so readers must handle a missing color.
     */
    public ColorStateList textColor;
    /**
     * Null until set; getClickListener returns it as is.
     */
    public TextStyleClickListener clickListener;
    /**
     * Stored as a raw int; 0 until set, and nothing here validates the value.
     */
    public int gravity;
    public int paddingEnd;
    /**
     * Kept as a String rather than a number, so whoever reads it must parse it; the default is
     * "16".
     */
    public String sizeSpec = "16";
    public int paddingStart;
    /**
     * Stays 0 until set, and nothing here gives 0 any special meaning.
     */
    public int maxLines;
    /**
     * Stored apart from typeface; nothing in this class combines the two.
     */
    public boolean bold;
    /**
     * Defaults to true, so text shows unless it is hidden explicitly.
     */
    public boolean visible = true;
    public String text;
    /**
     * Text shown by a text item; text itself is the item's tag.
     */
    public String hint;
    /**
     * Starts as Typeface.DEFAULT and may be replaced, including with null, through setTypeface.
     */
    public Typeface typeface = Typeface.DEFAULT;

    public ColorStateList getTextColor() {
        return this.textColor;
    }

    public int getGravity() {
        return this.gravity;
    }

    public String getText() {
        return this.text;
    }

    public String getHint() {
        return this.hint;
    }

    public int getPaddingEnd() {
        return this.paddingEnd;
    }

    public int getPaddingStart() {
        return this.paddingStart;
    }

    public TextStyleClickListener getClickListener() {
        return this.clickListener;
    }

    public String getFontType() {
        return this.fontType;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public String getSizeSpec() {
        return this.sizeSpec;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isBold() {
        return this.bold;
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public void setClickListener(TextStyleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setSizeSpec(String sizeSpec) {
        this.sizeSpec = sizeSpec;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }
}
