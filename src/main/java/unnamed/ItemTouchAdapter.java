package unnamed;

/**
 * What a drag-and-swipe touch helper callback tells a list adapter: an item was dragged from one
 * position to another, or swiped away.
 */
public interface ItemTouchAdapter {
    /**
     * Returns whether the items were swapped.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
