/*
 * Wraps an item view with no binding, data or click handling of its own.
 */
package com.ralrerel.hccouponscenter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 空item占位用.
 */
public class DefaultHolder extends RecyclerView.ViewHolder {
    public DefaultHolder(@NonNull View itemView) {
        super(itemView);
    }
}
