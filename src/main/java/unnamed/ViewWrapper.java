package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 视图包裹类
 */
public class ViewWrapper {
    /**
     * 视图
     */
    public View view;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view    视图
     */
    public ViewWrapper(Context context, View view) {
        // The context argument is not kept, and only the view is stored.
        this.view = view;
    }
}
