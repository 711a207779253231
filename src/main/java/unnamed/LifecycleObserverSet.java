/*
 * Keeps a weakly held set of SizedImageTarget observers and forwards onStart, onStop and onDestroy
 * to each one.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 控件观察者集合，用于分发组件生命周期回调。
 *
 */
public final class LifecycleObserverSet implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so an observer that is no longer referenced elsewhere drops out
     * without removeObserver. Adding the same observer twice keeps one entry.
     */
    private final Set<SizedImageTarget<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<SizedImageTarget<?>, Boolean>());

    public void clearObservers() {
        observers.clear();
    }

    /**
     * 获取观察者列表。
     *
     * @return 观察者列表
     */
    @NonNull
    public List<SizedImageTarget<?>> getObservers() {
        return HashUtils.getSnapshot(observers);
    }

    /**
     * 添加观察者。
     *
     * @param observer 监听接口
     */
    public void addObserver(@NonNull SizedImageTarget<?> observer) {
        observers.add(observer);
    }

    /**
     * 移除观察者。
     *
     * @param observer 监听接口
     */
    public void removeObserver(@NonNull SizedImageTarget<?> observer) {
        observers.remove(observer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // Loops over the list from HashUtils.getSnapshot instead of the set itself, in that list's
        // order. onStart and onStop follow the same pattern.
        for (SizedImageTarget<?> target : HashUtils.getSnapshot(observers)) {
            target.onDestroy();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        for (SizedImageTarget<?> target : HashUtils.getSnapshot(observers)) {
            target.onStart();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        for (SizedImageTarget<?> target : HashUtils.getSnapshot(observers)) {
            target.onStop();
        }
    }

}
