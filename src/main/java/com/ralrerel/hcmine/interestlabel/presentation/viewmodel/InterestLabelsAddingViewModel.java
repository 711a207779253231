/*
 * Keeps the state for a screen that loads, pages, searches, adds and removes interest labels.
 * handleIntent takes a SettingValue, may first emit a loading state, and dispatches to one of five
 * operations. addLabel and removeLabel send the label at a given position through labelRepository,
 * while loadLabels, loadMoreLabels and searchLabels query searchRepository. Each reports its
 * outcome by setting a new InterestLabelsState on mutableState, built from the labels and count of
 * whichever state is current at that moment. Every error first goes through
 * tryHandleDuplicateError, which can replace the failure state with DuplicateErrorState.
 */
package com.ralrerel.hcmine.interestlabel.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.EventReportUseCase;
import unnamed.InterestLabelsState;
import unnamed.ListenerRegistry2;
import unnamed.LoginStatusInfo;
import unnamed.QueryInterestLabelsUseCase;
import unnamed.SettingValue;
import unnamed.UseCase;

/**
 * (感兴趣标签viewModel)
 */
public class InterestLabelsAddingViewModel extends BaseInterestLabelViewModel<SettingValue, InterestLabelsState> {
    /**
     * labelRepository carries adds and removes, and searchRepository carries the first load,
     * paging and searches.
     */
    public EventReportUseCase labelRepository;
    public QueryInterestLabelsUseCase searchRepository;

    /**
     * (构造函数)
     *
     * @param labelRepository   labelRepository
     * @param searchRepository searchRepository
     */
    public InterestLabelsAddingViewModel(EventReportUseCase labelRepository, QueryInterestLabelsUseCase searchRepository) {
        this.labelRepository = labelRepository;
        this.searchRepository = searchRepository;
    }

    // 供回调使用的静态访问方法
    public static List<LoginStatusInfo> getLabelsOf(InterestLabelsAddingViewModel model) {
        return model.getCurrentLabels();
    }

    public static int getLabelCountOf(InterestLabelsAddingViewModel model) {
        return model.getCurrentLabelCount();
    }

    public static MutableLiveData<InterestLabelsState> getLoadSuccessData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getLoadEmptyData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getLoadErrorData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getMoreLoadedData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getMoreLoadErrorData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getAddSuccessData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static boolean tryHandleDuplicateErrorOf(InterestLabelsAddingViewModel model, Throwable throwable) {
        return model.tryHandleDuplicateError(throwable);
    }

    public static MutableLiveData<InterestLabelsState> getAddErrorData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getRemoveSuccessData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getRemoveErrorData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getSearchSuccessData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getSearchEmptyData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public static MutableLiveData<InterestLabelsState> getSearchErrorData(InterestLabelsAddingViewModel model) {
        return model.mutableState;
    }

    public void handleIntent(SettingValue intent) {
        // When AppConfig.isConfigured reports false for the application context, NoNetworkState is
        // emitted with the current labels and no request is made.
        if (!AppConfig.isConfigured(AppContextHolder.getInstance().getContext())) {
            mutableState.setValue(new InterestLabelsState.NoNetworkState(getCurrentLabels(), getCurrentLabelCount()));
            return;
        }
        boolean isStringSetting = intent instanceof SettingValue.StringSetting;
        // Every intent except StringSetting first emits LoadingState carrying the current labels
        // and count.
        if (!isStringSetting) { // 上滑加载更多时不显示加载状态
            mutableState.setValue(new InterestLabelsState.LoadingState(getCurrentLabels(), getCurrentLabelCount()));
        }
        // NumberSetting adds, IntSetting removes, TextSetting searches, EmptySetting loads the
        // first page and StringSetting loads the next page; the numeric settings carry a list
        // position and the text settings carry the query text.
        if (intent instanceof SettingValue.NumberSetting) {
            addLabel((SettingValue.NumberSetting) intent);
        } else if (intent instanceof SettingValue.IntSetting) {
            removeLabel((SettingValue.IntSetting) intent);
        } else if (intent instanceof SettingValue.TextSetting) {
            searchLabels((SettingValue.TextSetting) intent);
        } else if (intent instanceof SettingValue.EmptySetting) {
            loadLabels();
        } else if (isStringSetting) {
            loadMoreLabels((SettingValue.StringSetting) intent);
        } else {
            HCLog.d("InterestLabelsAddingViewModel", "unhandled intent");
        }
    }

