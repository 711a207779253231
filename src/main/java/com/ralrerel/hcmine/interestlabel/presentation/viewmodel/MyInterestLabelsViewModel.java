/*
 * Keeps the user's interest label list and publishes each change as a new ListResult state.
 * handleIntent either loads the labels through repository or deletes one through labelDeleter. Two
 * listeners on the shared ListenerRegistry2 apply label add and remove events in the same way.
 * Each successful change edits the list from the current state, mirrors it into the
 * InterestLabelCache singleton, and publishes the list with the edit flag. onCleared unregisters
 * both listeners.
 */
package com.ralrerel.hcmine.interestlabel.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.EventListener;
import unnamed.EventReportUseCase;
import unnamed.InterestLabelCache;
import unnamed.InterestLabelLoader;
import unnamed.ListItemRemover;
import unnamed.ListResult;
import unnamed.ListenerRegistry2;
import unnamed.NamedItem2;
import unnamed.Result3;
import unnamed.UseCase;

public class MyInterestLabelsViewModel extends BaseInterestLabelViewModel<Result3, ListResult> {
    private static final String TAG = "MyInterestLabelsViewModel";

    public InterestLabelLoader repository;

    public EventReportUseCase labelDeleter;

    /**
     * Both listener fields keep the exact instances added in the constructor, so onCleared can
     * remove those same instances.
     */
    private EventListener labelAddListener;

    private EventListener labelRemoveListener;

    public MyInterestLabelsViewModel(InterestLabelLoader repository, EventReportUseCase labelDeleter) {
        super();
        this.repository = repository;
        this.labelDeleter = labelDeleter;

        // Registration happens once per instance, in the constructor, and each event carries only
        // the label name.
        ListenerRegistry2.getInstance().addListener("mine_interest_label_add",
            labelAddListener = new EventListener() {
            @Override
            public void update(String labelName) {
                // Edits the list returned by getCurrentLabels, or a new empty list when there is
                // no state yet, and republishes it; with [a, b], an add event for c publishes
                // RetryResult with [a, b, c].
                final List<NamedItem2> currentLabels = getCurrentLabels();
                currentLabels.add(new NamedItem2(labelName));
                mutableState.setValue(new ListResult.RetryResult(currentLabels, isEditMode()));

                InterestLabelCache.getInstance().add(labelName);
            }
        });

        ListenerRegistry2.getInstance().addListener("mine_interest_label_remove",
            labelRemoveListener = new EventListener() {
            @Override
            public void update(String labelName) {
                final List<NamedItem2> currentLabels = getCurrentLabels();
                ListItemRemover.removeByName(labelName, currentLabels);
                InterestLabelCache.getInstance().remove(labelName);
                // An emptied list switches the state to CancelResult instead of RetryResult;
                // removing a from [a] leaves size 0.
                if (currentLabels.size() == 0) {
                    mutableState.setValue(new ListResult.CancelResult(currentLabels, isEditMode()));
                } else {
                    mutableState.setValue(new ListResult.RetryResult(currentLabels, isEditMode()));
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ListenerRegistry2.getInstance().removeListener("mine_interest_label_add", labelAddListener);
        ListenerRegistry2.getInstance().removeListener("mine_interest_label_remove", labelRemoveListener);
    }

    public void handleIntent(Result3 intent) {
        // When AppConfig reports the context as not configured, the current labels are republished
        // as SuccessResult and no request starts.
        if (!AppConfig.isConfigured(AppContextHolder.getInstance().getContext())) {
            mutableState.setValue(new ListResult.SuccessResult(getCurrentLabels(), isEditMode()));
            return;
        }

        // LoadingResult carries the current labels and edit flag while the request runs.
        mutableState.setValue(new ListResult.LoadingResult(getCurrentLabels(), isEditMode()));
        if (intent instanceof Result3.EmptyResult) {
            loadLabels();
        } else if (intent instanceof Result3.CodedResult) {
            deleteLabel((Result3.CodedResult) intent);
        } else {
            HCLog.i(TAG, "unhandled intent");
        }
    }

    /**
     * When isDuplicateError accepts the error, this posts a MessageResult with an empty list and
     * the error's message and returns true, so callers skip their own error state.
     */
    public final boolean tryHandleError(Throwable error) {
        boolean isError = isDuplicateError(error);

        if (isError) {
            mutableState.postValue(new ListResult.MessageResult(new ArrayList<>(), isEditMode(), error.getMessage()));
        }

        return isError;
    }

    /**
     * This and getCurrentLabels read the latest state value and fall back to false or a new empty
     * list when there is none.
     */
    public final boolean isEditMode() {
        return getState().getValue() != null ? getState().getValue().getFlag() : false;
    }

    public final List<NamedItem2> getCurrentLabels() {
        return getState().getValue() != null? getState().getValue().getItems() : new ArrayList<>();
    }

    public final void loadLabels() {
        // Runs with no parameters; on success the response labels replace the cache contents and
        // become the state.
        repository.execute(null, new UseCase.UseCaseCallback<InterestLabelLoader.LabelResponse>() {
            @Override
            public void onSuccess(InterestLabelLoader.LabelResponse response) {
                InterestLabelCache.getInstance().setLabels(response.labels);
                if (response.labels.size() > 0) {
                    mutableState.postValue(new ListResult.RetryResult(response.labels, isEditMode()));
                } else {
                    mutableState.postValue(new ListResult.CancelResult(new ArrayList<>(), isEditMode()));
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.e(TAG, "onError ", error);

                if (tryHandleError(error)) {
                    return;
                }

                // Any other failure publishes EmptyResult with an empty list.
                mutableState.postValue(new ListResult.EmptyResult(new ArrayList<>(), isEditMode()));
            }
        });
    }

    public final void deleteLabel(Result3.CodedResult intent) {
        // Sends the label name from intent.message, with fixed 0 and empty-string arguments.
        labelDeleter.execute(new EventReportUseCase.Params(0, intent.message, ""),
            new UseCase.UseCaseCallback<EventReportUseCase.Result>() {
            @Override
            public void onSuccess(EventReportUseCase.Result result) {
                final List<NamedItem2> currentLabels = getCurrentLabels();
                ListItemRemover.removeByName(intent.message, currentLabels);
                InterestLabelCache.getInstance().remove(intent.message);
                // The edit flag is passed as true rather than read from isEditMode, and
                // intent.code travels with the result.
                mutableState.setValue(new ListResult.ProgressResult(currentLabels, true, intent.code));
            }

            @Override
            public void onError(Throwable error) {
                if (tryHandleError(error)) {
                    return;
                }
                // The current labels are kept, and the edit flag is again forced true.
                mutableState.setValue(new ListResult.ErrorResult(getCurrentLabels(), true));
            }
        });
    }
}
