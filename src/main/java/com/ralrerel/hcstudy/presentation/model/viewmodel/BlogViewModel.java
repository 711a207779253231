/*
 * Runs a paged blog search for one keyword. Init creates the use case and an empty state, Fetch
 * loads a page that replaces the list, and LoadMore loads a page that is appended to it.
 * fetchBlogs first sets a Fetching or LoadingMore state that carries the current page, list and
 * flag, then calls the use case; its callback posts a Success, SuccessMore, Error or ErrorMore
 * state. Fetch and LoadMore do nothing until Init has run, because both need the use case and a
 * state.
 */
package com.ralrerel.hcstudy.presentation.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlogContentUseCase;
import unnamed.BlogIntent;
import unnamed.BlogState;
import unnamed.CollectionUtils;
import unnamed.UseCase;

/**
 * description ViewModel of the blog list
 */
public class BlogViewModel extends MVIViewModel<BlogIntent, BlogState> {

    private static final String LOG_TAG = "STUDY_BlogViewModel";
    /**
     * Page size, which is also the request limit; pageToOffset multiplies by it, so page 2 maps to
     * offset 40.
     */
    private static final int LIMIT = 20;
    /**
     * Created only in handleInit, so it stays null until an Init intent arrives.
     */
    public BlogContentUseCase blogUseCase;

    public void handleIntent(BlogIntent intent) {
        if (intent instanceof BlogIntent.Init) {
            handleInit((BlogIntent.Init) intent);
        } else if (intent instanceof BlogIntent.Fetch) {
            handleFetch((BlogIntent.Fetch) intent);
        } else if (intent instanceof BlogIntent.LoadMore) {
            handleLoadMore((BlogIntent.LoadMore) intent);
        } else {
            HCLog.e(LOG_TAG, "unknown intent");
        }
    }

    /**
     * Returns the list object held by the current state, not a copy, so appending to it changes
     * that state's list; only when there is no state is a fresh empty list returned.
     */
    public final List<BlogDO> getBlogs() {
        if (isStateEmpty()) {
            return new ArrayList<>();
        }
        return getState().getValue().getBlogs();
    }

    public final int getCurrentPage() {
        if (isStateEmpty()) {
            return 0;
        }
        return getState().getValue().getPage();
    }

    public final int pageToOffset(int targetPage) {
        return targetPage * LIMIT;
    }

    public final boolean hasMore() {
        if (isStateEmpty()) {
            return false;
        }
        return getState().getValue().hasMore();
    }

    /**
     * Also returns true, and logs, when no state exists yet, so fetchBlogs needs both Init's state
     * and its use case.
     */
    public final boolean isUseCaseMissing() {
        if (isStateEmpty()) {
            HCLog.e(LOG_TAG, "invalid state");
            return true;
        }
        return blogUseCase == null;
    }

    public final boolean isStateEmpty() {
        return getState() == null || getState().getValue() == null;
    }

    public final void handleFetch(BlogIntent.Fetch intent) {
        HCLog.i(LOG_TAG, "fetch");
        fetchBlogs(intent.getContext(), intent.getKeyword(), intent.getPage(), false);
    }

    public final void handleInit(BlogIntent.Init intent) {
        HCLog.i(LOG_TAG, "init:" + intent.getKeyword());
        blogUseCase = new BlogContentUseCase();
        // Page 0, no blogs and false in the last position form the starting point that later
        // states build on.
        mutableState.setValue(new BlogState.Init(intent.getKeyword()
                , 0
                , new ArrayList<>()
                , false));
    }

    public final void handleLoadMore(BlogIntent.LoadMore intent) {
        HCLog.i(LOG_TAG, "load more");
        fetchBlogs(intent.getContext(), intent.getKeyword(), intent.getPage(), true);
    }

