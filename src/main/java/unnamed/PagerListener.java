/*
 * Receives page scroll, selection and scroll-state events, plus a list of ItemBounds.
 */
package unnamed;

import java.util.List;

public interface PagerListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPagesChanged(List<ItemBounds> pages);
}
