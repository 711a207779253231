package unnamed;

/**
 * Called by the message list adapter when the list is scrolled to its end and the next page is
 * wanted.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