    /**
     * (检查是否是重复添加的操作错误, 如果是, 将状态迁移到重复添加异常)
     *
     * @param throwable throwable
     * @return true 重复添加， false 不是
     */
    public final boolean tryHandleDuplicateError(Throwable throwable) {
        // The throwable's message goes into the new state, and returning true tells the callback
        // to emit no other error state.
        if (isDuplicateError(throwable)) {
            mutableState.setValue(new InterestLabelsState.DuplicateErrorState(
                    getCurrentLabels(), getCurrentLabelCount(), throwable.getMessage()));
            return true;
        }

        return false;
    }

    public final List<LoginStatusInfo> getCurrentLabels() {
        // Before any state has been set, this gives a new empty list, so every position checked
        // against it is out of range.
        if (getState().getValue() != null) {
            return getState().getValue().getLabels();
        }

        return new ArrayList<>();
    }

    /**
     * The count comes from the current state, or is 0 when no state has been set.
     */
    public final int getCurrentLabelCount() {
        if (getState().getValue() != null) {
            return getState().getValue().getLabelCount();
        }
        return 0;
    }

    public final void addLabel(SettingValue.NumberSetting settingValue) {
        List<LoginStatusInfo> labels = getCurrentLabels();
        // Only the upper bound is checked; a position at or past the end is logged and nothing is
        // sent.
        if (settingValue.value < labels.size()) {
            // The label is captured here, so the request and the broadcast after success both use
            // this label's message even if the list changes while the request runs.
            LoginStatusInfo label = labels.get(settingValue.value);

            labelRepository.execute(new EventReportUseCase.Params(
                            1, label.getMessage(), label.getUrl()),
                    new UseCase.UseCaseCallback<EventReportUseCase.Result>() {
                @Override
                public void onSuccess(EventReportUseCase.Result result) {
                    // The list and count are read again when the result arrives, so they come from
                    // whichever state is current then; the position reported is the one from the
                    // intent.
                    List<LoginStatusInfo> currentLabels = getLabelsOf(InterestLabelsAddingViewModel.this);
                    getAddSuccessData(InterestLabelsAddingViewModel.this).setValue(
                            new InterestLabelsState.AddSuccessState(
                                    currentLabels, getLabelCountOf(InterestLabelsAddingViewModel.this), settingValue.value));

                    // 通知标签变更
                    ListenerRegistry2.getInstance()
                            .dispatchUpdate("mine_interest_label_add", label.getMessage());
                }

                @Override
                public void onError(Throwable throwable) {
                    // 重复添加
                    if (tryHandleDuplicateError(throwable)) {
                        return;
                    }

                    // Any non-duplicate failure becomes AddErrorState with the throwable's message
                    // and the labels current at that time.
                    getAddErrorData(InterestLabelsAddingViewModel.this).setValue(
                            new InterestLabelsState.AddErrorState(getLabelsOf(InterestLabelsAddingViewModel.this),
                                    getLabelCountOf(InterestLabelsAddingViewModel.this), throwable.getMessage()));
                }
            });
        } else {
            HCLog.e("InterestLabelsAddingViewModel", "add invalid position");
        }
    }

