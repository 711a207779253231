package com.ralrerel.hcmessage.presentation.model.viewmodel;

import android.content.Context;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.ContextHolder;
import unnamed.GetUnreadMsgCategoryUseCase;
import unnamed.ListenerRegistry2;
import unnamed.MarkAllReadUseCase;
import unnamed.ServiceRegistry2;
import unnamed.SyncAction;
import unnamed.UseCase;

/**
 * The state is a SyncAction whose type field is read as the unread count by getCurrentCount.
 */
public class MsgMainViewModel extends MVIViewModel<ContextHolder, SyncAction> {

    public GetUnreadMsgCategoryUseCase unreadCountUseCase =
            ServiceRegistry2.getService(GetUnreadMsgCategoryUseCase.class);

    public MarkAllReadUseCase messageClickUseCase =
            ServiceRegistry2.getService(MarkAllReadUseCase.class);

    public final void loadUnreadCount(Context context) {
        unreadCountUseCase.execute(
                new GetUnreadMsgCategoryUseCase.GetUnreadMsgCategoryRequest(context),
                new UseCase.UseCaseCallback<GetUnreadMsgCategoryUseCase.UnreadCategoryResult>() {
            @Override
            public void onSuccess(GetUnreadMsgCategoryUseCase.UnreadCategoryResult res) {
                mutableState.postValue(new SyncAction.SyncListAction(res.total, res.primaryCategories, res.secondaryCategories));
            }

            @Override
            public void onError(Throwable e) {
                // On failure the last known count is kept.
                mutableState.postValue(new SyncAction.SyncEndAction(getCurrentCount()));
            }
        });
    }

    public int getCurrentCount() {
        SyncAction v = getState().getValue();
        // Before any state exists the count is 0.
        return v == null ? 0 : v.type;
    }

    public void dispatchIntent(ContextHolder intent) {
        if (intent instanceof ContextHolder.PrimaryContextHolder) {
            handleRefresh((ContextHolder.PrimaryContextHolder) intent);
        } else if (intent instanceof ContextHolder.TertiaryContextHolder) {
            handleReload((ContextHolder.TertiaryContextHolder) intent);
        } else if (intent instanceof ContextHolder.SecondaryContextHolder) {
            // This intent needs only the context.
            clickMessage(intent.context);
        }
    }

    public final void handleRefresh(ContextHolder.PrimaryContextHolder intent) {
        // Emits the current count before the request so observers see a state at once;
        // loadUnreadCount then replaces it.
        mutableState.setValue(new SyncAction.SyncErrorAction(getCurrentCount()));
        loadUnreadCount(intent.context);
    }

    public final void clickMessage(Context context) {
        messageClickUseCase.execute(new MarkAllReadUseCase.Params(
                context), new UseCase.UseCaseCallback<MarkAllReadUseCase.Response>() {
            @Override
            public void onSuccess(MarkAllReadUseCase.Response res) {
                // No state is emitted on success; other listeners learn of the change through
                // "messageChange" with "click".
                ListenerRegistry2.getInstance().dispatchUpdate("messageChange", "click");
            }

            @Override
            public void onError(Throwable e) {
                // On failure the count stays unchanged, wrapped in a SyncStartAction.
                mutableState.postValue(new SyncAction.SyncStartAction(getCurrentCount()));
            }
        });
    }

    public final void handleReload(ContextHolder.TertiaryContextHolder intent) {
        loadUnreadCount(intent.context);
    }
}
