package unnamed;

/**
 * Analytics of the message centre: the browse-all action and the category clicks.
 */
public interface MessageTracker {
    void trackSuccess();

    void trackFailure(String code);

    void trackCategoryClick(String categoryId);
}
