package unnamed;

/**
 * State of the search page: the keyword in the box, where the search came from (its search type)
 * and the default keyword shown as hint. The subclass tells what just happened.
 */
public abstract class SearchUiState {
    public String keyword;
    public String source;
    public String defaultKeyword;

    public SearchUiState(String keyword, String source, String defaultKeyword) {
        this.keyword = keyword;
        this.source = source;
        this.defaultKeyword = defaultKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSource() {
        return source;
    }

    public String getSearchType() {
        return source;
    }

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    /**
     * The page was opened
     */
    public static class InitState extends SearchUiState {
        public InitState(String keyword, String source, String defaultKeyword) {
            super(keyword, source, defaultKeyword);
        }
    }

    /**
     * A search was started with the keyword
     */
    public static class SearchState extends SearchUiState {
        public SearchState(String keyword, String source, String defaultKeyword) {
            super(keyword, source, defaultKeyword);
        }
    }

    /**
     * A new default keyword arrived
     */
    public static class RefreshState extends SearchUiState {
        public RefreshState(String keyword, String source, String defaultKeyword) {
            super(keyword, source, defaultKeyword);
        }
    }

    /**
     * The text in the box changed
     */
    public static class UpdateKeywordState extends SearchUiState {
        public UpdateKeywordState(String keyword, String source, String defaultKeyword) {
            super(keyword, source, defaultKeyword);
        }
    }

    /**
     * The page is going away
     */
    public static class ClearState extends SearchUiState {
        public ClearState(String keyword, String source, String defaultKeyword) {
            super(keyword, source, defaultKeyword);
        }
    }
}
