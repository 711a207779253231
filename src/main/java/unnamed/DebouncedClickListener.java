/*
 * Drops clicks that come too soon after the last accepted one; subclasses put their handling in
 * onDebouncedClick.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

/**
 * 按钮快速点击处理，增加点击间隔时间的处理，避免重复点击
 *
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * 记录上一次点击的时间
     */
    public long lastClickTime = 0;

    /**
     * @param view 点击的view
     */
    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A click needs more than 800 ms since the last accepted click: with the last at 1000, a
        // click at 1800 is dropped and one at 1801 passes and becomes the new mark.
        if (currentTime - lastClickTime > 800L) {
            lastClickTime = currentTime;
            onDebouncedClick(view);
        }
    }
}
