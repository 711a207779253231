package com.ralrerel.hccouponscenter;

import com.ralrerel.hccouponscenter.view.CouponsCenterActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * Holds no state and ignores every lifecycle event. Launch is always allowed, always opens
 * CouponsCenterActivity, and always uses pushWithAnimation, whatever options are passed.
 */
public class HCCouponsCenterAppDelegate implements MicroAppLifecycle {

    /**
     * 微应用被初始化完成时调用
     *
     * @param application 微应用实例
     * @param options     初始化所传参数
     */
    @Override
    public void onLaunch(final MicroApplication application, final Map<String, String> options) {
    }

    /**
     * 结束微应用时调用
     *
     * @param application 微应用实例
     */
    @Override
    public void onSetVisible(final MicroApplication application) {
    }

    /**
     * 微应用生命周期
     *
     * @param application 微应用应用实例
     */
    @Override
    public void onResume(final MicroApplication application, final Map<String, String> options) {
    }

    @Override
    public void onDestroy(final MicroApplication application, final boolean visible) {
    }

    @Override
    public void onStop(final MicroApplication application) {
    }

    @Override
    public void onCreate(final MicroApplication application) {
    }

    /**
     * 是否允许启动微应用
     *
     * @param application 微应用实例
     * @param options     微应用启动需要传的参数
     * @param launchMode  微应用启动方式
     * @return true允许启动微应用, false不允许启动微应用
     */
    @Override
    public boolean canLaunch(final MicroApplication application,
        final Map<String, String> options,
        final HCMicroApplicationLaunchMode launchMode) {
        // No option or launch mode is checked, so every launch request is accepted.
        return true;
    }

    /**
     * 获取微应用默认Activity
     *
     * @param application 微应用实例
     * @return 微应用默认Activity
     */
    @Override
    public Class<?> getActivityClass(final MicroApplication application) {
        return CouponsCenterActivity.class;
    }

    /**
     * 微应用的启动方式
     *
     * @param application 微应用实例
     * @param options     微应用启动需要传的参数
     * @return 当前微应用的启动方式
     */
    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(final MicroApplication application, final Map<String, String> options) {
        // Independent of options: every entry point gets the same animated push.
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }
}
