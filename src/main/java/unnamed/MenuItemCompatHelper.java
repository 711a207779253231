/*
 * Forwards a content description or tooltip text to a SupportMenuItem and returns whatever
 * MenuItem that call returns, so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompatHelper {
    public static MenuItem setContentDescription(SupportMenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    public static MenuItem setTooltipText(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}
