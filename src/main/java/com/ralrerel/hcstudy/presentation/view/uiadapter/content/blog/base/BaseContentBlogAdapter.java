/*
 * Abstract base for blog list adapters that keeps a context and a BlogItemListener for subclasses
 * and picks each row's background drawable from where the row sits in the list.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcstudy.R;

import unnamed.BlogItemListener;

public abstract class BaseContentBlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public BlogItemListener listener;

    public BaseContentBlogAdapter(Context context, BlogItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * maxIndex is the last index. A one-row list has 0 == maxIndex and gets the all-round
     * drawable, so that check must come first. With maxIndex 3, row 0 gets top, row 3 gets bottom,
     * and rows 1 and 2 get normal.
     */
    public int getBackgroundRes(int maxIndex, int position) {
        // all
        if (position == 0 && position == maxIndex) {
            return R.drawable.study_blog_all_bg;
        }

        if (position == 0) {
            return R.drawable.study_blog_top_bg;
        }

        if (position == maxIndex) {
            return R.drawable.study_blog_bottom_bg;
        }

        return R.drawable.study_blog_normal_bg;
    }
}
