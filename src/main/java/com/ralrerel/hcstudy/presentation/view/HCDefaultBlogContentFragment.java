/*
 * Shows one tag's blog list in a vertical RecyclerView and drives it from the BlogState values
 * that a BlogViewModel publishes. initViews builds the list and the view model and sends a Tag
 * request, then loadData sends Init for page 0. Each state that arrives goes through
 * dispatchState, which changes the footer status or posts new list contents onto the
 * RecyclerView's queue. Scrolling to the last row while a Refresh, LoadMore or LoadMoreFailed
 * state is current runs handleLastItem, and loadingMore blocks repeat triggers until removeFooter
 * clears it. Loaded blogs become HCContentModel objects for dataCallback, sent at once when this
 * page is the ViewPager's current item and otherwise held in pendingBlogs until onPageSelected
 * flushes them.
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
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.databinding.FragmentStudyBlogBinding;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.presentation.model.viewmodel.BlogViewModel;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.ContentBlogDecoration;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.DefaultContentBlogAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BlogDataCallback;
import unnamed.BlogItemListener;
import unnamed.BlogRequest;
import unnamed.BlogState;
import unnamed.ChildRecyclerCallback;
import unnamed.SafeListUtils;
import unnamed.NetworkUtils;

public class HCDefaultBlogContentFragment extends BaseBlogContentFragment implements BlogItemListener
{
    private static final String TAG = "STUDY_HCFirstBlogContentFragment";

    /**
     * Null until initViews binds the inflated view; every footer and list helper posts through its
     * recyclerView.
     */
    public FragmentStudyBlogBinding binding;
    public DefaultContentBlogAdapter adapter;

    /**
     * Scoped to this fragment, so the same instance outlives a rebuilt view; its current state
     * value also supplies the page index, tag name and hasMore.
     */
    public BlogViewModel viewModel;
    public LinearLayoutManager layoutManager;
    /**
     * Kept in a field so onCreateView can unregister and re-register this same observer when the
     * cached view is reused.
     */
    public Observer<BlogState> stateObserver;

    /**
     * Set in handleLastItem and cleared only in removeFooter, so one bottom-of-list trigger is
     * handled until a footer removal runs.
     */
    public boolean loadingMore = false;
    /**
     * Blogs reported while this page was not the ViewPager's current item; emptied by
     * flushPendingBlogs.
     */
    public List<BlogDO> pendingBlogs = new ArrayList<>();

    /**
     * Position of this page in its ViewPager, compared with getCurrentItem in isCurrentPage and
     * passed as the first argument of every dataCallback call.
     */
    public int index;
    public ChildRecyclerCallback childRecyclerCallback;
    public BlogDataCallback dataCallback;

    // 将未选中期间缓存的博客统一通知给数据回调
    private void flushPendingBlogs()
    {
        // The list is cleared even when no callback is set, so blogs held while unselected are
        // dropped rather than sent later.
        if (!pendingBlogs.isEmpty()) {
            if (dataCallback != null) {
                dataCallback.onBlogsLoaded(index, buildContentModels());
            }
            pendingBlogs.clear();
        }
    }

    public static BaseBlogContentFragment newInstance(String tagName, int index, ChildRecyclerCallback callback, BlogDataCallback dataCallback) {

        // Only the tag name travels in the arguments Bundle; index and both callbacks are plain
        // fields set here.
        HCDefaultBlogContentFragment processor = new HCDefaultBlogContentFragment();
        Bundle blogTagNameBd = new Bundle();
        blogTagNameBd.putString("blog_tag_name", tagName);
        processor.setArguments(blogTagNameBd);
        processor.index = index;
        processor.childRecyclerCallback = callback;
        processor.dataCallback = dataCallback;
        return processor;
    }

    @Override
    public void initViews(View view) {
        // setupViewMode runs after setupRecyclerView, so the adapter and layout manager that the
        // state handlers use already exist when observation starts.
        binding = FragmentStudyBlogBinding.bind(view);
        setupRecyclerView();
        setupViewMode();
    }

    private void setupRecyclerView() {
        adapter = new DefaultContentBlogAdapter(getContext(), this);
        binding.recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new ContentBlogDecoration(getContext()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalCount is decremented in the check below so it is compared with the last
                // position: with 10 items the trigger fires when position 9 is the last visible
                // row, and an empty list never triggers.
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int totalCount = layoutManager.getItemCount();
                // 滚动到最后一项且未在加载更多时，处理底部行为
                if (totalCount > 0 && lastVisible == --totalCount && !loadingMore && isLoadingState()) {
                    handleLastItem(hasMore());
                }
            }
        });
    }

    private void setupViewMode() {
        // The factory ignores modelClass and always builds a BlogViewModel, which matches the
        // class passed to get.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BlogViewModel();
            }
        }).get(BlogViewModel.class);
        // Bound to the view lifecycle owner, so updates stop reaching this observer once the view
        // is destroyed.
        stateObserver = it -> {
            dispatchState(it);
        };
        viewModel.getState().observe(getViewLifecycleOwner(), stateObserver);
        // The Tag request carries the "blog_tag_name" argument; getTagName later reads the tag
        // back from the state value, not from the arguments.
        if (getArguments() != null) {
            String tagName = getArguments().getString("blog_tag_name");
            viewModel.dispatch(new BlogRequest.Tag(tagName));
        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        boolean available = NetworkUtils.isNetworkAvailable(getContext());
        HCLog.i(TAG, "init data, network:" + available);
        // Offline, no request is sent and footer status 2001 is shown instead.
        if (available) {
            viewModel.dispatch(new BlogRequest.Init(getTagName(), getContext(), 0));
        } else {
            addFooter(2001);
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public final void dispatchState(BlogState it) {
        // Unmatched states, including null, fall through to the last branch and are only logged.
        if (it instanceof BlogState.Init) {
            onInitOver();
        } else if (it instanceof BlogState.FetchBlog) {
            onFetchBlog();
        } else if (it instanceof BlogState.FetchFailed) {
            onFetchFailed();
        } else if (it instanceof BlogState.Refresh) {
            onRefreshBlog((BlogState.Refresh) it);
        } else if (it instanceof BlogState.FetchMore) {
            onFetchMore();
        } else if (it instanceof BlogState.LoadMore) {
            onLoadMoreBlog((BlogState.LoadMore) it);
        } else if (it instanceof BlogState.LoadMoreFailed) {
            onLoadMoreFailed();
        } else if (it instanceof BlogState.ClearOver) {
            onClearOver();
        } else {
            HCLog.e(TAG, "unknown state");
        }
    }

    public final void onFetchBlog() {
        HCLog.i(TAG, "fetch blog:" + index);
        addFooter(2000);
    }

    private void onFetchFailed() {
        HCLog.i(TAG, "fetch failed:" + index);
        // The removal is queued before the new footer, so footer 2002 replaces whatever footer was
        // showing.
        removeFooterDelayed(0);
        addFooter(2002);
    }

    public final void onFetchMore() {
        HCLog.i(TAG, "fetch more");
    }

    private void onInitOver() {
        HCLog.i(TAG, "init over");
    }

    private void onClearOver() {
        HCLog.i(TAG, "clear over");
    }

    private void onLoadMoreFailed() {
        HCLog.i(TAG, "load more failed");
        // Removing the footer also resets loadingMore, so the next scroll to the end can trigger
        // again.
        removeFooterDelayed(0);
    }

    @Override
    public void scrollToTopIfNeeded() {
        if (binding != null) {
            // Scrolling happens only when the list is already scrolled down; the jump to position
            // 0 is posted with a 200 ms delay.
            int verticalOffset = binding.recyclerView.computeVerticalScrollOffset();
            HCLog.d(TAG, "recyclerView scroll:" + verticalOffset + ", fragment index:" + index);
            if (verticalOffset > 0) {
                binding.recyclerView.postDelayed(this::scrollToTop, 200);
            }
        }
    }

    @Override
    public void onBlogLoaded(Object blog) {
        BlogDO blogDO = (BlogDO) blog;
        // Visibility is checked when the blog arrives, so a blog reported while another page is
        // shown waits in pendingBlogs until onPageSelected.
        boolean currentPage = isCurrentPage();
        // 当前页面可见时，直接通知DDD组件接入室
        if (currentPage) {
            if (dataCallback != null) {
                List<HCContentModel> models = new ArrayList<>();
                models.add(toContentModel(blogDO, blogDO.getBlogIndex()));
                dataCallback.onBlogsLoaded(index, models);
            }
        } else {
            // 为了记录其他界面加载的FragmentChild里面的博客，因此需要在选中界面后，再通知DDD接入室
            pendingBlogs.add(blogDO);
        }
    }

    @Override
    public void onBlogUpdated(Object blog) {
        BlogDO blogDO = (BlogDO) blog;
        // Unlike onBlogLoaded, updates are sent whether or not this page is current, and nothing
        // is queued when no callback is set.
        if (dataCallback != null) {
            int blogIndex = blogDO.getBlogIndex();
            HCContentModel model = toContentModel(blogDO, blogIndex);
            dataCallback.onBlogModelUpdated(index, model);
        }
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.refreshFooter();
        }
    }

    /**
     * The index parameter hides the index field; callers pass the blog's own getBlogIndex. The
     * result carries an application info with id "galaxy" whose params map the blog's url id to
     * requestUrl and its title to pageTitle.
     */
    @NonNull
    public final HCContentModel toContentModel(BlogDO it, int index) {
        HCContentModel contentModel = new HCContentModel();
        HCApplicationInfo info = new HCApplicationInfo();
        info.setId("galaxy");
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", it.getUrlId());
        params.put("pageTitle", it.getTitle());
        info.setParams(params);
        contentModel.setContentIndex(index);
        contentModel.setTitle(it.getTitle());
        contentModel.setApplicationInfo(info);
        return contentModel;
    }

    @NonNull
    public final List<HCContentModel> buildContentModels() {
        List<HCContentModel> models = new ArrayList<>();
        // The content index here is the blog's own index, as in onBlogLoaded. A null entry is
        // skipped.
        for (int i = 0; i < SafeListUtils.size(pendingBlogs); i++) {
            BlogDO item = SafeListUtils.get(pendingBlogs, i);
            if (item != null) {
                models.add(toContentModel(item, item.getBlogIndex()));
            }
        }
        return models;
    }

    public final void onRefreshBlog(BlogState.Refresh refreshState) {
        HCLog.i(TAG, "refresh blog:" + index);
        removeFooterDelayed(0);
        // An empty blog list shows footer 2002 and leaves the adapter contents as they are;
        // otherwise setBlogs is posted so it runs after the footer removal queued just above.
        if (SafeListUtils.isEmpty(refreshState.getBlogs())) {
            addFooter(2002);
        } else {
            binding.recyclerView.post(() -> refreshBlogs(refreshState));
        }
    }

    public final void onLoadMoreBlog(BlogState.LoadMore loadMoreState) {
        HCLog.i(TAG, "load more blog");
        removeFooterDelayed(0);
        // Appending is posted behind the footer removal, so new rows are added after the footer is
        // gone.
        binding.recyclerView.post(() -> appendBlogs(loadMoreState));
    }

    public final void appendBlogs(@NonNull BlogState.LoadMore loadMoreState) {
        List<BlogDO> blogs = loadMoreState.getBlogs();
        adapter.appendBlogs(blogs);
    }

    public final void refreshBlogs(@NonNull BlogState.Refresh refreshState) {
        List<BlogDO> blogs = refreshState.getBlogs();
        adapter.setBlogs(blogs);
    }

    public final void handleLastItem(boolean hasMore) {
        // A loading footer already in place leads to a recheck of the last position and sets
        // loadingMore; with no loading footer, a footer is added instead, status 2003 when hasMore
        // is true and 2000 when it is false.
        HCLog.d(TAG, "showLastItem, isLoadingMore:" + adapter.isFooterLoading());
        if (adapter.isFooterLoading()) {
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            int totalCount = layoutManager.getItemCount();
            if (lastVisible == totalCount - 1) {
                // From here on the scroll listener ignores the end of the list until removeFooter
                // resets the flag.
                loadingMore = true;
                if (!hasMore) {
                    loadMore();
                }
            }
        } else {
            addFooter(hasMore ? 2003 : 2000);
        }
    }

    public final void loadMore() {
        boolean available = NetworkUtils.isNetworkAvailable(getContext());
        // The requested page is the state's page index plus one, so a state at page 0 asks for
        // page 1; offline, the footer is removed after 500 ms, which also clears loadingMore.
        int currentPage = getPageIndex();
        HCLog.i(TAG, "pull up to load more data:" + currentPage + ", network:" + available);

        if (available) {
            viewModel.dispatch(new BlogRequest.More(getTagName(), getContext(), ++currentPage));
        } else {
            removeFooterDelayed(500);
        }
    }

    public final int getPageIndex() {
        // These four getters read the view model's current state value and fall back to 0, "",
        // false and false when the model, its LiveData or the value is null.
        if (viewModel != null && viewModel.getState() != null
                && viewModel.getState().getValue() != null) {
            return viewModel.getState().getValue().getPageIndex();
        }
        return 0;
    }

    public final String getTagName() {
        if (viewModel != null && viewModel.getState() != null
                && viewModel.getState().getValue() != null) {
            return viewModel.getState().getValue().getTagName();
        }
        return "";
    }

    public final boolean hasMore() {
        if (viewModel != null && viewModel.getState() != null
                && viewModel.getState().getValue() != null) {
            return viewModel.getState().getValue().hasMore();
        }
        return false;
    }

    public final boolean isLoadingState() {
        if (viewModel != null && viewModel.getState() != null
                && viewModel.getState().getValue() != null) {
            BlogState state = viewModel.getState().getValue();
            // Only Refresh, LoadMore and LoadMoreFailed count, so bottom-of-list handling stays
            // off during Init, FetchBlog, FetchFailed and the other states.
            return state instanceof BlogState.Refresh ||
                    state instanceof BlogState.LoadMore ||
                    state instanceof BlogState.LoadMoreFailed;
        }
        return false;
    }

    public final void addFooter(int status) {
        HCLog.i(TAG, "add footer:" + status);
        // Posting defers the adapter change to a later message, outside the onScrolled callback
        // that can reach this method through handleLastItem.
        binding.recyclerView.post(() -> applyFooter(status));
    }

    public final void applyFooter(int status) {
        adapter.addFooter(status);
    }

    public final void removeFooter() {
        adapter.removeFooter();
        loadingMore = false;
    }

    public final void removeFooterDelayed(long delayMillis) {
        HCLog.i(TAG, "remove footer:" + delayMillis);
        // Going through removeFooter means every delayed removal also resets loadingMore when it
        // runs.
        binding.recyclerView.postDelayed(this::removeFooter, delayMillis);
    }

    public final void scrollToTop() {
        // Offset 0 puts the first row flush with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    private boolean isCurrentPage() {
        // The page counts as current only when the fragment view's direct parent is a ViewPager
        // whose current item equals index; a detached view or any other parent gives false.
        if (getView() != null && getView().getParent() instanceof View) {
            View currentParent = (View) getView().getParent();
            return currentParent instanceof ViewPager &&
                    ((ViewPager) currentParent).getCurrentItem() == index;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // A non-null rootView means the view was built before; it is detached from its old parent
        // so it can be attached again, and the observer is moved to the current view lifecycle
        // owner.
        if(rootView != null){
            HCLog.i(TAG, "already init:" + index);
            ViewParent parent = rootView.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(rootView);
            }
            // 复用已有视图时重新注册Observer
            if(viewModel != null && viewModel.getState() != null && stateObserver != null){
                viewModel.getState().removeObserver(stateObserver);
                viewModel.getState().observe(getViewLifecycleOwner(), stateObserver);
            }
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
       super.onResume();
        // Each resume rechecks selection, so a page that becomes visible by resuming also hands
        // over its list and flushes pending blogs.
        onPageSelected();
    }

    @Override
    public void onPageSelected() {
        // 当前Fragment没有显示，不用通知DDD组件
        if (!isCurrentPage()) {
            HCLog.i(TAG, "not current fragment");
            return;
        }
        // The list is handed over on every selection of this page, so the page selected most
        // recently is the one whose RecyclerView was passed last.
        if(childRecyclerCallback != null){
            // 切换子RecyclerView到外部
            childRecyclerCallback.setChildRecyclerView(binding.recyclerView);
        }
        flushPendingBlogs();
    }
}
