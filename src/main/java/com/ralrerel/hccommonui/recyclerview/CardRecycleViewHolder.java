package com.ralrerel.hccommonui.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list drawn as one card: only the first row shows the card's top edge and only the last
 * row its bottom edge, so consecutive rows join into a single card.
 */
public class CardRecycleViewHolder extends RecyclerView.ViewHolder {
    public CardRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setCardStyle(View root, View top, View bottom, boolean isFirst, boolean isLast) {
        if (top != null) {
            top.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        }
        if (bottom != null) {
            bottom.setVisibility(isLast ? View.VISIBLE : View.GONE);
        }
        root.requestLayout();
    }
}
