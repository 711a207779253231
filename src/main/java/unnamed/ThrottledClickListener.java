/*
 * Click listener that forwards a click only when more than 800 ms have passed since the last
 * forwarded click; the initial 0 lets the first click through.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    public abstract void onThrottledClick(View view);

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (timeInMillis - this.lastClickTime > 800L) {
            // Only forwarded clicks move the timer, so taps every 500 ms pass at 0, 1000 and 2000
            // ms.
            this.lastClickTime = timeInMillis;
            onThrottledClick(v);
        }
    }
}
