/*
 * Passes a click on to onNoDoubleClick only when more than 800 ms have passed since the last
 * accepted click. A rejected click does not move the window.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener2 implements View.OnClickListener {

    private static final int MIN_CLICK_INTERVAL = 800;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();

        if (now - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
