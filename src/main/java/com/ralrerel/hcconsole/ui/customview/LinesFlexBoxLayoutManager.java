/*
 * A FlexboxLayoutManager that caps the number of lines at maxLines, where 0 or less means no cap.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    public int maxLines = 0;

    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> mFlexLines = super.getFlexLinesInternal();
        int size = mFlexLines.size();
        if ((maxLines > 0) && size > maxLines) {
            // Removes lines in place from the list the superclass returned. With 5 lines and
            // maxLines 3, the lines at indexes 3 and 4 are dropped.
            mFlexLines.subList(maxLines, size).clear();
        }

        return mFlexLines;
    }
}
