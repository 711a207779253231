package unnamed;

/**
 * Told by a pinned tab floor that its inner list was scrolled back to its start, so the pages under
 * the tabs can return to their tops.
 */
public interface StickyItemListener {
    void onScrollFromTop();
}
