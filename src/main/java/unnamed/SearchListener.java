package unnamed;

/**
 * A search was started with the given keyword, which may be empty.
 */
public interface SearchListener {
    void onSearch(String keyword);
}
