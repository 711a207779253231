package com.ralrerel.hcmessage.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeleteMessagesUseCase;
import unnamed.GetMessageListUseCase;
import unnamed.MessageItem;
import unnamed.MsgListIntent;
import unnamed.MsgListState;
import unnamed.ProfileLoadUseCase;
import unnamed.ServiceRegistry2;
import unnamed.UseCase;

/**
 * The getters below read mutableState.getValue() with no null check, so a state must already be
 * held before any intent other than SelectTabIntent.
 */
public class MsgListViewModel extends MVIViewModel<MsgListIntent, MsgListState> {

    // 拉取消息列表
    public GetMessageListUseCase loadListUseCase = ServiceRegistry2.getService(GetMessageListUseCase.class);

    // 移动已读
    public ProfileLoadUseCase markReadUseCase = ServiceRegistry2.getService(ProfileLoadUseCase.class);

    // 删除消息
    public DeleteMessagesUseCase deleteUseCase = ServiceRegistry2.getService(DeleteMessagesUseCase.class);

    public void dispatchIntent(MsgListIntent intent) {
        if (intent instanceof MsgListIntent.SelectTabIntent) {
            selectTab((MsgListIntent.SelectTabIntent) intent);
        } else if (intent instanceof MsgListIntent.RefreshIntent) {
            refreshMessages((MsgListIntent.RefreshIntent) intent);
        } else if (intent instanceof MsgListIntent.LoadMoreIntent) {
            loadMore((MsgListIntent.LoadMoreIntent) intent);
        } else if (intent instanceof MsgListIntent.ReloadIntent) {
            mutableState.postValue(
                    new MsgListState.ReloadState(getUserId(), getSelectedId(), getOffset(), getMessageList(), hasMore()));
        } else if (intent instanceof MsgListIntent.DeleteMessagesIntent) {
            deleteMessages((MsgListIntent.DeleteMessagesIntent) intent);
        } else if (intent instanceof MsgListIntent.MarkReadIntent) {
            markRead((MsgListIntent.MarkReadIntent) intent);
        } else if (intent instanceof MsgListIntent.DeleteMessageIntent) {
            deleteMessage((MsgListIntent.DeleteMessageIntent) intent);
        }
    }

    public final String getSelectedId() {
        return mutableState.getValue().getSelectedId();
    }

    public final String getUserId() {
        return mutableState.getValue().getUserId();
    }

    public final MsgListState.LoadingState buildState() {
        return new MsgListState.LoadingState(getUserId(), getSelectedId(), getOffset(), getMessageList(), hasMore());
    }

    public final List<MessageItem> getMessageList() {
        return mutableState.getValue().getMessageList();
    }

    public final boolean hasMore() {
        return mutableState.getValue().hasMore();
    }

    public final int getOffset() {
        return mutableState.getValue().getOffset();
    }

    public final void markRead(MsgListIntent.MarkReadIntent intent) {
        List<MessageItem> items = new ArrayList<>();
        // intent.index must be a valid position in the current list, or get() throws.
        items.add(getMessageList().get(intent.index));
        markReadUseCase.execute(new ProfileLoadUseCase.LoadParams(intent.context, items, getSelectedId()),
                new UseCase.UseCaseCallback<ProfileLoadUseCase.LoadResult>() {
                    @Override
                    public void onSuccess(ProfileLoadUseCase.LoadResult res) {
                        List<MessageItem> data = getMessageList();
                        // Changes the item inside the list held by the current state, then posts a
                        // new state wrapping that same list.
                        data.get(intent.index).setReadStatus("");
                        mutableState.postValue(new MsgListState.MarkReadSuccessState(getUserId(), getSelectedId(), getOffset(), data, hasMore(), intent.index));
                    }

                    @Override
                    public void onError(Throwable e) {
                        HCLog.w("onMarkReadIntent", "markReadMessage | mark read message failure!");
                    }
                });
    }

