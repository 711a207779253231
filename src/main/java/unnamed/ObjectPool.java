package unnamed;

import java.util.Queue;

/**
 * A pool of objects, that can be reused, without allocating new objects.
 * Call {@link #acquire()} to get an object, and call {@link #release(Poolable)}
 * when done with it.
 * 一个对象池维护:
 * <br>
 * 对象池的设置:通过重写create方法，对象池内的对象类型泛型通过ObjectPool的泛型决定
 */
public abstract class ObjectPool<T extends Poolable> {

    //指定内部数据结构队列的大小:20
    private static final int MAX_POOL_SIZE = 20;

    public final Queue<T> pool = Dimensions.createQueue(MAX_POOL_SIZE);

    /**
     * Return an instance to store in the pool.
     *
     * @return A new instance to be stored in the pool.
     */
    public abstract T create();

    /**
     * Return a pooled instance.
     *
     * @return A pooled instance, or a new instance if the pool is empty.
     */
    public T acquire() {
        Poolable poolable;
        // poll() returns null on an empty queue, and acquire then builds a fresh instance.
        poolable = pool.poll();

        // The cast holds because only T instances are ever offered to the pool.
        return poolable == null ? create() : (T) poolable;
    }

    /**
     * Release a pooled instance.
     * <p>
     * It will not be added to the pool if the pool is full.
     *
     * @param object The object instance to release.
     */
    public void release(T object) {
        // Once 20 objects are held, later releases are dropped. Objects are not reset here, so
        // callers must clear their state.
        if (pool.size() < MAX_POOL_SIZE) {
        //if成功，对象回到对象池。
            pool.offer(object);
        }
    }
}
