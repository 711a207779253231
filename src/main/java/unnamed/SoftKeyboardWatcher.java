/*
 * Watches the visible window height of a root view to detect the soft keyboard opening and
 * closing. The constructor registers for global layout callbacks, and each callback compares the
 * new visible height with the last one recorded. release removes that registration and drops the
 * listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public KeyboardListener listener;

    public int previousHeight;

    public final View rootView;

    public SoftKeyboardWatcher(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        unregister();
        setListener(null);
        setOnRootViewHeightListener(null);
    }

    public void unregister() {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        this.rootView.getMeasuredHeight();
        Rect r = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        // The first layout only records a baseline. A drop of more than 200 pixels counts as
        // shown, with the drop as its height, and a rise of more than 200 counts as hidden. For
        // example, 1800 to 1000 reports 800. Smaller changes leave the baseline unchanged.
        if (this.previousHeight == 0) {
            this.previousHeight = height;
        } else if (this.previousHeight == height) {
            // 高度未变化，不处理
        } else if (this.previousHeight - height > 200) {
            if (this.listener != null) {
                this.listener.onKeyboardShown(this.previousHeight - height);
            }
            this.previousHeight = height;
        } else if (height - this.previousHeight > 200) {
            if (this.listener != null) {
                this.listener.onKeyboardHidden();
            }
            this.previousHeight = height;
        }

    }

    public interface Callback {
    }

    public void setOnRootViewHeightListener(Callback listener) {
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

}
