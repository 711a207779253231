package unnamed;

/**
 * Animation listener
 *
 */
public interface AnimationListener2 {
    /**
     * an animation start
     *
     * @param tag animation tag
     * @param eventType event type
     * @param msec msec
     * @param ignoreAngle ignore angle
     */
    void onAnimationStart(int tag, int eventType, float msec, boolean ignoreAngle);

    /**
     * an animation end
     *
     * @param tag animation tag
     * @param eventType event type
     * @param msec msec
     * @param ignoreAngle ignore angle
     */
    void onAnimationEnd(int tag, int eventType, float msec, boolean ignoreAngle);

    /**
     * position changed
     *
     * @param x x offset
     * @param y y offset
     */
    void onPositionChanged(int x, int y);

    /**
     * size changed
     *
     * @param tag tag
     * @param set set
     */
    void onSizeChanged(int tag, int set);
}
