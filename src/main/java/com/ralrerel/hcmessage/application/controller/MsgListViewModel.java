/*
 * Drives the message list screen: dispatch sends each intent to a handler, the handlers call the
 * list, mark-read and delete gateways, and their results are published as MsgListState values. The
 * current state in stateLiveData is the only store of user name, user id, offset, message list and
 * more flag, and every getter reads it, so a state must already be set before any handler that
 * uses them runs. Refresh fetches the first page of 20 and LoadMore appends the next page at the
 * current offset. Mark-read and single delete pick their message by its position in the current
 * list.
 */
package com.ralrerel.hcmessage.application.controller;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import common.modules.message.config.locator.GatewayLocator;
import common.modules.message.data.model.entity.MessageInfo;
import common.modules.message.domain.gateway.DeleteMessageGateway;
import common.modules.message.domain.gateway.MarkReadGateway;
import common.modules.message.domain.gateway.MessageListGateway;
import common.modules.message.presentation.intent.MsgListIntent;
import common.modules.message.presentation.view.state.MsgListState;
import com.ralrerel.hcmiddleware.log.Logger;
import java.util.ArrayList;
import java.util.List;

import unnamed.UseCase;

/**
 * 消息列表ViewModel
 *
 */
public class MsgListViewModel extends MVIViewModel<MsgListIntent, MsgListState> {
    /**
     * 获取消息列表网关
     */
    public MessageListGateway listGateway = GatewayLocator.get(MessageListGateway.class);

    /**
     * 标记已读网关
     */
    public MarkReadGateway readGateway = GatewayLocator.get(MarkReadGateway.class);

    /**
     * 删除消息网关
     */
    public DeleteMessageGateway deleteGateway = GatewayLocator.get(DeleteMessageGateway.class);

    /**
     * 根据意图分发
     *
     * @param intent 意图
     */
    public void dispatch(MsgListIntent intent) {
        // 设置列表上方用户信息
        if (intent instanceof MsgListIntent.SetHeader) {
            updateHeader((MsgListIntent.SetHeader) intent);
            // 刷新列表
        } else if (intent instanceof MsgListIntent.Refresh) {
            refreshList((MsgListIntent.Refresh) intent);
            // 底部加载更多，继续拉取
        } else if (intent instanceof MsgListIntent.LoadMore) {
            loadMore((MsgListIntent.LoadMore) intent);
            // 初始化，以当前数据发布状态
        } else if (intent instanceof MsgListIntent.Init) {
            // Init fetches nothing; it republishes whatever data the current state already holds.
            stateLiveData.postValue(new MsgListState.Init(getUserName(), getUserId(), getOffset(), getMessageList(), hasMore()));
            // 全部删除
        } else if (intent instanceof MsgListIntent.DeleteAll) {
            deleteMessages((MsgListIntent.DeleteAll) intent);
            // 已读
        } else if (intent instanceof MsgListIntent.MarkRead) {
            markRead((MsgListIntent.MarkRead) intent);
            // 删除单条消息
        } else if (intent instanceof MsgListIntent.DeleteOne) {
            deleteMessage((MsgListIntent.DeleteOne) intent);
        }
    }

    /**
     * 刷新消息列表
     *
     * @param intent 意图
     */
    public final void refreshList(MsgListIntent.Refresh intent) {
        // 切换为加载状态
        stateLiveData.setValue(buildState());
        // The request asks for a page of 20 starting at offset 0. setValue above applies
        // at once, so the getters read the Loading state just set.
        listGateway.execute(new MessageListGateway.Request(intent.context, getUserId(), null, 0, 20), new UseCase.UseCaseCallback<MessageListGateway.Response>() {
            /**
             * 拉取成功，刷新页面
             *
             * @param result 响应
             */
            @Override
            public void onSuccess(MessageListGateway.Response result) {
                List<MessageInfo> list = result.messages;
                // The fetched page replaces the list and the offset becomes 20. The last flag
                // is true when fewer than 20 came back. For example, 7 messages
                // gives offset 20 and true.
                stateLiveData.postValue(new MsgListState.Loaded(getUserName(),
                        getUserId(), 20, list, list.size() < 20));
            }

            /**
             * 拉取失败，展示全局错误页面
             *
             * @param throwable 异常
             */
            @Override
            public void onError(Throwable throwable) {
                // The list is emptied, but offset and the more flag come from the Loading state,
                // which copied them from the state before the refresh.
                stateLiveData.postValue(new MsgListState.RefreshError(getUserName(),
                        getUserId(), getOffset(), new ArrayList<>(), hasMore()));
            }
        });
    }

