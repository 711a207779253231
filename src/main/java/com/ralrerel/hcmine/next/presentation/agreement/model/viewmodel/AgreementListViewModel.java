/*
 * Drives a paged list of declarations through MVI intents. An init intent creates the loader and
 * an empty starting state, and the fetch and load-more intents request pages of 20 items. Each
 * request first publishes an in-progress state that carries over the current list, page and flag.
 * It then publishes a success or failure state from the loader's callback. A first fetch replaces
 * the list, while load-more results are appended to it, and each of the two kinds has its own
 * in-progress, success and failure state types.
 */
package com.ralrerel.hcmine.next.presentation.agreement.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DeclarationGroup;
import unnamed.DeclarationListUseCase;
import unnamed.Result4;
import unnamed.UseCase;

public class AgreementListViewModel extends MVIViewModel<Result4, DeclarationGroup> {
    public DeclarationListUseCase declarationLoader;


    /**
     * Routes EmptyResult to init, ContextResultB to a first fetch and ContextResultA to load more;
     * any other intent is only logged.
     */
    public void dispatchIntent(Result4 uiIntent) {
        if (uiIntent instanceof Result4.EmptyResult) {
            handleInit((Result4.EmptyResult) uiIntent);
        } else if (uiIntent instanceof Result4.ContextResultB) {
            handleFetch((Result4.ContextResultB) uiIntent);
        } else if (uiIntent instanceof Result4.ContextResultA) {
            handleLoadMore((Result4.ContextResultA) uiIntent);
        } else {
            HCLog.e("MINE_AGREE_AgreementListViewModel", "unknown intent");
        }
    }

    public final List<DeclarationDO> getCurrentDeclarations() {
        // When there is no state yet, callers get a fresh empty list instead of null.
        if (isStateInvalid()) {
            return new ArrayList<>();
        }
        return getState().getValue().getDeclarations();
    }

    public int getCurrentPage() {
        if (isStateInvalid()) {
            HCLog.e("MINE_AGREE_AgreementListViewModel", "page no, invalid state");
            return 0;
        }
        return getState().getValue().getType();
    }

    /**
     * Turns a page number into the item offset sent to the loader, using the same page size of 20;
     * page 2 gives offset 40.
     */
    public final int pageToOffset(int page) {
        return page * 20;
    }

    public final boolean hasMoreData() {
        if (isStateInvalid()) {
            return false;
        }
        return getState().getValue().isRequired();
    }

    /**
     * Also returns true when there is no state, so fetchPage does nothing until handleInit has set
     * both the loader and the first state.
     */
    public final boolean isLoaderMissing() {
        if (isStateInvalid()) {
            HCLog.e("MINE_AGREE_AgreementListViewModel", "invalid state");
            return true;
        }
        return declarationLoader == null;
    }

    public final boolean isStateInvalid() {
        return getState() == null || getState().getValue() == null;
    }

    public final void handleFetch(Result4.ContextResultB uiIntent) {
        HCLog.i("MINE_AGREE_AgreementListViewModel", "fetch");
        fetchPage(uiIntent.getContext(), uiIntent.getCode(), false);
    }

    public final void handleInit(Result4.EmptyResult uiIntent) {
        HCLog.i("MINE_AGREE_AgreementListViewModel", "init");
        declarationLoader = new DeclarationListUseCase();
        mutableState.setValue(new DeclarationGroup.Advanced(0, new ArrayList<>(), false));
    }

    public final void handleLoadMore(Result4.ContextResultA uiIntent) {
        HCLog.i("MINE_AGREE_AgreementListViewModel", "load more");
        fetchPage(uiIntent.getContext(), uiIntent.getCode(), true);
    }

    public final void fetchPage(Context context, int pageNo, boolean isLoadMore) {
        if (isLoaderMissing()) {
            HCLog.e("MINE_AGREE_AgreementListViewModel", "invalid condition:" + isLoadMore);
            return;
        }
        // setValue publishes at once, so this in-progress state is seen before the request starts.
        // It reuses the current page, list and flag, so the screen keeps what it already shows.
        mutableState.setValue(isLoadMore ?
                new DeclarationGroup.Optional(getCurrentPage(), getCurrentDeclarations(), hasMoreData()) :
                new DeclarationGroup.Minimal(getCurrentPage(), getCurrentDeclarations(), hasMoreData()));
        declarationLoader.execute(new DeclarationListUseCase.RequestValues(context, pageToOffset(pageNo), 20),
                new UseCase.UseCaseCallback<DeclarationListUseCase.ResponseValue>() {
                    @Override
                    public void onError(Throwable e) {
                        HCLog.i("MINE_AGREE_AgreementListViewModel", "error:" + isLoadMore);
                        postFailureState(isLoadMore);
                    }

                    @Override
                    public void onSuccess(DeclarationListUseCase.ResponseValue resultModel) {
                        if (resultModel == null || resultModel.getData() == null) {
                            HCLog.e("MINE_AGREE_AgreementListViewModel", "no resp:" + isLoadMore);
                            postFailureState(isLoadMore);
                            return;
                        }
                        List<DeclarationDO> declarationList = resultModel.getData().getDeclarations();
                        // A response whose total count is below 20 counts as the last page. For
                        // example, a count of 12 gives true, and the screen then stops further
                        // load-more.
                        boolean isLastPage = resultModel.getData().getTotalCount() < 20;
                        HCLog.i("MINE_AGREE_AgreementListViewModel", "success, isLoadMore:" + isLoadMore
                                + ", declarations size:" + CollectionUtils.getSize(declarationList) + ", isLast:" + isLastPage);
                        postResult(isLoadMore, declarationList, pageNo, isLastPage);
                    }
                });
    }

    /**
     * Failure keeps the current page, list and flag and switches only to the failure state type
     * for that request kind. postValue is used here and in postResult because both run from the
     * loader's callback, which may arrive on any thread.
     */
    public final void postFailureState(boolean isLoadMore) {
        if (isLoadMore) {
            mutableState.postValue(new DeclarationGroup.Standard(getCurrentPage(), getCurrentDeclarations(), hasMoreData()));
        } else {
            mutableState.postValue(new DeclarationGroup.Mandatory(getCurrentPage(), getCurrentDeclarations(), hasMoreData()));
        }
    }

    public final void postResult(boolean isLoadMore, List<DeclarationDO> declarationList, int pageNo, boolean isLastPage) {
        if (isLoadMore) {
            // Load more appends the new page to the current list, and the Extended state also
            // carries the newly received page by itself.
            List<DeclarationDO> newDeclarationList = getCurrentDeclarations();
            newDeclarationList.addAll(declarationList);
            mutableState.postValue(new DeclarationGroup.Extended(pageNo, newDeclarationList, isLastPage, declarationList));
        } else {
            // A first fetch drops the current list and uses the received page as the whole list.
            mutableState.postValue(new DeclarationGroup.Conditional(pageNo, declarationList, isLastPage));
        }
    }
}
