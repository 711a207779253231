/*
 * Turns MessageListIntent objects into calls on three message use cases and reports each outcome
 * as a MessageListState posted to the inherited mutableState. That state is the only store:
 * category id, cursor, offset and message list are always read back from mutableState.getValue(),
 * so some state must already be set, for example by UpdateStatusIntent, before any intent that
 * reads them. Each use case answers through a callback that builds the next state from those same
 * getters, and single delete, load-more and mark-read change the held list in place before
 * posting.
 */
package com.ralrerel.hcmessage.presentation;

import androidx.lifecycle.MutableLiveData;

import com.ralrerel.hcmessage.data.HCMessageListModel;
import com.ralrerel.hcmessage.data.HCMessageModel;
import com.ralrerel.hcmobileframework.mvi.presentation.MVIViewModel;

import com.lormenia.portalapp.log.HCLog;
import lib.modules.message.presentation.intent.MessageListIntent;
import lib.modules.message.presentation.state.MessageListState;
import lib.modules.message.usecase.DeleteMessagesUseCase;
import lib.modules.message.usecase.MarkReadUseCase;
import lib.modules.message.usecase.MessageFetchUseCase;
import lib.modules.platform.arch.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends MVIViewModel<MessageListIntent, MessageListState> {

    public MessageFetchUseCase messageFetcher;

    public MarkReadUseCase markReadUseCase;

    public DeleteMessagesUseCase deleteUseCase;

    /**
     * Only stores the use cases; no initial state is set here, so the first state must come from
     * elsewhere before the getters are used.
     */
    public MessageListViewModel(MessageFetchUseCase messageFetchUseCase, MarkReadUseCase markReadUseCase,
                                DeleteMessagesUseCase deleteUseCase) {
        this.messageFetcher = messageFetchUseCase;
        this.markReadUseCase = markReadUseCase;
        this.deleteUseCase = deleteUseCase;
    }

    // 供回调使用的访问方法
    public static HCMessageListModel getMessageListOf(MessageListViewModel viewModel) {
        return viewModel.getMessageListModel();
    }

    public static String getCategoryIdOf(MessageListViewModel viewModel) {
        return viewModel.getCategoryId();
    }

    /**
     * Every LiveData accessor returns the same mutableState, so observers tell refresh, delete,
     * mark-read and load-more outcomes apart by the posted state's class, not by which accessor
     * was used.
     */
    public static MutableLiveData getRefreshLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getRefreshErrorLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static String getNextCursorOf(MessageListViewModel viewModel) {
        return viewModel.getNextCursor();
    }

    public static int getOffsetOf(MessageListViewModel viewModel) {
        return viewModel.getOffset();
    }

    public static MutableLiveData getDeleteLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getDeleteErrorLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getMarkReadLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getBatchDeleteLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getBatchDeleteErrorLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    public static MutableLiveData getLoadMoreLiveData(MessageListViewModel viewModel) {
        return viewModel.mutableState;
    }

    /**
     * Dispatches on the intent's runtime class; an intent matching none of the branches is ignored
     * without any state change.
     */
    public void handleIntent(MessageListIntent intent) {
        if (intent instanceof MessageListIntent.UpdateStatusIntent) {
            updateStatus((MessageListIntent.UpdateStatusIntent) intent);
        } else if (intent instanceof MessageListIntent.RefreshIntent) {
            refreshMessages((MessageListIntent.RefreshIntent) intent);
        } else if (intent instanceof MessageListIntent.LoadMoreIntent) {
            loadMoreMessages((MessageListIntent.LoadMoreIntent) intent);
        } else if (intent instanceof MessageListIntent.ReloadIntent) {
            // Reload performs no fetch; it re-posts the current category, cursor, offset and list
            // as a ContentState so observers redraw from what is already held.
            mutableState.postValue(new MessageListState.ContentState(getCategoryId(), getNextCursor(),
                getOffset(), getMessageListModel()));
        } else if (intent instanceof MessageListIntent.DeleteAllIntent) {
            deleteMessages((MessageListIntent.DeleteAllIntent) intent);
        } else if (intent instanceof MessageListIntent.MarkReadIntent) {
            markMessageRead((MessageListIntent.MarkReadIntent) intent);
        } else if (intent instanceof MessageListIntent.DeleteIntent) {
            deleteMessage((MessageListIntent.DeleteIntent) intent);
        }
    }

    /**
     * Reads the current state without a null check, so it throws if no state has been set yet.
     * Because postValue delivers later on the main thread, a read right after a postValue may
     * still return the previous state's value.
     */
    public final String getNextCursor() {
        return mutableState.getValue().getNextCursor();
    }

    public final String getCategoryId() {
        return mutableState.getValue().getCategoryId();
    }

    /**
     * Snapshots the four current values into a ViewState; the delete-all and refresh paths post or
     * set it first to signal that work has started.
     */
    public final MessageListState.ViewState buildViewState() {
        return new MessageListState.ViewState(getCategoryId(), getNextCursor(), getOffset(), getMessageListModel());
    }

    public final HCMessageListModel getMessageListModel() {
        return mutableState.getValue().getMessageListModel();
    }

    public final int getOffset() {
        return mutableState.getValue().getOffset();
    }

    public final void deleteMessages(MessageListIntent.DeleteAllIntent intent) {
        // Posted before the ids are gathered, but the list read below is the same object held by
        // the current state, so both see the same entries.
        mutableState.postValue(buildViewState());

        // Collects every message id currently held; with an empty list an empty id list is still
        // sent to the use case.
        List<String> idList = new ArrayList<>();
        for (HCMessageModel model: getMessageListModel().getMessageList()) {
            idList.add(model.getId());
        }
        final DeleteMessagesUseCase.DeleteRequest request = new DeleteMessagesUseCase.DeleteRequest(intent.context, idList);

        deleteUseCase.execute(request, new UseCase.UseCaseCallback<DeleteMessagesUseCase.DeleteResponse>() {
            @Override
            public void onError(Throwable e) {
                // On failure the unchanged list is re-posted in a BatchDeleteErrorState so the
                // view can restore what it showed.
                MessageListViewModel.getBatchDeleteErrorLiveData(MessageListViewModel.this)
                    .postValue(new MessageListState.BatchDeleteErrorState(MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                        MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                        MessageListViewModel.getOffsetOf(MessageListViewModel.this),
                        MessageListViewModel.getMessageListOf(MessageListViewModel.this)));
            }

            @Override
            public void onSuccess(DeleteMessagesUseCase.DeleteResponse response) {
                // BatchDeleteState carries only category and cursor; the held list is not cleared
                // here, so any later read still returns the old entries.
                MessageListViewModel.getBatchDeleteLiveData(MessageListViewModel.this)
                    .postValue(new MessageListState.BatchDeleteState(MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                        MessageListViewModel.getNextCursorOf(MessageListViewModel.this)));
            }
        });
    }

    public final void deleteMessage(final MessageListIntent.DeleteIntent intent) {
        List<String> idList = new ArrayList<>();
        // intent.position must be a valid index into the held list, otherwise get throws before
        // any request is made.
        idList.add(getMessageListModel().getMessageList().get(intent.position).getId());
        final DeleteMessagesUseCase.DeleteRequest request = new DeleteMessagesUseCase.DeleteRequest(intent.context, idList);

        deleteUseCase.execute(request, new UseCase.UseCaseCallback<DeleteMessagesUseCase.DeleteResponse>() {
            @Override
            public void onError(Throwable e) {
                MessageListViewModel.getDeleteErrorLiveData(MessageListViewModel.this)
                    .postValue(new MessageListState.DeleteErrorState(MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                        MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                        MessageListViewModel.getOffsetOf(MessageListViewModel.this),
                        MessageListViewModel.getMessageListOf(MessageListViewModel.this)));
            }

            @Override
            public void onSuccess(DeleteMessagesUseCase.DeleteResponse response) {
                final HCMessageListModel messageListModel = MessageListViewModel.getMessageListOf(MessageListViewModel.this);
                // Removes by the same position captured when the request was made, so it relies on
                // that position still naming the deleted entry when the callback runs. The list is
                // changed in place, so earlier states sharing this model see the removal too.
                messageListModel.getMessageList().remove(intent.position);
                // The removed position travels in DeleteState so the view can drop just that row.
                MessageListViewModel.getDeleteLiveData(MessageListViewModel.this)
                    .postValue(new MessageListState.DeleteState(MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                        MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                        MessageListViewModel.getOffsetOf(MessageListViewModel.this),
                        messageListModel,
                        intent.position));
            }
        });
    }

    public final void refreshMessages(MessageListIntent.RefreshIntent intent) {
        // 刷新开始
        mutableState.setValue(buildViewState());
        // 获取消息
        MessageFetchUseCase.FetchRequest request = new MessageFetchUseCase.FetchRequest(
            intent.context, getNextCursor(), null, getOffset(), 20);
        messageFetcher.execute(request, new UseCase.UseCaseCallback<MessageFetchUseCase.FetchResponse>() {
            @Override
            public void onError(Throwable e) {
                // A failed refresh posts a fresh empty HCMessageListModel instead of the held one,
                // so the view shows no messages after the error.
                MessageListViewModel.getRefreshErrorLiveData(MessageListViewModel.this).postValue(new MessageListState.RefreshErrorState(
                    MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                    MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                    MessageListViewModel.getOffsetOf(MessageListViewModel.this),
                    new HCMessageListModel()));
            }

            @Override
            public void onSuccess(MessageFetchUseCase.FetchResponse response) {
                HCMessageListModel result = response.messageListModel;
                // The fetched model replaces the held list, and the new offset is its size, for
                // example 20 fetched messages give offset 20 so the next load-more asks for items
                // after them. The cursor stays the current one; nothing from the response updates
                // it.
                MessageListViewModel.getRefreshLiveData(MessageListViewModel.this).postValue(new MessageListState.RefreshState(
                    MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                    MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                    result.getMessageList().size(),
                    result));
            }
        });
    }

    public final void updateStatus(MessageListIntent.UpdateStatusIntent intent) {
        // 更新状态
        mutableState.setValue(new MessageListState.UpdateStatusState(intent.categoryId, intent.nextCursor));
    }

    public final void loadMoreMessages(final MessageListIntent.LoadMoreIntent intent) {
        // Unlike refresh, no started state is posted first, and the request uses the same page
        // size of 20 from the current cursor and offset.
        MessageFetchUseCase.FetchRequest request = new MessageFetchUseCase.FetchRequest(
            intent.context, getNextCursor(), null, getOffset(), 20);
        messageFetcher.execute(request, new UseCase.UseCaseCallback<MessageFetchUseCase.FetchResponse>() {
            // A failed load-more posts nothing, so the view keeps its current list with no error
            // state.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(MessageFetchUseCase.FetchResponse response) {
                HCMessageListModel result = response.messageListModel;
                HCMessageListModel messageListModel = MessageListViewModel.getMessageListOf(MessageListViewModel.this);
                // Appends to the held list object in place rather than building a new model, so
                // the current state already holds the new entries before the post below arrives.
                messageListModel.getMessageList().addAll(result.getMessageList());
                // Posts a RefreshState, the same class as a refresh result, with offset advanced
                // by the fetched count: offset 20 plus 15 fetched gives 35.
                MessageListViewModel.getLoadMoreLiveData(MessageListViewModel.this).postValue(new MessageListState.RefreshState(
                    MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                    MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                    MessageListViewModel.getOffsetOf(MessageListViewModel.this) + result.getMessageList().size(),
                    messageListModel));
            }
        });
    }

    public final void markMessageRead(final MessageListIntent.MarkReadIntent intent) {
        List<HCMessageModel> messageList = new ArrayList<>();
        // Only the entry at intent.position is sent; an invalid position throws here before the
        // request.
        messageList.add(getMessageListModel().getMessageList().get(intent.position));
        final MarkReadUseCase.MarkReadRequest request = new MarkReadUseCase.MarkReadRequest(
            intent.context, messageList, getNextCursor()
        );
        markReadUseCase.execute(request, new UseCase.UseCaseCallback<MarkReadUseCase.MarkReadResponse>() {
            @Override
            public void onError(Throwable e) {
                // Failure is only logged; no state is posted and the entry keeps its read status.
                HCLog.e("onMarkReadIntent", "markReadMessage | mark read message failure!");
            }

            @Override
            public void onSuccess(MarkReadUseCase.MarkReadResponse response) {
                final HCMessageListModel messageListModel = MessageListViewModel.getMessageListOf(MessageListViewModel.this);
                // Overwrites the read status of the entry at the captured position in place, then
                // posts MarkReadState with that position so the view can redraw only that row.
                messageListModel.getMessageList().get(intent.position).setReadStatus("");
                MessageListViewModel.getMarkReadLiveData(MessageListViewModel.this).postValue(new MessageListState.MarkReadState(
                    MessageListViewModel.getCategoryIdOf(MessageListViewModel.this),
                    MessageListViewModel.getNextCursorOf(MessageListViewModel.this),
                    MessageListViewModel.getOffsetOf(MessageListViewModel.this),
                    messageListModel,
                    intent.position));
            }
        });
    }
}
