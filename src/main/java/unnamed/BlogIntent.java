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

    public static class Fetch extends BlogIntent {
        public Context context;
        public int page;

        public Fetch(String keyword, Context context, int page) {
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

    public static class LoadMore extends Fetch {
        public LoadMore(String keyword, Context context, int page) {
            super(keyword, context, page);
        }
    }
}
