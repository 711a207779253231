package com.huawei.hwidauth.oberver;

import android.content.Intent;

/**
 * 微信登录订阅事件
 *
 */
public interface WeixinObserverable {
    /**
     * 注册监听者
     *
     * @param observer observer
     */
    void register(WeixinObserver observer);

    /**
     * 注销监听者
     */
    void unregister();

    /**
     * 发送消息
     *
     * @param data 消息内容
     */
    void send(Intent data);
}
