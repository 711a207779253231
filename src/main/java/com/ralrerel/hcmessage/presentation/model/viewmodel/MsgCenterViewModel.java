package com.ralrerel.hcmessage.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.CacheManager;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.MessageCategoryInitUseCase;
import unnamed.PushTicketUseCase;
import unnamed.SentinelBase;
import unnamed.ThreadUtils;

/**
 * 消息页面数据view model
 *
 */
public class MsgCenterViewModel extends MVIViewModel<SentinelBase, Object> {

    public final PushTicketUseCase bindTokenUseCase;

    public final MessageCategoryInitUseCase syncUseCase;

    /**
     * Background work does nothing; each run only fires an empty "messageChange" update from
     * onSuccess so listeners reload unread data.
     */
    public final ThreadUtils.AsyncTask refreshTask = new ThreadUtils.AsyncTaskCallback<Boolean>() {
        @Override
        public Boolean doInBackground() {
            return true;
        }

        @Override
        public void onSuccess(Boolean unused) {
            HCLog.i("HCMessageInitialGateway", "refresh unreadMessageList");
            //定时重新刷数据
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
        }
    };

    public boolean timerStarted = false;

    public ScheduledFuture<?> refreshFuture;

    public MsgCenterViewModel(MessageCategoryInitUseCase syncUseCase, PushTicketUseCase bindTokenUseCase) {
        this.syncUseCase = syncUseCase;
        this.bindTokenUseCase = bindTokenUseCase;
        // Runs on every construction, so each instance adds its own "bindPushToken" listener.
        observePushToken();
    }

    public void handleIntent(SentinelBase intent) {
        // timerStarted makes repeated SentinelImpl intents sync and schedule the timer only once;
        // other intents are ignored.
        if (intent instanceof SentinelBase.SentinelImpl && !timerStarted) {
            syncUseCase.execute(null, null);
            // 10 * 60 * 1000 = 600000 ms: first refresh after 10 minutes, then every 10 minutes.
            refreshFuture = ThreadUtils.scheduleAtFixedRate(refreshTask, 10 * 60 * 1000L, 10 * 60 * 1000L, TimeUnit.MILLISECONDS);
            timerStarted = true;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (refreshFuture != null) {
            refreshFuture.cancel(false);
        }
    }

    public final void observePushToken() {
        EventListener tokenListener = new EventListener() {
            @Override
            public void update(String mine) {
                HCLog.d("HCMessageInitialGateway", "observerBindToken change!");
                CacheManager.getInstance().getAsync("cachePushTokenEncrypt", (obj, m) -> {
                    // A null cache value is sent as an empty string, never as null.
                    String newToken = obj == null ? "" : obj.toString();
                    bindTokenUseCase.execute(new PushTicketUseCase.PushTicketRequest(newToken), null);
                });
            }
        };
        /*加入绑定TOKEN的监听器*/
        ListenerRegistry2.getInstance().addListener("bindPushToken", tokenListener);
    }
}
