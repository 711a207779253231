/*
 * Detects the soft keyboard opening or closing by comparing the height of the window's visible
 * display frame on each global layout pass. The watcher registers itself with the root view's tree
 * observer in its constructor. A drop of more than 200 pixels from the recorded height reports
 * onKeyboardShown with the drop as the keyboard height. A rise of more than 200 reports
 * onKeyboardHidden, and smaller changes are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘show状态监听辅助类
 */
public class RootViewHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public View rootView;
    /**
     * Last recorded visible-frame height; 0 means there is no baseline yet, so the first layout
     * pass only records it.
     */
    public int lastHeight;
    public OnKeyboardVisibilityListener listener;

    public RootViewHeightWatcher(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 设置键盘隐藏显示监听
     * @param listener  监听
     */
    public void setListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        // 计算根视图的可见高度
        int rootHeight = rootView.getMeasuredHeight();
        Rect visibleRect  = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleRect);
        int heightDiff = visibleRect.height();

        // 初始方法调用时记录高度
        if (lastHeight == 0) {
            lastHeight = heightDiff;
            return;
        }

        // 高度没变，说明键盘状态没有变化
        if (lastHeight == heightDiff) {
            return;
        }

        // 高度减少超过200像素，视为键盘弹出
        if (lastHeight - heightDiff > 200) {
            if (listener != null) {
                listener.onKeyboardShown(lastHeight - heightDiff);
            }
            lastHeight = heightDiff; // 更新记录的高度
        }
        // 高度增加超过200像素，视为键盘收起
        else if (heightDiff - lastHeight > 200) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
            lastHeight = heightDiff; // 更新记录的高度
        }
    }

    /**
     * 监听接口
     */
    public interface OnKeyboardVisibilityListener {
        /**
         * 键盘弹出回调
         */
        void onKeyboardShown(int keyboardHeight);

        /**
         * 键盘收回回调
         */
        void onKeyboardHidden();
    }

    /**
     * 根view高度变化监听
     */
    public interface OnRootViewHeightChangeListener {
    }

    /**
     * 设置根view高度变化监听（空实现）
     *
     * @param listener 根view高度变化监听
     */
    public void setOnRootViewHeightListener(OnRootViewHeightChangeListener listener) {
    }
}
