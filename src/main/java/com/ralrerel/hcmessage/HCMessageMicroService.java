/*
 * Starts the message center's background work when the host brings up this service. initialize
 * builds a MsgCenterViewModel from the MessageCategoryInitUseCase and PushTicketUseCase services
 * found in ServiceRegistry2. start then sends that model a SentinelImpl intent at once if a user
 * is logged in. It sends the same intent again on every later loginNotice event.
 */
package com.ralrerel.hcmessage;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.presentation.model.viewmodel.MsgCenterViewModel;

import java.util.Map;

import unnamed.EventListener;
import unnamed.MessageCategoryInitUseCase;
import unnamed.MicroService;
import unnamed.ListenerRegistry2;
import unnamed.SentinelBase;
import unnamed.PushTicketUseCase;
import unnamed.ServiceRegistry2;
import unnamed.UserDataCenter;

/**
 * 消息中心，MicroService实现类
 */
public class HCMessageMicroService implements MicroService {
    /**
     * Assigned only in initialize. start and the login listener both dereference it,
     * so initialize must run before start.
     */
    public MsgCenterViewModel msgCenterViewModel;

    @Override
    public void start() {
        HCLog.i("HCMessageMicroService", "startService");
        if (UserDataCenter.getInstance().isLoggedIn()) {
            msgCenterViewModel.handleIntent(new SentinelBase.SentinelImpl());
        }
        // Each call to start adds another listener, and destroy removes none, so repeated starts
        // mean one login produces several intents.
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String noticeName) {
                // noticeName is not read, so any loginNotice update sends the same intent as a
                // logged-in start.
                msgCenterViewModel.handleIntent(new SentinelBase.SentinelImpl());
            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initialize(Context context, Map<String, String> map) {
        HCLog.i("HCMessageMicroService", "serviceDidCreated");
        msgCenterViewModel =
            new MsgCenterViewModel(ServiceRegistry2.getService(MessageCategoryInitUseCase.class),
                ServiceRegistry2.getService(PushTicketUseCase.class));
    }
}
