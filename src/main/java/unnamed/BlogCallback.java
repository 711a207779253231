/*
 * Callback for a blog being picked at a position, and for a list of blogs loaded for a type.
 */
package unnamed;

import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import java.util.List;

public interface BlogCallback {
    void onBlogSelected(int position, BlogDO blogDO);

    void onBlogsLoaded(int type, List<BlogDO> blogDOList);
}
