package com.ralrerel.hcmessage.presentation;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ralrerel.hcmobileframework.mvi.presentation.MVIViewModel;

import unnamed.ListenerRegistry2;
import lib.modules.message.presentation.intent.MessageMainIntent;
import lib.modules.message.presentation.state.MessageMainState;
import lib.modules.message.usecase.ClearMessagesUseCase;
import lib.modules.message.usecase.UnreadCountUseCase;
import lib.modules.platform.arch.domain.UseCase;

public class MessageMainViewModel extends MVIViewModel<MessageMainIntent, MessageMainState> {

    public UnreadCountUseCase unreadCountUseCase;

    public ClearMessagesUseCase clearMessagesUseCase;

    public MessageMainViewModel(UnreadCountUseCase useCase, ClearMessagesUseCase clearMessagesUseCase) {
        this.unreadCountUseCase = useCase;
        this.clearMessagesUseCase = clearMessagesUseCase;
    }

    // 供回调使用的访问方法
    public static MutableLiveData getUnreadLiveData(MessageMainViewModel viewModel) {
        return viewModel.mutableState;
    }

    /**
     * All three accessors return the same mutableState; only the posted state class distinguishes
     * unread, error and clear results.
     */
    public static MutableLiveData getUnreadStateLiveData(MessageMainViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getUnreadErrorLiveData(MessageMainViewModel viewModel) {
        return viewModel.mutableState;
    }

    public void handleIntent(MessageMainIntent intent) {
        if (intent instanceof MessageMainIntent.FetchUnreadIntent) {
            onRefreshIntent((MessageMainIntent.FetchUnreadIntent) intent);
        } else if (intent instanceof MessageMainIntent.ClearIntent) {
            onClearIntent((MessageMainIntent.ClearIntent) intent);
        } else if (intent instanceof MessageMainIntent.ClearMessagesIntent) {
            // This is the only path that calls clearMessagesUseCase; ClearIntent just refetches
            // the counts.
            clearMessages(intent.context);
        }
    }

    /**
     * Both onRefreshIntent and onClearIntent route here. The callbacks post their state, so they
     * work from any thread.
     */
    public final void fetchUnreadCount(final Context context) {
        unreadCountUseCase.queryUnread(new UnreadCountUseCase.UnreadRequest(context), new UseCase.UseCaseCallback<UnreadCountUseCase.UnreadResponse>() {
            @Override
            public void onError(Throwable e) {
                getUnreadErrorLiveData(MessageMainViewModel.this).postValue(new MessageMainState.UnreadErrorState());
            }

            @Override
            public void onSuccess(UnreadCountUseCase.UnreadResponse response) {
                getUnreadStateLiveData(MessageMainViewModel.this).postValue(new MessageMainState.UnreadState(
                    response.unreadCount, response.categoryList));
            }
        });
    }

    public final void onRefreshIntent(MessageMainIntent.FetchUnreadIntent intent) {
        fetchUnreadCount(intent.context);
    }

    public final void clearMessages(Context context) {
        clearMessagesUseCase.execute(new ClearMessagesUseCase.ClearRequest(context), new UseCase.UseCaseCallback<ClearMessagesUseCase.ClearResponse>() {
            @Override
            public void onError(Throwable e) {
                getUnreadLiveData(MessageMainViewModel.this).postValue(new MessageMainState.ClearErrorState());
            }

            @Override
            public void onSuccess(ClearMessagesUseCase.ClearResponse response) {
                // Success posts no state here; other screens learn of the clear only through the
                // "messageChange" event.
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
            }
        });
    }

    public final void onClearIntent(MessageMainIntent.ClearIntent intent) {
        // Set synchronously, on the main thread, so ClearingState is in place before the unread
        // query's result is posted.
        mutableState.setValue(new MessageMainState.ClearingState());
        fetchUnreadCount(intent.context);
    }
}