    /**
     * The page passed in is used only for the request; the intermediate state keeps the current
     * page, and the new page is stored only when a success is posted.
     */
    public final void fetchBlogs(Context context, final String keyword, final int page, final boolean isLoadMore) {
        if (isUseCaseMissing()) {
            HCLog.e(LOG_TAG, "invalid condition:" + isLoadMore);
            return;
        }
        BlogState fetchingState;
        if (isLoadMore) {
            fetchingState = new BlogState.LoadingMore(keyword, getCurrentPage(), getBlogs(), hasMore());
        } else {
            fetchingState = new BlogState.Fetching(keyword, getCurrentPage(), getBlogs(), hasMore());
        }
        // Set before the request starts, so observers see the loading state before any result can
        // arrive.
        mutableState.setValue(fetchingState);

        BlogContentUseCase.BlogRequestParams params =
                new BlogContentUseCase.BlogRequestParams(context, keyword, pageToOffset(page), LIMIT);
        blogUseCase.execute(params, new UseCase.UseCaseCallback<BlogContentUseCase.BlogContentResult>() {
            @Override
            public void onSuccess(BlogContentUseCase.BlogContentResult result) {
                // A missing result or missing page data is handled like a failure, so the screen
                // leaves its loading state.
                if (result == null || result.getBlogData() == null) {
                    HCLog.e(LOG_TAG, "no resp:" + isLoadMore);
                    notifyError(BlogViewModel.this, isLoadMore, keyword);
                    return;
                }

                List<BlogDO> blogData = result.getBlogData().getBlogList();
                boolean isLastPage = result.getBlogData().isLastPage();
                HCLog.i(LOG_TAG, "success:" + isLoadMore + ", blog size:" + CollectionUtils.getSize(blogData)
                        + ", isLast:" + isLastPage);

                notifySuccess(BlogViewModel.this, isLoadMore, blogData, keyword, page, isLastPage);
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(LOG_TAG, "error:" + isLoadMore);
                notifyError(BlogViewModel.this, isLoadMore, keyword);
            }
        });
    }

    /**
     * The static helpers let the anonymous callback reach the view model through the reference
     * passed to them.
     */
    public static void notifyError(BlogViewModel model, boolean isLoadMore, String keyword) {
        model.postError(isLoadMore, keyword);
    }

    /**
     * The error states keep the current keyword, page, list and flag, so the items already loaded
     * stay in place.
     */
    public final void postError(boolean isLoadMore, String keyword) {
        if (isLoadMore) {
            mutableState.postValue(new BlogState.ErrorMore(keyword, getCurrentPage(), getBlogs(), hasMore()));
        } else {
            mutableState.postValue(new BlogState.Error(keyword, getCurrentPage(), getBlogs(), hasMore()));
        }
    }

    public static void notifySuccess(BlogViewModel model
            , boolean isLoadMore
            , List list
            , String keyword
            , int targetPage
            , boolean isLastPage) {
        model.postSuccess(isLoadMore, list, keyword, targetPage, isLastPage);
    }

    /**
     * Results are posted rather than set, because these calls come from the use-case callback.
     */
    public final void postSuccess(boolean isLoadMore
            , final List<BlogDO> newData
            , final String keyword
            , final int targetPage
            , final boolean isLastPage) {
        if (isLoadMore) {
            // Appending to the list returned by getBlogs also changes the list of the current
            // state. Example: 20 items on page 0 plus 20 new items on page 1 gives a SuccessMore
            // with page 1 and 40 items.
            List<BlogDO> allData = getBlogs();
            if (newData != null) {
                allData.addAll(newData);
            }
            // SuccessMore carries both the combined list and the newly loaded slice.
            mutableState.postValue(new BlogState.SuccessMore(keyword, targetPage, allData, isLastPage, newData));
        } else {
            // A plain fetch replaces the whole list with the new page, which may be null.
            mutableState.postValue(new BlogState.Success(keyword, targetPage, newData, isLastPage));
        }
    }
}
