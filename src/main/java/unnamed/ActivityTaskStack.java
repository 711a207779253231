/*
 * Keeps a static, access-ordered map of at most five multitask entries keyed by task name,
 * finishing the Activity of any entry pushed out, and writes the map size to the floating view
 * counter after each add or removal. init must run once at application start: it registers three
 * router path interceptors, a lifecycle tracker that records the foreground Activity and moves the
 * floating view along, and three account events that all run cleanUpTasks. Callers add entries
 * through addTask or moveTaskToBack and read them newest-first through getTaskList.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.multiapp.MultiTaskListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 任务栈管理类
 */
public class ActivityTaskStack {

    /**
     * Set on each resume except the task list page and cleared only when that same Activity is
     * destroyed, so it is null before the first resume and after the recorded page is destroyed.
     */
    public static Activity currentActivity;

    /**
     * Capacity five; reads through get also reorder entries, so eviction drops the least recently
     * put or fetched task, not simply the first one added.
     */
    public static Map<String, TaskEntry> taskMap = new TaskLruMap(5);

    //登录状态变化时，清理任务栈
    public static void cleanUpTasks() {
        finishMarkedTasks();
    }

    /**
     * 添加task,放入任务栈
     */
    public static void addTask(TaskEntry task) {
        // A duplicate name is ignored outright; containsKey does not touch access order, so adding
        // an existing task again does not make it newest.
        if (containsTask(task.getTaskName())) {
            return;
        }
        // If this put makes six entries, TaskLruMap finishes and drops the eldest before the count
        // below is published, so the counter never shows more than five.
        taskMap.put(task.getTaskName(), task);
        FloatingViewManager.getInstance().setNumber(taskMap.size());
    }

    public static TaskEntry getTask(String taskName) {
        // In this access-ordered map a hit also moves the entry to the newest position, which
        // changes which task is evicted next.
        return taskMap.get(taskName);
    }

    public static void finishMarkedTasks() {
        // Removing through the iterator is what lets entries leave during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, TaskEntry>> entries = taskMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, TaskEntry> next = entries.next();
            // Only entries whose isVisible returns true are finished and dropped; the rest stay in
            // the map.
            if (next.getValue().isVisible()) {
                next.getValue().getActivity().finish();
                entries.remove();
            }
        }
        FloatingViewManager.getInstance().setNumber(taskMap.size());
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static boolean hasTasks() {
        return !taskMap.isEmpty();
    }

    public static ArrayList<TaskEntry> getTaskList() {
        ArrayList<TaskEntry> tasks = new ArrayList<>(taskMap.values());
        // Map order runs from least to most recently used, so reversing puts the newest task
        // first; the result is a new ArrayList, so changing it leaves the map alone.
        Collections.reverse(tasks);
        return tasks;
    }

    public static boolean containsTask(String taskName) {
        return taskMap.containsKey(taskName);
    }

    public static void init(Application application) {
        // Router looks interceptors up by the path segment after the cloudapp host, so these three
        // keys catch the ssh, galaxy and myResource paths.
        Router.getInstance().registerSchemeInterceptor(new ActivityBringToFrontHandler(), "ssh");
        Router.getInstance().registerSchemeInterceptor(new ActivityFrontHandler(), "galaxy");
        Router.getInstance().registerSchemeInterceptor(new MultiTaskBringFrontHandler(), "myResource");
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        // Logout, account switch and login all lead to the same cleanup.
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String value) {
                cleanUpTasks();
            }
        });

        ListenerRegistry2.getInstance().addListener("change_account", new EventListener() {
            @Override
            public void update(String value) {
                cleanUpTasks();
            }
        });

        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String value) {
                cleanUpTasks();
            }
        });
    }

    public static void moveTaskToBack(TaskEntry task) {
        HCLog.d("MultiTask", "moveToBack taskId: " + task.getActivity().getTaskId());
        // The Activity goes to the back first; addTask then records it unless a task with that
        // name is already held.
        task.getActivity().moveToBack();
        addTask(task);
    }

    public static void removeTask(String taskName) {
        removeTaskAndFinish(taskName, true);
    }

    public static void removeTaskAndFinish(String taskName, boolean isFinish) {
        if (isFinish) {
            // With isFinish true the name must be present, or requireNonNull throws before the map
            // or the counter changes.
            Objects.requireNonNull(taskMap.get(taskName)).getActivity().finishAndRemoveTask();
        }
        taskMap.remove(taskName);
        FloatingViewManager.getInstance().setNumber(taskMap.size());
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Keeps at most maxSize tasks; adding one more drops the eldest entry.
     */
    public static class TaskLruMap extends LinkedHashMap<String, TaskEntry> {
        private final int maxSize;

        public TaskLruMap(int maxSize) {
            // The third argument, true, selects access order; the initial capacity is simply
            // maxSize.
            super(maxSize, 0.75f, true);
            this.maxSize = maxSize;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, TaskEntry> eldest) {
            // LinkedHashMap calls this after every put; with maxSize 5 the sixth distinct put
            // gives size 6, so the eldest entry's Activity is finished together with its task and
            // the entry is removed.
            boolean overflow = size() > maxSize;
            if (overflow) {
                eldest.getValue().getActivity().finishAndRemoveTask();
            }
            return overflow;
        }
    }

    /**
     * Records the page in front as the current activity, the one the task list shows behind it,
     * and carries the floating task entry from page to page.
     */
    public static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // The task list screen is skipped so it never becomes currentActivity and never hosts
            // the floating view.
            if (activity instanceof MultiTaskListActivity) {
                return;
            }
            setCurrentActivity(activity);
            FloatingViewManager.getInstance().attach(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity instanceof MultiTaskListActivity) {
                return;
            }
            FloatingViewManager.getInstance().detach(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The identity check keeps a newer page that has already resumed from being cleared
            // when an older one is destroyed later.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
