/*
 * Reserves space under each row in getItemOffsets and paints a filled rectangle into that space in
 * onDraw, beneath the item views. The Builder resolves size, color and margins from resources into
 * pixels before build, and the decoration then keeps them fixed.
 */
package com.ralrerel.hccommonui.recyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal line of the given size and color below every row but the last of a vertical
 * list, inset by a left and right margin.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    private final int size;

    private final int marginLeft;

    private final int marginRight;

    /**
     * Off by default; when set, the final row also gets space and a line.
     */
    private final boolean showLastDivider;

    HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        showLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The adapter position is compared with the item count, so only the true last item loses
        // its space, however far the list is scrolled.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        // Only the bottom inset is set; the margins narrow the drawn line, not the row.
        outRect.set(0, 0, 0, last && !showLastDivider ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the list's padded width minus both margins.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        // The loop counts attached children, not adapter items: without showLastDivider, the last
        // child currently laid out gets no line.
        for (int i = 0; i < parent.getChildCount() - (showLastDivider ? 0 : 1); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;

        /**
         * Size is one pixel unless sizeResId sets it; color stays 0 unless one of the color
         * setters sets it.
         */
        private int size = 1;

        private int color;

        private int marginLeft;

        private int marginRight;

        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder sizeResId(int sizeResId) {
            // getDimensionPixelSize rounds to whole pixels and keeps any non-zero dimension at
            // least one pixel.
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        /**
         * Both margins are set together, from two resources.
         */
        public Builder marginResId(int leftResId, int rightResId) {
            marginLeft = context.getResources().getDimensionPixelSize(leftResId);
            marginRight = context.getResources().getDimensionPixelSize(rightResId);
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
