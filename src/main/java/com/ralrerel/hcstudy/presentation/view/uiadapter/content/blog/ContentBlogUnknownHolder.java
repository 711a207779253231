/*
 * Fallback row holder with no binding, used for view types the adapter does not match.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ContentBlogUnknownHolder extends RecyclerView.ViewHolder {
    public ContentBlogUnknownHolder(@NonNull View itemView) {
        super(itemView);
    }
}