    public final void deleteMessages(MsgListIntent.DeleteMessagesIntent intent) {
        // Posts a loading state first. The ids sent are every message currently loaded, not a
        // selection; an empty list sends an empty id list.
        mutableState.postValue(buildState());
        List<String> mIds = new ArrayList<>();
        for (MessageItem messageItem : getMessageList()) {
            mIds.add(messageItem.getId());
        }
        deleteUseCase.execute(new DeleteMessagesUseCase.Params(intent.context, mIds), new UseCase.UseCaseCallback<DeleteMessagesUseCase.Response>() {
            @Override
            public void onSuccess(DeleteMessagesUseCase.Response res) {
                // This state carries only user and tab, with no list, offset or flag.
                mutableState.postValue(new MsgListState.BatchDeleteSuccessState(getUserId(), getSelectedId()));
            }

            @Override
            public void onError(Throwable e) {
                mutableState.postValue(
                        new MsgListState.BatchDeleteErrorState(getUserId(), getSelectedId(), getOffset(), getMessageList(), hasMore()));
            }
        });
    }

    public final void deleteMessage(MsgListIntent.DeleteMessageIntent intent) {
        List<String> mIds = new ArrayList<>();
        mIds.add(getMessageList().get(intent.index).getId());
        deleteUseCase.execute(new DeleteMessagesUseCase.Params(intent.context, mIds),
                new UseCase.UseCaseCallback<DeleteMessagesUseCase.Response>() {
                    @Override
                    public void onSuccess(DeleteMessagesUseCase.Response res) {
                        List<MessageItem> data = getMessageList();
                        // Removes by the same index used for the request, changing the current
                        // state's list in place.
                        data.remove(intent.index);
                        mutableState.postValue(
                                new MsgListState.DeleteSuccessState(getUserId(), getSelectedId(), getOffset(), data, hasMore(), intent.index));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mutableState.postValue(
                                new MsgListState.DeleteErrorState(getUserId(), getSelectedId(), getOffset(), getMessageList(), hasMore()));
                    }
                });
    }

    public final void refreshMessages(MsgListIntent.RefreshIntent intent) {
        mutableState.setValue(buildState());
        // Requests the first 20 items, from offset 0. The next offset is then 20.
        loadListUseCase.execute(new GetMessageListUseCase.GetMessageListParams(intent.context, getSelectedId(), null, 0, 20),
                new UseCase.UseCaseCallback<GetMessageListUseCase.GetMessageListResult>() {
                    @Override
                    public void onSuccess(GetMessageListUseCase.GetMessageListResult res) {
                        List<MessageItem> data = res.messages;
                        // The last argument is true when the page held fewer than 20 items.
                        mutableState.postValue(
                                new MsgListState.RefreshSuccessState(getUserId(), getSelectedId(), 20, data, data.size() < 20));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is replaced by an empty one, while offset and flag
                        // are kept.
                        mutableState.postValue(
                                new MsgListState.RefreshErrorState(getUserId(), getSelectedId(), getOffset(), new ArrayList<>(), hasMore()));
                    }
                });
    }

    public final void selectTab(MsgListIntent.SelectTabIntent intent) {
        // Replaces the whole state with only the new user and tab.
        mutableState.setValue(new MsgListState.TabSelectedState(intent.userId, intent.selectedId));
    }

    public final void loadMore(MsgListIntent.LoadMoreIntent intent) {
        HCLog.e("MsgListViewModel","onLoadMoreIntent offset:" + getOffset());
        // No loading state is emitted here, unlike refresh.
        loadListUseCase.execute(new GetMessageListUseCase.GetMessageListParams(intent.context, getSelectedId(), null, getOffset(), 20),
                new UseCase.UseCaseCallback<GetMessageListUseCase.GetMessageListResult>() {
                    @Override
                    public void onSuccess(GetMessageListUseCase.GetMessageListResult res) {
                        HCLog.e("MsgListViewModel","load more success");
                        List<MessageItem> data = res.messages;
                        List<MessageItem> mData = getMessageList();
                        // Appends to the current state's list in place. The offset advances by 20
                        // whatever the count. Example: offset 20 and 7 items give offset 40, and
                        // the last argument is true.
                        mData.addAll(data);
                        mutableState.postValue(
                                new MsgListState.RefreshSuccessState(getUserId(), getSelectedId(), getOffset() + 20, mData, data.size() < 20));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log is written and the state stays unchanged.
                        HCLog.e("MsgListViewModel", "load more onError ");
                    }
                });
    }
}
