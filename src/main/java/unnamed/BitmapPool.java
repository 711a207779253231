package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * 用于存储并复用{@link Bitmap}的池。
 */
public interface BitmapPool {

    /**
     * 清空池中缓存的Bitmap。
     */
    void clearMemory();

    /**
     * 按给定的内存级别缩减池占用的内存。
     *
     * @param level 内存缩减级别
     */

    void trim(int level);

    /**
     * 在池中放入一个Bitmap以供以后使用。
     *
     * @param bitmap The bitmap to add to the pool.
     */
    void put(Bitmap bitmap);

    /**
     * 获取一个指定宽度、高度和配置的Bitmap。
     *
     * @param width the width in pixels of the desired {@link Bitmap}
     * @param height the height in pixels of the desired {@link Bitmap}
     * @param config the {@link Bitmap.Config} of the desired {@link Bitmap}
     * @return a {@link Bitmap} with the specified width, height and {@link Bitmap.Config}
     */
    @NonNull
    Bitmap get(int width,int height, Bitmap.Config config);

    /**
     * 获取一个指定宽度、高度和配置的Bitmap，其内容可能保留先前的数据。
     */
    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

}
