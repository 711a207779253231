/*
 * Sets up the message center once: the first Init intent runs the token request gateway, registers
 * an observer that binds the cached push token whenever "bindPushToken" is posted, and schedules a
 * repeating task that broadcasts "messageChange". The bound flag makes later Init intents do
 * nothing, so the observer is not registered twice and a second timer is not started.
 */
package com.ralrerel.hcmessage.application.controller;

import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.TaskExecutor;
import common.modules.message.domain.gateway.BindPushTokenGateway;
import common.modules.message.domain.gateway.TokenRequestGateway;
import common.modules.message.presentation.intent.MsgCenterIntent;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.log.Logger;
import common.modules.middleware.observer.core.ObserverCallback;
import common.modules.middleware.observer.core.ObserverCenter;

import java.util.concurrent.TimeUnit;

/**
 * 消息中心
 */
public class MsgCenterViewModel extends MVIViewModel<MsgCenterIntent, Object> {
    /**
     * 是否已绑定
     */
    public boolean bound = false;

    public TokenRequestGateway hcTokenRequestGateway;

    public BindPushTokenGateway bindGateway;

    /**
     * 定时通知刷新未读消息
     */
    public final TaskExecutor.Task refreshTask = new TaskExecutor.SimpleTask<Boolean>() {
        @Override
        public Boolean doInBackground() {
            // No background work is done; returning TRUE only lets onSuccess run and post the
            // notification.
            return Boolean.TRUE;
        }

        @Override
        public void onSuccess(Boolean result) {
            Logger.verbose("HCMessageInitialGateway", "refresh unreadMessageList");
            // Observers of "messageChange" hear this each time the timer fires.
            ObserverCenter.getInstance().post("messageChange");
        }
    };

    public MsgCenterViewModel(TokenRequestGateway hcTokenRequestGateway, BindPushTokenGateway bindGateway) {
        this.hcTokenRequestGateway = hcTokenRequestGateway;
        this.bindGateway = bindGateway;
    }

    public void onIntent(MsgCenterIntent intent) {
        if (intent instanceof MsgCenterIntent.Init && !bound) {
            hcTokenRequestGateway.execute(null, null);
            bindPushToken();
            // 600000 ms is ten minutes, so the first broadcast comes ten minutes after Init and
            // then every ten minutes.
            TaskExecutor.scheduleAtFixedRate(refreshTask, 600000L, 600000L, TimeUnit.MILLISECONDS);
            // The flag is set only after all three steps have started, so a repeated Init skips
            // them.
            bound = true;
        }
    }

    /**
     * 监听推送token变化，读取缓存的token并绑定
     */
    public final void bindPushToken() {
        ObserverCenter.getInstance().register("bindPushToken", new ObserverCallback() {
            private void bindToken(Object o, HCCacheMetaData bean) {
                // A null cache value means no token is stored, so no bind request is sent.
                if (o != null) {
                    bindGateway.execute(new BindPushTokenGateway.Request(o.toString()), null);
                }
            }

            @Override
            public void update(String result) {
                Logger.info("HCMessageInitialGateway", "observerBindToken change!");
                // The token is read from the cache again on each notification, so the latest
                // stored value is the one that gets bound.
                CacheManager.getInstance().getAsync("cachePushTokenEncrypt", (o, bean) -> this.bindToken(o, bean));
            }
        });
    }
}
