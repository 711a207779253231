/*
 * Reports multitasking homepage interactions as UBA events: each method fills a new StatInfo with
 * a fixed category and action and sends it through UBAStatManager.
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * 统计工具  首页
 */
public class UbaHomepageTracker {
    /**
     * 多任务管理  曝光
     */
    public static void trackExpose() {
        // Each method builds its own StatInfo, so no state is shared between calls.
        StatInfo info = new StatInfo();
        // Only this event uses action "expose"; the other methods use "click".
        info.setCategory("multitasking_homepage");
        info.setAction("expose");
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * 多任务管理  控制台
     */
    public static void trackConsole() {
        StatInfo info = new StatInfo();
        info.setCategory("multitasking_homepage_console");
        info.setAction("click");
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * 多任务管理  下到上滑动
     */
    public static void trackBackUp() {
        StatInfo info = new StatInfo();
        info.setCategory("multitasking_homepage_back_up");
        info.setAction("click");
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * 多任务管理  上到下滑动
     */
    public static void trackBackDown() {
        StatInfo info = new StatInfo();
        info.setCategory("multitasking_homepage_back_down");
        info.setAction("click");
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * 多任务管理  切换任务
     */
    public static void trackSwitchTask(int position, String instanceId) {
        StatInfo info = new StatInfo();
        info.setCategory("multitasking_homepage_SwitchTask");
        info.setAction("click");
        // Addition runs before string concatenation, so the label is one-based: position 0 with
        // instanceId "abc" gives "1_abc".
        info.setLabel(position + 1 + "_" + instanceId);
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * 多任务管理  关闭任务
     */
    public static void trackCloseTask(int position, String instanceId) {
        StatInfo info = new StatInfo();
        info.setCategory("multitasking_homepage_CloseTask");
        info.setAction("click");
        // Same one-based position_instanceId label as trackSwitchTask, under the close-task
        // category.
        info.setLabel(position + 1 + "_" + instanceId);
        UBAStatManager.getInstance().sendEvent(info);
    }
}