    /**
     * 设置列表上方用户信息
     *
     * @param intent 意图
     */
    public final void updateHeader(MsgListIntent.SetHeader intent) {
        // Only name and id are carried, and this state replaces the previous one, so the other
        // getters afterwards return whatever the Header state supplies.
        stateLiveData.setValue(new MsgListState.Header(intent.userName, intent.userId));
    }

    /**
     * 拉取消息列表
     *
     * @param intent 意图
     */
    public final void loadMore(MsgListIntent.LoadMore intent) {
        // 拉取列表信息
        Logger.debug("MsgListViewModel", "onLoadMoreIntent:" + intent.toString());
        Logger.debug("MsgListViewModel", "onLoadMoreIntent offset:" + getOffset());
        // The offset is the index of the next unfetched message. For example, after a refresh the
        // offset is 20, so this asks for messages 20 to 39.
        listGateway.execute(new MessageListGateway.Request(intent.context,
                        getUserId(), null, getOffset(), 20),
                new UseCase.UseCaseCallback<MessageListGateway.Response>() {
                    /**
                     * 拉取成功，刷新页面
                     *
                     * @param result 响应
                     */
                    @Override
                    public void onSuccess(MessageListGateway.Response result) {
                        Logger.debug("MsgListViewModel", "load more success");
                        List<MessageInfo> list = result.messages;
                        // The new page is added after the messages the current state already
                        // holds, in the order received. For example, 20 held plus 7 fetched gives
                        // 27 messages, offset 40 and the last flag true.
                        List<MessageInfo> mergeList = getMessageList();
                        mergeList.addAll(list);
                        stateLiveData.postValue(new MsgListState.Loaded(getUserName(),
                                getUserId(), getOffset() + 20, mergeList, list.size() < 20));
                    }

                    /**
                     * 拉取失败，仅记录日志
                     *
                     * @param throwable 异常信息
                     */
                    @Override
                    public void onError(Throwable throwable) {
                        // The state is left as it was and the offset is not advanced, so the next
                        // LoadMore asks for the same page again.
                        Logger.debug("MsgListViewModel", "load more onError:" + throwable.getMessage());
                    }
                });
    }

    /**
     * 标记消息已读
     *
     * @param intent 标记已读意图
     */
    public final void markRead(MsgListIntent.MarkRead intent) {
        List<MessageInfo> markedList = new ArrayList<>();
        // Only the message at the given position is sent. A position outside the current list
        // throws before any request is made.
        markedList.add(getMessageList().get(intent.position));
        readGateway.execute(new MarkReadGateway.Request(intent.context, markedList, getUserId()),
                new UseCase.UseCaseCallback<MarkReadGateway.Response>() {
                    /**
                     * 标记已读失败，记录日志
                     *
                     * @param throwable 异常信息
                     */
                    @Override
                    public void onError(Throwable throwable) {
                        Logger.error("onMarkReadIntent", "markReadMessage | mark read message failure!");
                    }

                    /**
                     * 标记已读成功，修改列表页面样式（隐藏红点）
                     *
                     * @param result 响应
                     */
                    @Override
                    public void onSuccess(MarkReadGateway.Response result) {
                        // The list is read again when the response arrives, and the same position
                        // picks the message whose read status is cleared to an empty string.
                        List<MessageInfo> messageList = getMessageList();
                        // 在列表中，消息状态置为已读
                        messageList.get(intent.position).setReadStatus("");
                        // 通知页面清空此消息红点
                        stateLiveData.postValue(new MsgListState.MarkRead(getUserName(),
                                getUserId(), getOffset(), messageList, hasMore(), intent.position));
                    }
                });
    }

