package unnamed;

/**
 * The last item of a nested list, told by its nested control layout when it reaches the top
 * (sticks) and when its inner list has been scrolled back to its start.
 */
public interface ScrollStateHost {
    void onScrollFromTop();

    void onStickyTop();
}
