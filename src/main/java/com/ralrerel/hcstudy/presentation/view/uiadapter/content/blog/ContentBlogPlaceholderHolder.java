/*
 * Bare row holder with no binding or bind method, so the inflated view appears exactly as its
 * layout defines it.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ContentBlogPlaceholderHolder extends RecyclerView.ViewHolder {
    public ContentBlogPlaceholderHolder(@NonNull View itemView) {
        super(itemView);
    }
}