    /**
     * 删除全部消息
     *
     * @param intent 删除全部消息意图
     */
    public final void deleteMessages(MsgListIntent.DeleteAll intent) {
        // The Loading state is built from the current data, so the list stays available for
        // collecting ids.
        stateLiveData.postValue(buildState());
        List<String> ids = new ArrayList<>();
        // 删除全部消息
        for (MessageInfo message : getMessageList()) {
            // Only messages loaded so far are collected; pages not yet fetched are not included,
            // and an empty list sends an empty id list.
            ids.add(message.getId());
        }
        deleteGateway.execute(new DeleteMessageGateway.Request(intent.context, ids),
                new UseCase.UseCaseCallback<DeleteMessageGateway.Response>() {
                    /**
                     * 失败后保持列表数据
                     *
                     * @param throwable 异常信息
                     */
                    @Override
                    public void onError(Throwable throwable) {
                        // The loaded list, offset and more flag are kept so the view can still
                        // show them.
                        stateLiveData.postValue(new MsgListState.DeleteAllError(getUserName(),
                                getUserId(), getOffset(), getMessageList(), hasMore()));
                    }

                    /**
                     * 成功后通知页面已全部删除
                     *
                     * @param result 响应
                     */
                    @Override
                    public void onSuccess(DeleteMessageGateway.Response result) {
                        // The success state carries only name and id, with no list.
                        stateLiveData.postValue(new MsgListState.DeleteAllSuccess(getUserName(), getUserId()));
                    }
                });
    }

    /**
     * 删除一个消息
     *
     * @param intent 意图
     */
    public final void deleteMessage(MsgListIntent.DeleteOne intent) {
        // 要删除的一个消息
        List<String> ids = new ArrayList<>();
        // The id is taken by position from the current list, as in markRead.
        ids.add((getMessageList().get(intent.position)).getId());
        deleteGateway.execute(new DeleteMessageGateway.Request(intent.context,
                ids), new UseCase.UseCaseCallback<DeleteMessageGateway.Response>() {
            /**
             * 失败后保持列表数据
             *
             * @param throwable 异常信息
             */
            @Override
            public void onError(Throwable throwable) {
                stateLiveData.postValue(new MsgListState.DeleteError(getUserName(),
                        getUserId(), getOffset(), getMessageList(), hasMore()));
            }

            @Override
            public void onSuccess(DeleteMessageGateway.Response result) {
                // 移除指定消息
                List<MessageInfo> messageList = getMessageList();
                // remove(int) deletes by index and shifts later messages down one place, while the
                // offset stays unchanged. For example, removing position 3 from 20 loaded leaves
                // 19 messages and offset 20.
                messageList.remove(intent.position);
                // 更新UI
                stateLiveData.postValue(new MsgListState.DeleteSuccess(getUserName(), getUserId(),
                        getOffset(), messageList, hasMore(), intent.position));
            }
        });
    }

    /**
     * 以当前列表数据构建加载状态
     *
     * @return 状态
     */
    public final MsgListState.Loading buildState() {
        // Every field of the current state is copied, so the list stays visible while the request
        // runs.
        return new MsgListState.Loading(getUserName(), getUserId(), getOffset(), getMessageList(), hasMore());
    }

    public final String getUserName() {
        // Each getter dereferences the current state value; one must have been set before it is
        // called.
        return stateLiveData.getValue().getUserName();
    }

    public final String getUserId() {
        return stateLiveData.getValue().getUserId();
    }

    public final int getOffset() {
        return stateLiveData.getValue().getOffset();
    }

    public final boolean hasMore() {
        return stateLiveData.getValue().hasMore();
    }

    public final List<MessageInfo> getMessageList() {
        return stateLiveData.getValue().getMessageList();
    }

}
