package unnamed;

/**
 * Brings back the search data kept from the last run
 */
public interface SearchCacheService {
    void refresh();
}