    public final void loadLabels() {
        // The query text is empty and the second argument is 0; loadMoreLabels puts the number of
        // labels already held in that argument instead.
        searchRepository.execute(new QueryInterestLabelsUseCase.QueryRequest("", 0),
                new UseCase.UseCaseCallback<QueryInterestLabelsUseCase.QueryResponse>() {
                    @Override
                    public void onSuccess(QueryInterestLabelsUseCase.QueryResponse queryResponse) {
                        // 成功拿到记录
                        if (queryResponse.labels.size() > 0) {
                            getLoadSuccessData(InterestLabelsAddingViewModel.this).setValue(
                                    new InterestLabelsState.LoadSuccessState(queryResponse.labels, queryResponse.total));
                        } else {
                            // 成功加载，但是记录里为空
                            getLoadEmptyData(InterestLabelsAddingViewModel.this).setValue(
                                    new InterestLabelsState.EmptyState(queryResponse.labels, queryResponse.total));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // 重复操作异常
                        if (tryHandleDuplicateError(throwable)) {
                            return;
                        }

                        // 加载失败
                        getLoadErrorData(InterestLabelsAddingViewModel.this)
                                .setValue(new InterestLabelsState.LoadErrorState(getLabelsOf(InterestLabelsAddingViewModel.this),
                                        getLabelCountOf(InterestLabelsAddingViewModel.this)));
                    }
                });
    }

    public final void loadMoreLabels(SettingValue.StringSetting settingValue) {
        // The second argument is the number of labels already held, for example 20 after one page
        // of 20, so the request follows the list currently shown; the StringSetting value is
        // passed as the query text.
        searchRepository.execute(
                new QueryInterestLabelsUseCase.QueryRequest(settingValue.value, getCurrentLabels().size()),
                new UseCase.UseCaseCallback<QueryInterestLabelsUseCase.QueryResponse>() {
                    @Override
                    public void onSuccess(QueryInterestLabelsUseCase.QueryResponse queryResponse) {
                        // 成功拿到记录
                        List<LoginStatusInfo> currentLabels = getLabelsOf(InterestLabelsAddingViewModel.this);
                        currentLabels.addAll(queryResponse.labels);
                        getMoreLoadedData(InterestLabelsAddingViewModel.this).setValue(
                                new InterestLabelsState.MoreLoadedState(currentLabels, queryResponse.total));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // 重复操作异常
                        if (tryHandleDuplicateError(throwable)) {
                            return;
                        }

                        // 加载失败
                        getMoreLoadErrorData(InterestLabelsAddingViewModel.this)
                                .setValue(new InterestLabelsState.MoreLoadErrorState(
                                        getLabelsOf(InterestLabelsAddingViewModel.this),
                                        getLabelCountOf(InterestLabelsAddingViewModel.this)));
                    }
                });
    }

    public final void searchLabels(SettingValue.TextSetting settingValue) {
        // A search always passes 0 with the typed text, so its result replaces the list instead of
        // adding to it.
        searchRepository.execute(new QueryInterestLabelsUseCase.QueryRequest(settingValue.text, 0),
                new UseCase.UseCaseCallback<QueryInterestLabelsUseCase.QueryResponse>() {
                    @Override
                    public void onSuccess(QueryInterestLabelsUseCase.QueryResponse queryResponse) {
                        // 成功拿到记录
                        if (queryResponse.labels.size() > 0) {
                            getSearchSuccessData(InterestLabelsAddingViewModel.this).setValue(
                                    new InterestLabelsState.SearchSuccessState(queryResponse.labels, queryResponse.total));
                        } else {
                            // 成功加载，但是记录里为空
                            getSearchEmptyData(InterestLabelsAddingViewModel.this).setValue(
                                    new InterestLabelsState.EmptyState(queryResponse.labels, queryResponse.total));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // 重复操作异常
                        if (tryHandleDuplicateError(throwable)) {
                            return;
                        }

                        // 加载失败 复用errorstate
                        getSearchErrorData(InterestLabelsAddingViewModel.this).setValue(
                                new InterestLabelsState.LoadErrorState(getLabelsOf(InterestLabelsAddingViewModel.this),
                                        getLabelCountOf(InterestLabelsAddingViewModel.this)));
                    }
                });
    }

    public final void removeLabel(SettingValue.IntSetting settingValue) {
        List<LoginStatusInfo> labels = getCurrentLabels();
        // The same bounds rule as in addLabel applies; a position out of range is only logged.
        if (settingValue.value < labels.size()) {
            LoginStatusInfo label = labels.get(settingValue.value);
            // The request sends the label message with an empty string where addLabel sends the
            // label url, and it uses a different first argument.
            labelRepository.execute(
                    new EventReportUseCase.Params(0, label.getMessage(), ""),
                    new UseCase.UseCaseCallback<EventReportUseCase.Result>() {
                        @Override
                        public void onSuccess(EventReportUseCase.Result result) {
                            // As in addLabel, the state is built from the labels current when the
                            // reply arrives, together with the position from the intent; the
                            // broadcast under mine_interest_label_remove follows it.
                            List<LoginStatusInfo> currentLabels = getLabelsOf(InterestLabelsAddingViewModel.this);
                            getRemoveSuccessData(InterestLabelsAddingViewModel.this).setValue(
                                    new InterestLabelsState.RemoveSuccessState(
                                            currentLabels, getLabelCountOf(InterestLabelsAddingViewModel.this), settingValue.value));
                            // 通知标签变更
                            ListenerRegistry2.getInstance()
                                    .dispatchUpdate("mine_interest_label_remove", label.getMessage());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // 重复操作异常
                            if (tryHandleDuplicateError(throwable)) {
                                return;
                            }

                            // 删除失败
                            getRemoveErrorData(InterestLabelsAddingViewModel.this).setValue(
                                    new InterestLabelsState.RemoveErrorState(getLabelsOf(InterestLabelsAddingViewModel.this),
                                            getLabelCountOf(InterestLabelsAddingViewModel.this)));
                        }
                    });
        } else {
            HCLog.e("InterestLabelsAddingViewModel", "undo add invalid position");
        }
    }
}
