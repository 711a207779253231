package unnamed;

import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import java.util.ArrayList;
import java.util.List;

/**
 * What a blog list page shows: its tag, the last page loaded, the blogs so far, whether that page
 * was the last, and what just happened.
 */
public abstract class BlogState {
    public String requestKey;
    public int page;
    public List<BlogDO> blogs;
    public boolean lastPage;

    public BlogState(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
        this.requestKey = requestKey;
        this.page = page;
        this.blogs = blogs == null ? new ArrayList<>() : blogs;
        this.lastPage = lastPage;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public int getPage() {
        return page;
    }

    public List<BlogDO> getBlogs() {
        return blogs;
    }

    /**
     * Every caller reads this as "the loaded page was the last": true ends the paging.
     */
    public boolean hasMore() {
        return lastPage;
    }

    public static class Init extends BlogState {
        public Init(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
            super(requestKey, page, blogs, lastPage);
        }
    }

    public static class Fetching extends BlogState {
        public Fetching(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
            super(requestKey, page, blogs, lastPage);
        }
    }

    public static class LoadingMore extends BlogState {
        public LoadingMore(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
            super(requestKey, page, blogs, lastPage);
        }
    }

    public static class Error extends BlogState {
        public Error(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
            super(requestKey, page, blogs, lastPage);
        }
    }

    public static class ErrorMore extends BlogState {
        public ErrorMore(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
            super(requestKey, page, blogs, lastPage);
        }
    }

    public static class Success extends BlogState {
        public Success(String requestKey, int page, List<BlogDO> blogs, boolean lastPage) {
            super(requestKey, page, blogs, lastPage);
        }
    }

    /**
     * A next page arrived: the blogs are all loaded so far, the new ones are that page's.
     */
    public static class SuccessMore extends BlogState {
        public List<BlogDO> newBlogs;

        public SuccessMore(String requestKey, int page, List<BlogDO> blogs, boolean lastPage, List<BlogDO> newBlogs) {
            super(requestKey, page, blogs, lastPage);
            this.newBlogs = newBlogs == null ? new ArrayList<>() : newBlogs;
        }

        public List<BlogDO> getNewBlogs() {
            return newBlogs;
        }
    }
}
