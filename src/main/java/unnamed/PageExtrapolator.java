/*
 * Returns the bounds of a page by index and extrapolates past either end of the list.
 */
package unnamed;

import android.annotation.TargetApi;

import java.util.List;

@TargetApi(11)
public class PageExtrapolator {
    public static ItemBounds pageAt(List<ItemBounds> views, int page) {
        // A page within range returns the stored object itself, not a copy.
        if (page >= 0 && page <= views.size() - 1) return views.get(page);

        ItemBounds extrapolated = new ItemBounds();
        ItemBounds v;
        int dx;
        // Out of range, the nearest end page is shifted sideways by dx page widths. With 3 pages,
        // page 4 gives dx = 2 from the last page, and page -1 gives dx = -1 from the first.
        // Vertical edges are copied unchanged, and an empty list makes get(0) throw.
        if (page < 0) {
            dx = page;
            v = views.get(0);
        } else {
            dx = page - views.size() + 1;
            v = views.get(views.size() - 1);
        }

        extrapolated.left = v.left + v.width() * dx;
        extrapolated.top = v.top;
        extrapolated.right = v.right + v.width() * dx;
        extrapolated.bottom = v.bottom;
        extrapolated.contentLeft = v.contentLeft + v.width() * dx;
        extrapolated.contentTop = v.contentTop;
        extrapolated.contentRight = v.contentRight + v.width() * dx;
        extrapolated.contentBottom = v.contentBottom;

        return extrapolated;
    }
}
