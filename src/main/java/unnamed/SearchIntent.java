package unnamed;

/**
 * What the initial search page asks of its model: load everything, delete or clear the history,
 * delete a recently used app, or stop listening.
 */
public abstract class SearchIntent {
    public static class FetchIntent extends SearchIntent {
    }

    public static class ClearHistoryIntent extends SearchIntent {
    }

    public static class ClearIntent extends SearchIntent {
    }

    public static class DeleteHistoryIntent extends SearchIntent {
        public String keyword;

        public DeleteHistoryIntent(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    public static class DeleteRecentIntent extends SearchIntent {
        public int key;

        public DeleteRecentIntent(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }
}
