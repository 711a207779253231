/*
 * Callback for the stages of binding a floor: the floor itself, one content entry in it, a single
 * blog for that content, or a list of blogs. Each method gets the floor and, where relevant, the
 * content and blog data.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import java.util.List;

public interface BlogFloorCallback {
    void onFloorBound(final HCFloorModel floorModel);

    void onFloorContentBound(final HCFloorModel floorModel, final HCContentModel contentModel);

    void onBlogBound(final HCFloorModel floorModel, final HCContentModel contentModel, final BlogDO blogDO);

    void onBlogListBound(final HCFloorModel floorModel, final HCContentModel contentModel, final List<BlogDO> blogDOS);
}
