/*
 * Lazily created singleton that maps string keys to lists of EventListener. dispatchUpdate posts
 * work to the UI thread, calls every listener for a key with a value, and then removes the
 * listeners that ask for auto-clean. Each list is a CopyOnWriteArrayList held in a
 * ConcurrentHashMap, so adding or removing listeners from other threads does not disturb a running
 * dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听器注册中心
 */
public class ListenerRegistry2 {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile ListenerRegistry2 instance;

    public Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    /**
     * 获取实例
     *
     * @return ListenerRegistry
     */
    public static ListenerRegistry2 getInstance() {
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (ListenerRegistry2.class) {
                if (instance == null) {
                    instance = new ListenerRegistry2();
                }
            }
        }
        return instance;
    }

    /**
     * 将监听更新的变量分发给所有监听器
     *
     * @param key: 监听的关键变量
     */
    public void dispatchEmptyUpdate(final String key) {
        // Listeners receive the empty string as the value.
        dispatchUpdate(key, "");
    }

    /**
     * 更新监听key的变量
     *
     * @param key: 需要更新的数据key
     * @param value: 更新后的数据
     */
    public void dispatchUpdate(final String key, final String value) {
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is read when the runnable runs on the UI thread, not when dispatch is
                // called, so listeners added in between are notified too.
                List<EventListener> list = listeners.get(key);
                if (list == null) {
                    return;
                }
                // Removal is deferred to a second loop. Iterating a CopyOnWriteArrayList uses a
                // snapshot, so listeners added during this loop are not called this round.
                List<EventListener> cleanUps = new ArrayList<>();
                for (EventListener listener : list) {
                    listener.update(value);
                    if (listener.isNeedAutoClean()) {
                        cleanUps.add(listener);
                    }
                }
                for(EventListener listener : cleanUps) {
                    removeListener(key, listener);
                }
            }
        });
    }

    /**
     * 新增监听key
     *
     * @param key: 监听的变量key
     * @param listener: 监听器
     */
    public void addListener(String key, EventListener listener) {
        // putIfAbsent covers two threads creating a list for the same key at once: the loser
        // adopts the winner's list, so no registration is lost.
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            List<EventListener> existing = listeners.putIfAbsent(key, list);
            if (existing != null) {
                list = existing;
            }
        }

        // Duplicates are allowed. A listener added twice is called twice, and removeListener
        // removes one occurrence per call.
        list.add(listener);
        listeners.put(key, list);
    }

    /**
     * 清空监听key的所有监听器
     *
     * @param key: 监听的变量key
     */
    public void clearListeners(String key) {
        // Empties the list but leaves the key mapped, so later addListener calls reuse it.
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            list.clear();
        }
    }

    /**
     * 删除监听key
     *
     * @param key: 监听的变量key
     * @param listener: 监听器
     */
    public void removeListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }
}
