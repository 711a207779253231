package unnamed;

/**
 * A tab title of the pager indicator: told when its page is selected, left or entered
 */
public interface AnimationListener2 {
    /**
     * the page of this title is being scrolled in
     *
     * @param index title index
     * @param totalCount title count
     * @param enterPercent how far it has come in
     * @param leftToRight scroll direction
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /**
     * the page of this title is being scrolled out
     *
     * @param index title index
     * @param totalCount title count
     * @param leavePercent how far it has gone out
     * @param leftToRight scroll direction
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * the page of this title was selected
     *
     * @param index title index
     * @param totalCount title count
     */
    void onSelected(int index, int totalCount);

    /**
     * another page was selected
     *
     * @param index title index
     * @param totalCount title count
     */
    void onDeselected(int index, int totalCount);
}
