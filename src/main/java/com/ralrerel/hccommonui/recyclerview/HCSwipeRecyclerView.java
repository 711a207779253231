package com.ralrerel.hccommonui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows may be swiped open; it keeps the row that a touch went down on, so only one
 * row is handled at a time.
 */
public class HCSwipeRecyclerView extends RecyclerView {
    public ViewHolder touchedHolder;

    public HCSwipeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HCSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HCSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onItemTouchDown(ViewHolder holder) {
        touchedHolder = holder;
    }
}
