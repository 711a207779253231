package unnamed;

import android.annotation.TargetApi;

import java.util.List;

@TargetApi(11)
public class PageExtrapolator {
    /**
     * In-range pages return the stored object itself. Other pages shift the nearest end page
     * horizontally by its width per page. With 3 pages, page 4 is the last page moved 2 widths
     * right, and page -1 is the first moved 1 width left. An empty list throws.
     */
    public static ItemBounds pageAt(List<ItemBounds> views, int page) {
        if (page >= 0 && page <= views.size() - 1) return views.get(page);

        ItemBounds extrapolated = new ItemBounds();
        ItemBounds v;
        int dx;
        if (page < 0) {
            dx = page;
            v = views.get(0);
        } else {
            dx = page - views.size() + 1;
            v = views.get(views.size() - 1);
        }

        extrapolated.x0 = v.x0 + v.getWidth() * dx;
        extrapolated.y0 = v.y0;
        extrapolated.x1 = v.x1 + v.getWidth() * dx;
        extrapolated.y1 = v.y1;
        extrapolated.x2 = v.x2 + v.getWidth() * dx;
        extrapolated.y2 = v.y2;
        extrapolated.x3 = v.x3 + v.getWidth() * dx;
        extrapolated.y3 = v.y3;

        return extrapolated;
    }
}
