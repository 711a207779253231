package unnamed;

import java.util.List;

/**
 * The stored search history
 */
public interface HistoryRepository {
    /**
     * @return the keywords, oldest first
     */
    List<String> getKeywords();

    void deleteKeyword(String keyword);

    void clearAll();
}
