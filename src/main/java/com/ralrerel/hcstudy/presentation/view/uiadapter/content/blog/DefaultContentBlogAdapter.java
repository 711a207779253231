/*
 * Keeps one flat list of blogs and page-state footer items behind a RecyclerView. setBlogs
 * replaces the list and appendBlogs adds to it, each with a full refresh, while addFooter,
 * refreshFooter and removeFooter manage a BlogPageStateItem at the tail with targeted
 * notifications. View type -100 maps footer items to a state holder and 300 maps other items to a
 * blog holder. Binding checks both the holder type and the model type before casting. Clicks and
 * exposures are reported to the listener with the holder's adapter position stored on the blog.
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
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.base.BaseContentBlogAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state.BlogPageStateItem;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state.ContentBlogStateHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlogItemListener;
import unnamed.CollectionUtils;
import unnamed.DataModel;
import unnamed.SafeListUtils;

public class DefaultContentBlogAdapter extends BaseContentBlogAdapter {
    /**
     * This is a mixed list. The footer helpers inspect only the final element, so a footer is
     * recognized only while it is last.
     */
    public List<DataModel> items = new ArrayList<>();

    public DefaultContentBlogAdapter(Context context, BlogItemListener blogItemListener) {
        super(context, blogItemListener);
    }

    /**
     * On an empty list the footer becomes the only item and a full refresh is used. Otherwise a
     * second footer is refused, and the new one is announced at index size - 1; for example, 5
     * blogs give index 5.
     */
    public void addFooter(int pageState) {
        if (SafeListUtils.isEmpty(items)) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "empty, add footer");
            items.add(new BlogPageStateItem(pageState));
            notifyDataSetChanged();
        } else {
            BlogPageStateItem lastItem = getFooterItem();
            if (lastItem != null) {
                HCLog.e("STUDY_DefaultContentBlogAdapter", "already show footer");
                return;
            }
            HCLog.i("STUDY_DefaultContentBlogAdapter", "not empty, add footer");
            items.add(new BlogPageStateItem(pageState));
            notifyItemInserted(SafeListUtils.size(items) - 1);
        }
    }

    /**
     * Rebinds the tail row only when its footer is in state 2000, so the state holder redraws
     * through onBindViewHolder. Other states, and a list with no footer, are ignored.
     */
    public void refreshFooter() {
        if (SafeListUtils.isEmpty(items)) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "empty, nothing to do");
            return;
        }
        BlogPageStateItem lastItem = getFooterItem();
        if (lastItem == null) {
            return;
        }
        if (lastItem.getPageState() == 2000) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "last item is loading, handle changed");
            notifyItemChanged(SafeListUtils.size(items) - 1);
        }
    }

    public final void bindBlogHolder(DefaultContentBlogHolder blogHolder, BlogDO blogDO,
                                     int position) {
        // This is the index of the last item, for example 9 for ten rows, and it is passed with
        // the position to getSpaceInterval.
        int valueSize = SafeListUtils.size(items) - 1;
        blogHolder.bindData(blogDO, getSpaceInterval(valueSize, position));
        // The handler reads the adapter position at click time, so the index stays correct if rows
        // move after binding.
        blogHolder.itemView.setOnClickListener(view -> onBlogClick(blogDO, blogHolder, view));

        if (listener != null) {
            // Exposure is reported on every bind while a listener is set, with the index taken at
            // bind time.
            blogDO.setBlogIndex(blogHolder.getBindingAdapterPosition());
            listener.onBlogExposure(blogDO);
        }
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Only footer items get -100; blogs and out-of-range positions get 300.
        DataModel model = getItemAt(position);
        if (model instanceof BlogPageStateItem) {
            return -100;
        }
        return 300;
    }

    public final DataModel getItemAt(int position) {
        // An out-of-range position yields a new BlogDO instead of failing, so a lookup past the
        // end still returns a blog-typed model.
        if (SafeListUtils.size(items) <= position) {
            return new BlogDO();
        }
        return SafeListUtils.get(items, position);
    }

    public final BlogPageStateItem getFooterItem() {
        // Looks only at the final element. Every caller here checks for an empty list before
        // calling.
        DataModel lastModel = SafeListUtils.get(items, SafeListUtils.size(items) - 1);
        if (lastModel instanceof BlogPageStateItem) {
            return (BlogPageStateItem) lastModel;
        }
        return null;
    }

    /**
     * True only when the list is non-empty and its last element is a footer in state 2000.
     */
    public boolean isFooterLoading() {
        if (SafeListUtils.isEmpty(items)) {
            HCLog.e("STUDY_DefaultContentBlogAdapter", "empty blogList");
            return false;
        }
        BlogPageStateItem lastItem = getFooterItem();
        if (lastItem == null) {
            return false;
        }
        return lastItem.getPageState() == 2000;
    }

    public final void onBlogClick(BlogDO blog, DefaultContentBlogHolder blogHolder, View view) {
        if (listener != null) {
            blog.setBlogIndex(blogHolder.getBindingAdapterPosition());
            listener.onBlogClick(blog);
        }
    }

    public void appendBlogs(List<BlogDO> newBlogs) {
        // A null or empty page is ignored, so no refresh is triggered.
        if (CollectionUtils.isNullOrEmpty(newBlogs)) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "no more blogs");
            return;
        }
        items.addAll(newBlogs);
        notifyDataSetChanged();
    }

    public void setBlogs(List<BlogDO> blogs) {
        // Null or empty input leaves the list cleared, and the refresh still runs so the old rows
        // disappear.
        items.clear();
        if (!SafeListUtils.isEmpty(blogs)) {
            items.addAll(blogs);
        }
        notifyDataSetChanged();
    }

    public void removeFooter() {
        if (SafeListUtils.isEmpty(items)) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "empty, return");
            return;
        }
        BlogPageStateItem lastItem = getFooterItem();
        if (lastItem != null) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "remove footer");
            // The index is taken before removal, so the notification names the position the footer
            // occupied.
            int removeIndex = SafeListUtils.size(items) - 1;
            items.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        } else {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "no footer, not need remove");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataModel model = getItemAt(position);
        // The holder type and the model type must agree. A mismatch is logged, and the row keeps
        // its earlier contents.
        if (holder instanceof ContentBlogStateHolder) {
            if (model instanceof BlogPageStateItem) {
                ((ContentBlogStateHolder) holder).bindData((BlogPageStateItem) model);
            } else {
                HCLog.e("STUDY_DefaultContentBlogAdapter", "no blog page item");
            }
        } else if (holder instanceof DefaultContentBlogHolder) {
            if (model instanceof BlogDO) {
                bindBlogHolder((DefaultContentBlogHolder) holder, (BlogDO) model, position);
            } else {
                HCLog.e("STUDY_DefaultContentBlogAdapter", "no blog data");
            }
        } else {
            HCLog.e("STUDY_DefaultContentBlogAdapter", "unknown holder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than -100 or 300 gets the unknown-row layout.
        if (viewType == -100) {
            return new ContentBlogStateHolder(
                    LayoutInflater.from(context)
                            .inflate(R.layout.item_study_content_blog_bottom_state, parent,
                                    false));
        } else if (viewType == 300) {
            return new DefaultContentBlogHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_study_content_blog,
                            parent, false));
        } else {
            return new ContentBlogUnknownHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_study_content_unknow,
                            parent, false));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // When a state holder comes back into view, it is rebound from the current footer if that
        // footer is in state 2000, so it shows that state again.
        if (holder instanceof ContentBlogStateHolder) {
            HCLog.i("STUDY_DefaultContentBlogAdapter", "state blog attached to window");
            if (SafeListUtils.isEmpty(items)) {
                HCLog.i("STUDY_DefaultContentBlogAdapter", "empty, nothing to do");
                return;
            }
            BlogPageStateItem lastItem = getFooterItem();
            if (lastItem == null) {
                return;
            }
            if (lastItem.getPageState() == 2000) {
                ((ContentBlogStateHolder) holder).bindData(lastItem);
            }
        }
    }
}
