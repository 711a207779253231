/*
 * Sets a view's layout height to the status bar height reported by DensityUtils. The view must
 * already have layout params.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 界面布局工具类
 *
 */
public class LayoutUtils {
    /**
     * 设置view的显示高度为statusbar的高度
     *
     * @param view    背景view
     * @param context 上下文对象
     */
    public static void applyScreenHeight(View view, Context context) {
        int statusBarHeight = DensityUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        // Reassigning the params makes the view pick up the new height.
        view.setLayoutParams(layoutParams);
    }
}
