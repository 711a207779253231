package unnamed;

import android.graphics.Bitmap;

/**
 * 图片获取监听
 */
public interface BitmapCallback2 {
    /**
     * 图片获取成功的回调
     *
     * @param bitmap 位图
     */
    void onFinish(Bitmap bitmap);
}
