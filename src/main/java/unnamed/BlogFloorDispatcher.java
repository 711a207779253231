/*
 * Forwards floor, content, blog and blog-list binding events to whatever BlogFloorCallback
 * ServiceLocator4 supplies, and drops the event when none is available.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import java.util.List;

public final class BlogFloorDispatcher {

    public static void dispatchFloor(HCFloorModel model) {
        // The lookup is repeated on every dispatch, so the callback in effect at call time
        // receives the event. Each of the four methods follows this same get-check-forward
        // pattern.
        BlogFloorCallback callback =
                ServiceLocator4.getService(BlogFloorCallback.class);
        if (callback != null) {
            callback.onFloorBound(model);
        }
    }

    public static void dispatchContent(HCFloorModel model, HCContentModel content) {
        BlogFloorCallback callback =
                ServiceLocator4.getService(BlogFloorCallback.class);
        if (callback != null) {
            callback.onFloorContentBound(model, content);
        }
    }

    /**
     * Passes the floor and its content together with a single blog, so the receiver knows where
     * the blog sits.
     */
    public static void dispatchBlog(HCFloorModel model, HCContentModel content,
                                    BlogDO blog) {
        BlogFloorCallback callback =
                ServiceLocator4.getService(BlogFloorCallback.class);
        if (callback != null) {
            callback.onBlogBound(model, content, blog);
        }
    }

    public static void dispatchBlogList(HCFloorModel model, HCContentModel content,
                                        List<BlogDO> blogs) {
        BlogFloorCallback callback =
                ServiceLocator4.getService(BlogFloorCallback.class);
        if (callback != null) {
            callback.onBlogListBound(model, content, blogs);
        }
    }
}
