package unnamed;

import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

/**
 * blog action listener
 *
 */
public interface BlogActionListener {
    /**
     * Preview blog action
     *
     * @param blogDO blog
     */
    void onBlogPreview(BlogDO blogDO);

    /**
     * Edit blog action
     *
     * @param blogDO blog
     */
    void onBlogEdit(BlogDO blogDO);
}
