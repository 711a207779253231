package com.ralrerel.hccommonui.recyclerview;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal list move one page (one item) at a time, stopping each page centred.
 */
public class PagingScrollHelper extends PagerSnapHelper {
    public void attachRecyclerView(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
