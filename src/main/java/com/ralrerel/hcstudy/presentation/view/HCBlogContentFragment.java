/*
 * Shows one tab's paged blog list inside a ViewPager, driven by a BlogViewModel whose BlogState
 * values go through dispatchState to footer and list updates on the RecyclerView. newInstance
 * stores the tag in the arguments and sets the index, parent binder and callback directly on the
 * fragment. initViewAndEventListeners creates the binding, list and view model, and must run
 * before initData, which dereferences viewModel to send the first fetch. Scrolling to the end can
 * lead to showLastItem, which either requests the next page or posts a footer. Blogs reported
 * while the tab is not the ViewPager's current page wait in pendingBlogs until refreshIfCurrent
 * runs on resume.
 */
package com.ralrerel.hcstudy.presentation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.FragmentStudyBlogBinding;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.presentation.model.viewmodel.BlogViewModel;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.ContentBlogDecoration;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.ContentBlogAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BlogActionListener;
import unnamed.BlogCallback;
import unnamed.BlogIntent;
import unnamed.BlogState;
import unnamed.NestedChildBinder;
import unnamed.SafeListUtils;

/**
 * Blog content Fragment
 *
 */
public class HCBlogContentFragment extends BaseBlogContentFragment
    implements BlogActionListener {
    private static final String TAG = "STUDY_HCBlogContentFragment";

    /**
     * param 1: blog tag
     */
    private static final String PARAM_BLOG_TAG = "blog_tag_name";

    public FragmentStudyBlogBinding binding;

    public BlogViewModel viewModel;

    public Observer<BlogState> stateObserver;

    /**
     * Last state handled by dispatchState. The same instance delivered again, for example after
     * the observer is re-registered in onCreateView, is skipped by reference comparison, so
     * footers are not posted twice.
     */
    private BlogState lastDispatchedState;

    public ContentBlogAdapter adapter;

    public LinearLayoutManager layoutManager;

    public NestedChildBinder parentListener;

    public BlogCallback blogCallback;

    /**
     * Position of this tab in the ViewPager. It is compared with getCurrentItem, multiplied into
     * the scroll-to-top delay and passed to every blogCallback call.
     */
    public int fragmentIndex;

    /**
     * Set in showLastItem and cleared only in removeFooter. It keeps the scroll listener from
     * starting a second load while one is in flight.
     */
    public boolean isLoadingMore = false; // Flag set to true when pulling up for more

    /**
     * Blogs queued by onBlogEdit while this tab is not visible. Duplicates are not filtered.
     */
    public List<BlogDO> pendingBlogs = new ArrayList<>();

    /**
     * Returns a new instance of BlogContentFragment
     *
     * @param url tag name
     * @param index sub-blog index
     * @param parentActionListener blog parent action listeners
     * @param blogCallback blog content callback
     * @return blog content fragment
     */
    public static BaseBlogContentFragment newInstance(String url, int index,
        NestedChildBinder parentActionListener, BlogCallback blogCallback) {
        // Only the tag goes into the arguments bundle, where initViewModel reads it. The index,
        // listener and callback are plain fields.
        HCBlogContentFragment fragment = new HCBlogContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_BLOG_TAG, url);
        fragment.setArguments(bundle);
        fragment.fragmentIndex = index;
        fragment.parentListener = parentActionListener;
        fragment.blogCallback= blogCallback;
        return fragment;
    }

    @Override
    public void clearAdapter() {
        // adapter stays null until setupRecyclerView has run.
        if (adapter != null) {
            adapter.refreshFooter();
        }
    }

    @Override
    public void onBlogEdit(BlogDO blogDO) {
        // A visible tab reports the blog at once as a one-element list. A hidden tab queues it
        // instead.
        if (isCurrentFragment()) {
            if (blogCallback != null) {
                List<BlogDO> blogs = new ArrayList<>();
                blogs.add(blogDO);
                blogCallback.onBlogsLoaded(fragmentIndex, blogs);
            }
        } else {
            pendingBlogs.add(blogDO);
        }
    }

    /**
     * reset scroll position
     */
    @Override
    public void scrollToTopDelayed() {
        if (binding != null && binding.blogRecyclerView != null) {
            // The delay grows with the tab index: index 3 waits 300 ms, and index 0 posts with no
            // delay. Nothing is posted when the list is already at the top (offset 0).
            int scrolledY = binding.blogRecyclerView.computeVerticalScrollOffset();
            HCLog.i(TAG, "recyclerView scroll:" + scrolledY + ", fragment index:" + fragmentIndex);
            if (scrolledY > 0) {
                binding.blogRecyclerView.postDelayed(this::scrollToTop, (long)fragmentIndex * 100);
            }
        }
    }

    /**
     * bind the child list and flush pending blogs
     */
    @Override
    public void refreshIfCurrent() {
        // Returns early unless this view's parent is the ViewPager showing this index, so queued
        // blogs stay pending.
        if (!isCurrentFragment()) {
            HCLog.i(TAG, "not current fragment");
            return;
        }
        if (parentListener != null) {
            // Gives the parent listener the RecyclerView of the visible tab before the queue is
            // flushed.
            parentListener.setChildRecyclerView(binding.blogRecyclerView);
        }
        flushPendingBlogs();
    }

    private void scrollToTop() {
        // Jumps to the first item with no animation.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    public final void postFooter(int type) {
        HCLog.i(TAG, "add footer:" + type);
        // Posted so that the adapter change runs on the view's message queue rather than inside
        // the current state callback.
        binding.blogRecyclerView.post(() -> addFooter(type));
    }

    @Override
    public void onBlogPreview(BlogDO blogDO) {
        if (blogCallback != null) {
            blogCallback.onBlogSelected(fragmentIndex, blogDO);
        }
    }

    public final String getRequestKey() {
        // Returns "" when no state exists yet. initData then fetches with an empty key.
        if (viewModel == null || viewModel.getState() == null || viewModel.getState().getValue() == null) {
            return "";
        }
        return viewModel.getState().getValue().getRequestKey();
    }

    public final int getCurrentPage() {
        // Returns 0 with no state, so requestMoreBlogs asks for page 1.
        if (viewModel == null || viewModel.getState() == null || viewModel.getState().getValue() == null) {
            return 0;
        }
        return viewModel.getState().getValue().getPage();
    }


    public final void flushPendingBlogs() {
        // An empty queue makes no callback.
        if (pendingBlogs.isEmpty()) {
            return;
        }
        if (blogCallback != null) {
            // Copied before clear() so the callback receives its own list. With no callback, the
            // queued blogs are dropped.
            List<BlogDO> blogs = new ArrayList<>(pendingBlogs);
            blogCallback.onBlogsLoaded(fragmentIndex, blogs);
        }
        pendingBlogs.clear();
    }

    public final void setupRecyclerView() {
        adapter = new ContentBlogAdapter(getContext(), this);
        binding.blogRecyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.blogRecyclerView.setLayoutManager(layoutManager);
        binding.blogRecyclerView.addItemDecoration(new ContentBlogDecoration(getContext()));
        // Runs on every scroll event, not only when scrolling stops.
        binding.blogRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                final int itemCount = layoutManager.getItemCount();
                // isSlidingToLast represent scroll to last one
                boolean isSlidingToLast = lastVisibleItemPosition == itemCount - 1;
                // The itemCount > 0 check matters because an empty list reports a last visible
                // position of -1, which equals 0 - 1.
                if ((itemCount > 0) && isSlidingToLast && !isLoadingMore && isLoadMoreState()) {
                    showLastItem(hasMoreData());
                }
            }
        });
    }

    public final void initViewModel() {
        // The factory builds a BlogViewModel with no arguments. ViewModelProvider returns the
        // existing instance for this fragment if there is one, so the model outlives view
        // recreation.
        viewModel =
            new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return (T)new BlogViewModel();
                }
            }).get(BlogViewModel.class);
        stateObserver = this::dispatchState;
        // Bound to the view lifecycle, so updates stop while the view is destroyed.
        viewModel.getState().observe(getViewLifecycleOwner(), stateObserver);
        // Without arguments the Init intent is never sent.
        if (getArguments() != null) {
            viewModel.handleIntent(new BlogIntent.Init(getArguments().getString(PARAM_BLOG_TAG)));
        }
    }

    public final boolean isCurrentFragment() {
        View rootView = getView();
        boolean isCurrentFragment = false;
        // True only when the root view's direct parent is a ViewPager whose current item equals
        // fragmentIndex. It is false with no view or with any other parent type.
        if (rootView != null && getView().getParent() instanceof View) {
            View parent = (View)getView().getParent();
            isCurrentFragment = parent instanceof ViewPager && ((ViewPager)parent).getCurrentItem() == fragmentIndex;
        }
        return isCurrentFragment;
    }

    public final boolean hasMoreData() {
        // Returns false while no state exists.
        if (viewModel == null || viewModel.getState() == null || viewModel.getState().getValue() == null) {
            return false;
        }
        return viewModel.getState().getValue().hasMore();
    }

    public final boolean isLoadMoreState() {
        if (viewModel == null || viewModel.getState() == null || viewModel.getState().getValue() == null) {
            return false;
        }
        BlogState state = viewModel.getState().getValue();
        // Load-more is allowed only after a successful first page, a successful extra page or a
        // failed extra page. Scrolling during Fetching, Error or LoadingMore does nothing.
        return state instanceof BlogState.Success || state instanceof BlogState.SuccessMore
            || state instanceof BlogState.ErrorMore;
    }

    private void dispatchState(BlogState state) {
        // Reference check, not equals.
        if (state == lastDispatchedState) {
            return;
        }
        lastDispatchedState = state;
        // Each BlogState subtype maps to one handler. Unknown subtypes are only logged.
        if (state instanceof BlogState.Init) {
            onInitOver();
        } else if (state instanceof BlogState.Fetching) {
            onFetchStarted();
        } else if (state instanceof BlogState.Error) {
            onFetchFailed();
        } else if (state instanceof BlogState.Success) {
            onRefreshBlog((BlogState.Success)state);
        } else if (state instanceof BlogState.LoadingMore) {
            onFetchMore();
        } else if (state instanceof BlogState.SuccessMore) {
            onLoadMoreBlog((BlogState.SuccessMore)state);
        } else if (state instanceof BlogState.ErrorMore) {
            onLoadMoreFailed();
        } else {
            HCLog.e(TAG, "unknown state");
        }
    }

    public final void onClearOver() {
        HCLog.i(TAG, "clear over");
    }

    /**
     * Fetching blogs, show the footer
     */
    public final void onFetchStarted() {
        HCLog.i(TAG, "fetch blog:" + fragmentIndex);
        postFooter(2000);
    }

    /**
     * Fetching data failed, remove the footer and show the failure footer
     */
    public final void onFetchFailed() {
        HCLog.i(TAG, "fetch failed:" + fragmentIndex);
        // The removal is queued before the failure footer is posted.
        scheduleRemoveFooter(0L);
        postFooter(2002);
    }

    /**
     * Fetch more state
     */
    public final void onFetchMore() {
        HCLog.i(TAG, "fetch more");
    }

    /**
     * Initialization over
     */
    public final void onInitOver() {
        HCLog.i(TAG, "init over");
    }

    /**
     * data success loading logic
     *
     * @param state pull up to load more states
     */
    public final void onLoadMoreBlog(BlogState.SuccessMore state) {
        HCLog.i(TAG, "load more blog");
        // Removes the footer and resets isLoadingMore before the new page is appended on the
        // view's queue.
        scheduleRemoveFooter(0L);
        binding.blogRecyclerView.post(() -> appendMoreBlogs(state));
    }

    /**
     * Failure logic for data loading
     */
    public final void onLoadMoreFailed() {
        HCLog.i(TAG, "load more failed");
        // Clears isLoadingMore through removeFooter, so a later scroll to the end can try again.
        scheduleRemoveFooter(0L);
    }

    /**
     * refresh data success logic
     *
     * @param refreshBlog refresh data state
     */
    public final void onRefreshBlog(BlogState.Success refreshBlog) {
        HCLog.i(TAG, "refresh blog:" + fragmentIndex);
        scheduleRemoveFooter(0L);
        // An empty or null result posts footer 2002 and leaves the adapter's blog list untouched.
        if (SafeListUtils.isEmpty(refreshBlog.getBlogs())) {
            postFooter(2002);
            return;
        }
        binding.blogRecyclerView.post(() -> refreshBlogs(refreshBlog));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_blog;
    }

    @Override
    public void initData(Bundle bundle) {
        // AppConfig.isConfigured is the connectivity check here, as the log shows. When it is
        // false no request is made and footer 2001 is posted.
        boolean isNetConnected = AppConfig.isConfigured(getContext());
        HCLog.i(TAG, "init data, network:" + isNetConnected);
        // Without network only the footer is shown
        if (isNetConnected) {
            viewModel.handleIntent(new BlogIntent.Fetch(getRequestKey(), getContext(), 0));
        } else {
            postFooter(2001);
        }
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = FragmentStudyBlogBinding.bind(rootView);
        setupRecyclerView();
        initViewModel();
    }

    /**
     * Add footer view according to the state
     *
     * @param type footer type
     */
    private void addFooter(int type) {
        adapter.showFooter(type);
    }

    /**
     * Refresh data
     *
     * @param state refresh data state
     */
    private void refreshBlogs(BlogState.Success state) {
        // Replaces the whole list, whereas appendMoreBlogs adds to the end.
        adapter.setBlogs(state.getBlogs());
    }

    /**
     * bottom pull to load more data
     *
     * @param state load more data state
     */
    private void appendMoreBlogs(BlogState.SuccessMore state) {
        adapter.appendBlogs(state.getNewBlogs());
    }

    /**
     * Remove footer view delayed
     *
     * @param delay synchronous task delay
     */
    public final void scheduleRemoveFooter(long delay) {
        HCLog.i(TAG, "remove footer:" + delay);
        // A delay of 0 still defers the removal to the view's message queue.
        binding.blogRecyclerView.postDelayed(this::removeFooter, delay);
    }

    /**
     * Remove footer view
     */
    private void removeFooter() {
        // Only footer type 2000 is removed.
        adapter.removeFooter(2000);
        isLoadingMore = false;
    }

    /**
     * Request more data
     */
    public final void requestMoreBlogs() {
        boolean isNetConnected = AppConfig.isConfigured(getContext());
        // The next page is current + 1: a state on page 2 requests page 3.
        int pageNum = getCurrentPage();
        HCLog.i(TAG, "pull up to load more data:" + pageNum + ", network:" + isNetConnected);
        if (isNetConnected) {
            viewModel.handleIntent(new BlogIntent.LoadMore(getRequestKey(), getContext(), pageNum + 1));
        } else {
            // Offline, the footer is removed after 500 ms. That also resets isLoadingMore.
            scheduleRemoveFooter(500L);
        }
    }

    /**
     * The scroll listener passes hasMoreData() as the argument.
     */
    public final void showLastItem(boolean isLoadingFinished) {
        HCLog.d(TAG, "showLastItem, isLoadingMore:" + adapter.isFooterLoading());
        // When you click the load more button, you will not trigger scrollview
        if (adapter.isFooterLoading()) {
            // Trigger load more logic
            if (layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                isLoadingMore = true;
                // There is more data, click to load more
                if (!isLoadingFinished) {
                    requestMoreBlogs();
                }
            }
        } else {
            boolean hasMore = isLoadingFinished;
            postFooter(hasMore ? 2003 : 2000);
        }
    }

    @Override
    public boolean isShowTitleBar() {
        // Hide title bar
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited. When the fragment already has a view, it is reused rather than
        // built again through super.onCreateView.
        if(rootView != null) {
            HCLog.i(TAG, "already init:" + fragmentIndex);
            ViewParent parent = rootView.getParent();
            // A view can have only one parent, so it is detached from the old container before
            // being returned to a new one.
            if (parent instanceof ViewGroup) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(rootView);
                }
            }

            // The observer is removed and re-added with the new view lifecycle owner. The
            // redelivered current state is then ignored by dispatchState if it was already
            // handled.
            if(viewModel != null && viewModel.getState() != null && stateObserver != null) {
                // Re-bind the observer to the new view lifecycle
                viewModel.getState().removeObserver(stateObserver);
                viewModel.getState().observe(getViewLifecycleOwner(), stateObserver);
            }

            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks visibility, then rebinds the child list and flushes queued blogs.
        refreshIfCurrent();
    }
}
