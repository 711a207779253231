/*
 * At application start, logs the step and asks the FloatingViewManager singleton to show its view;
 * the task keeps no state.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.log.HCLog;

/**
 * 组件初始化任务：创建多任务悬浮入口，无任务时保持隐藏
 */
public class ComponentInitTask implements AppInitializer {
    @Override
    public void init(Application application) {
        HCLog.i("ComponentInitTask", "ComponentInitTask init");
        FloatingViewManager.getInstance().show();
    }
}
