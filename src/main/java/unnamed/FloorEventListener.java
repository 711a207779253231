/*
 * Callback contract for a content floor: blogs loaded with a count, content or blog clicks with a
 * position, refresh, and title changes, each passing the floor model first.
 */
package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import java.util.List;

public interface FloorEventListener
{
    void onBlogsLoaded(HCFloorModel floorModel, int count, List<BlogDO> blogDOList);

    void onContentClicked(HCFloorModel floorModel, HCContentModel contentModel, int pos);

    void onFloorRefreshed(HCFloorModel floorModel);

    void onBlogClicked(HCFloorModel floorModel, int position, BlogDO data);

    void onFloorTitleChanged(HCFloorModel floorModel, String title);
}
