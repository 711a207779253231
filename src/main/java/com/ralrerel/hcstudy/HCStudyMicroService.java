package com.ralrerel.hcstudy;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.DiModuleController;
import unnamed.FragmentProvider;
import unnamed.MicroService;
import unnamed.StudyBoothFragmentProvider;

/**
 * 子模块注册与卸载
 */
public class HCStudyMicroService implements MicroService {

    /**
     * 初始化
     */
    @Override
    public void start() {
    }

    /**
     * 注册
     *
     * @param context 上下文
     * @param params  参数
     */
    @Override
    public void initialize(Context context, Map<String, String> params) {
        HCLog.i("HCStudyMicroService", "service created");
        // Registration is this module's only work: a StudyBoothFragmentProvider is registered
        // under the FragmentProvider type, while start and destroy do nothing.
        DiModuleController.getInstance().registerAdapter(FragmentProvider.class, new StudyBoothFragmentProvider());
    }

    /**
     * 反注册
     */
    @Override
    public void destroy() {
    }
}
