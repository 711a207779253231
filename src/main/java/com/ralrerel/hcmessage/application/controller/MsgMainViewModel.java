/*
 * Runs the message center home page. Init shows Loading and then fetches the page config, Reload
 * fetches again without showing Loading, and QueryHint asks the badge gateway. A config result
 * becomes a Success state with title and entries, or an Error state. A badge failure posts
 * HideHint, while a badge success posts no state and instead broadcasts "messageChange" with the
 * data "click".
 */
package com.ralrerel.hcmessage.application.controller;

import android.content.Context;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import common.modules.message.config.locator.GatewayLocator;
import common.modules.message.domain.gateway.MessageBadgeGateway;
import common.modules.message.domain.gateway.MessageConfigGateway;
import common.modules.message.presentation.intent.MsgMainIntent;
import common.modules.message.presentation.view.state.MsgMainState;
import common.modules.middleware.observer.core.ObserverCenter;

import unnamed.UseCase;

/**
 * 消息中心主页ViewModel
 *
 */
public class MsgMainViewModel extends MVIViewModel<MsgMainIntent, MsgMainState> {
    /**
     * 配置网关
     */
    public MessageConfigGateway configGateway = GatewayLocator.get(MessageConfigGateway.class);

    /**
     * 查询红点网关
     */
    public MessageBadgeGateway badgeGateway = GatewayLocator.get(MessageBadgeGateway.class);

    /**
     * 处理视图意图
     *
     * @param intent 意图
     */
    public void dispatch(MsgMainIntent intent) {
        if (intent instanceof MsgMainIntent.Init) {
            onInitIntent((MsgMainIntent.Init) intent);
        } else if (intent instanceof MsgMainIntent.Reload) {
            reloadInfo((MsgMainIntent.Reload) intent);
        } else if (intent instanceof MsgMainIntent.QueryHint) {
            // The context is read from the base intent type, so no cast is needed here.
            showHint(intent.context);
        }
    }

    /**
     * 初始化view, 展示loading
     *
     * @param intent init intent
     */
    public final void onInitIntent(MsgMainIntent.Init intent) {
        // 视图层准备，展示loading...
        stateLiveData.setValue(new MsgMainState.Loading());
        // Loading is set before the request starts, so it is shown before any result is posted.
        fetchInfo(intent.context);
    }

    /**
     * Fetch消息主页配置信息
     *
     * @param context 上下文
     */
    public final void fetchInfo(Context context) {
        configGateway.fetchConfig(new MessageConfigGateway.Request(context),
                new UseCase.UseCaseCallback<MessageConfigGateway.Response>() {
                    /**
                     * 显示全局异常
                     *
                     * @param throwable 异常信息
                     */
                    @Override
                    public void onError(Throwable throwable) {
                        // Any config failure replaces the page with the Error state; a Reload
                        // intent is the way to fetch again.
                        stateLiveData.postValue(new MsgMainState.Error());
                    }

                    /**
                     * 展示消息主页配置
                     *
                     * @param result 响应
                     */
                    @Override
                    public void onSuccess(MessageConfigGateway.Response result) {
                        // The response's title and entries are passed straight into the Success
                        // state.
                        stateLiveData.postValue(new MsgMainState.Success(result.title, result.entries));
                    }
                });
    }

    /**
     * 重新拉取主页数据
     *
     * @param intent 重新拉取主页配置数据意图
     */
    public final void reloadInfo(MsgMainIntent.Reload intent) {
        // 拉取数据
        fetchInfo(intent.context);
    }

    /**
     * 消息中心红点查询
     *
     * @param context 上下文
     */
    public final void showHint(Context context) {
        badgeGateway.execute(new MessageBadgeGateway.Request(context), new UseCase.UseCaseCallback<MessageBadgeGateway.Response>() {
            /**
             * 隐藏红点
             *
             * @param throwable 异常信息
             */
            @Override
            public void onError(Throwable throwable) {
                // The hint is hidden whenever the badge query fails.
                stateLiveData.postValue(new MsgMainState.HideHint());
            }

            /**
             * 通知消息变化，刷新红点
             *
             * @param result 响应
             */
            @Override
            public void onSuccess(MessageBadgeGateway.Response result) {
                // No state is posted here; the observers of "messageChange", which is also the key
                // MsgCenterViewModel broadcasts on its timer, receive "click" and refresh the
                // badge.
                ObserverCenter.getInstance().postWithData("messageChange", "click");
            }
        });
    }
}
