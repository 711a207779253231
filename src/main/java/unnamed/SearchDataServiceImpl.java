package unnamed;

import java.util.List;

/**
 * The search history as the search module's registry hands it out
 */
public class SearchDataServiceImpl implements HistoryRepository {
    @Override
    public List<String> getKeywords() {
        return SearchHistory.getKeywords();
    }

    @Override
    public void deleteKeyword(String keyword) {
        SearchHistory.delete(keyword);
    }

    @Override
    public void clearAll() {
        SearchHistory.clear();
    }
}
