package com.ralrerel.hcgalaxy.jsbridge.interfaces;

/**
 * 邀请评价框展示监听
 *
 */
public interface IInviteEvaluationShowListener {
    /**
     * 邀请评价框展示回调
     * */
    void onInviteEvaluationShow();
}
