/*
 * Cuts the view's text after each layout so that only the characters fitting the padded inner
 * width remain, with no ellipsis added. onLayout calls truncateToWidth, which measures with the
 * view's paint and replaces the text with the fitting prefix. The truncating flag keeps the layout
 * started by that setText from running truncation again. The dropped characters are not kept, so a
 * later wider layout shows only the shortened text.
 */
package com.ralrerel.hchomepage.view.hometab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超出控件可用宽度后，在能完整显示的最后一个字符处进行截断
 */
public class ClipTextView extends AppCompatTextView {
    /**
     * Set only around setText in truncateToWidth; while true, truncateToWidth returns at once.
     */
    public boolean truncating = false;

    public ClipTextView(Context context) {
        super(context);
    }

    public ClipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void truncateToWidth() {
        if (truncating) {
            return;
        }
        CharSequence text = getText();
        if (text == null) {
            return;
        }
        String threeBlocks = text.toString();
        // Example: width 200 px with 10 px padding on each side gives 180 px; zero or negative
        // widths, as before the first layout, skip truncation.
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (innerWidth <= 0 || threeBlocks.isEmpty()) {
            return;
        }
        // breakText measures forward and returns how many leading characters fit in the width, for
        // example 12 of a 20-character string, which keeps substring(0, 12).
        int truncatedCount = getPaint().breakText(threeBlocks, true, (float) innerWidth, null);
        if (truncatedCount < threeBlocks.length()) {
            String clipped = threeBlocks.substring(0, truncatedCount);
            // 防止 setText 触发的重新布局再次进入截断
            truncating = true;
            setText(clipped);
            truncating = false;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        truncateToWidth();
    }
}
