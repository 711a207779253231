/*
 * Shows blog entries and a page-state footer (loading, error, nothing more, no content) in one
 * RecyclerView list, using two view types. Callers fill the list with setBlogs or appendBlogs and
 * add or drop the footer with showFooter or removeFooter. Each change is followed by the matching
 * notify call, so adapter positions stay in step with list indexes. Every footer check looks only
 * at the last element of the list. onCreateViewHolder picks a holder from the type that
 * getItemViewType returns, and onBindViewHolder checks both holder and item before binding. Binds
 * and clicks are passed to the BlogActionListener, with the blog's current adapter position stored
 * in the blog.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state.BlogPageStateItem;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state.ContentBlogStateHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlogActionListener;
import unnamed.CollectionUtils;
import unnamed.ConsoleItem;

/**
 * appearance of the blog
 *
 */
public class ContentBlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag used for every log line from this adapter.
     */
    private static final String LOG = "STUDY_ContentBlogAdapter";

    public Context context;

    /**
     * Holds BlogDO entries and BlogPageStateItem footers together, and each index equals the
     * adapter position, so every change must be followed by a matching notify call.
     */
    public List<ConsoleItem> blogList = new ArrayList<>();

    /**
     * May be null, in which case bind and click callbacks are skipped.
     */
    public BlogActionListener blogActionListener;

    public ContentBlogAdapter(Context context, BlogActionListener blogActionListener) {
        this.context = context;
        this.blogActionListener = blogActionListener;
    }

    /**
     * show page state, such as loading or error
     *
     * @param pageState page state
     */
    public void showFooter(int pageState) {
        // On an empty list the footer becomes the only item, so the whole data set is refreshed.
        if (blogList.isEmpty()) {
            HCLog.i(LOG, "empty, add footer");
            blogList.add(new BlogPageStateItem(pageState));
            notifyDataSetChanged();
            return;
        }

        ConsoleItem tailItem = blogList.get(blogList.size() - 1);
        // An existing footer is kept with its old state, so changing the state needs removeFooter
        // first.
        if (tailItem instanceof BlogPageStateItem) {
            // just like footer, already show
            HCLog.e(LOG, "already show footer");
            return;
        }

        HCLog.i(LOG, "not empty, add footer");
        BlogPageStateItem StateItem = new BlogPageStateItem(pageState);
        blogList.add(StateItem);
        // After the add, the footer's index is size minus one; with 10 blogs it is inserted at
        // position 10.
        notifyItemInserted(blogList.size() - 1);
    }

    /**
     * for refresh footer content and animation
     */
    public void refreshFooter() {
        if (blogList.isEmpty()) {
            HCLog.i(LOG, "empty, nothing to do");
            return;
        }

        ConsoleItem tailItem = blogList.get(blogList.size() - 1);
        // Only a loading footer is rebound; footers in other states and plain blog tails are left
        // alone.
        if (tailItem instanceof BlogPageStateItem) {
            BlogPageStateItem pageState = (BlogPageStateItem) tailItem;

            // 2000: loading state
            if (pageState.getPageState() == 2000) {
                // notify last loading footer to change like icon, text
                HCLog.i(LOG, "last item is loading, handle changed");
                // Leads to onBindViewHolder and ContentBlogStateHolder.bind, which resets the icon
                // and restarts the loading animation.
                notifyItemChanged(blogList.size() - 1);
                return;
            }
        }
    }

    /**
     * bind blog data to blog item holder
     *
     * @param holder class for blog item
     */
    public final void bindBlogHolder(ContentBlogHolder holder, final BlogDO blog, final int position) {
        // Position 0 gets the top background and every other row gets the normal one.
        holder.bind(blog, getItemBackground(position));

        // set blog click listener
        holder.itemView.setOnClickListener(v -> onItemClick(blog, holder, v));

        if (blogActionListener != null) {
            // Stores the holder's binding adapter position, not the position argument; onBlogEdit
            // runs on every bind, including rebinds of recycled rows.
            blog.setBlogIndex(holder.getBindingAdapterPosition());
            blogActionListener.onBlogEdit(blog);
        }
    }

    /**
     * handle item click
     *
     * @param blog   blog info
     * @param holder blog item
     * @param v      blog item view
     */
    private void onItemClick(final BlogDO blog, final ContentBlogHolder holder, final View v) {
        if (blogActionListener != null) {
            // The position is read at click time, so it reflects inserts and removals since the
            // bind; it is RecyclerView.NO_POSITION if the holder is no longer bound.
            blog.setBlogIndex(holder.getBindingAdapterPosition());
            blogActionListener.onBlogPreview(blog);
        }
    }

    /**
     * get item info
     *
     * @param position item position
     * @return info of item
     */
    public final ConsoleItem getItem(int position) {
        // A position past the end returns a fresh BlogDO instead of throwing, so the row is typed
        // and bound as a blog.
        if (blogList.size() <= position) {
            return new BlogDO();
        }
        return blogList.get(position);
    }

    @Override
    public int getItemCount() {
        return blogList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ConsoleItem item = getItem(position);
        // Footers map to -100 and anything else maps to 100; onCreateViewHolder tests only for
        // -100.
        if (item instanceof BlogPageStateItem) {
            // state item type
            return -100;
        }
        // blog data type
        return 100;
    }

    /**
     * get item background resource
     *
     * @param position item position
     * @return item background resource
     */
    public final int getItemBackground(int position) {

        if (position == 0) {
            // first item
            return R.drawable.study_content_item_top_selector;
        }

        // default layout
        return R.drawable.study_content_item_normal_selector;
    }

    /**
     * check if blog list is loading
     *
     * @return true if blog list is loading, otherwise false
     */
    public boolean isFooterLoading() {
        // Returns true only when the last item is a footer in loading state 2000.
        if (blogList.isEmpty()) {
            HCLog.e(LOG, "empty blogList");
            return false;
        }

        ConsoleItem tailItem = blogList.get(blogList.size() - 1);
        if (tailItem instanceof BlogPageStateItem) {
            BlogPageStateItem pageStateItem = (BlogPageStateItem) tailItem;
            if (pageStateItem.getPageState() == 2000) {
                return true;
            }
        }
        return false;
    }

    /**
     * append blogs to blog list
     *
     * @param blogs blog datas to be add
     */
    public void appendBlogs(List<BlogDO> blogs) {
        // Null or empty input changes nothing and sends no notify.
        if (CollectionUtils.isEmpty(blogs)) {
            HCLog.i(LOG, "no more blogs");
            return;
        }
        // The start is taken before addAll; with 10 items and 5 new blogs this notifies the range
        // (10, 5).
        int insertStart = blogList.size();
        blogList.addAll(blogs);
        notifyItemRangeInserted(insertStart, blogs.size());
    }

    /**
     * set blog list to new list
     *
     * @param blogs blog data
     */
    public void setBlogs(List<BlogDO> blogs) {
        // Any footer is dropped along with the blogs; null or empty input leaves the list empty.
        blogList.clear();
        if (!CollectionUtils.isEmpty(blogs)) {
            blogList.addAll(blogs);
        }
        notifyDataSetChanged();
    }

    /**
     * remove footer(component to show loading, empty or error)
     */
    public void removeFooter(int itemsAfterRemove) {
        if (blogList.isEmpty()) {
            HCLog.i(LOG, "empty, return");
            return;
        }

        ConsoleItem tailItem = blogList.get(blogList.size() - 1);
        if (tailItem instanceof BlogPageStateItem) {
            HCLog.i(LOG, "remove footer");
            // The index is taken before removal so notifyItemRemoved gets the old last position.
            int removePos = blogList.size() - 1;
            blogList.remove(removePos);
            notifyItemRemoved(removePos);
            return;
        }

        HCLog.i(LOG, "no footer, not need remove");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConsoleItem item = getItem(position);
        // The holder type is checked first, then the item type; on a mismatch the error is logged
        // and the holder keeps its earlier content.
        if (holder instanceof ContentBlogStateHolder) {
            if (item instanceof BlogPageStateItem) {
                ((ContentBlogStateHolder) holder).bind((BlogPageStateItem) item);
                return;
            }
            HCLog.e(LOG, "no blog page item");
            return;
        }

        if (holder instanceof ContentBlogHolder) {
            if (item instanceof BlogDO) {
                bindBlogHolder((ContentBlogHolder) holder, (BlogDO) item, position);
                return;
            }
            HCLog.e(LOG, "no blog data");
            return;
        }
        HCLog.e(LOG, "unknown holder");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -100 matches the footer type from getItemViewType; any other type inflates a blog row.
        if (viewType == -100) {
            return new ContentBlogStateHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_study_content_blog_state, parent, false));
        }

        return new ContentBlogHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_study_content_blog, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Rebinding on attach brings back the loading animation, using the list's tail item rather
        // than the holder's own position.
        if (holder instanceof ContentBlogStateHolder) {
            // rebind loading state, for check need show animation
            HCLog.i(LOG, "state blog attached to window");
            if (blogList.isEmpty()) {
                HCLog.i(LOG, "empty, nothing to do");
                return;
            }

            ConsoleItem tailItem = blogList.get(blogList.size() - 1);
            if (tailItem instanceof BlogPageStateItem) {
                BlogPageStateItem pageState = (BlogPageStateItem) tailItem;
                // Footers in other states are not rebound on attach.
                if (pageState.getPageState() == 2000) {
                    ((ContentBlogStateHolder) holder).bind(pageState);
                }
            }
        }
    }
}
