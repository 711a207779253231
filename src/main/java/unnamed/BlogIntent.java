package unnamed;

import android.content.Context;

/**
 * What a blog list page asks of its model: set the list's tag, load a page, or load the next one.
 */
public abstract class BlogIntent {
    public String keyword;

    public BlogIntent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public static class Init extends BlogIntent {
        public Init(String keyword) {
            super(keyword);
        }
    }

    /**
     * What a page load carries. Fetch and LoadMore are siblings: the model tells them apart by
     * type, so a next page is never taken for a first one.
     */
    public abstract static class Paged extends BlogIntent {
        public Context context;
        public int page;

        public Paged(String keyword, Context context, int page) {
            super(keyword);
            this.context = context;
            this.page = page;
        }

        public Context getContext() {
            return context;
        }

        public int getPage() {
            return page;
        }
    }

    public static class Fetch extends Paged {
        public Fetch(String keyword, Context context, int page) {
            super(keyword, context, page);
        }
    }

    public static class LoadMore extends Paged {
        public LoadMore(String keyword, Context context, int page) {
            super(keyword, context, page);
        }
    }
}
