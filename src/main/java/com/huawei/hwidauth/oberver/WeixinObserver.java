package com.huawei.hwidauth.oberver;

import android.content.Intent;

/**
 * 定义微信登录观察者的行为
 *
 */
public interface WeixinObserver {
    /**
     * 接收一个事件
     *
     * @param intent intent
     */
    void receive(Intent intent);
}
